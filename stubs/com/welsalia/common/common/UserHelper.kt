// Stand-in for the maker's account module (com.welsalia.common.common): the signed-in user, as AppSignHelper
// answers it (none here).
package com.welsalia.common.common

import android.content.Context
import com.welsalia.common.AppSignHelper
import com.welsalia.common.data.bean.User

object UserHelper {
    fun getUser(context: Context?): User? = AppSignHelper.getUser(context)
}
