/*
 * Immutable timeout value that pairs a TimeUnit with an amount, defaulting to 10 seconds. equals
 * and hashCode cover both fields. Equality compares the unit and the number, not the duration they
 * describe, so TimeConfig(SECONDS, 60) and TimeConfig(MINUTES, 1) are not equal.
 */
package app.net.config

import java.util.concurrent.TimeUnit

class TimeConfig(
    /**
     * 默认单位【秒】
     */
     val timeUnit: TimeUnit = TimeUnit.SECONDS,
    /**
     * 默认是10秒
     */
    //    说明：
    //    这里举个案例：
    //    如果你设置了timeUnit = TimeUnit.SECONDS即秒。
    //time:Long = 60L 即请求超时时间为60秒。
     val time: Long = 10L

) {
    override fun toString(): String {
        return "TimeConfig(timeUnit=$timeUnit, time=$time)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimeConfig) return false
        if (timeUnit != other.timeUnit) return false
        if (time != other.time) return false
        return true
    }

    override fun hashCode(): Int {
        var result = timeUnit.hashCode()
        result = 31 * result + (time.hashCode())
        return result
    }
}
