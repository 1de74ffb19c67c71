/*
 * Adapts a no-argument action to a (progress, checked) callback: the action runs only when checked
 * is true, and progress is ignored.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab

class CheckedChangeAction(private val action: () -> Unit) : (Float, Boolean) -> Unit {
    override fun invoke(progress: Float, check: Boolean) {
        if (check) {
            action.invoke()
        }
    }
}
