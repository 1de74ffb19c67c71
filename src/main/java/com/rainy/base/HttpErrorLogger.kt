/*
 * Logs any Throwable it is invoked with as an HTTP failure.
 */
package com.rainy.base

import app.log2.Logger

object HttpErrorLogger : (Throwable) -> Unit {

    override fun invoke(t: Throwable) {
        Logger.error("http failed:" + t)
    }
}
