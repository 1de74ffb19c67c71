// Stand-in for the maker's MVVM framework (com.welsalia.base): the task that BaseViewModel.execute returns.
// The block runs off the main thread; its result or error is handed to the callbacks on the main thread,
// after the caller has registered them.
package com.welsalia.base.arch

class ExecuteTask<T> {
    internal var success: (suspend (T) -> Unit)? = null
    internal var error: (suspend (Throwable) -> Unit)? = null

    fun onSuccess(action: suspend (T) -> Unit): ExecuteTask<T> = apply { success = action }

    fun onError(action: suspend (Throwable) -> Unit): ExecuteTask<T> = apply { error = action }
}
