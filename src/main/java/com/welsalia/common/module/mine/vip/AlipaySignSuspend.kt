/*
 * Suspends while the user state in AppSignHelper fetches the sign state, and returns that state
 * untyped.
 */
package com.welsalia.common.module.mine.vip

import com.welsalia.common.AppSignHelper

suspend fun alipaySignSuspend(fragment: AhzyVipFragment<*, *>): Any? {
    return AppSignHelper.userState.fetchSignState(fragment.requireContext())
}
