/*
 * Function object that does nothing when invoked, for any place that needs a () -> Unit callback.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab

object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
