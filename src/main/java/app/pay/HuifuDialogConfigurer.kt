package app.pay

import com.welsalia.huifuwepay.R
import com.welsalia.huifuwepay.databinding.HuifuPayDialogBinding
import com.rainy.dialog.CommonBindDialog

/**
 * 汇付支付弹窗的布局与按钮绑定配置
 */
object HuifuDialogConfigurer : (CommonBindDialog<HuifuPayDialogBinding>) -> Unit {
    override fun invoke(d: CommonBindDialog<HuifuPayDialogBinding>) {
        d.OooOo00 = R.layout.huifu_pay_dialog
        d.OooOO0(false)
        d.OooOO0O(false)
        d.OooOOoo = HuifuPayDialogBinder
    }
}
