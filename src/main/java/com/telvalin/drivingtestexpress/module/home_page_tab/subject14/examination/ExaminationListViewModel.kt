/*
 * Loads the questions for one exam screen and turns stored topic rows into Examination items with
 * option marks, counts and a starting position. The base list view model calls loadData, which
 * picks a loader by examinationType, posts the counts and returns the list. onLoadFinished then
 * keeps that list in examinationList, posts progress and tells the listener. License, subject,
 * mode, timestamp and position are all read from the bundle once, at construction. Random exams of
 * type 2 save each drawn question under timestamp, and types 6 and 7 read the rows stored under
 * that timestamp back.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.LoadType
import com.telvalin.drivingtestexpress.R
import com.telvalin.drivingtestexpress.data.bean.Examination
import com.telvalin.drivingtestexpress.data.bean.QuestionOption
import com.telvalin.drivingtestexpress.module.base.MYBaseListViewModel
import com.telvalin.drivingtestexpress.repository.DrivingRepository
import com.telvalin.drivingtestexpress.repository.TopicDaoProvider
import com.telvalin.drivingtestexpress.repository.ReportCardRepository
import com.telvalin.drivingtestexpress.repository.TopicSaveCoroutine
import com.telvalin.drivingtestexpress.repository.loadByIdSuspend
import com.telvalin.drivingtestexpress.repository.loadByTypeSuspend
import com.telvalin.drivingtestexpress.repository.loadRandomIdsSuspend
import com.telvalin.drivingtestexpress.databinding.DialogExminationLayoutBinding
import com.telvalin.drivingtestexpress.room.Topic
import com.rainy.dialog.bindDialog
import app.format.ViewStyleHelper
import app.binding2.ChoiceLabelMapper
import app.util.AppUtils
import java.util.Date
import java.util.Timer

/**
 * Each instance serves the one mode fixed by examination_type, because examinationType is a val
 * read from the bundle, so a different mode needs a new instance.
 */
class ExaminationListViewModel(app: Application, bundle: Bundle) : MYBaseListViewModel<Examination>(app) {
   /**
    * Screen callbacks; onDataChanged fires at the end of every finished load, from onLoadFinished.
    */
   interface ExaminationActionListener {
       fun onDataChanged()
       fun onExamTimeout()
   }
    companion object {
        /**
         * Shows the exam summary dialog: the left button (cancelText) runs onLeftBtnClick, the right
         * one (confirmText) onRightBtnClick.
         */
        fun showConfirmDialog(
            context: FragmentActivity, title: String, answeredCount: String,
            unansweredCount: String, scoreStr: String, cancelText: String, confirmText: String,
            onLeftBtnClick: () -> Unit, onRightBtnClick: () -> Unit
        ) {
            bindDialog<DialogExminationLayoutBinding> {
                mResLayoutId = R.layout.dialog_exmination_layout
                setWidthScale(1f)
                mDimAmount = 1f
                // Back-press and outside-touch dismissal are both switched off, which leaves the
                // two buttons as the way out.
                cancelable = false
                canceledOnTouchOutside = false
                // ExamSummaryDialogBinder takes the confirm action before the cancel action.
                mOnBindView = ExamSummaryDialogBinder(title, answeredCount, unansweredCount,
                    scoreStr, cancelText, confirmText, onRightBtnClick, onLeftBtnClick)
            }.show(context)
        }
    }

