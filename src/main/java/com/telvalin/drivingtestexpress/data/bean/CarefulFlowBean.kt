package com.telvalin.drivingtestexpress.data.bean

/** One step of a careful-guide flow; notLast is false for the last step. */
data class CarefulFlowBean(val notLast: Boolean, val text: String)
