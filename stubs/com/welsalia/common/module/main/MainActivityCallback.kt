// Stand-in for the maker's common module (com.welsalia.common.module.main): the main activity's action after its
// good-comment dialog is confirmed (it would open the app store's page); here it does nothing.
package com.welsalia.common.module.main

class MainActivityCallback(private val activity: AhzyMainActivity<*, *>) : () -> Unit {
    override fun invoke() {}
}
