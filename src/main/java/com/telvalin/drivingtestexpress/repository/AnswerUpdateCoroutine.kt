/*
 * When invoked, writes crtTime, myanswer and result to the topic stored under oldId, using the DAO
 * from TopicDaoProvider.
 */
package com.telvalin.drivingtestexpress.repository

class AnswerUpdateCoroutine(private val oldId: Int, private val crtTime: Long, private val myanswer: String, private val result: Int) {
    suspend operator fun invoke() {
        TopicDaoProvider.getTopicDao().updateTopicResult(oldId, crtTime, myanswer, result)
    }
}
