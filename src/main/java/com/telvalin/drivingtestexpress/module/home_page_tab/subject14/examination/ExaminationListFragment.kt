/*
 * Presents a set of driving-test questions as a swipeable banner with a six-column answer-card
 * grid. It also records each answer and ends or blocks the session based on the view model's
 * counts. onViewInit registers this page as the view model's listener, loads the list and starts a
 * one-second countdown timer. onDataChanged then builds the banner adapter from
 * viewModel.examinationList and attaches observers on progress and wrongCount. Answer clicks go
 * through onAnswerSelected, which recounts results, saves the answer and feeds those observers.
 * Timeout, back press and the fail check all lead to confirm dialogs that save a report card and
 * close the page.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.createPageAdapter
import com.welsalia.base.arch.list.PageConfig
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.base.util.IntentBuilder
import com.welsalia.common.AppSignHelper
import com.welsalia.common.util.AhzyCommonUtil
import com.telvalin.drivingtestexpress.BR
import com.telvalin.drivingtestexpress.R
import com.telvalin.drivingtestexpress.data.bean.Examination
import com.telvalin.drivingtestexpress.databinding.DialogGoVipBinding
import com.telvalin.drivingtestexpress.databinding.DialogVipAdLayoutBinding
import com.telvalin.drivingtestexpress.databinding.ExaminationFragmentListBinding
import com.telvalin.drivingtestexpress.module.base.MYBaseFragment
import com.telvalin.drivingtestexpress.module.base.MYBaseListFragment
import com.rainy.dialog.bindDialog
import com.rainy.http.utils.HandlerUtils
import com.to.aboomy.pager2banner.ScaleInTransformer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.log2.Logger
import com.telvalin.drivingtestexpress.repository.AnswerSaveCoroutine
import com.telvalin.drivingtestexpress.repository.AnswerUpdateCoroutine
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.Timer

/**
 * Implements ExaminationActionListener so the view model can call back into onExamTimeout once
 * setViewModelAction(this) has run.
 */
class ExaminationListFragment : MYBaseListFragment<ExaminationFragmentListBinding, ExaminationListViewModel, Examination>(), ExaminationListViewModel.ExaminationActionListener {

    /**
     * The fragment arguments go to the view model through Koin, so the keys written by the
     * Navigator functions below are what it reads.
     */
    val mViewModel: ExaminationListViewModel by viewModel<ExaminationListViewModel> {
        parametersOf(arguments)
    }

    /**
     * Hands the base list class the same lazily created instance that mViewBinding.viewModel
     * receives.
     */
    override val viewModel: ExaminationListViewModel get() = mViewModel

    // 答题卡列表适配器
    private val pageAdapter = createPageAdapter(R.layout.item_examination_2)

    companion object Navigator {

        // Opens a fresh session keyed by license, subject and examination type.
        fun start(licenseType: Int, subjectType: Int, examinationType: Int, fragment: MYBaseFragment<*, *>) {
            IntentBuilder(fragment)
                .put("license_type", licenseType)
                .put("subject_type", subjectType)
                .put("examination_type", examinationType)
                .startFragment(ExaminationListFragment::class.java)
        }

        // Passes a timestamp and start position instead of license and subject type, and accepts
        // any object IntentBuilder can launch from.
        fun startWithTimestamp(fragment: Any, examinationType: Int, position: Int, timestamp: Long) {
            IntentBuilder(fragment)
                .put("timestamp", timestamp)
                .put("position", position)
                .put("examination_type", examinationType)
                .startFragment(ExaminationListFragment::class.java)
        }

    }
    /**
     * Assigned only in onDataChanged's non-VIP branch for types 4 and 5, so reading it before that
     * branch runs throws UninitializedPropertyAccessException.
     */
    lateinit var type: String
    lateinit var unlockTip: String

