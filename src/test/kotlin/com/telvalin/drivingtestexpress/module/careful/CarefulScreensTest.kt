/*
 * Walks the careful, sign-up and subject one tabs of the home screen as a user would. Each detail
 * page is opened by tapping a row or label, and the test checks which fragment the new page hosts
 * and what it shows. homeAt saves the car type before building the home activity, because the
 * screens read it while they are created. It also keeps the controller in home, so a test can
 * pause and resume it. Pages reached by taps are built with follow, lists filled on a background
 * dispatcher are waited for with shows, and pages no view opens are started through IntentBuilder.
 */
package com.telvalin.drivingtestexpress.module.careful

import android.app.Activity
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.telvalin.drivingtestexpress.AppDriver
import com.telvalin.drivingtestexpress.AppDriver.click
import com.telvalin.drivingtestexpress.AppDriver.findText
import com.telvalin.drivingtestexpress.AppDriver.follow
import com.telvalin.drivingtestexpress.AppDriver.idle
import com.telvalin.drivingtestexpress.AppDriver.pageOf
import com.telvalin.drivingtestexpress.AppDriver.report
import com.telvalin.drivingtestexpress.R
import com.telvalin.drivingtestexpress.data.bean.Test
import com.telvalin.drivingtestexpress.module.get_the_license.GetTheLicenseFragment
import com.telvalin.drivingtestexpress.module.get_the_license.text2.Text2Fragment
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.records.RecordsListFragment
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.traffic_sign.TrafficSignListFragment
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.traffic_sign.traffic_sign_more.TrafficSignMoreListFragment
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.traffic_sign.traffic_sign_more.traffic_sign_details.TrafficSignDetailsFragment
import com.telvalin.drivingtestexpress.module.home_page_tab.HomeVideoFragment
import com.telvalin.drivingtestexpress.module.home_page_tab.subject23.Subject23ListFragment
import com.telvalin.drivingtestexpress.module.home_tab.HomeTabActivity
import com.telvalin.drivingtestexpress.module.sign_up.text1.Text1Fragment
import com.telvalin.drivingtestexpress.module.splash.select_type.SelectTypeFragment
import com.telvalin.drivingtestexpress.module.test.TestFragment
import com.welsalia.base.util.IntentBuilder
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test as Case
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode

