// Stand-in for the maker's HTTP module (its app host configuration, also imported as httpconfig.AppHttpConfig):
// a client configuration whose base URL is the setting "http_base_url" of assets/app_settings.json.
package api

import com.welsalia.common.util.ConfigUtil

class AppHttpConfig : RetrofitConfig() {
    val url: String = baseUrl()

    companion object {
        @JvmStatic
        fun baseUrl(): String = ConfigUtil.getString("http_base_url") ?: "http://127.0.0.1:8080/"

        @JvmStatic
        fun getConfig(): AppHttpConfig = AppHttpConfig()
    }
}
