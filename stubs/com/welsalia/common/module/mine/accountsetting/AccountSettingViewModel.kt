// Stand-in for the maker's account-settings page model (com.welsalia.common): the page is not held here, so its
// model holds nothing beyond the application.
package com.welsalia.common.module.mine.accountsetting

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel

class AccountSettingViewModel(app: Application) : AhzyViewModel(app)
