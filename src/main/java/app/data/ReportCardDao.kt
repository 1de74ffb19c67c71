/*
 * Room DAO for exam report cards: it stores cards and reads them all, by license and subject, or
 * by creation time.
 */
package app.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.telvalin.drivingtestexpress.room.ReportCard

/**
 * Room generates the implementation, and every method suspends, so calls must come from a
 * coroutine.
 */
@Dao
interface ReportCardDao {
    /**
     * Both filters must match. When no card matches, the result is an empty list, not null.
     */
    @Query("SELECT * FROM reportcard WHERE mLicenseType = :mLicenseType and mSubjectType = :mSubjectType")
    suspend fun findByLicenseAndSubject(mLicenseType: Int, mSubjectType: Int
            ): List<ReportCard>

    /**
     * The whole array is written in one transaction. See the insert adapter for how an id of 0 is
     * treated.
     */
    @Insert
    suspend fun insertAll(vararg cards: ReportCard)

    /**
     * Returns every card in unspecified order; an empty table gives an empty list.
     */
    @Query("SELECT * FROM reportcard ")
    suspend fun getAllReportCards(
    ): List<ReportCard>

    /**
     * If several cards share crtTime, only the first row read is returned. When none match, the
     * result is null.
     */
    @Query("SELECT * FROM reportcard WHERE crtTime = :crtTime")
    suspend fun findByCrtTime(
            crtTime: Long
    ): ReportCard?
}
