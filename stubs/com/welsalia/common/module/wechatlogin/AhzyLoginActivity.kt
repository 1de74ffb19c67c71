// Stand-in for the maker's WeChat login module (com.welsalia.common.module.wechatlogin): the sign-in page. Sign-in
// is a service that is left out, so nobody gets signed in: the page tells so and the user can only cancel
// (RESULT_CANCELED). launchLogin calls onSuccess at once for a user who is already signed in.
package com.welsalia.common.module.wechatlogin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.welsalia.common.AppSignHelper

class AhzyLoginActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(Activity.RESULT_CANCELED)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(TextView(context).apply { text = "微信登录暂不可用" })
            addView(TextView(context).apply {
                id = android.R.id.button2
                text = "取消"
                setPadding(0, 48, 0, 0)
                setOnClickListener { finish() }
            })
        })
    }

    /** Launches the sign-in page from the activity's registry: RESULT_OK is success. */
    class LoginResultLauncherLifecycleObserver(private val registry: ActivityResultRegistry) : DefaultLifecycleObserver {
        var mSuccessCallback: (() -> Unit)? = null
        var mFailCallback: (() -> Unit)? = null
        lateinit var mGetResultLauncher: ActivityResultLauncher<Intent>

        override fun onCreate(owner: LifecycleOwner) {
            mGetResultLauncher = registry.register("ahzy_login_result", ActivityResultContracts.StartActivityForResult()) { result ->
                val success = mSuccessCallback
                val fail = mFailCallback
                mSuccessCallback = null
                mFailCallback = null
                if (result.resultCode == Activity.RESULT_OK) success?.invoke() else fail?.invoke()
            }
        }
    }

    companion object {
        fun launchLogin(
            observer: LoginResultLauncherLifecycleObserver,
            context: Context,
            toastMsg: String?,
            onFail: () -> Unit,
            onSuccess: () -> Unit
        ) {
            if (AppSignHelper.getUser(context) != null) {
                onSuccess()
                return
            }
            if (toastMsg != null) Toast.makeText(context, toastMsg, Toast.LENGTH_SHORT).show()
            observer.mSuccessCallback = onSuccess
            observer.mFailCallback = onFail
            observer.mGetResultLauncher.launch(Intent(context, AhzyLoginActivity::class.java))
        }
    }
}
