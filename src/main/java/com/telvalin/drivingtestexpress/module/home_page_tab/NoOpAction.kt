/*
 * A shared () -> Unit callback that does nothing when invoked.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
