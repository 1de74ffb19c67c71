/*
 * Robolectric tests that inflate the two text-page layouts under the app theme, give the generated
 * binding a view model built from an arguments bundle, flush the bindings, and read every TextView
 * to check its text and visibility. The texts helper walks the view tree depth-first, so each
 * asserted list position depends on where that TextView sits in its layout.
 */
package com.telvalin.drivingtestexpress.module.sign_up

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.os.bundleOf
import com.telvalin.drivingtestexpress.R
import com.telvalin.drivingtestexpress.databinding.FragmentText1BindingImpl
import com.telvalin.drivingtestexpress.databinding.FragmentText2BindingImpl
import com.telvalin.drivingtestexpress.module.get_the_license.text2.Text2ViewModel
import com.telvalin.drivingtestexpress.module.sign_up.text1.Text1ViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The sign-up and licence text pages, bound through their bindings. */
@RunWith(RobolectricTestRunner::class)
class SignUpTextsTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Wrapping the application in the app theme lets layouts that use theme attributes inflate
     * outside an activity.
     */
    private fun inflate(layout: Int): View = LayoutInflater.from(ContextThemeWrapper(app, R.style.AppTheme)).inflate(layout, null)

    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun anUnknownLicenceTextTypeFallsBack() {
        val root = inflate(R.layout.fragment_text2)
        val binding = FragmentText2BindingImpl(null, root)
        binding.viewModel = Text2ViewModel(app, bundleOf("get_the_license_type" to 9))
        // executePendingBindings applies the view model at once instead of on the next frame, so
        // the text views can be read straight after.
        binding.executePendingBindings()
        assertEquals(listOf("报名", "报名", "", ""), texts(root).map { it.text.toString() })
    }

    @Test
    fun signUpTitleShowsOnlyOnTheStandalonePage() {
        val root = inflate(R.layout.fragment_text1)
        val binding = FragmentText1BindingImpl(null, root)
        binding.viewModel = Text1ViewModel(app, bundleOf("sign_up_type" to 2, "visition" to true))
        binding.executePendingBindings()
        assertEquals("报名流程", texts(root)[0].text.toString())
        assertEquals(View.VISIBLE, texts(root)[0].visibility)

        // A new view model on the same binding, flushed again, checks that visibility is
        // recomputed: without the visition key the first text view turns GONE.
        binding.viewModel = Text1ViewModel(app, bundleOf("sign_up_type" to 1))
        binding.executePendingBindings()
        assertEquals(View.GONE, texts(root)[0].visibility)
        assertEquals("学车流程通常包括以下几个步骤：", texts(root)[1].text.toString())
    }
}
