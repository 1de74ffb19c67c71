/*
 * No-op function object that returns Unit immediately whenever a () -> Unit callback is required.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab

object EmptyAction2 : () -> Unit {
    override fun invoke() = Unit
}
