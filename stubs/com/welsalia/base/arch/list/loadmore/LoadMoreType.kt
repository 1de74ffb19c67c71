// Stand-in for the maker's list framework (com.welsalia.base.arch.list.loadmore): how a list gets its next page.
// This stand-in loads whole lists (every screen of the app asks for NONE), so paging is left out.
package com.welsalia.base.arch.list.loadmore

enum class LoadMoreType { NONE }
