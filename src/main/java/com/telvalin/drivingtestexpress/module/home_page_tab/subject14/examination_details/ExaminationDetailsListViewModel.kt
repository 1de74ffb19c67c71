/*
 * Builds the detail list for one saved exam, using the timestamp from the launch bundle to fetch
 * both the report card and the topics by creation time. loadData posts the report card to
 * reportCardData, then returns the list that loadExaminations builds. Each topic becomes an
 * Examination with four QuestionOption values. Each option's selectStatus comes from two
 * answerContains checks and is left unset when the topic has no recorded answer. List order and
 * numbering follow the order in which the topic DAO returns rows.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination_details

import android.app.Application
import android.os.Bundle

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData

import app.format.ViewStyleHelper
import app.util.AppUtils

import com.telvalin.drivingtestexpress.data.bean.Examination
import com.telvalin.drivingtestexpress.data.bean.QuestionOption
import com.telvalin.drivingtestexpress.module.base.MYBaseListViewModel
import com.telvalin.drivingtestexpress.repository.TopicDaoProvider
import com.telvalin.drivingtestexpress.repository.ReportCardRepository
import com.telvalin.drivingtestexpress.room.ReportCard
import com.telvalin.drivingtestexpress.room.Topic

class ExaminationDetailsListViewModel(app: Application, bundle: Bundle) : MYBaseListViewModel<Examination>(app) {

    /**
     * Bundle.getLong returns 0 when the key is absent, so a bundle without "timestamp" makes both
     * queries look up creation time 0 instead of failing here.
     */
    private val timestamp: Long = bundle.getLong("timestamp")

    /**
     * Written with postValue, so observers receive the report card on the main thread some time
     * after loadData has posted it, not synchronously.
     */
    val reportCardData: MutableLiveData<ReportCard> = MutableLiveData()

    override suspend fun loadData(): List<Examination> {
        // The report card is posted before the topics are queried, so observers can already have
        // the summary even if building the list later throws.
        reportCardData.postValue(ReportCardRepository.getReportCardDao().findByCrtTime(timestamp))
        return loadExaminations()
    }

    /**
     * Walks the topics saved under the same timestamp and turns each one into an Examination whose
     * options carry their answer status, returning them in DAO order.
     */
    suspend fun loadExaminations(): List<Examination> {
        val examinations = mutableListOf<Examination>()
        topicRepository.getTopicDao().queryByCrtTime(timestamp)
                .forEachIndexed { index, topic ->
                    // 判断题的选项为"对"/"错"
                    val questionOptionA: QuestionOption = if (topic.questionType == 3) {
                        QuestionOption("A", "对").apply {
                            //未作答时不标记
                            if (topic.myanswer == null) {
                                // Returning from apply skips every postValue, so for an unanswered
                                // topic none of the four options gets a status.
                                return@apply
                            }
                            if (AppUtils.answerContains(topic, "对")) {
                                if (ViewStyleHelper.answerContains(topic, "对")) {
                                    // Status is 2 when both checks contain the option, 3 when only
                                    // answerContains does, and 0 when it does not.
                                    selectStatus.postValue(2)
                                } else {
                                    selectStatus.postValue(3)
                                }
                            } else {
                                selectStatus.postValue(0)
                            }
                        }
                    } else {
                        QuestionOption("A", topic.option1).apply {
                            //未作答时不标记
                            if (topic.myanswer == null) {
                                return@apply
                            }
                            if (AppUtils.answerContains(topic, "A")) {
                                if (ViewStyleHelper.answerContains(topic, "A")) {
                                    selectStatus.postValue(2)
                                } else {
                                    selectStatus.postValue(3)
                                }
                            } else {
                                selectStatus.postValue(0)
                            }
                        }
                    }

                    // Option B mirrors option A: the fixed text for type 3, otherwise option2
                    // checked against the letter "B".
                    val questionOptionB: QuestionOption = if (topic.questionType == 3) {
                        QuestionOption("B", "错").apply {
                            //未作答时不标记
                            if (topic.myanswer == null) {
                                return@apply
                            }
                            if (AppUtils.answerContains(topic, "错")) {
                                if (ViewStyleHelper.answerContains(topic, "错")) {
                                    selectStatus.postValue(2)
                                } else {
                                    selectStatus.postValue(3)
                                }
                            } else {
                                selectStatus.postValue(0)
                            }
                        }
                    } else {
                        QuestionOption("B", topic.option2).apply {
                            //未作答时不标记
                            if (topic.myanswer == null) {
                                return@apply
                            }
                            if (AppUtils.answerContains(topic, "B")) {
                                if (ViewStyleHelper.answerContains(topic, "B")) {
                                    selectStatus.postValue(2)
                                } else {
                                    selectStatus.postValue(3)
                                }
                            } else {
                                selectStatus.postValue(0)
                            }
                        }
                    }
                    // Options C and D are built the same way for every question type, including
                    // type 3, from option3 and option4 and matched by letter.
                    val questionOptionC = QuestionOption("C", topic.option3).apply {
                        //未作答时不标记
                        if (topic.myanswer == null) {
                            return@apply
                        }
                        if (AppUtils.answerContains(topic, "C")) {
                            if (ViewStyleHelper.answerContains(topic, "C")) {
                                selectStatus.postValue(2)
                            } else {
                                selectStatus.postValue(3)
                            }
                        } else {
                            selectStatus.postValue(0)
                        }
                    }

                    val questionOptionD = QuestionOption("D", topic.option4).apply {
                        //未作答时不标记
                        if (topic.myanswer == null) {
                            return@apply
                        }
                        if (AppUtils.answerContains(topic, "D")) {
                            if (ViewStyleHelper.answerContains(topic, "D")) {
                                selectStatus.postValue(2)
                            } else {
                                selectStatus.postValue(3)
                            }
                        } else {
                            selectStatus.postValue(0)
                        }
                    }

                    // old_id, questionType, question and answer must all be non-null. A null in
                    // any of them throws on !! and aborts the whole list, not just that topic.
                    examinations.add(element = Examination(
                            id = topic.old_id!!,
                            index = index + 1,
                            questionType = topic.questionType!!,
                            type = topic.question!!,
                            option1 = questionOptionA,
                            option2 = questionOptionB,
                            option3 = questionOptionC,
                            option4 = questionOptionD,
                            answer = topic.answer!!,
                            explain = topic.explain,
                            pic = topic.pic,
                            myanswer = topic.myanswer,
                            result = ObservableInt(topic.result ?: 0),
                            collect = ObservableBoolean((topic.collect ?: 0) == 1),
                            collectTime = 0L
                    ))
                }
        // An empty query result yields an empty list, while the report card has still been posted.
        return examinations
    }

    /**
     * The topic DAO's holder is first used inside a load, not when the view model is constructed.
     */
    private val topicRepository: TopicDaoProvider by lazy { TopicDaoProvider }
}
