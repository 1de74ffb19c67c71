/*
 * On each timer tick, posts the view model's remaining seconds as an mm:ss title, then counts down
 * one second or, at zero, stops the timer and reports a timeout.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination

import java.util.TimerTask

class CountdownTask(val viewModel: ExaminationListViewModel) : TimerTask() {
    override fun run() {
        viewModel.apply {
            // postValue is used because a TimerTask runs off the main thread; for example, 125
            // seconds shows as 02:05.
            val minutes = examDurationSeconds / 60
            val seconds = examDurationSeconds % 60
            title.postValue(String.format("%02d:%02d", minutes, seconds))

            // 判断考试剩余时间是否已用完
            if (examDurationSeconds <= 0) {
                // 取消定时任务
                cancelTimer()
                listener?.onExamTimeout()
            } else {
                examDurationSeconds--
            }
        }
    }
}
