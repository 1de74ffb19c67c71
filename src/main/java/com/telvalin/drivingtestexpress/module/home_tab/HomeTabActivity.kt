/*
 * Hosts the home screen's four bottom tabs in a StableFragmentTabHost driven by BottomTabHelper.
 * initLayout makes the activity the view model's TabSwitcher and builds each tab's indicator and
 * TabInfo. It then selects currentIndex and attaches the click, change and reselect listeners
 * before showing an interstitial ad. Tabs change either through user taps or through switchTab,
 * which is called when HomeTabViewModel receives a ChangeTabEvent. visibleState is set by
 * TabChangeListener after each ad closes and is forced to true in onPause.
 */
package com.telvalin.drivingtestexpress.module.home_tab

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.IntentBuilder
import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.welsalia.common.module.main.AhzyMainActivity
import com.telvalin.drivingtestexpress.databinding.FragmentTabHomeBinding
import com.telvalin.drivingtestexpress.module.careful.CarefulFragment
import com.telvalin.drivingtestexpress.module.home_page_tab.HomePageTabFragment
import com.telvalin.drivingtestexpress.module.mine.MineFragment
import com.telvalin.drivingtestexpress.module.sign_up.SignUpFragment
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import tabhelper.TabClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.welsalia.common.topon.TopOnAdHelper

class HomeTabActivity : AhzyMainActivity<FragmentTabHomeBinding, HomeTabViewModel>(), HomeTabViewModel.TabSwitcher {

    private val viewModel by viewModel<HomeTabViewModel>()
    var tabHelper: BottomTabHelper? = null
    /**
     * Starts as true before any tab change has run.
     */
    val visibleState = MutableLiveData<Boolean>(true)

    companion object {
        const val HOME_TAB_INDEX = 0
    }

    override fun createViewModel(): BaseViewModel = viewModel

    override fun initLayout(savedInstanceState: Bundle?) {
        viewModel.run {
            // With this set, a ChangeTabEvent received by the view model ends up calling switchTab
            // on this activity.
            listener = this@HomeTabActivity
        }

        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)

