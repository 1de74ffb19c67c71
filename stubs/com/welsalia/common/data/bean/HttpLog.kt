// Stand-in for the maker's common module (com.welsalia.common.data.bean): one recorded HTTP exchange of its debug log.
package com.welsalia.common.data.bean

data class HttpLog(val request: String, val response: String)
