// Stand-in for the maker's billing module (com.welsalia.common.data.bean): one VIP good as the goods list gives it.
// realPrice is what the good costs; reducedPrice is the discount the retention offer takes off (reducedSwitch on).
package com.welsalia.common.data.bean

data class GoodInfo(
    val id: Long,
    val name: String,
    val realPrice: Double,
    val originalPrice: Double? = null,
    val reducedPrice: Double? = null,
    val reducedSwitch: Boolean? = null
)
