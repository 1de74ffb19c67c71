package statusbar

import android.app.Activity
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

/** The app's status bar settings, done by QMUI's QMUIStatusBarHelper: a translucent bar, and dark icons on it. */
object StatusBarHelper {
    fun translucent(activity: Activity) = QMUIStatusBarHelper.translucent(activity)
    fun setTranslucent(activity: Activity) = translucent(activity)
    fun setupImmersive(activity: Activity) = translucent(activity)
    fun setup(activity: Activity) = translucent(activity)

    fun setStatusBarLightMode(activity: Activity?) {
        if (activity != null) QMUIStatusBarHelper.setStatusBarLightMode(activity)
    }
    fun setLightMode(activity: Activity?) = setStatusBarLightMode(activity)
    fun setupLightMode(activity: Activity?) = setStatusBarLightMode(activity)
    fun setupStyle(activity: Activity?) = setStatusBarLightMode(activity)

    fun setupStatusBar(activity: Activity) {
        translucent(activity)
        setStatusBarLightMode(activity)
    }
    fun applyStatusBar(activity: Activity) = setupStatusBar(activity)
}
