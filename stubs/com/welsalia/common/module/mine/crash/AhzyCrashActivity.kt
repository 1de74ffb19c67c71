// Stand-in for the maker's mine module (com.welsalia.common.module.mine.crash): the debug page showing the last
// crash's report; no crash is recorded here, so the page is empty.
package com.welsalia.common.module.mine.crash

import androidx.appcompat.app.AppCompatActivity

class AhzyCrashActivity : AppCompatActivity()
