// Stand-in for the data-binding mapper of the maker's MVVM library (com.rainy.mvvm.databinding): none of its layouts is held here.
package com.rainy.mvvm.databinding

class DataBinderMapperImpl : com.welsalia.base.DataBinderMapperImpl()
