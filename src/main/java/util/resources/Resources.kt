package util.resources

import android.content.res.Resources
import app.global.AppGlobals

/**
 * @describe：资源读取
 */
fun getResources(): Resources {
    // AppGlobals.context must be set before the first call.
    return AppGlobals.context.resources
}
