// Stand-in for the maker's MVVM framework (com.welsalia.base): how a list load was started.
package com.welsalia.base.arch

enum class LoadType { REFRESH, LOAD_MORE }
