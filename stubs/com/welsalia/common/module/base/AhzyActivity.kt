// Stand-in for the maker's common module (com.welsalia.common): an activity with its binding VB and view model VM;
// the binding becomes the content view, then initLayout, initListener and initData run.
package com.welsalia.common.module.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.BindingInflater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class AhzyActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity(), CoroutineScope by MainScope() {

    lateinit var binding: VB

    abstract fun createViewModel(): BaseViewModel

    open fun initLayout(savedInstanceState: Bundle?) {}

    open fun initListener() {}

    open fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BindingInflater.inflate(javaClass, layoutInflater, null)
        setContentView(binding.root)
        createViewModel()
        initLayout(savedInstanceState)
        initListener()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }
}
