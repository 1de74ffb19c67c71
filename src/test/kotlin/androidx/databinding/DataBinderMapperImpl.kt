package androidx.databinding

import android.view.View

/**
 * Test-only form of the mapper that the data-binding compiler generates for an app (DataBindingUtil creates it):
 * a root tagged "layout/<name>_0" gets the app's <Name>BindingImpl. Drop it once main has the generated one.
 */
class DataBinderMapperImpl : DataBinderMapper() {
    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? {
        val tag = view.tag as? String ?: return null
        val name = tag.removePrefix("layout/").substringBeforeLast('_').split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }
        val impl = Class.forName("com.telvalin.drivingtestexpress.databinding.${name}BindingImpl")
        return impl.getConstructor(DataBindingComponent::class.java, View::class.java).newInstance(component, view) as ViewDataBinding
    }

    override fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null

    override fun getLayoutId(tag: String?): Int = 0

    override fun convertBrIdToString(localId: Int): String? = null
}
