package com.telvalin.drivingtestexpress.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 根据[id]获取题目
 * @param id Int
 */
suspend fun DrivingRepository.loadByIdSuspend(id: Int) = withContext(Dispatchers.IO) { getDao().getQuestionById(id) }
