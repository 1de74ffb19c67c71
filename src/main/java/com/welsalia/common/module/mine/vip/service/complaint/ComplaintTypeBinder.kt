/*
 * Fills a complaint popup layout with one tappable text row per entry of a type-to-label map. All
 * rows share one MutableLiveData<Int> that holds the selected type. Each row observes it through
 * ComplaintTypeObserver and writes to it through ComplaintTypeClickListener, which also gets the
 * popup's ComplaintAction.
 */
package com.welsalia.common.module.mine.vip.service.complaint

import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.welsalia.common.databinding.AhzyDialogComplaintPopBinding
import com.welsalia.common.module.mine.feedback.IndexedObserver

class ComplaintTypeBinder(
    private val data: MutableLiveData<Int>,
    private val fragment: AhzyVipServiceComplaintFragment,
    private val map: Map<Int, String>
) : (AhzyDialogComplaintPopBinding, ComplaintAction) -> Unit {

    override fun invoke(binding: AhzyDialogComplaintPopBinding, callback: ComplaintAction) {
        // Rows are added in the map's iteration order, so that order is the order on screen.
        for (type in map.keys) {
            val textView = TextView(fragment.requireContext())
            textView.text = map[type]
            textView.textSize = 14f
            val observer = IndexedObserver(
                2,
                ComplaintTypeObserver(
                    textView,
                    data,
                    type
                )
            )
            // A TextView not yet added to a parent usually has no tree lifecycle owner, so the
            // fragment's view lifecycle owner is the normal fallback.
            data.observe(textView.findViewTreeLifecycleOwner() ?: fragment.viewLifecycleOwner, observer)
            textView.gravity = Gravity.CENTER
            textView.setOnClickListener(
                ComplaintTypeClickListener(
                    data,
                    type,
                    callback
                )
            )
            val linearLayout = binding.root as LinearLayout
            // Zero height with weight 1 gives each row an equal share of a vertical layout; three
            // types each get a third.
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                0
            )
            layoutParams.weight = 1f
            linearLayout.addView(textView, layoutParams)
        }
        binding.viewModel = data.value
    }
}
