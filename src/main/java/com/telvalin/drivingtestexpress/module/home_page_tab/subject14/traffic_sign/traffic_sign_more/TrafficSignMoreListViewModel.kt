/*
 * Reads the bundled asset Identification.json and parses it with Moshi into IdentificationItem
 * groups. It keeps only the groups whose title equals the "title" argument and flattens their
 * entries into one list.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab.subject14.traffic_sign.traffic_sign_more

import android.app.Application
import android.os.Bundle
import com.telvalin.drivingtestexpress.MyApplication
import com.telvalin.drivingtestexpress.data.bean.DataDesc
import com.telvalin.drivingtestexpress.data.bean.IdentificationItem
import com.telvalin.drivingtestexpress.module.base.MYBaseListViewModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.json.JSONException
import java.nio.charset.Charset

class TrafficSignMoreListViewModel(app: Application, bundle: Bundle) : MYBaseListViewModel<DataDesc>(app) {
    /**
     * If the key is absent this is null, and the filter then keeps only groups whose title is also
     * null.
     */
    val title: String? = bundle.getString("title")

    /**
     * getOrDefault turns every failure here into an empty list. For example, two matching groups
     * of 4 and 5 signs give 9 items in file order.
     */
    override suspend fun loadData() = runCatching {
        val inputStream = MyApplication.getInstance().assets.open("Identification.json")
        //2、将inputStream输入流变成byte数组
        val jsonByte = ByteArray(inputStream.available())
        inputStream.read(jsonByte)
        inputStream.close()

        //3、将JSON字节数组变成JSON字符串
        val charset: Charset = charset("UTF-8")
        val json = String(jsonByte, charset)
        // An empty asset is treated as an error, so it also ends as an empty list.
        if (json.isEmpty()) {
            throw JSONException("无法获取交通标志数据")
        }
        //4、将JSon字符串转化成列表对象
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val type = Types.newParameterizedType(List::class.java, IdentificationItem::class.java)
        val adapter = moshi.adapter<List<IdentificationItem>>(type)
        // fromJson can return null, for example for a literal JSON null; that is turned into an
        // exception too.
        adapter.fromJson(json) ?: throw JSONException("解析题库数据错误")
    }.getOrDefault(listOf())
        .filter { it.title == title }
        .flatMap { it.list }
}
