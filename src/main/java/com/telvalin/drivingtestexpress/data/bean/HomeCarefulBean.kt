package com.telvalin.drivingtestexpress.data.bean

/** One entry of the careful tab's lists: its title and its icon (a drawable id, 0 when none). */
data class HomeCarefulBean(val title: String, val icon: Int)
