// Stand-in for the maker's window helper: lets a window lay out into the display cutout (API 28+).
package window

import android.os.Build
import android.view.WindowManager

object WindowUtils {
    fun applyDisplayCutout(params: WindowManager.LayoutParams) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }
}
