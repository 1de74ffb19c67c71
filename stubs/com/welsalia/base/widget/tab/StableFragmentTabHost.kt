// Stand-in for the maker's tab widget (com.welsalia.base.widget.tab): a TabHost whose tabs are fragments. On a
// tab change the old tab's fragment is detached and the new one attached (added the first time) in the
// container given to setup().
package com.welsalia.base.widget.tab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TabHost
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * A TabHost whose tabs show fragments: setup(context, containerId) installs its own change
 * listener, which switches fragments and then calls the listener passed to
 * setOnTabChangedListener. Each switch, including one on attaching to the window, detaches the
 * last tab's fragment and attaches or adds the new one. Nothing happens while mFragmentManager is
 * null or no tab has the tag.
 */
class StableFragmentTabHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TabHost(context, attrs) {

    class TabInfo(val tag: String?, val clss: Class<*>) {
        var fragment: Fragment? = null
    }

    class EmptyContentFactory(private val context: Context) : TabContentFactory {
        override fun createTabContent(tag: String?): View = View(context).apply { minimumWidth = 0; minimumHeight = 0 }
    }

    var tabs: ArrayList<TabInfo>? = ArrayList()
    var attached = false
    var mFragmentManager: FragmentManager? = null
    lateinit var tabContext: Context
    private var containerId = 0
    private var lastTab: TabInfo? = null
    private var userListener: OnTabChangeListener? = null

    fun setup(context: Context, containerId: Int) {
        setup()
        tabContext = context
        this.containerId = containerId
        super.setOnTabChangedListener { tag -> switchTo(tag); userListener?.onTabChanged(tag) }
    }

    override fun setOnTabChangedListener(listener: OnTabChangeListener?) {
        userListener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attached = true
        switchTo(currentTabTag)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        attached = false
    }

    private fun switchTo(tag: String?) {
        val fm = mFragmentManager ?: return
        val next = tabs?.firstOrNull { it.tag == tag } ?: return
        if (next === lastTab && next.fragment?.isDetached == false && next.fragment?.isAdded == true) return
        val transaction = fm.beginTransaction()
        lastTab?.fragment?.let { if (it.isAdded && it !== next.fragment) transaction.detach(it) }
        val fragment = next.fragment
        if (fragment == null) {
            next.fragment = fm.fragmentFactory.instantiate(tabContext.classLoader, next.clss.name)
            transaction.add(containerId, next.fragment!!, next.tag)
        } else if (fragment.isDetached) {
            transaction.attach(fragment)
        } else if (!fragment.isAdded) {
            transaction.add(containerId, fragment, next.tag)
        }
        lastTab = next
        transaction.commitAllowingStateLoss()
    }
}
