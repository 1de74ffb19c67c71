// Stand-in for the maker's MVVM framework (com.welsalia.base): the screens' view-model base.
package com.welsalia.base.arch

import android.app.Application
import android.os.Bundle
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseViewModel(app: Application) : AndroidViewModel(app) {
    /** The application, for the view models and pages that read resources. */
    val app: Application = app

    /** The application context, for the view models that read preferences or resources. */
    val mContext: Context = app

    /** The screen that acts on this view model's requests (a fragment or an activity). */
    var viewModelAction: Any? = null
        private set

    fun setViewModelAction(action: Any?) {
        viewModelAction = action
    }

    /** Takes the page's arguments; the view-model factory calls it once the view model exists. */
    open fun initArguments(bundle: Bundle?) {}

    /** Runs [block] on the IO dispatcher; the task's onSuccess or onError then runs on the main thread. */
    fun <T> execute(block: suspend CoroutineScope.() -> T): ExecuteTask<T> {
        val task = ExecuteTask<T>()
        viewModelScope.launch(Dispatchers.IO) {
            val result = runCatching { block() }
            withContext(Dispatchers.Main) {
                result.fold({ task.success?.invoke(it) }, { task.error?.invoke(it) })
            }
        }
        return task
    }
}
