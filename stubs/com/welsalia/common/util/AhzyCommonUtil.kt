// Stand-in for the maker's remote configuration (com.welsalia.common.util): the switches and values come from
// the settings file that ships with the app (assets/app_settings.json, "switches"); an unknown switch is off.
package com.welsalia.common.util

import app.global.AppGlobals
import org.json.JSONObject

object ConfigUtil {
    private val settings: JSONObject by lazy {
        JSONObject(AppGlobals.context.assets.open("app_settings.json").bufferedReader().use { it.readText() })
    }

    val switches: JSONObject get() = settings.optJSONObject("switches") ?: JSONObject()

    fun getBoolean(key: String): Boolean = switches.optBoolean(key, false)

    /** A switch read as a number is 1 when on, 0 when off. */
    fun getInt(key: String): Int = when (val value = switches.opt(key)) {
        is Boolean -> if (value) 1 else 0
        else -> switches.optInt(key, 0)
    }

    fun getString(key: String): String? = settings.optString(key, "").ifEmpty { null }
}

object AhzyCommonUtil {
    fun isSwitchOn(key: String): Boolean = ConfigUtil.getBoolean(key)
    fun isEnabled(key: String): Boolean = isSwitchOn(key)
    fun isActionEnabled(key: String): Boolean = isSwitchOn(key)
    fun isActionOn(key: String): Boolean = isSwitchOn(key)

    /** The switches are read from the shipped settings file, so they are always there. */
    fun isSwitchAvailable(): Boolean = true

    /** The app is in a store's review: the switch "is_auditing" (off by default). */
    fun isAuditing(): Boolean = isSwitchOn("is_auditing")

    /** The VIP offer is shown: the switch "vip_show". */
    fun shouldShowVip(): Boolean = isSwitchOn("vip_show")
    fun isVipEnabled(): Boolean = shouldShowVip()

    /** No ads for VIP users, nor while auditing. */
    fun isAdFree(): Boolean = isAuditing() || com.welsalia.common.AppSignHelper.isVip(AppGlobals.context)
    fun isAdDisabled(): Boolean = isAdFree()
}
