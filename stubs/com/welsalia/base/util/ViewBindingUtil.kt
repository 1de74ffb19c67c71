// Stand-in for the maker's MVVM framework (com.welsalia.base.util): inflates the binding that is the generic
// argument of the owner's class.
package com.welsalia.base.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BindingInflater

object ViewBindingUtil {
    fun <VB : ViewBinding> inflateWithGeneric(owner: Any, inflater: LayoutInflater, container: ViewGroup?): VB =
        BindingInflater.inflate(owner.javaClass, inflater, container)
}
