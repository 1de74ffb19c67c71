/*
 * Holds the fixed video catalogue for the home video tab as two in-memory lists, one per subject,
 * filled once when the view model is created. HomeVideoFragment submits one of the two lists to
 * its adapter, depending on its type argument. Nothing is loaded or changed later, so the adapter
 * always receives the same entries.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab

import android.app.Application
import com.telvalin.drivingtestexpress.data.bean.VideoBean
import com.telvalin.drivingtestexpress.module.base.MYBaseViewModel

class HomeVideoViewModel(application: Application) : MYBaseViewModel(application) {

    val subject2Videos = arrayListOf<VideoBean>()

    /**
     * Kotlin runs initializers and init blocks in declaration order, so each init block must stay
     * below the list it fills; moved above it, the list would not yet be initialised. Ids run from
     * 1 to 7 here and continue from 8 to 11 in the subject-three list, so no id repeats across the
     * two lists.
     */
    init {
        subject2Videos.add(VideoBean(1, "icon3", "科目二倒车入库打满了怎么调整", "http://cdn.media.example/product-matrix/wallpaper/video/c8d9293f403973a5c26ed5c5b819869b.mp4"))
        subject2Videos.add(VideoBean(2, "icon2", "倒车入库适合新手的最简单方法", "http://cdn.media.example/product-matrix/wallpaper/video/28bd0d27cb09422c0f8c9d742a436cb0.mp4"))
        subject2Videos.add(VideoBean(3, "icon5", "科目二考试五项全点位详细攻略", "http://cdn.media.example/product-matrix/wallpaper/video/efc682ee5a5742f4bc76bf5f3babee8d.mp4"))
        subject2Videos.add(VideoBean(4, "icon1", "倒车入库满分通过最详细点位教学", "http://cdn.media.example/product-matrix/wallpaper/video/77ec08419950078c119ba0309ac785db.mp4"))
        subject2Videos.add(VideoBean(5, "icon6", "科目二五项考试全过程", "http://cdn.media.example/product-matrix/wallpaper/video/2d1de217bedb7e691e022f35c7a5f35b.mp4"))
        subject2Videos.add(VideoBean(6, "icon4", "科目二倒车入库攻略", "http://cdn.media.example/product-matrix/wallpaper/video/073fda63e79b074da8ee209df3f26a6c.mp4"))
        subject2Videos.add(VideoBean(7, "icon7", "科目二右倒库最简单版本教学", "http://cdn.media.example/product-matrix/wallpaper/video/a934fe49922353c764b4d2e00d911202.mp4"))
    }

    val subject3Videos = arrayListOf<VideoBean>()

    init {
        subject3Videos.add(VideoBean(8, "icon10", "科目三一定不能错的十个点", "http://cdn.media.example/product-matrix/wallpaper/video/be3944646319c16c762279abfbf4fc2e.mp4"))
        subject3Videos.add(VideoBean(9, "icon11", "停车是先踩离合还是先踩刹车", "http://cdn.media.example/product-matrix/wallpaper/video/d20180c28a8fd84afce7a550d251bbe9.mp4"))
        subject3Videos.add(VideoBean(10, "icon8", "科目三考试中途能不能停车", "http://cdn.media.example/product-matrix/wallpaper/video/8744bab2ad695a366f88034a522490e5.mp4"))
        subject3Videos.add(VideoBean(11, "icon9", "科目三全程16项详细讲解", "http://cdn.media.example/product-matrix/wallpaper/video/ea1d814dcc3437fe615dd42488b8b9d5.mp4"))
    }
}
