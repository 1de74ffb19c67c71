// Stand-in for the maker's billing module (com.welsalia.common.data.bean): a good as a row of the goods list.
package com.welsalia.common.data.bean

data class GoodInfoWrap(val goodInfo: GoodInfo)
