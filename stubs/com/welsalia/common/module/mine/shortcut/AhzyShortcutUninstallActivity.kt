// Stand-in for the maker's mine module (com.welsalia.common.module.mine.shortcut): the page a home-screen shortcut
// opens to offer uninstalling the app; its button asks the system to delete this app (ArchClickListener, code 3).
package com.welsalia.common.module.mine.shortcut

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.welsalia.base.arch.ArchClickListener

class AhzyShortcutUninstallActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            text = "卸载应用"
            setOnClickListener(ArchClickListener(this@AhzyShortcutUninstallActivity, 3))
        })
    }
}
