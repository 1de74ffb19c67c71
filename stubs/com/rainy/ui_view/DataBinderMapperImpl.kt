// Stand-in for the data-binding mapper of the maker's view library (com.rainy.ui_view): none of its layouts is held here.
package com.rainy.ui_view

class DataBinderMapperImpl : com.welsalia.base.DataBinderMapperImpl()
