// Stand-in for the data-binding mapper of the maker's WeChat login and pay module (com.welsalia.wechatloginpay): none of its layouts is held here.
package com.welsalia.wechatloginpay

class DataBinderMapperImpl : com.welsalia.base.DataBinderMapperImpl()
