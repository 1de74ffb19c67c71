package com.telvalin.drivingtestexpress.data.bean

/** One cell of the subject 2/3 grid. */
data class Subject23(val title: String = "科目二 · 科目三")
