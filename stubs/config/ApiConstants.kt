// Stand-in for the maker's HTTP module constants (also imported as constants.ApiConstants): the user-agreement and
// privacy-policy pages and the API host, read from the app's settings file (assets/app_settings.json: "api_domain",
// a URL on this machine); no remote host is named here.
package config

import com.welsalia.common.util.ConfigUtil
import okhttp3.HttpUrl.Companion.toHttpUrl

object ApiConstants {
    val userUrl: String get() = ConfigUtil.getString("user_agreement_url") ?: "file:///android_asset/user_agreement.html"
    val privacyUrl: String get() = ConfigUtil.getString("privacy_policy_url") ?: "file:///android_asset/privacy_policy.html"

    val API_DOMAIN: String get() = ConfigUtil.getString("api_domain") ?: "http://127.0.0.1:8080"
    val scheme: String get() = API_DOMAIN.toHttpUrl().scheme
    val host: String get() = API_DOMAIN.toHttpUrl().host
    val port: Int get() = API_DOMAIN.toHttpUrl().port
}
