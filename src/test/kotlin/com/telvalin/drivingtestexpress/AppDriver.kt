/*
 * Runs app screens under Robolectric the way the host would. An activity a screen starts is only
 * recorded, so followOrNull and follow take that record and build the real activity through its
 * full setup. openPage builds the framework's fragment host directly. Every action ends in idle,
 * so posted work and short delays run before the next check. texts, findText and click search a
 * view tree depth-first, and report turns a screen into its visible texts plus a PNG.
 */
package com.telvalin.drivingtestexpress

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.welsalia.base.arch.fragment.FragmentContainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Drives the app under Robolectric as the host does: starts activities, follows the ones they start, reads screens. */
object AppDriver {
    /**
     * Runs the main looper's queued tasks and moves its clock on by two seconds, so work posted
     * with a delay inside that window also runs.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /** Builds the activity that was started last, as the host would; null when none was started. */
    fun followOrNull(): Activity? {
        // nextStartedActivity takes the intent out of Robolectric's record, so the same start is
        // never followed twice.
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return null
        // The intent must name its component; an implicit intent fails here on !!.
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // setup takes the activity through create, start and resume and makes it visible before
        // the caller reads it.
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    fun follow(): Activity = followOrNull() ?: throw AssertionError("no activity was started")

    /** Opens a fragment page in the framework's host activity, with [extras] as its arguments. */
    fun openPage(page: Class<out Fragment>, vararg extras: Pair<String, Any?>): FragmentActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentContainActivity::class.java)
            .putExtra(FragmentContainActivity.INTENT_FRAGMENT_NAME, page.name)
        // Only Int, Long, Boolean, String and Parcelable values reach the intent; any other type,
        // and null, is dropped without error.
        for ((k, v) in extras) when (v) {
            is Int -> intent.putExtra(k, v)
            is Long -> intent.putExtra(k, v)
            is Boolean -> intent.putExtra(k, v)
            is String -> intent.putExtra(k, v)
            is android.os.Parcelable -> intent.putExtra(k, v)
        }
        return Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup().get().also { idle() }
    }

    /** The fragment shown by a FragmentContainActivity. */
    fun <T : Fragment> pageOf(activity: Activity): T {
        // The cast is unchecked, so a wrong T fails only where the caller uses the result.
        @Suppress("UNCHECKED_CAST")
        return (activity as FragmentContainActivity).fragment as T
    }

    /**
     * Texts are collected depth-first in child order, and blank ones are skipped. A view that is
     * not VISIBLE hides its whole subtree, so hidden tabs and lists add nothing.
     */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Unlike texts, visibility is not checked here, and the whole text must match; the first match
     * in depth-first order wins.
     */
    fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    fun click(view: View, text: String) {
        (findText(view, text) ?: throw AssertionError("no \"$text\" in ${texts(view)}")).performClick()
        idle()
    }

    /** Prints the screen's visible texts and writes it as target/<name>.png. */
    fun report(activity: Activity, name: String): List<String> {
        val root = activity.window.decorView
        val shown = texts(root)
        // A view not yet laid out has zero size, which Bitmap.createBitmap rejects, so each side
        // is at least one pixel.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the test's working directory.
        val file = File("target/$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The fragment class names show which page a host activity holds.
        val pages = (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.map { it.javaClass.simpleName } ?: emptyList<String>()
        println("[$name] ${activity.javaClass.simpleName} $pages: $shown -> $file")
        return shown
    }
}