    /**
     * Bundle keys and their defaults: license 0, subject 1 and mode 0; mode 0 falls to the else
     * branch and uses loadWithStatus.
     */
    val licenseType = bundle.getInt("license_type", 0)
    val subjectType = bundle.getInt("subject_type", 1)
    val examinationType = bundle.getInt("examination_type", 0)
    /**
     * Defaults to the current time in milliseconds. Types 6 and 7 look rows up by this exact
     * value, so a screen reviewing an earlier exam must be passed that exam's value.
     */
    val timestamp = bundle.getLong("timestamp", Date().time)
    /**
     * Read only for type 6, where it becomes firstUnansweredIndex.
     */
    private val position = bundle.getInt("position", 0)
    val loading = MutableLiveData(true)
    /**
     * These counters are posted from the loading code with postValue, and onLoadFinished posts
     * their sum as progress.
     */
    val wrongCount = MutableLiveData(0)
    val progress = MutableLiveData(0)
    val correctCount = MutableLiveData(0)
    val finished = MutableLiveData(false)
    val totalCount = MutableLiveData(0)
    val loadingMore = MutableLiveData(true)
    val emptyVisible = MutableLiveData(false)
    val emptyState = MutableLiveData(false)
    /**
     * The countdown timer and its task; cancelTimer cancels and clears both.
     */
    var timer: Timer? = null
    var timerTask: CountdownTask? = null
    private val repositoryLazy = lazy { DrivingRepository() }
    val repository by repositoryLazy
    /**
     * A synchronized lazy that hands back the TopicDaoProvider object; types 6 and 7 call
     * getTopicDao on it.
     */
    val topicRepositoryLazy = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        TopicDaoProvider
    }
    val practiceRepositoryLazy = lazy { ReportCardRepository() }

    val currentIndex = MutableLiveData(0)
    /**
     * Stays -1 until a loader finds an unanswered question. It is set only while still -1, so a
     * reload keeps the first value found.
     */
    var firstUnansweredIndex = -1
        private set
    val title = MutableLiveData("")
    /** The screen (set with setViewModelAction) that gets onDataChanged and onExamTimeout. */
    val listener: ExaminationActionListener? get() = viewModelAction as? ExaminationActionListener

    /** The loaded questions, as the pager shows them. */
    var examinationList: List<Examination> = emptyList()
        private set
    /**
     * 45 * 60 = 2700 seconds.
     */
    var examDurationSeconds = 45 * 60 // 默认45分钟

    /**
     * Called by the base class, which passes the returned list to onLoadFinished.
     */
    override suspend fun loadData(): List<Examination>? {
        return loadExaminations()
    }

    override fun onLoadFinished(list: List<Examination>?, loadType: LoadType) {
        super.onLoadFinished(list, loadType)
        // A null list from the base class becomes an empty list, so the pager never gets null.
        examinationList = list ?: emptyList()
        // Progress is the answered count, correct plus wrong: for example, 12 correct and 3 wrong
        // give 15. The !! relies on both counters starting at 0.
        progress.postValue(wrongCount.value!! + correctCount.value!!)
        listener?.onDataChanged()
    }

    //加载数据
    private suspend fun loadExaminations(): List<Examination> {
        // Modes: 1 and any unlisted value use loadWithStatus with the saved marks. 2 and 3 make a
        // fresh random draw, and only 2 saves it. 8 draws 500 random questions. 4 loads collected
        // questions and 5 wrong ones. 6 loads the saved exam with marks, and 7 loads it without
        // marks.
        val list = when (examinationType) {
            1 -> loadWithStatus()
            2, 3 -> {
                loadByIdsChunked()
            }

            8 -> loadByIds()
            4 -> loadCollected()
            5 -> loadWrong()
            6 -> loadFromTopics()
            7 -> loadTopicHistory()
            else -> loadWithStatus()
        }

        // Type 6 reviews a finished exam. It posts the counts, marks the exam finished, ends
        // loading and opens at the bundle position, replacing whatever loadFromTopics set.
        if (examinationType == 6) {
            // A result of 1 counts as correct and 2 as wrong. For example, results 1, 2, 0 and 1
            // give 2 correct, 1 wrong and a total of 4.
            correctCount.postValue(list.count { it.result?.get() == 1 })
            wrongCount.postValue(list.count { it.result?.get() == 2 })
            finished.postValue(true)
            loading.postValue(false)
            firstUnansweredIndex = position
            totalCount.postValue(list.size)
        } else {
            // Types 1 and 8 count results from the loaded items, and every other type posts only
            // the total.
            if (examinationType == 1 || examinationType == 8) {
                correctCount.postValue(list.count { it.result?.get() == 1 })
                wrongCount.postValue(list.count { it.result?.get() == 2 })
                totalCount.postValue(list.size)
            } else {
                totalCount.postValue(list.size)
            }
        }
        return list
    }

    // Questions of the license and subject, with the saved answers marked on the options
    private suspend fun loadWithStatus(): List<Examination> {
        val list = mutableListOf<Examination>()
        val topics = repository.loadByTypeSuspend(ChoiceLabelMapper.choiceLabels(licenseType), subjectType)
        // Walks the rows in query order, and the first one with no saved answer sets
        // firstUnansweredIndex.
        topics.forEachIndexed { index, it ->
            if (firstUnansweredIndex == -1 && it.myanswer == null) {
                firstUnansweredIndex = index
            }
            // Judgement questions (questionType 3) store 对 and 错 as answers instead of A and B, so
            // the keys for the first two options change with the type.
            val trueKey = if (it.questionType == 3) "对" else "A"
            val falseKey = if (it.questionType == 3) "错" else "B"

            // selectStatus codes are 2 for chosen and correct, 3 for chosen and wrong, and 0 for
            // not chosen; nothing is posted when the row has no answer. For example, answer "AC"
            // with myanswer "AB" gives A 2, B 3, C 0 and D 0.
            val optionA = QuestionOption("A", if (it.questionType == 3) "对" else it.option1).apply {
                it.myanswer?.let { myAnswer ->
                    selectStatus.postValue(
                        if (myAnswer.contains(trueKey)) {
                            // The match is a substring test, so a multi-choice answer such as
                            // "ABD" marks every letter it holds.
                            if (it.answer!!.contains(trueKey)) 2 else 3
                        } else {
                            0
                        }
                    )
                }
            }

            val optionB = QuestionOption("B", if (it.questionType == 3) "错" else it.option2).apply {
                it.myanswer?.let { myAnswer ->
                    selectStatus.postValue(
                        if (myAnswer.contains(falseKey)) {
                            if (it.answer!!.contains(falseKey)) 2 else 3
                        } else {
                            0
                        }
                    )
                }
            }

            // Options C and D use their letter as the key directly; on judgement questions they
            // keep the row's option3 and option4.
            val optionC = QuestionOption("C", it.option3).apply {
                it.myanswer?.let { myAnswer ->
                    selectStatus.postValue(
                        if (myAnswer.contains("C")) {
                            if (it.answer!!.contains("C")) 2 else 3
                        } else {
                            0
                        }
                    )
                }
            }

            val optionD = QuestionOption("D", it.option4).apply {
                it.myanswer?.let { myAnswer ->
                    selectStatus.postValue(
                        if (myAnswer.contains("D")) {
                            if (it.answer!!.contains("D")) 2 else 3
                        } else {
                            0
                        }
                    )
                }
            }

            // old_id, questionType, question and answer are forced with !!, so a single incomplete
            // row throws and fails the whole load. index is 1-based, result copies the stored
            // result (0 when null), and collect is true only for 1.
            list.add(
                Examination(
                    id = it.old_id!!,
                    index = index + 1,
                    questionType = it.questionType!!,
                    type = it.question!!,
                    option1 = optionA,
                    option2 = optionB,
                    option3 = optionC,
                    option4 = optionD,
                    answer = it.answer!!,
                    explain = it.explain,
                    pic = it.pic,
                    myanswer = it.myanswer,
                    result = ObservableInt(it.result ?: 0),
                    collect = ObservableBoolean(it.collect == 1),
                    collectTime = 0L
                )
            )
        }
        return list
    }

    /**
     * Keeps only rows with collect == 1. The items get no option marks and a fresh result of 0, so
     * past answers are not shown.
     */
    private suspend fun loadCollected(): List<Examination> {
        val list = mutableListOf<Examination>()
        val topics = repository.loadByTypeSuspend(ChoiceLabelMapper.choiceLabels(licenseType), subjectType).filter {
            it.collect != null && it.collect == 1
        }
        topics.forEachIndexed { index, topic ->
            list.add(
                Examination(
                    id = topic.old_id!!,
                    index = index + 1,
                    questionType = topic.questionType!!,
                    type = topic.question!!,
                    option1 = QuestionOption("A", if (topic.questionType != 3) topic.option1 else "对"),
                    option2 = QuestionOption("B", if (topic.questionType != 3) topic.option2 else "错"),
                    option3 = QuestionOption("C", topic.option3),
                    option4 = QuestionOption("D", topic.option4),
                    answer = topic.answer!!,
                    explain = topic.explain,
                    pic = topic.pic,
                    myanswer = topic.myanswer,
                    result = ObservableInt(),
                    collect = ObservableBoolean(topic.collect == 1),
                    collectTime = 0L
                )
            )
        }
        return list
    }

    /**
     * Draws 500 random ids for the subject and licence, then loads each row by id one at a time,
     * so the list keeps the draw order. A missing row throws at the !!.
     */
    private suspend fun loadByIds(): List<Examination> {
        val list = mutableListOf<Examination>()
        val ids = repository.loadRandomIdsSuspend(subjectType, 500, ChoiceLabelMapper.choiceLabels(licenseType))
        ids.forEachIndexed { index, id ->
            repository.loadByIdSuspend(id)!!.run {
                list.add(
                    Examination(
                        id = old_id!!,
                        index = index + 1,
                        questionType = questionType!!,
                        type = question!!,
                        option1 = QuestionOption("A", if (questionType != 3) option1 else "对"),
                        option2 = QuestionOption("B", if (questionType != 3) option2 else "错"),
                        option3 = QuestionOption("C", option3),
                        option4 = QuestionOption("D", option4),
                        answer = answer!!,
                        explain = explain,
                        pic = pic,
                        myanswer = myanswer,
                        result = ObservableInt(),
                        collect = ObservableBoolean(collect == 1),
                        collectTime = 0L
                    )
                )
                // Only type 2 saves each fetched question under this screen's timestamp. Types 6
                // and 7 read rows back with queryByCrtTime(timestamp), so the later screen must
                // receive the same timestamp value in its bundle.
                if (this@ExaminationListViewModel.examinationType == 2) {
                    TopicSaveCoroutine(
                        Topic(old_id, examinationSubject, examinationType, questionType, question, option1,
                            option2, option3, option4, answer, explain, pic, chapterCode,
                            chapterName, this@ExaminationListViewModel.timestamp, status, type, myanswer, result,
                            collect, collectTime))()
                }
            }
        }
        return list
    }

    /**
     * Draws 100 ids for subject 1 and 50 for any other subject, then builds the items the same way
     * as loadByIds.
     */
    private suspend fun loadByIdsChunked(): List<Examination> {
        val list = mutableListOf<Examination>()
        val ids = repository.loadRandomIdsSuspend(
            subjectType,
            if (subjectType == 1) 100 else 50,
            ChoiceLabelMapper.choiceLabels(licenseType)
        )
        ids.forEachIndexed { index, id ->
            repository.loadByIdSuspend(id)!!.run {
                list.add(
                    Examination(
                        id = old_id!!,
                        index = index + 1,
                        questionType = questionType!!,
                        type = question!!,
                        option1 = QuestionOption("A", if (questionType != 3) option1 else "对"),
                        option2 = QuestionOption("B", if (questionType != 3) option2 else "错"),
                        option3 = QuestionOption("C", option3),
                        option4 = QuestionOption("D", option4),
                        answer = answer!!,
                        explain = explain,
                        pic = pic,
                        myanswer = myanswer,
                        result = ObservableInt(),
                        collect = ObservableBoolean(collect == 1),
                        collectTime = 0L
                    )
                )
                // For type 2, each row is copied into a Topic that carries this screen's timestamp
                // and passed to TopicSaveCoroutine, which is invoked at once. Type 3 draws the
                // same way but stores nothing.
                if (this@ExaminationListViewModel.examinationType == 2) {
                    TopicSaveCoroutine(
                        Topic(old_id, examinationSubject, examinationType, questionType, question, option1,
                            option2, option3, option4, answer, explain, pic, chapterCode,
                            chapterName, this@ExaminationListViewModel.timestamp, status, type, myanswer, result,
                            collect, collectTime))()
                }
            }
        }
        return list
    }

    /**
     * Keeps rows whose stored result is 2, the value this class counts as wrong. The items start
     * with a result of 0 and no marks.
     */
    private suspend fun loadWrong(): List<Examination> {
        val list = mutableListOf<Examination>()
        val topics = repository.loadByTypeSuspend(ChoiceLabelMapper.choiceLabels(licenseType), subjectType).filter {
            it.result != null && it.result == 2
        }
        topics.forEachIndexed { index, topic ->
            list.add(
                Examination(
                    id = topic.old_id!!,
                    index = index + 1,
                    questionType = topic.questionType!!,
                    type = topic.question!!,
                    option1 = QuestionOption("A", if (topic.questionType != 3) topic.option1 else "对"),
                    option2 = QuestionOption("B", if (topic.questionType != 3) topic.option2 else "错"),
                    option3 = QuestionOption("C", topic.option3),
                    option4 = QuestionOption("D", topic.option4),
                    answer = topic.answer!!,
                    explain = topic.explain,
                    pic = topic.pic,
                    myanswer = topic.myanswer,
                    result = ObservableInt(),
                    collect = ObservableBoolean(topic.collect == 1),
                    collectTime = 0L
                )
            )
        }
        return list
    }

    /**
     * Rebuilds the exam saved under timestamp with the same 2, 3 and 0 option marks as
     * loadWithStatus. Here the chosen and correct checks go through AppUtils.answerContains and
     * ViewStyleHelper.answerContains.
     */
    private suspend fun loadFromTopics(): List<Examination> {
        val list = mutableListOf<Examination>()
        val topics = topicRepositoryLazy.value.getTopicDao().queryByCrtTime(timestamp)
        topics.forEachIndexed { index, topic ->
            if (firstUnansweredIndex == -1 && topic.myanswer == null) {
                firstUnansweredIndex = 0
            }
            val trueKey = if (topic.questionType == 3) "对" else "A"
            val falseKey = if (topic.questionType == 3) "错" else "B"

            val optionA = QuestionOption("A", if (topic.questionType == 3) "对" else topic.option1).apply {
                topic.myanswer?.let {
                    selectStatus.postValue(
                        if (AppUtils.answerContains(topic, trueKey)) {
                            if (ViewStyleHelper.answerContains(topic, trueKey)) 2 else 3
                        } else {
                            0
                        }
                    )
                }
            }

            val optionB = QuestionOption("B", if (topic.questionType == 3) "错" else topic.option2).apply {
                topic.myanswer?.let {
                    selectStatus.postValue(
                        if (AppUtils.answerContains(topic, falseKey)) {
                            if (ViewStyleHelper.answerContains(topic, falseKey)) 2 else 3
                        } else {
                            0
                        }
                    )
                }
            }

            val optionC = QuestionOption("C", topic.option3).apply {
                topic.myanswer?.let {
                    selectStatus.postValue(
                        if (AppUtils.answerContains(topic, "C")) {
                            if (ViewStyleHelper.answerContains(topic, "C")) 2 else 3
                        } else {
                            0
                        }
                    )
                }
            }

            val optionD = QuestionOption("D", topic.option4).apply {
                topic.myanswer?.let {
                    selectStatus.postValue(
                        if (AppUtils.answerContains(topic, "D")) {
                            if (ViewStyleHelper.answerContains(topic, "D")) 2 else 3
                        } else {
                            0
                        }
                    )
                }
            }

            list.add(
                Examination(
                    id = topic.old_id!!,
                    index = index + 1,
                    questionType = topic.questionType!!,
                    type = topic.question!!,
                    option1 = optionA,
                    option2 = optionB,
                    option3 = optionC,
                    option4 = optionD,
                    answer = topic.answer!!,
                    explain = topic.explain,
                    pic = topic.pic,
                    myanswer = topic.myanswer,
                    result = ObservableInt(topic.result ?: 0),
                    collect = ObservableBoolean(topic.collect == 1),
                    collectTime = 0L
                )
            )
        }
        return list
    }

    /**
     * Reads the same rows as loadFromTopics, but without option marks and with a result of 0; type
     * 7 uses this loader.
     */
    private suspend fun loadTopicHistory(): List<Examination> {

        val list = mutableListOf<Examination>()
        topicRepositoryLazy.value.getTopicDao().queryByCrtTime(timestamp).forEachIndexed { index, it ->
            list.add(
                Examination(
                    id = it.old_id!!,
                    index = index + 1,
                    questionType = it.questionType!!,
                    type = it.question!!,
                    option1 = QuestionOption("A", if (it.questionType != 3) it.option1 else "对"),
                    option2 = QuestionOption("B", if (it.questionType != 3) it.option2 else "错"),
                    option3 = QuestionOption("C", it.option3),
                    option4 = QuestionOption("D", it.option4),
                    answer = it.answer!!,
                    explain = it.explain,
                    pic = it.pic,
                    myanswer = it.myanswer,
                    result = ObservableInt(),
                    collect = ObservableBoolean(it.collect == 1),
                    collectTime = 0L
                )
            )
        }
        return list
    }

    /**
     * Cancels the task before the timer, then nulls both, so a second call finds nothing to cancel
     * and does nothing.
     */
    fun cancelTimer() {
        timerTask?.cancel()
        timer?.cancel()
        timer = null
        timerTask = null
    }
}
