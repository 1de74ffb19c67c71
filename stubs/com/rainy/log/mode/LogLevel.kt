// Stand-in for the maker's log module (com.rainy.log): the log levels, ordered by their Int level.
package com.rainy.log.mode

enum class LogLevel(val level: Int) {
    DEBUG(1), INFO(2), ERROR(3), FATAL(4)
}
