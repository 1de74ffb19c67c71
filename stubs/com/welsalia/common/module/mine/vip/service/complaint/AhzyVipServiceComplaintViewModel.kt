// Stand-in for the maker's VIP complaint page model (com.welsalia.common): it holds the maker's API, which the
// page would post the complaint through; the page is not held here.
package com.welsalia.common.module.mine.vip.service.complaint

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.net.AhzyApi

class AhzyVipServiceComplaintViewModel(app: Application, val api: AhzyApi) : AhzyViewModel(app)
