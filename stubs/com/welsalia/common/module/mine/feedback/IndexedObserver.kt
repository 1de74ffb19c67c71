// Stand-in for the maker's mine module (com.welsalia.common.module.mine.feedback): an observer handing each value to
// a block; index tells which of the module's observers it is.
package com.welsalia.common.module.mine.feedback

import androidx.lifecycle.Observer

class IndexedObserver<T>(val index: Int, private val block: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) = block(value)
}
