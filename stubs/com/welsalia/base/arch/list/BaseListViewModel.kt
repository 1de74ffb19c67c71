// Stand-in for the maker's list framework (com.welsalia.base.arch.list): a view model that loads a whole list
// (loadData) and publishes it in [items] (onLoadFinished). refresh() loads again.
package com.welsalia.base.arch.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.LoadType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseListViewModel<T>(app: Application) : BaseViewModel(app) {

    /** The list shown; null until the first load has finished. */
    val items = MutableLiveData<List<T>?>()

    abstract suspend fun loadData(): List<T>?

    /** Publishes the loaded list; subclasses that override it call super. */
    open fun onLoadFinished(list: List<T>?, loadType: LoadType) {
        items.value = list ?: emptyList()
    }

    /**
     * Loads the list again (loadData on the IO dispatcher) and then calls onLoadFinished on the main thread, always
     * through the main queue, so values that loadData posted are set before it runs.
     */
    fun refresh() {
        viewModelScope.launch(Dispatchers.IO) {
            val list = loadData()
            withContext(Dispatchers.Main) { onLoadFinished(list, LoadType.REFRESH) }
        }
    }
}
