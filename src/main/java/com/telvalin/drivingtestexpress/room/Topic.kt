package com.telvalin.drivingtestexpress.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A question as answered in one mock exam (table Topic); crtTime is the exam's timestamp. */
@Entity
data class Topic(
    var old_id: Int?,
    var examinationSubject: Int?,
    var examinationType: String?,
    var questionType: Int?,
    var question: String?,
    var option1: String?,
    var option2: String?,
    var option3: String?,
    var option4: String?,
    var answer: String?,
    var explain: String?,
    var pic: String?,
    var chapterCode: Int?,
    var chapterName: String?,
    var crtTime: Long?,
    var status: Int?,
    var type: Int?,
    var myanswer: String?,
    var result: Int?,
    var collect: Int?,
    var collectTime: String?,
    @PrimaryKey(autoGenerate = true) var id: Long = 0
)
