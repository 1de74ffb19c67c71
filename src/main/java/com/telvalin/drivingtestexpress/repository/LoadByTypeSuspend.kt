package com.telvalin.drivingtestexpress.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 根据[examinationType]和[examinationSubject]获取题库
 * @param examinationType String
 * @param examinationSubject Int
 */
suspend fun DrivingRepository.loadByTypeSuspend(examinationType: String, examinationSubject: Int) = withContext(Dispatchers.IO) { getDao().getQuestionsByType(examinationType, examinationSubject) }
