package com.telvalin.drivingtestexpress.data.bean

/** One teaching video of the subject 2/3 lists: icon is the name of its thumbnail drawable. */
data class VideoBean(val id: Int, val icon: String, val title: String, val url: String)
