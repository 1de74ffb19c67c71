// Stand-in for the data-binding mapper of the maker's ad module (com.welsalia.topon): none of its layouts is held here.
package com.welsalia.topon

class DataBinderMapperImpl : com.welsalia.base.DataBinderMapperImpl()
