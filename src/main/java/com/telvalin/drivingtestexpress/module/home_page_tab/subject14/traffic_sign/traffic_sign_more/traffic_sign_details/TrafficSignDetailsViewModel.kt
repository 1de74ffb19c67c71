/*
 * Reads the sign-group title and the starting page index from the argument bundle. Bundle.getInt
 * returns 0 when "position" is missing.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab.subject14.traffic_sign.traffic_sign_more.traffic_sign_details

import android.app.Application
import android.os.Bundle
import com.telvalin.drivingtestexpress.module.base.MYBaseViewModel

class TrafficSignDetailsViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {
    val title = bundle.getString("title")
    val position = bundle.getInt("position")
}