    /**
     * 答题选择结果回调
     *
     * @param position 题目位置(0-based)
     * @param examination 当前题目对象
     * @param selectedAnswer 选择的答案
     * @param result 答题结果，1 表示正确，2 表示错误，其他值表示未答
     */
    private fun onAnswerSelected(
            position: Int,
            examination: Examination,
            selectedAnswer: String?,
            result: Int
    ) {
        // 更新 ViewModel 的计数和进度
        viewModel.correctCount.value = viewModel.examinationList.count { it.result?.get() == 1 }
        // Counts are recomputed over the whole list rather than incremented, so a changed answer
        // is not counted twice; results 1, 2 and unset give correct 1 and wrong 1.
        viewModel.wrongCount.value = viewModel.examinationList.count { it.result?.get() == 2 }
        // Progress is written after both counts, so the wrongCount observer fires while progress
        // still holds the previous value.
        viewModel.progress.value = viewModel.correctCount.value!! + viewModel.wrongCount.value!!

        // 延迟后滑动到指定题目
        if (viewModel.loadingMore.value == true) {
            // Runs only while loadingMore is true; it waits one second in viewModelScope, then
            // moves the banner to the answered question's position.
            viewModel.viewModelScope.launch {
                delay(1000)
                mViewBinding.banner.setCurrentItem(position)
            }
        }

        // 保存答案到本地数据库，考试模式下再保存本次考试的答题记录
        val task = viewModel.execute {
            // The answer is always stored first, and the per-exam record is written only after
            // that save succeeds.
            AnswerSaveCoroutine(examination.id, result, viewModel.repository, selectedAnswer)()
        }
        task.onSuccess {
            // Only types 2 and 7 keep a record tied to viewModel.timestamp, and a null answer is
            // stored as an empty string.
            if (viewModel.examinationType == 2 || viewModel.examinationType == 7) {
                AnswerUpdateCoroutine(
                        examination.id,
                        viewModel.timestamp,
                        selectedAnswer ?: "",
                        result
                )()
            }
        }
        // A failed save is ignored, so the counts updated above stay as they are.
        task.onError { }
    }

