package app.data;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.telvalin.drivingtestexpress.room.ReportCard;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface ReportCardDao {
    /**
     * Both filters must match. When no card matches, the result is an empty list, not null.
     */
    @Query("SELECT * FROM reportcard WHERE mLicenseType = :mLicenseType and mSubjectType = :mSubjectType")
    @Nullable
    public Object findByLicenseAndSubject(int mLicenseType, int mSubjectType
            , @NotNull Continuation<? super List<ReportCard>> continuation);

    /**
     * The whole array is written in one transaction. See the insert adapter for how an id of 0 is
     * treated.
     */
    @Insert
    @Nullable
    public Object insertAll(@NotNull ReportCard[] userArr, @NotNull Continuation<? super Unit> x);

    @Query("SELECT * FROM reportcard ")
    @Nullable
    public Object getAllReportCards(
            @NotNull Continuation<? super List<ReportCard>> continuation
    );

    /**
     * If several cards share crtTime, only the first row read is returned. When none match, the
     * result is null.
     */
    @Query("SELECT * FROM reportcard WHERE crtTime = :crtTime")
    @Nullable
    public Object findByCrtTime(
            long crtTime, @NotNull Continuation<? super ReportCard> continuation
    );
}
