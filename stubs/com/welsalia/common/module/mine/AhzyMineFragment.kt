// Stand-in for the maker's mine module (com.welsalia.common.module.mine): the mine page base. The page's layout is
// the one named after its class (MineFragment: fragment_mine, PrivacyCenterFragment: fragment_privacy_center),
// inflated as a data binding; the page's view model (provideViewModel) gets the page as its action. The
// framework's entries are openVipPage (the page's VIP page), openPrivacyCenter and openCollectedUser: these open
// the app's pages PrivacyCenterFragment and CollectedUserFragment, which sit beside the mine page (same package).
package com.welsalia.common.module.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.BaseFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.IntentBuilder

abstract class AhzyMineFragment : BaseFragment<ViewDataBinding>() {

    /** A text view in the page's style, for the framework's own rows. */
    abstract fun createTextView(): TextView

    abstract fun provideViewModel(): BaseViewModel

    open fun openVipPage() {}

    fun openPrivacyCenter() = openPage("PrivacyCenterFragment")

    fun openCollectedUser() = openPage("CollectedUserFragment")

    override fun isTopBarEnabled(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val name = "fragment_" + javaClass.simpleName.removeSuffix("Fragment")
            .replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").lowercase()
        val layoutId = resources.getIdentifier(name, "layout", requireContext().packageName)
        mViewBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return mViewBinding.root
    }

    override fun onViewInit(view: View, savedInstanceState: Bundle?) {
        super.onViewInit(view, savedInstanceState)
        provideViewModel().setViewModelAction(this)
    }

    private fun openPage(simpleName: String) {
        @Suppress("UNCHECKED_CAST")
        val page = Class.forName(javaClass.`package`!!.name + "." + simpleName, true, javaClass.classLoader) as Class<out Fragment>
        IntentBuilder(this).startFragment(page)
    }
}
