/*
 * Opens the privacy centre in a fragment container and clicks its second row. It checks that the
 * row starts the collected-information page, then opens that intent and checks that its back
 * button finishes the page. Koin is stopped in finally, so its global context is cleared even when
 * an assertion fails.
 */
package com.telvalin.drivingtestexpress.module.mine

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import com.welsalia.base.arch.fragment.FragmentContainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The mine pages nothing else opens: the privacy centre's row opens the collected information, whose back closes it. */
@RunWith(RobolectricTestRunner::class)
class PrivacyCenterTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * setup takes the activity to resumed; idling the main looper then runs work the page posted
     * while starting.
     */
    private fun open(intent: Intent) = Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup().get()
        .also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun thePrivacyCentreOpensTheCollectedInformationWhoseBackCloses() {
        try {
            val centre = open(
                Intent(app, FragmentContainActivity::class.java)
                    .putExtra(FragmentContainActivity.INTENT_FRAGMENT_NAME, PrivacyCenterFragment::class.java.name)
            )
            // The row is found by position, child 1 of the page root, so reordering the rows
            // changes what this click opens.
            val page = centre.fragment as PrivacyCenterFragment
            (page.binding.root as ViewGroup).getChildAt(1).performClick()
            val next = shadowOf(centre).nextStartedActivity
            assertEquals(CollectedUserFragment::class.java.name, next.getStringExtra(FragmentContainActivity.INTENT_FRAGMENT_NAME))
            val collected = open(next)
            (collected.fragment as CollectedUserFragment).binding.llBack.performClick()
            assertTrue(collected.isFinishing)
        } finally {
            stopKoin()
        }
    }
}
