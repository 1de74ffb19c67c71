// Stand-in for the maker's account and billing module (com.welsalia.common): sign-in and billing are services
// that are left out, so no user is signed in and nobody has paid. Only a test's own call to
// setPaidForTest may make the user VIP.
package com.welsalia.common

import android.content.Context
import com.welsalia.common.data.bean.User

object AppSignHelper {
    private var paid = false

    /** For tests only: what a completed purchase would do. */
    fun setPaidForTest(value: Boolean) {
        paid = value
    }

    fun isVip(context: Context?): Boolean = paid
    fun checkVip(context: Context?): Boolean = isVip(context)
    fun isPremiumUser(context: Context?): Boolean = isVip(context)

    /** Ads are shown to users who have not paid. */
    fun isAdAllowed(context: Context?): Boolean = !isVip(context)

    fun getChannel(context: Context?): String = "local"

    /** The signed-in user: none here. */
    fun getUser(context: Context?): User? = if (paid) User(vip = true) else null

    suspend fun refreshUser(context: Context?): User? = getUser(context)

    /** The account's server-side state: nothing is sent, nothing is signed. */
    val userState = UserState()

    class UserState {
        /** Reports a praise (good comment) to the account service, which is left out: nothing is sent. */
        suspend fun addPraise(tag: String) {}

        /** Whether an Alipay auto-renew contract is signed: never, here. */
        suspend fun fetchSignState(context: Context?): Boolean = false
    }
}
