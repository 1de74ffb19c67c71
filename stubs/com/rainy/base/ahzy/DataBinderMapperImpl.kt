// Stand-in for the data-binding mapper of the maker's base module (com.rainy.base.ahzy): none of its layouts is held here.
package com.rainy.base.ahzy

class DataBinderMapperImpl : com.welsalia.base.DataBinderMapperImpl()
