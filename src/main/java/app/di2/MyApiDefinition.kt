package app.di2

import com.telvalin.drivingtestexpress.data.net.MyApi
import httpconfig.AppHttpConfig
import httpclient.RetrofitFactory
import network.OkHttpClientConfig
import parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds MyApi through Retrofit. It is registered as Kind.Single, so Koin runs this once and
 * reuses the result.
 */
object MyApiDefinition : (Scope, ParametersHolder) -> MyApi {
    override fun invoke(scope: Scope, params: ParametersHolder): MyApi {
        val okHttpConfig = OkHttpClientConfig()
        val appHttpConfig = AppHttpConfig.getConfig()
        return RetrofitFactory.genRetrofitClient(okHttpConfig, appHttpConfig).create(MyApi::class.java)
    }
}
