// Stand-in for the maker's Huifu WeChat payment module (com.welsalia.huifuwepay): the page telling that a payment
// failed (extras INTENT_GOOD_NAME, INTENT_AMOUNT, INTENT_ORDER_NO); a tap closes it.
package com.welsalia.huifuwepay.module.fail

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class HuifuPayFailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val amount = intent.getFloatExtra("INTENT_AMOUNT", 0f)
        setContentView(TextView(this).apply {
            gravity = Gravity.CENTER
            text = "支付未完成\n${intent.getStringExtra("INTENT_GOOD_NAME").orEmpty()}  ¥${"%.2f".format(amount)}\n" +
                "订单号：${intent.getStringExtra("INTENT_ORDER_NO").orEmpty()}"
            setOnClickListener { finish() }
        })
    }
}
