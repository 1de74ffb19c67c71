// Stand-in for the data-binding mapper of the maker's QQ login module (com.welsalia.qqlogin): none of its layouts is held here.
package com.welsalia.qqlogin

class DataBinderMapperImpl : com.welsalia.base.DataBinderMapperImpl()
