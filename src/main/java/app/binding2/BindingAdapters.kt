/*
 * Data-binding adapters that turn one millisecond countdown value into two-digit minute, second
 * and trailing-digit text. They also load question images through Glide with a configured URL
 * prefix and attach a press-scale touch listener. Each countdown adapter reads the same value on
 * its own.
 */
package app.binding2

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.welsalia.common.util.ConfigUtil
import com.bumptech.glide.Glide

/**
 * 倒计时毫秒（后两位）
 */
@BindingAdapter("bindCountDownMillis")
fun TextView.bindCountDownMillis(modifyTime: Long) {
    modifyTime.let {
        // Keeps the last two digits of the raw millisecond count. For example, 65432 % 100 = 32
        // shows "32", and 5 shows "05".
        val mm = it % 100
        text = if (mm < 10) "0${mm}" else mm.toString()
    }
}

/**
 * 倒计时分钟
 */
@BindingAdapter("bindCountDownMinute")
fun TextView.bindCountDownMinute(modifyTime: Long) {
    modifyTime.let {
        // Whole minutes with no upper cap. For example, 125000 / 60000 = 2 shows "02", while
        // 6000000 shows "100".
        val mm = it / 60000
        text = if (mm < 10) "0${mm}" else mm.toString()
    }
}

/**
 * 倒计时秒
 */
@BindingAdapter("bindCountDownSecond")
fun TextView.bindCountDownSecond(modifyTime: Long) {
    modifyTime.let {
        val minute = it / 60000
        // Strips the whole minutes first. For example, 125000 - 2 * 60000 = 5000, and 5000 / 1000
        // = 5 shows "05".
        val ss = (it - minute * 60000) / 1000
        text = if (ss < 10) "0${ss}" else ss.toString()
    }
}

/**
 * 加载题目图片，地址前拼接配置中的图片地址前缀
 */
@BindingAdapter("loadQuestionImageUrl")
fun ImageView.loadQuestionImageUrl(url: String?) {
    // A null or empty URL returns before Glide is called, so the view keeps whatever image it
    // already shows.
    if (url == null || url.isEmpty()) return
    // When the config key has no value, the prefix becomes empty and the URL is loaded as given.
    val finalUrl = (ConfigUtil.getString("question_image_ulr") ?: "") + url
    Glide.with(this).load(finalUrl).into(this)
}

/**
 * 设置按压缩放的触摸监听
 */
@SuppressLint("ClickableViewAccessibility")
@BindingAdapter("bindClickScale")
fun View.bindClickScale() {
    setOnTouchListener(PressScaleListener())
}
