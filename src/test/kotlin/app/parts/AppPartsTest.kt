package app.parts

import android.view.View
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import app.json.TimestampAdapter
import com.google.gson.GsonBuilder
import com.rainy.ui.view.suspend.SuspendViewToggle
import com.rainy.ui.view.suspend.WorkAccessibilityService
import com.telvalin.drivingtestexpress.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.sql.Timestamp

/** The small parts of app/ that callers use: Gson's Timestamp adapter and the overlay toggle. */
@RunWith(RobolectricTestRunner::class)
class AppPartsTest {
    class Holder(val at: Timestamp?)

    @Test
    fun timestampAdapterReadsAndWritesThroughGsonsDateFormat() {
        val gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").registerTypeAdapterFactory(TimestampAdapter.FACTORY).create()
        val read = gson.fromJson("""{"at":"2024-03-01 08:30:00"}""", Holder::class.java).at!!
        println("TimestampAdapter: $read -> ${gson.toJson(Holder(read))}")
        assertEquals(Timestamp.valueOf("2024-03-01 08:30:00"), read)
        assertEquals("""{"at":"2024-03-01 08:30:00"}""", gson.toJson(Holder(read)))
        assertNull(gson.fromJson("""{"at":null}""", Holder::class.java).at)
    }

    class Overlay : WorkAccessibilityService<ViewDataBinding>() {
        var added = 0
        override fun getLayoutId() = R.layout.item_subject23
        override fun onViewAdded() { added++ }
        override fun onAccessibilityEvent(event: android.view.accessibility.AccessibilityEvent?) {}
        override fun onInterrupt() {}
    }

    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idle()

    @Test
    fun overlayToggleAddsTheFloatingViewOnceAndRemovesIt() {
        val service = Robolectric.setupService(Overlay::class.java)
        val toggle = SuspendViewToggle(service)
        toggle(true); toggle(true); idle()
        val view: View = service.suspendView!!
        val params = view.layoutParams as WindowManager.LayoutParams
        println("SuspendViewToggle(true): attached=${view.isAttachedToWindow} type=${params.type} added=${service.added}")
        assertTrue(view.isAttachedToWindow && service.added == 1 && service.binding.root.parent === view)
        assertEquals(WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY, params.type)
        toggle(false); idle()
        println("SuspendViewToggle(false): attached=${view.isAttachedToWindow} showing=${service.isShowing}")
        assertTrue(!view.isAttachedToWindow && !service.isShowing)
    }
}