/** The home tabs as a user walks them: the careful tab, the traffic signs, sign-up and licence pages. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CarefulScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var home: ActivityController<HomeTabActivity>

    /** Starts the home tabs with [carType] saved and selects bottom tab [tab]. */
    private fun homeAt(tab: Int, carType: Int = 1): HomeTabActivity {
        // commit writes before it returns, so the activity built on the next line reads the new
        // car type.
        app.getSharedPreferences("android_driving_test", 0).edit().putInt("car_type", carType).commit()
        home = Robolectric.buildActivity(HomeTabActivity::class.java).setup()
        return home.get().also { bottomTab(it, tab) }
    }

    // Robolectric's TabHost keeps the tab views itself (its TabWidget stays empty): tabs are chosen by index.
    private fun bottomTab(home: HomeTabActivity, index: Int) {
        // tabHelper must exist once setup returns; !! fails the test otherwise.
        home.tabHelper!!.tabHost.currentTab = index
        idle()
    }

    private fun topTab(activity: Activity, index: Int) {
        // getTabAt returns null for an index past the tab count, which !! turns into a failure.
        // Clicking the tab's view selects it as a tap would.
        activity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(index)!!.view.performClick()
        idle()
    }

    private fun list(activity: Activity, id: Int) = activity.findViewById<RecyclerView>(id)

    /** Lists load on the IO dispatcher: waits (up to 5 s) until [activity] shows [text]. */
    private fun shows(activity: Activity, text: String): Activity {
        // Checks up to 100 times, sleeping 50 ms and idling between checks. It returns even if the
        // text never shows, leaving the caller's next assertion to fail.
        repeat(100) { if (findText(activity.window.decorView, text) == null) Thread.sleep(50).also { idle() } }
        return activity
    }

    /** The row of [rv] that shows [text]. */
    private fun rowOf(rv: RecyclerView, text: String): View {
        // Rows off screen have no views, so one scroll to the last item brings later rows in
        // before the second search.
        if (findText(rv, text) == null) rv.scrollToPosition(rv.adapter!!.itemCount - 1).also { idle() }
        var row = findText(rv, text) ?: throw AssertionError("no row \"$text\"")
        // Climbs from the matched TextView to the list's direct child, which is the whole row.
        while (row.parent !== rv) row = row.parent as View
        return row
    }

    /** Taps the row of [rv] that shows [text] and builds the page it opens. */
    private fun tapRow(rv: RecyclerView, text: String): Activity {
        rowOf(rv, text).performClick()
        idle()
        return follow()
    }

    /** Builds the page started last and checks that it shows [cls]. */
    private fun opened(cls: Class<out Fragment>, activity: Activity = follow()) =
        activity.also { assertEquals(cls, pageOf<Fragment>(it).javaClass) }

    @Case
    fun carefulTabShowsBothListsUnderTheSavedCarType() {
        // car_type 3 must show the 客车 header, and the 小车 header of type 1 must be absent.
        val tab = homeAt(1, carType = 3)
        val shown = report(tab, "careful-1-tab")
        assertTrue(shown.containsAll(listOf("客车 A1/A3/B1 ▾", "查询指南", "拿本注意", "驾驶证预警", "交规罚项")))
        assertTrue("小车 C1/C2/C3 ▾" !in shown)
        // The first list holds six items. Once the second top tab is chosen, that list is GONE and
        // the second list holds ten.
        assertEquals(6, list(tab, R.id.rcv_careful1).adapter!!.itemCount)
        topTab(tab, 1)
        assertEquals(View.GONE, list(tab, R.id.rcv_careful1).visibility)
        assertEquals(10, list(tab, R.id.rcv_careful).adapter!!.itemCount)
    }

    @Case
    fun listItemsOpenAPlainListAFlowAndASubtitlePage() {
        val tab = homeAt(1)
        // The 饮酒驾驶 row of the first list opens a plain detail page with three items.
        val plain = opened(CareFulDetailFragment::class.java, tapRow(list(tab, R.id.rcv_careful1), "饮酒驾驶"))
        assertEquals(3, list(plain, R.id.rcvCareful).adapter!!.itemCount)
        assertTrue(report(plain, "careful-2-plain").containsAll(listOf("饮酒驾驶", "饮用含酒精的饮料后，应等酒精完全代谢再驾驶。")))

        topTab(tab, 1)
        // The flow page lists its steps in rcvFlow, which must be visible.
        val flow = tapRow(list(tab, R.id.rcv_careful), "拿本流程")
        assertTrue(report(flow, "careful-3-flow").containsAll(listOf("拿本流程", "选择驾校并报名", "领取驾驶证")))
        assertEquals(View.VISIBLE, list(flow, R.id.rcvFlow).visibility)

        val sub = tapRow(list(tab, R.id.rcv_careful), "实习期须知")
        assertTrue(report(sub, "careful-4-subtitle").containsAll(listOf("实习期须知", "新手上路", "实习期有多久？")))
        // The content must be a Spanned, or the cast fails.
        val content = sub.findViewById<TextView>(R.id.tvContent).text as Spanned
        // single requires exactly one span in that colour.
        val red = content.getSpans(0, content.length, ForegroundColorSpan::class.java).single { it.foregroundColor == 0xFFE53935.toInt() }
        // That span starts at the first line break, so the text before it is not covered.
        assertEquals(content.indexOf('\n'), content.getSpanStart(red))
    }

    @Case
    fun signsOpenFromBothListsAndSubjectOneAsCategoryGridAndTheTappedSign() {
        val tab = homeAt(1)
        // Both careful lists hold a 交通标志 row, and each leads to the same list page.
        opened(TrafficSignListFragment::class.java, tapRow(list(tab, R.id.rcv_careful1), "交通标志"))
        topTab(tab, 1)
        opened(TrafficSignListFragment::class.java, tapRow(list(tab, R.id.rcv_careful), "交通标志"))

        // Back on bottom tab 0, the 交通标志 label opens the list page too. It fills asynchronously,
        // so shows waits for a category name.
        bottomTab(tab, 0)
        click(tab.window.decorView, "交通标志")
        val categories = shows(opened(TrafficSignListFragment::class.java), "警告标志")
        assertTrue(report(categories, "signs-1-categories").containsAll(listOf("禁令标志", "警告标志", "指示标志")))
        // Only the category's traffic_sign_bt opens the grid, so the tap goes to that button
        // inside the row.
        rowOf(categories.findViewById(R.id.recyclerView), "警告标志").findViewById<View>(R.id.traffic_sign_bt).performClick()
        idle()
        val grid = shows(opened(TrafficSignMoreListFragment::class.java), "急弯路")
        // The grid's visible texts are exactly the category header and its three signs, in order.
        assertEquals(listOf("警告标志", "注意行人", "急弯路", "注意落石"), report(grid, "signs-2-grid"))
        val details = shows(tapRow(grid.findViewById(R.id.recyclerView), "急弯路"), "急弯路")
        // 急弯路 is the second of the three signs, so the details banner opens at item 1.
        assertEquals(1, pageOf<TrafficSignDetailsFragment>(details).binding.banner.viewPager2.currentItem)
        assertTrue(report(details, "signs-3-details").contains("用以警告车辆驾驶人减速慢行，前方是急弯。"))
    }

    @Case
    fun headerButtonsChooseTheCarTypeOpenRecordsAndGoBackHome() {
        // The header's car type label sits in a clickable parent, and tapping that parent opens
        // the car type page.
        val tab = homeAt(1)
        (findText(tab.window.decorView, "小车 C1/C2/C3 ▾")!!.parent as View).performClick()
        idle()
        click(opened(SelectTypeFragment::class.java).window.decorView, "货车 A2/B2")
        // Pausing and resuming the home activity makes the tab read the newly saved car type, as
        // returning from the car type page would.
        home.pause().resume()
        idle()
        assertTrue(report(tab, "careful-5-car-type-chosen").contains("货车 A2/B2 ▾"))

        // The records page is built by opened, then 去练题 is found in the home activity's view tree;
        // its parent switches home back to bottom tab 0.
        click(tab.window.decorView, "考试记录")
        opened(RecordsListFragment::class.java)
        (findText(tab.window.decorView, "去练题")!!.parent as View).performClick()
        idle()
        assertEquals(0, tab.tabHelper!!.tabHost.currentTab)
    }

    @Case
    fun signUpTabShowsSignUpAndLearningSteps() {
        // car_type 2 shows 货车 A2/B2 on the sign-up tab, whose first top tab holds the sign-up
        // notes.
        val tab = homeAt(2, carType = 2)
        assertTrue(report(tab, "signup-1-tab").containsAll(listOf("货车 A2/B2", "报名流程", "学车流程", "驾校报名须知通常包括以下要点：")))
        topTab(tab, 1)
        // The second top tab moves the pager to item 1, the learning steps.
        assertEquals(1, tab.findViewById<ViewPager>(R.id.viewPager).currentItem)
        assertTrue(report(tab, "signup-2-learning").contains("学车流程通常包括以下几个步骤："))
    }

    @Case
    fun licenceTextPagesOpenFromTheSecondListAndSubjectOne() {
        val tab = homeAt(1)
        topTab(tab, 1)
        // Each tapped row builds its page with follow, and the page's first visible text is its
        // title.
        val exam = opened(Text2Fragment::class.java, tapRow(list(tab, R.id.rcv_careful), "考试须知"))
        assertEquals("考试须知", report(exam, "licence-1-exam-notes")[0])
        // 报名须知 opens Text1Fragment, whose first text is 报名流程 rather than the row's label.
        val signUp = opened(Text1Fragment::class.java, tapRow(list(tab, R.id.rcv_careful), "报名须知"))
        assertEquals("报名流程", report(signUp, "licence-2-sign-up")[0])

        bottomTab(tab, 0)
        // On subject one, 领证须知 opens the same Text2Fragment page, titled 领证流程.
        click(tab.window.decorView, "领证须知")
        assertEquals("领证流程", report(opened(Text2Fragment::class.java), "licence-3-from-subject-one")[0])
    }

    @Case
    fun licenceHubShowsTheCarTypeAndOpensItsTextsCarTypeAndVip() {
        // car_type 4 must show 摩托车 D/E/F in the hub header.
        app.getSharedPreferences("android_driving_test", 0).edit().putInt("car_type", 4).commit()
        // IntentBuilder starts the hub from the application context, and follow builds it.
        IntentBuilder(app).startFragment(GetTheLicenseFragment::class.java)
        val hub = follow()
        assertTrue(report(hub, "licence-4-hub").containsAll(listOf("摩托车 D/E/F ▾", "驾照挂失")))
        for (label in listOf("领证流程", "驾照换领", "驾照挂失", "事故处理")) {
            // findViewsWithText matches by case-insensitive containment and, with this flag,
            // content descriptions too. single requires exactly one entry per label.
            val entry = ArrayList<View>().also { hub.window.decorView.findViewsWithText(it, label, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
            entry.single().performClick()
            idle()
            // Each entry opens Text2Fragment titled with the entry's own label.
            assertEquals(label, AppDriver.texts(opened(Text2Fragment::class.java).window.decorView)[0])
        }
        // The label's parent is the clickable car type control, and that control's parent holds
        // the VIP icon at index 1.
        val carType = findText(hub.window.decorView, "摩托车 D/E/F ▾")!!.parent as ViewGroup
        carType.performClick()
        idle()
        opened(SelectTypeFragment::class.java)
        (carType.parent as ViewGroup).getChildAt(1).performClick() // the VIP icon: unpaid, so sign-in comes first
        idle()
        assertTrue(follow() is AhzyLoginActivity)
    }

    /** The resumed page of class [cls] anywhere under [activity]'s fragments. */
    private fun <T : Fragment> resumed(activity: HomeTabActivity, cls: Class<T>): T {
        // Collects fragments at every depth, since the video pages sit in the home page tab's
        // child fragment manager.
        fun all(fs: List<Fragment>): List<Fragment> = fs + fs.flatMap { all(it.childFragmentManager.fragments) }
        // single fails if there is no resumed instance or more than one.
        return cls.cast(all(activity.supportFragmentManager.fragments).single { cls.isInstance(it) && it.isResumed })
    }

    // No view or listener of the app opens these pages (nor the licence hub above): each is opened through IntentBuilder,
    // Subject23 from the 科目二 tab its name points to, TestFragment from the app context.
    @Case
    fun pagesNothingOpensOpenThroughIntentBuilderFromWhereTheirNamesPoint() {
        val tab = homeAt(0)
        // Item 1 of the home pager is the 科目二 page; idling lets it resume so resumed can find it.
        tab.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        idle()
        // The start goes through the resumed video fragment, not the activity.
        IntentBuilder(resumed(tab, HomeVideoFragment::class.java)).startFragment(Subject23ListFragment::class.java)
        val grid = shows(opened(Subject23ListFragment::class.java), "科目二 · 科目三")
        // The grid loads asynchronously; once its heading shows, it must hold three items.
        assertEquals(3, grid.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)

        // The Test bean is passed under the test extra, and the page is only checked to host
        // TestFragment.
        IntentBuilder(app).putExtra("test", Test("测试")).startFragment(TestFragment::class.java)
        opened(TestFragment::class.java)
    }
}
