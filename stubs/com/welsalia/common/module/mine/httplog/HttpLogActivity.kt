// Stand-in for the maker's common module (com.welsalia.common.module.mine.httplog): the debug page listing the
// recorded HTTP exchanges. Nothing is recorded here, so the page is empty.
package com.welsalia.common.module.mine.httplog

import androidx.appcompat.app.AppCompatActivity

class HttpLogActivity : AppCompatActivity()