        binding.run {
            lifecycleOwner = this@HomeTabActivity

            // The guard stops tabs from being added a second time if initLayout runs again on an
            // instance that already has a tabHelper.
            if (tabHelper == null) {
                val tabHelperHome = BottomTabHelper(
                    tabhost,
                    supportFragmentManager,
                    this@HomeTabActivity
                ).apply {
                    // 创建 FragmentTab
                    val hostContext = tabHost.context
                    tabHost.setup(hostContext, containerId)
                    // The order of this array fixes each tab's index: HomePageTabFragment is 0
                    // (HOME_TAB_INDEX), then CarefulFragment 1, SignUpFragment 2 and MineFragment
                    // 3.
                    val fragmentClasses = arrayOf(
                        HomePageTabFragment::class.java,
                        CarefulFragment::class.java,
                        SignUpFragment::class.java,
                        MineFragment::class.java
                    )
                    // The count of 4 must match fragmentClasses and, whenever they are non-null,
                    // textResIds and iconResIds; otherwise the indexing below throws.
                    for (index in 0 until 4) {
                        val texts = textResIds
                        val icons = iconResIds
                        // The indicator is chosen in this order: both arrays present gives icon
                        // plus text; only texts gives text; only icons gives icon; neither gives a
                        // null view.
                        var view: View? = if (icons != null) createTabView(icons[index], null) else null
                        if (texts != null) {
                            view = createTabView(null, texts[index])
                        }
                        if (icons != null && texts != null) {
                            view = createTabView(icons[index], texts[index])
                        }
                        // The tag is the index as a string, so tab 2 has the tag "2", which is
                        // what onTabChanged receives as tabId and what findFragmentByTag looks up.
                        val spec = tabHost.newTabSpec(index.toString()).setIndicator(view)
                        val fragmentClass = fragmentClasses[index]

                        // 注册 Tab 对应的 Fragment，已存在的 Fragment 先分离
                        spec.setContent(StableFragmentTabHost.EmptyContentFactory(tabHost.tabContext))
                        val tag = spec.tag
                        val tabInfo = StableFragmentTabHost.TabInfo(tag, fragmentClass)
                        // When the host is already attached, a fragment the manager holds under
                        // this tag is reused as the tab's fragment, but it is first detached and
                        // its arguments are cleared.
                        if (tabHost.attached) {
                            tabInfo.fragment = tabHost.mFragmentManager?.findFragmentByTag(tag)
                            val fragment = tabInfo.fragment
                            if (fragment != null && !fragment.isDetached) {
                                val transaction = tabHost.mFragmentManager!!.beginTransaction()
                                tabInfo.fragment!!.arguments = null
                                transaction.detach(tabInfo.fragment!!)
                                transaction.commit()
                            }
                        }
                        // The TabInfo is added to tabs before addTab, and tabs must be non-null at
                        // this point or the !! throws.
                        tabHost.tabs!!.add(tabInfo)
                        tabHost.addTab(spec)
                    }

                    // 设置分割线
                    tabHost.tabWidget.showDividers = LinearLayout.SHOW_DIVIDER_NONE

                    tabHost.setOnTabChangedListener(tabChangedListener)

                    // 设置当前 Tab
                    val selectedIndex = currentIndex
                    tabHost.currentTab = selectedIndex
                    // The selected icon set is used for highlighting if there is one; otherwise
                    // text highlighting is used only if texts exist; with neither, nothing is
                    // highlighted.
                    if (selectedIconResIds.isNullOrEmpty()) {
                        if (!textResIds.isNullOrEmpty()) {
                            updateTextSelected(selectedIndex, true)
                        }
                    } else {
                        updateIconSelected(selectedIndex, true)
                    }

                    // Tab 点击事件
                    val clickHandler = tabClickHandler
                    // Each tab view gets a TabClickListener carrying its own index, but only when
                    // tabClickHandler is set.
                    if (clickHandler != null) {
                        val childCount = tabHost.tabWidget.childCount
                        for (i in 0 until childCount) {
                            tabHost.tabWidget.getChildTabViewAt(i)
                                .setOnClickListener(TabClickListener(clickHandler, i, this))
                        }
                    }

                    // Tab 切换事件
                    onTabChangeListener = TabChangeListener(this@HomeTabActivity)

                    // Handles a tap on the tab that is already selected.
                    reselectListener = HomeTabReselectListener(this@HomeTabActivity)
                }

                // 赋值给 tabHelper
                tabHelper = tabHelperHome
            }
        }
        // 广告
        showInterstitialAd { }

    }

    override fun initListener() {

    }

    override fun initData() {

    }


    /**
     * Does nothing while tabHelper is null, that is, before initLayout has built the tabs.
     */
    override fun switchTab(index: Int) {
        tabHelper?.run {
            tabHost.currentTab = index
        }
    }

    /**
     * action is passed as the onClose callback, so it runs only when TopOnAdHelper reports that
     * the ad has closed.
     */
    fun showInterstitialAd(action: () -> Unit) {
        TopOnAdHelper.showInterstitial(this, onClose = {
            action.invoke()
        })
    }

    override fun onPause() {
        super.onPause()

        // Whatever the current tab, leaving the activity resets visibleState to true.
        visibleState.value = true
    }

    override fun onResume() {
        super.onResume()
    }

    object HomeTabLauncher {

        fun start(any: Any) {
            // CLEAR_TOP together with SINGLE_TOP finishes any activities above an existing
            // HomeTabActivity and delivers the intent to that instance instead of creating a new
            // one.
            IntentBuilder(any)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .startActivity(
                    HomeTabActivity::class.java,
                    null
                )
        }

    }

}
