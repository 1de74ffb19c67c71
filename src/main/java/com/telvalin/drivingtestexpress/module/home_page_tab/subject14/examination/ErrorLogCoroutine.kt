/*
 * Reads the fragment's simple class name as a tag, along with the error's string form.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination

internal class ErrorLogCoroutine(private val fragment: ExaminationListFragment) {

    suspend fun invoke(error: Throwable) {
        // 读取日志标签与异常信息
        val tag = fragment.javaClass.simpleName
        error.toString()
    }

}
