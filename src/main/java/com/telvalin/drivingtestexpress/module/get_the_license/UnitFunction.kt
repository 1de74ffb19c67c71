/*
 * A shared callback that takes no arguments and does nothing, for any place that needs a () ->
 * Unit.
 */
package com.telvalin.drivingtestexpress.module.get_the_license

object UnitFunction : () -> Unit{
    override fun invoke() {
        // Does nothing
    }

}
