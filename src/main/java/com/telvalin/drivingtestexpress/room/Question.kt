package com.telvalin.drivingtestexpress.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A question of the bank (table Question). examinationType is the car-type label ("C1,C2,C3" ...),
 * examinationSubject 1 or 4; questionType 3 is true/false (answer "对"/"错"), others are choices
 * (answer letters such as "A" or "AC"). myanswer/result (1 right, 2 wrong) and collect/collectTime
 * hold the user's progress, keyed by old_id.
 */
@Entity
data class Question(
    @PrimaryKey(autoGenerate = true) var id: Int,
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
    var crtTime: Int?,
    var status: Int?,
    var type: Int?,
    var myanswer: String?,
    var result: Int?,
    var collect: Int?,
    var collectTime: String?
)
