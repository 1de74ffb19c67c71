// Stand-in for the maker's WeChat sign-in page model (com.welsalia.common): sign-in is a service that is left
// out; the model keeps the page's arguments and signs nobody in.
package com.welsalia.common.module.wechatlogin

import android.app.Application
import android.os.Bundle
import com.welsalia.common.module.base.AhzyViewModel

class WeChatLoginViewModel(app: Application, val arguments: Bundle?) : AhzyViewModel(app)
