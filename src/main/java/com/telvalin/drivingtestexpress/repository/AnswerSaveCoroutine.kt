package com.telvalin.drivingtestexpress.repository

import app.data.QuestionDao

class AnswerSaveCoroutine(private val id: Int, private val result: Int, private val repository: DrivingRepository, private val myanswer: String?) {
    suspend operator fun invoke() {
        // The DAO comes from the supplied repository, not from TopicDaoProvider.
        val dao: QuestionDao = repository.getDao()
        dao.updateAnswer(id, result, myanswer)
    }
}
