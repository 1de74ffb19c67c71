/*
 * A Room entity for one saved mock-exam result, with the table key kept outside the constructor.
 */
package com.telvalin.drivingtestexpress.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One finished mock exam (table ReportCard): crtTime is the paper's timestamp (its Topic rows share it),
 * mLicenseType the car type 1-4, mSubjectType 1 or 4, the counts, oScore and oTime (seconds used).
 */
@Entity
data class ReportCard(
    var crtTime: Long?,
    var mLicenseType: Int,
    var mSubjectType: Int,
    var oQuestionCount: Int,
    var oCorrectCount: Int,
    var oErrorCount: Int,
    var oScore: Int,
    var oTime: Int
) {
    /**
     * Declared in the body, so it is left out of the data class's equals, hashCode, copy and
     * toString. A value of 0 lets SQLite assign the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