    override fun onDataChanged() {
        // A new adapter is built on every data change, so the answer and collect callbacks always
        // reach this fragment's current methods.
        val adapter = object : CommonAdapter<Examination>(
                BR.viewModel,
                BR.onItemClickListener,
                BR.position,
                0,
                ListHelper.getSimpleItemCallback<Examination>(),
                AnswerClickListener({ position, examination, selectedAnswer, result ->
                    onAnswerSelected(position, examination, selectedAnswer, result)
                }, { toggleCollect(it) }),
                null,
                null
        ) {
            override fun getLayoutId(): Int = R.layout.item_examination
        }
        // toList hands the adapter a copy, so later changes to examinationList do not alter the
        // submitted list until the next submit.
        adapter.submitList(viewModel.examinationList.toList())
        mViewBinding.banner.apply {
            getViewPager2().setPageTransformer(ScaleInTransformer())
            setAdapter(adapter)
            setAutoPlay(false)
            setOuterPageChangeListener(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    // emptyState is true only while a page sits exactly aligned, with no pixel
                    // offset from a drag.
                    viewModel.emptyState.postValue(positionOffsetPixels == 0)

                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The free range is measured from currentIndex: subject 1 allows 49 pages past
                    // it and subject 4 allows 24. With currentIndex 0, subject 1 lets page 49
                    // through and blocks page 50.
                    val outOfFreeRange = when (viewModel.subjectType) {
                        1 -> position > viewModel.currentIndex.value!! + 49
                        4 -> position > viewModel.currentIndex.value!! + 24
                        else -> false
                    }
                    if (outOfFreeRange) {
                        // The VIP dialog needs the switch service, a non-VIP user and the
                        // vip_dialog_is_show switch, and it cannot be dismissed by the user.
                        if (AhzyCommonUtil.isSwitchAvailable()) {
                            if (!AppSignHelper.isVip(requireContext()) && AhzyCommonUtil.isSwitchOn(
                                        "vip_dialog_is_show"
                                    )) {
                                bindDialog<DialogVipAdLayoutBinding> {
                                    mResLayoutId = R.layout.dialog_vip_ad_layout
                                    setWidthScale(1f)
                                    canceledOnTouchOutside = false
                                    cancelable = false
                                    mOnBindView = DialogBindingSetup(this@ExaminationListFragment)
                                }.show(this@ExaminationListFragment)
                            }
                        }
                    }
                }

                // Adds nothing beyond the default callback.
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                }
            })
        }

        // 如果有未答题跳转到首个未答题位置
        if (viewModel.firstUnansweredIndex != -1) {
            // Jumps without animation, so no intermediate onPageSelected free-range checks fire on
            // the way.
            mViewBinding.banner.setCurrentItem(viewModel.firstUnansweredIndex, false)
        }
        // 进度监听考试结束判断
        viewModel.progress.observe(viewLifecycleOwner, Observer {
            // With 100 questions and progress 100, remaining is 0 and the session is marked
            // finished.
            val remaining = viewModel.totalCount.value!! - it
            if (remaining == 0) {
                viewModel.finished.value = true
            }
        })
        // 错题个数监听，判断错题达到上限提示考试结束等逻辑
        viewModel.wrongCount.observe(viewLifecycleOwner, Observer {
            // LiveData notifies on every assignment, so this check reruns on each answer, not only
            // when the wrong count changes.
            if (viewModel.examinationType == 2 || viewModel.examinationType == 7) {
                val isFail = when (viewModel.subjectType) {
                    // The limit is strictly greater than, so subject 1 fails on the 11th wrong
                    // answer and subject 4 on the 6th.
                    1 -> it > 10 // 科一最多错10题
                    4 -> it > 5 // 科四最多错5题
                    else -> false
                }
                if (isFail) {
                    // progress is updated after this count, so the answered number is taken from the counts.
                    val answeredCount = (viewModel.correctCount.value!! + it).toString()
                    // With 100 questions, 80 correct and 11 wrong, this gives 91 answered and 9
                    // unanswered.
                    val unansweredCount = (viewModel.totalCount.value!! - viewModel.correctCount.value!! - it).toString()
                    // Subject 1 scores one point per correct answer and other subjects two points,
                    // so 45 correct in subject 4 shows 90.
                    val scoreStr = when (viewModel.subjectType) {
                        1 -> viewModel.correctCount.value.toString()
                        else -> (viewModel.correctCount.value!! * 2).toString()
                    }

                    ExaminationListViewModel.showConfirmDialog(
                            requireActivity(),
                            title = "考试结束 不及格",    // 标题
                            answeredCount,                    // 已答题数量
                            unansweredCount,                  // 未答题数量
                            scoreStr,                         // 成绩信息
                            cancelText = "再考一次",          // 左侧按钮文字
                            confirmText = "查看试卷",         // 右侧按钮文字
                            onLeftBtnClick = RetakeExamAction(this@ExaminationListFragment),      // 左侧按钮回调
                            onRightBtnClick = ShowPaperDetailsAction(this@ExaminationListFragment)      // 右侧按钮回调
                    )
                }
            }
        })
        // 会员权限相关提示弹窗
        val isVip = AppSignHelper.isVip(requireActivity())
        // Non-VIP users in collected (4) or wrong-question (5) modes see the upgrade dialog once
        // more than five questions are loaded.
        if (!isVip && (viewModel.examinationType == 4 || viewModel.examinationType == 5)) {
            if (viewModel.totalCount.value!! > 5) {
                when (viewModel.examinationType) {
                    4 -> {
                        type = "收藏"
                        unlockTip = "解锁全部收藏"
                    }
                    5 -> {
                        type = "错题"
                        unlockTip = "定位所有错题"
                    }
                }
                bindDialog<DialogGoVipBinding> {
                    mResLayoutId = R.layout.dialog_go_vip
                    setWidthScale(1f)
                    canceledOnTouchOutside = false
                    cancelable = false
                    mOnBindView = VipDialogSetup(this@ExaminationListFragment)
                }.show(this)
            }
        }
    }

    /**
     * Dispatched to the UI thread because LiveData.value may only be set there. Type 7 is only
     * marked finished, while type 2 also clears loading and shows the exit dialog.
     */
    override fun onExamTimeout() {
        HandlerUtils.runOnUiThread {
            viewModel.finished.value = true
            if(viewModel.examinationType == 2) {
                viewModel.loading.value = false
                showExitDialog()
            }
        }
    }

    /**
     * Always returns true, so the base class never runs its own back handling. Exam types ask
     * through the dialog, and the others close the activity as cancelled.
     */
    override fun onBackPressed(): Boolean {
        if (viewModel.examinationType == 2 || viewModel.examinationType == 7) {
            showExitDialog()
        } else {
            val activity = activity
            if (activity != null && !activity.isFinishing) {
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            } else {
                Logger.info("IntentUtils activity is null or is finishing")
            }
        }
        return true
    }

    /**
     * A grid tap moves the banner to that question and hides the answer area.
     */
    override fun onItemClick(itemView: View, view: View, item: Examination, position: Int) {
        mViewBinding.banner.setCurrentItem(position)
        viewModel.emptyVisible.value = false
    }

    override fun onViewInit(view: View, savedInstanceState: Bundle?) {
        super.onViewInit(view, savedInstanceState)
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        // The listener must be set before refresh, because loading is deferred to this point by
        // isPreloadEnabled.
        viewModel.setViewModelAction(this)
        viewModel.refresh()
        topBar?.setTitle("")
        // 初始化并启动考试计时器任务
        viewModel.timer = Timer()
        viewModel.timerTask = CountdownTask(viewModel)
        // The task runs immediately and then every 1000 ms on the Timer's own thread, which is why
        // onExamTimeout hops to the UI thread.
        viewModel.timer?.schedule(viewModel.timerTask!!, 0L, 1000L)
        loadBottomBannerAd(mViewBinding.adContainer)
    }

    override fun createPageConfig(): PageConfig.Builder {
        return super.createPageConfig().apply {
            // Type 5 uses its own top bar layout, and every other type shares the standard one.
            if (viewModel.examinationType == 5) {
                topBarLayoutId = R.layout.include_question_bar_error_top_bar
            } else {
                topBarLayoutId = R.layout.include_question_bar_top_bar
            }
        }
    }

    /** The list is loaded in onViewInit, once this page is the view model's listener. */
    override fun isPreloadEnabled(): Boolean = false

    override fun isRefreshEnabled(): Boolean {
        return false
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // Six fixed columns lay out the answer-card grid supplied by pageAdapter.
        return GridLayoutManager(requireContext(), 6, RecyclerView.VERTICAL, false)
    }

    override fun getLoadMoreType(): LoadMoreType {
        return LoadMoreType.NONE
    }

    override val adapter get() = pageAdapter

    // 清空题目四个选项的选中状态
    fun resetOptionStatus(examination: Examination) {
        // Setting all four selectStatus values to 0 clears every option highlight for that
        // question.
        examination.option1.selectStatus.value = 0
        examination.option2.selectStatus.value = 0
        examination.option3.selectStatus.value = 0
        examination.option4.selectStatus.value = 0
    }

    fun toggleShowAnswer() {
        // True becomes false, and false or null becomes true only if false, so a null value
        // becomes false.
        viewModel.emptyVisible.value = viewModel.emptyVisible.value == false
    }

    fun showExitDialog(){
        // The title and left button depend on finished, and the left button does nothing while
        // unfinished. The right button saves the exit report and closes the page whether or not
        // the save succeeds.
        ExaminationListViewModel.showConfirmDialog(
                requireActivity(),
                title = if (viewModel.finished.value == true) "考试结束" else "退出答题",    // 标题
                answeredCount = viewModel.progress.value.toString(),                    // 已答题数量
                unansweredCount = (viewModel.totalCount.value!! - viewModel.progress.value!!).toString(),                  // 未答题数量
                scoreStr = if (viewModel.subjectType == 1) viewModel.correctCount.value.toString() else (viewModel.correctCount.value!! * 2).toString(),                          // 成绩信息
                cancelText = if (viewModel.finished.value == true) "查看试卷" else "继续答题",          // 左侧按钮文字
                confirmText = "确认退出",         // 右侧按钮文字
                onLeftBtnClick = {
                    if (viewModel.finished.value == true) {
                        // 保存成绩单到数据库
                        viewModel.cancelTimer()
                        // The timer is cancelled before saving so no further ticks run during or
                        // after submission.
                        val task = viewModel.execute {
                            // 调用协程保存成绩单
                            SaveReportCardOnSubmit()
                        }
                        // A failed save leaves the page open through resumeError instead of
                        // closing it.
                        task.onSuccess { FinishAfterSaveAction() }
                        task.onError { resumeError(it) }
                    }
                },
                onRightBtnClick = {
                    val task = viewModel.execute {
                        SaveReportCardOnExit()
                    }
                    task.onSuccess { success() }
                    task.onError { error(it) }
                }
        )
    }

    // 处理结果的具体方法
    private fun success() {
        // Both outcomes of the exit save close the page.
        finish()
    }

    private fun error(throwable: Throwable) {
        finish()
    }

    private fun resumeError(throwable: Throwable) {
        // Resetting finished makes the next exit dialog show the continue-answering variant again.
        viewModel.finished.value = false
    }

    /** Collects or uncollects a question (collect/collectTime by its old_id) and says so. */
    fun toggleCollect(examination: Examination) {
        // The collect flag flips only after the database coroutine succeeds, followed by the
        // matching toast.
        if (examination.collect.get()) {
            viewModel.execute { UncollectExamCoroutine(this@ExaminationListFragment, examination).invoke() }.onSuccess {
                examination.collect.set(false)
                CancelCollectToastCoroutine(this@ExaminationListFragment).invoke()
            }
        } else {
            viewModel.execute { CollectExamCoroutine(this@ExaminationListFragment, examination).invoke() }.onSuccess {
                examination.collect.set(true)
                CollectToastCoroutine(this@ExaminationListFragment).invoke()
            }
        }
    }
}
