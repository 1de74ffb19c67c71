package com.telvalin.drivingtestexpress.data.bean

/** One traffic sign: its name, its picture (a path under assets/) and what it means. */
data class DataDesc(val title: String, val img: String, val desc: String = "")
