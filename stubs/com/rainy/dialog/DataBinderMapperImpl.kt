// Stand-in for the data-binding mapper of the maker's dialog library (com.rainy.dialog): none of its layouts is held here.
package com.rainy.dialog

class DataBinderMapperImpl : com.welsalia.base.DataBinderMapperImpl()
