// Stand-in for the maker's MVVM framework (com.welsalia.base): a fragment that inflates its binding VB
// (the generic argument of its class) and calls onViewInit once the view exists; back presses go to onBackPressed.
package com.welsalia.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.qmuiteam.qmui.widget.QMUITopBar
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    lateinit var mViewBinding: VB

    val binding: VB get() = mViewBinding

    /** The page's top bar, or null when isTopBarEnabled() is false. */
    var topBar: QMUITopBar? = null

    open fun isTopBarEnabled(): Boolean = true

    open fun isShowBackButton(): Boolean = true

    open fun isFullscreen(): Boolean = false

    open fun isSwipeBackEnabled(): Boolean = true

    open fun onViewInit(view: View, savedInstanceState: Bundle?) {}

    /** A tap on the page's empty or retry view. */
    open fun onViewClick() {}

    /** Back pressed on this page: true when the page handled it, false to let the activity go back. */
    open fun onBackPressed(): Boolean = false

    /** Closes the page's activity. */
    fun finish() {
        activity?.finish()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mViewBinding = BindingInflater.inflate(javaClass, inflater, container)
        if (!isTopBarEnabled()) return mViewBinding.root
        val page = LinearLayout(inflater.context)
        page.orientation = LinearLayout.VERTICAL
        val bar = QMUITopBar(inflater.context)
        if (isShowBackButton()) bar.addLeftBackImageButton().setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        topBar = bar
        page.addView(bar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        page.addView(mViewBinding.root, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        return page
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!onBackPressed()) {
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        })
        onViewInit(view, savedInstanceState)
    }
}

/** Finds the ViewBinding class among a class's generic arguments and calls its static inflate. */
object BindingInflater {
    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> inflate(owner: Class<*>, inflater: LayoutInflater, container: ViewGroup?): VB {
        var type: Class<*>? = owner
        while (type != null) {
            val generic = type.genericSuperclass
            if (generic is ParameterizedType) {
                for (arg in generic.actualTypeArguments) {
                    if (arg is Class<*> && ViewBinding::class.java.isAssignableFrom(arg)) {
                        val method = arg.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                        return method.invoke(null, inflater, container, false) as VB
                    }
                }
            }
            type = type.superclass
        }
        throw IllegalStateException("no ViewBinding type argument on $owner")
    }
}
