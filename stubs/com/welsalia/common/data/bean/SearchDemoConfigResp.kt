// Stand-in for the maker's common module (com.welsalia.common.data.bean): the search entry's configuration.
package com.welsalia.common.data.bean

data class SearchDemoConfigResp(val newsUrl: String)
