/*
 * Mutable HTTP client settings: host, three timeouts, headers and a debug flag. The class has
 * value-based equals, hashCode and toString over all six fields. Two configs are equal only when
 * every field matches, header entries included. hashCode folds the same fields with the multiplier
 * 31, which keeps it consistent with equals.
 */
package app.net.config

class HttpConfig {
    /**
     * 主机地址
     */
     var baseUrl = ""

    /**
     * 连接超时时间
     */
     var connectTime: TimeConfig = TimeConfig()

    /**
     * 写入超时时间
     */
     var writeTime: TimeConfig = TimeConfig()

    /**
     * 读取超时时间
     */
     var readTime: TimeConfig = TimeConfig()

    /**
     *请求头信息
     */
     val headers: HashMap<String, String> = HashMap()

    /**
     * 是否需要开启打印调试【默认是开启的】
     */
    val debug: Boolean = true



    override fun toString(): String {
        return "Config(baseUrl=$baseUrl, " +
                "connectTime=$connectTime, " +
                "writeTime=$writeTime, " +
                "readTime=$readTime, " +
                "heard=$headers, " +
                "debug=$debug)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HttpConfig) return false

        if (baseUrl != other.baseUrl) return false
        if (connectTime != other.connectTime) return false
        if (writeTime != other.writeTime) return false
        if (readTime != other.readTime) return false
        // HashMap equality compares entries, not insertion order. Because the fields are mutable,
        // hashCode changes after edits, so don't mutate a config while it sits in a hash-based
        // collection.
        if (headers != other.headers) return false
        if (debug != other.debug) return false

        return true
    }

    override fun hashCode(): Int {
        var result = baseUrl.hashCode()
        result = 31 * result + (connectTime.hashCode())
        result = 31 * result + (writeTime.hashCode())
        result = 31 * result + (readTime.hashCode())
        result = 31 * result + (headers.hashCode())
        result = 31 * result + (if (debug) 1 else 0)
        return result
    }
}
