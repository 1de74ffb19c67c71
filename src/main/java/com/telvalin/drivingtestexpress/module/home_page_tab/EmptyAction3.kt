/*
 * Callback that ignores every call, usable where a () -> Unit placeholder is expected.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab

object EmptyAction3 : () -> Unit{
    override fun invoke() = Unit
}
