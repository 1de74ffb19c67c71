// Stand-in for the maker's mine module (com.welsalia.common.module.mine): the mine page's view model.
package com.welsalia.common.module.mine

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel

open class AhzyMineViewModel(app: Application) : AhzyViewModel(app)
