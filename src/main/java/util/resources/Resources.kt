package util.resources

import android.content.res.Resources
import app.context.AppContextHolder

/**
 * @describe：资源读取
 */
fun getResources(): Resources {
    // AppContextHolder.context must be set before the first call.
    return AppContextHolder.context.resources
}
