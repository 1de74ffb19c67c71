// Stand-in for the maker's web page model (com.welsalia.common): it holds the maker's API; the page itself is the
// WebPageFragment stand-in.
package com.welsalia.common.module.web

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.net.AhzyApi

class WebPageViewModel(app: Application, val api: AhzyApi) : AhzyViewModel(app)
