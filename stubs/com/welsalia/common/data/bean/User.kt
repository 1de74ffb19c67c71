// Stand-in for the maker's account module (com.welsalia.common.data.bean): the signed-in user.
package com.welsalia.common.data.bean

data class User(val vip: Boolean = false)
