/*
 * When invoked, inserts the held topic through the DAO that TopicDaoProvider supplies.
 */
package com.telvalin.drivingtestexpress.repository

import com.telvalin.drivingtestexpress.room.Topic

class TopicSaveCoroutine(private val topic: Topic) {
    suspend operator fun invoke() {
        TopicDaoProvider.getTopicDao().insertTopics(topic)
    }
}
