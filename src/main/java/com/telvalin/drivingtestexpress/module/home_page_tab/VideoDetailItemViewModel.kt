/*
 * Holds the video URL and title read from the argument bundle, along with a refresh flag that
 * starts as false.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab

import android.app.Application
import android.os.Bundle

import androidx.databinding.ObservableField

import com.telvalin.drivingtestexpress.module.base.MYBaseViewModel

class VideoDetailItemViewModel(app: Application) : MYBaseViewModel(app) {
    lateinit var videoUrl:String
    lateinit var title:String
    val enableRefresh = ObservableField(false)


    override fun initArguments(bundle: Bundle?) {
        // A null bundle or a missing key throws NullPointerException. If only the title is
        // missing, videoUrl is already set when it throws.
        videoUrl = bundle!!.getString("intent_video_url")!!
        title = bundle.getString("intent_video_title")!!
    }
}
