/*
 * Only two levels, error and info; each takes a pattern and the arguments it formats.
 */
package app.log.api

/** Logging at the levels callers use; the message is a String.format pattern for params. */
interface LogApi {
    fun error(message: String, vararg params: Any)

    fun info(message: String, vararg params: Any)
}
