package com.telvalin.drivingtestexpress.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 按[examinationSubject]和[examinationType]获取[count]个随机题目id
 * @param examinationSubject Int
 * @param count Int
 * @param examinationType String
 */
suspend fun DrivingRepository.loadRandomIdsSuspend(examinationSubject: Int, count :Int, examinationType: String) = withContext(Dispatchers.IO) { getDao().getRandomQuestionIds(examinationSubject,count, examinationType) }
