// Stand-in for the data-binding mapper of the maker's Huifu WeChat payment module (com.welsalia.huifuwepay): it maps
// the module's one layout held here, the payment waiting dialog.
package com.welsalia.huifuwepay

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.welsalia.huifuwepay.databinding.HuifuPayDialogBindingImpl

class DataBinderMapperImpl : com.welsalia.base.DataBinderMapperImpl() {
    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View?, layoutId: Int): ViewDataBinding? =
        if (layoutId == R.layout.huifu_pay_dialog && view?.tag == TAG) HuifuPayDialogBindingImpl(bindingComponent, view) else null

    override fun getLayoutId(tag: String?): Int = if (tag == TAG) R.layout.huifu_pay_dialog else 0

    private companion object {
        const val TAG = "layout/huifu_pay_dialog_0"
    }
}
