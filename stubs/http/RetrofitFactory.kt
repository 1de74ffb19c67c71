// Stand-in for the maker's Retrofit factory (also imported as httpclient.RetrofitFactory): a Retrofit on the
// configuration's OkHttp client with Moshi (Kotlin classes) as the converter.
package http

import api.AppHttpConfig
import api.RetrofitConfig
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object RetrofitFactory {
    val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    fun genRetrofitClient(config: RetrofitConfig, baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(config.okHttpClient())
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()

    fun genRetrofitClient(config: RetrofitConfig, appHttpConfig: AppHttpConfig): Retrofit =
        genRetrofitClient(config, appHttpConfig.url)
}
