/*
 * Creates the network API client that AppModules registers as a single: it feeds a RetrofitConfig
 * and the app HTTP config into RetrofitFactory, then has Retrofit generate the MyApi
 * implementation.
 */
package app.di2

import com.telvalin.drivingtestexpress.data.net.MyApi
import api.AppHttpConfig
import http.RetrofitFactory
import api.RetrofitConfig
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MyApiDefinition : (Scope, DefinitionParameters) -> MyApi {
    override fun invoke(scope: Scope, params: DefinitionParameters): MyApi {
        val okHttpConfig = RetrofitConfig()
        val appHttpConfig = AppHttpConfig.getConfig()
        return RetrofitFactory.genRetrofitClient(okHttpConfig, appHttpConfig).create(MyApi::class.java)
    }
}
