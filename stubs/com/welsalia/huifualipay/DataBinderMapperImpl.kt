// Stand-in for the data-binding mapper of the maker's Huifu Alipay payment module (com.welsalia.huifualipay): none of its layouts is held here.
package com.welsalia.huifualipay

class DataBinderMapperImpl : com.welsalia.base.DataBinderMapperImpl()
