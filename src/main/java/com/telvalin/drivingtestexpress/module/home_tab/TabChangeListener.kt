/*
 * On every tab change this logs the tab id and shows an interstitial. Once the ad closes, it sets
 * visibleState to false for tabs 0 and 2 and to true for tabs 1 and 3. It then reports the tab id
 * to Sensors analytics.
 */
package com.telvalin.drivingtestexpress.module.home_tab

import android.widget.TabHost
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.log2.Logger

class TabChangeListener(val activity: HomeTabActivity): TabHost.OnTabChangeListener {
    override fun onTabChanged(tabId: String?) {
        Logger.info("onTabChanged() called with: tabId = [$tabId]")

        activity.binding.run {
            // The branch reads tabhost.currentTab rather than tabId, and any index outside 0 to 3
            // shows no ad.
            when (tabhost.currentTab) {
                0-> {
                    activity.showInterstitialAd {
                        activity.visibleState.value = false
                    }
                }
                1-> {
                    activity.showInterstitialAd {
                        activity.visibleState.value = true
                    }
                }
                2-> {
                    activity.showInterstitialAd {
                        activity.visibleState.value = false
                    }
                }
                3-> {
                    activity.showInterstitialAd {
                        activity.visibleState.value = true
                    }
                }
            }
        }

        // Tracking runs immediately and does not wait for the ad to close.
        SensorsDataAutoTrackHelper.trackTabHost(tabId)
    }
}
