package com.telvalin.drivingtestexpress.repository

import com.telvalin.drivingtestexpress.room.RoomManager
import com.telvalin.drivingtestexpress.room.Topic
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The shipped bank through the repositories and the DAOs' SQL. */
@RunWith(RobolectricTestRunner::class)
class QuestionBankTest {
    private val repository = DrivingRepository()

    @Before
    fun openBank() {
        RoomManager.instance = null
    }

    @After
    fun closeBank() {
        RoomManager.instance?.close()
        RoomManager.instance = null
    }

    @Test
    fun eachCarTypeAndSubjectHasBothKindsOfQuestion() = runBlocking {
        for (label in listOf("C1,C2,C3", "A2,B2", "A1,A3,B1", "D,E,F")) for (subject in listOf(1, 4)) {
            val questions = repository.loadByTypeSuspend(label, subject)
            assertTrue(questions.any { it.questionType == 3 && it.answer in listOf("对", "错") })
            assertTrue(questions.any { it.questionType != 3 && it.answer!!.all { c -> c in "ABCD" } })
        }
        assertTrue(repository.loadByTypeSuspend("C1,C2,C3", 1).any { it.pic != null })
    }

    @Test
    fun randomIdsAreDistinctFromTheRightSubjectAndAtMostTheCount() = runBlocking {
        val all = repository.saveRecordsSuspend(4, 100, "A2,B2")
        assertEquals(4, all.toSet().size)
        val three = repository.saveRecordsSuspend(1, 3, "A2,B2")
        assertEquals(3, three.size)
        three.forEach { assertEquals(1, repository.loadByIdSuspend(it)!!.examinationSubject) }
    }

    @Test
    fun answerAndCollectAreSavedByOldId() = runBlocking {
        val question = repository.loadByTypeSuspend("D,E,F", 4).first()
        AnswerSaveCoroutine(question.old_id!!, 2, repository, "B")()
        repository.saveRecords(question.old_id!!, 1, "1700000000000")
        val saved = repository.loadByIdSuspend(question.id)!!
        assertEquals("B", saved.myanswer)
        assertEquals(2, saved.result)
        assertEquals(1, saved.collect)
        assertEquals("1700000000000", saved.collectTime)
    }

    @Test
    fun aPaperIsSavedUnderItsTimestampAndItsAnswersUpdated() = runBlocking {
        val first = repository.loadByTypeSuspend("C1,C2,C3", 1).first()
        val topic = first.run {
            Topic(old_id, examinationSubject, examinationType, questionType, question, option1, option2, option3, option4,
                answer, explain, pic, chapterCode, chapterName, 42L, status, type, myanswer, result, collect, collectTime)
        }
        TopicSaveCoroutine(topic)()
        TopicSaveCoroutine(topic.copy(crtTime = 43L))()
        AnswerUpdateCoroutine(first.old_id!!, 42L, "对", 1)()
        val paper = QuestionDaoProvider.getQuestionDao().queryByCrtTime(42L)
        assertEquals(1, paper.size)
        assertEquals("对", paper[0].myanswer)
        assertEquals(1, paper[0].result)
        assertNull(QuestionDaoProvider.getQuestionDao().queryByCrtTime(43L)[0].myanswer)
    }

}
