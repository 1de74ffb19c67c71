// Stand-in for the maker's HTTP module (its client configuration, also imported as network.OkHttpClientConfig):
// builds the OkHttp client from app.global.AppGlobals.sharedState (timeouts, headers) and, when its debug is on,
// logs each exchange through OkHttp's HttpLoggingInterceptor into app.format.VipServiceQaHelper.
package api

import app.format.VipServiceQaHelper
import app.global.AppGlobals
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

open class RetrofitConfig {
    open fun okHttpClient(): OkHttpClient {
        val config = AppGlobals.sharedState
        val builder = OkHttpClient.Builder()
            .connectTimeout(config.connectTime.time, config.connectTime.timeUnit)
            .readTimeout(config.readTime.time, config.readTime.timeUnit)
            .writeTimeout(config.writeTime.time, config.writeTime.timeUnit)
        if (config.headers.isNotEmpty()) {
            builder.addInterceptor { chain ->
                val request = chain.request().newBuilder()
                config.headers.forEach { (name, value) -> request.header(name, value) }
                chain.proceed(request.build())
            }
        }
        if (config.debug) {
            // Headers only: a body level would read a streamed download whole before the caller sees it.
            builder.addInterceptor(HttpLoggingInterceptor(VipServiceQaHelper()).setLevel(HttpLoggingInterceptor.Level.HEADERS))
        }
        return builder.build()
    }
}
