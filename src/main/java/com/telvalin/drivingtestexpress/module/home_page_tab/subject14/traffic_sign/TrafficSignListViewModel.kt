/*
 * Loads the traffic-sign categories from the bundled Identification.json asset and parses them
 * with Moshi into a list of IdentificationItem. Every failure, including a missing file, empty
 * text or a null parse result, ends in an empty list rather than an error.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab.subject14.traffic_sign

import android.app.Application
import com.telvalin.drivingtestexpress.MyApplication
import com.telvalin.drivingtestexpress.data.bean.IdentificationItem
import com.telvalin.drivingtestexpress.module.base.MYBaseListViewModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory as JsonAdapterFactory
import org.json.JSONException

class TrafficSignListViewModel(app: Application) : MYBaseListViewModel<Any>(app) {

    override suspend fun loadData(): List<IdentificationItem> =
        runCatching {
            val context = MyApplication.getInstance()
            // 从assets读取信息
            val bis = context.assets.open("Identification.json")
            // The buffer is sized by available() and filled by a single read call.
            val buffer = ByteArray(bis.available())
            bis.read(buffer)
            bis.close()

            // 转为JSON字符串
            val jsonStr = String(buffer, charset("UTF-8"))
            if (jsonStr.isEmpty()) throw JSONException("无法获取交通标志数据")

            // 数据模型转换
            val moshi = Moshi.Builder()
                .add(JsonAdapterFactory())
                .build()
            val items =
                moshi.adapter<List<IdentificationItem>>(Types.newParameterizedType(List::class.java, IdentificationItem::class.java))
                    .fromJson(jsonStr)

            // fromJson returns null for a JSON null, and throwing here sends that case to
            // getOrElse as well.
            items ?: throw JSONException("解析题库数据错误")
        }.getOrElse { emptyList() }  // 捕获异常，返回空列表
}
