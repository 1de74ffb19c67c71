// Stand-in for the data-binding mapper of the maker's statistics module (com.welsalia.statistics): none of its layouts is held here.
package com.welsalia.statistics

class DataBinderMapperImpl : com.welsalia.base.DataBinderMapperImpl()
