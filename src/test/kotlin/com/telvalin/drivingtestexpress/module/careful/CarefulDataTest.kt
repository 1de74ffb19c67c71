package com.telvalin.drivingtestexpress.module.careful

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.telvalin.drivingtestexpress.R
import com.telvalin.drivingtestexpress.data.bean.IdentificationItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The data the careful tab and the traffic-sign pages read: arrays, numbers written in the code, the sign list. */
@RunWith(RobolectricTestRunner::class)
class CarefulDataTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun numbersWrittenInTheCodeNameTheirResources() {
        assertEquals(2130903042, R.array.naben_liucheng)
        assertEquals(2130903051, R.array.shixiqi_car)
        assertEquals(2130903057, R.array.naben_liucheng_flow)
        assertEquals(2131558547, R.layout.item_traffic_sign_details)
        assertEquals(listOf(2131363167, 2131363041, 2131363040), listOf(R.id.tab_layout, R.id.rcv_careful1, R.id.rcv_careful))
    }

    @Test
    fun everyCarefulEntryHasItsIconByPosition() {
        val lists = mapOf(R.array.array_careful2 to "cha_icon", R.array.array_careful to "ic_careful_")
        assertEquals(listOf(6, 10), lists.keys.map { app.resources.getStringArray(it).size })
        for ((array, prefix) in lists) {
            for (i in app.resources.getStringArray(array).indices) {
                assertNotEquals(prefix + i, 0, app.resources.getIdentifier(prefix + i, "drawable", app.packageName))
            }
        }
    }

    @Test
    fun detailArraysLoadAsNewLists() {
        val viewModel = CarefulDetailViewModel(app)
        val steps = viewModel.loadStringArray(2130903057)
        steps.add("x")
        assertEquals(steps.size - 1, viewModel.loadStringArray(2130903057).size)
        assertTrue(viewModel.loadStringArray(2130903042).isNotEmpty())
    }

    @Test
    fun signListParsesIntoCategoriesWhosePicturesShip() {
        val json = app.assets.open("Identification.json").bufferedReader().readText()
        val type = Types.newParameterizedType(List::class.java, IdentificationItem::class.java)
        val items = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter<List<IdentificationItem>>(type).fromJson(json)!!
        assertEquals(listOf("禁令标志", "警告标志", "指示标志"), items.map { it.title })
        for (sign in items.flatMap { it.list }) app.assets.open(sign.img).close()
    }
}
