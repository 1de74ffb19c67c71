// Stand-in for the maker's dialog library (com.rainy.dialog): a plain dialog whose buttons are described by
// wrappers (run a callback, and close the dialog first when dismissOnClick).
package com.rainy.dialog

import android.app.Dialog

class SweetDialog {
    var dialog: Dialog? = null

    class Wrapper(val dismissOnClick: Boolean = true, val callback: (() -> Unit)? = null)
}
