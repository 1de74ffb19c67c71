// Stand-in for the maker's billing module (com.welsalia.common.data.bean): the channels a good can be paid through.
package com.welsalia.common.data.bean

enum class PayChannel { WEPAY, ALIPAY }
