/*
 * Configures the Huifu pay dialog: it sets the layout, blocks dismissal and attaches the view
 * binder.
 */
package app.pay

import com.welsalia.huifuwepay.R
import com.welsalia.huifuwepay.databinding.HuifuPayDialogBinding
import com.rainy.dialog.CommonBindDialog

/**
 * 汇付支付弹窗的布局与按钮绑定配置
 */
object HuifuDialogConfigurer : (CommonBindDialog<HuifuPayDialogBinding>) -> Unit {
    override fun invoke(d: CommonBindDialog<HuifuPayDialogBinding>) {
        d.mResLayoutId = R.layout.huifu_pay_dialog
        // The dialog closes neither by back press nor by an outside touch, only through its bound
        // buttons.
        d.cancelable = false
        d.canceledOnTouchOutside = false
        d.mOnBindView = HuifuPayDialogBinder
    }
}
