/*
 * Robolectric tests of small library helper classes that pick their behaviour from an integer
 * code: extractor factories, an analytics event dispatcher, combined predicates, an interpolator
 * and a subtitle sort key. Each test builds the class with a code and checks the result through
 * public APIs only.
 */
package androidx

import androidx.core.content.CombinedPredicate
import androidx.core.util.Predicate
import androidx.media3.common.C
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime
import androidx.media3.exoplayer.analytics.AudioDecoderEvent
import androidx.media3.extractor.Mp4AdtsExtractorsFactory
import androidx.media3.extractor.mp4.Mp4Extractor
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.ts.AdtsExtractor
import androidx.media3.extractor.ts.PsExtractor
import com.google.common.collect.ImmutableList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LibraryLambdasTest {
    /**
     * An event time at position zero on empty timelines; the dispatch test checks that this very
     * instance reaches the listener.
     */
    private val eventTime = EventTime(0, Timeline.EMPTY, 0, null, 0, Timeline.EMPTY, 0, null, 0, 0)

    @Test
    fun extractorFactoryGivesTheExtractorsOfItsCode() {
        assertEquals(0, Mp4AdtsExtractorsFactory(0).createExtractors().size) // ExtractorsFactory.EMPTY
        assertTrue(Mp4AdtsExtractorsFactory(1).createExtractors().single() is Mp4Extractor)
        assertTrue(Mp4AdtsExtractorsFactory(7).createExtractors().single() is AdtsExtractor) // any other code
        // The other factory class maps code 2 to a single PsExtractor.
        assertTrue(androidx.media3.extractor.amr.AmrFmp4PsExtractorsFactory(2).createExtractors().single() is PsExtractor)
    }

    @Test
    fun analyticsEventReachesTheListenerMethodOfItsCode() {
        val calls = mutableListOf<String>()
        val listener = object : AnalyticsListener {
            override fun onAudioEnabled(time: EventTime, counters: DecoderCounters) { calls += "enabled"; assertSame(eventTime, time) }
            override fun onAudioDisabled(time: EventTime, counters: DecoderCounters) { calls += "disabled" }
        }
        // Code 0 calls onAudioEnabled and code 5 calls onAudioDisabled; the list's order shows
        // that each invoke reached exactly one method.
        AudioDecoderEvent(eventTime, DecoderCounters(), 0).invoke(listener)
        AudioDecoderEvent(eventTime, DecoderCounters(), 5).invoke(listener)
        assertEquals(listOf("enabled", "disabled"), calls)
    }

    @Test
    fun predicateOrShortCircuitsAndTheExtraCheckWantsItsClass() {
        val tested = mutableListOf<Any>()
        val isA = Predicate<Any> { it == "a" }
        // This predicate adds every value it is asked about, so tested shows whether it ran.
        val records = Predicate<Any> { tested += it; it == "b" }
        val either = CombinedPredicate(isA, records)
        assertTrue(either.test("a"))
        assertTrue(tested.isEmpty()) // the second predicate is not asked when the first passes
        // For "b" the first predicate fails and the second decides; for "c" both fail.
        assertTrue(either.test("b"))
        assertFalse(either.test("c"))

        // This overload tests the value's class first; "ok" has length 2 < 3 and passes, while
        // "long" has length 4 and fails.
        val shortString = CombinedPredicate(String::class.java, Predicate<String> { it.length < 3 })
        assertTrue(shortString.test("ok"))
        assertFalse(shortString.test("long"))
        assertFalse(shortString.test(12)) // not a String: the predicate is not asked
    }

    @Test
    fun remainingBranchesUseThePublicApi() {
        // Transition curve 3 is linear.
        assertEquals(0.25f, androidx.constraintlayout.core.state.SharedLambda(0).getInterpolation(0.25f), 1e-4f)
        // Subtitle sort key: the start time, an unset one counting as 0.
        val sortKey = androidx.media3.common.ConversionFunction(3)
        // The duration 10 does not enter the key, so a start of 40 gives exactly 40.
        assertEquals(0L, sortKey.apply(CuesWithTiming(ImmutableList.of(), C.TIME_UNSET, 10)))
        assertEquals(40L, sortKey.apply(CuesWithTiming(ImmutableList.of(), 40, 10)))
    }
}
