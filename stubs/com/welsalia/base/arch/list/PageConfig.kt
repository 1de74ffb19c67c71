// Stand-in for the maker's list framework (com.welsalia.base.arch.list): a list page's set-up; here only the
// layout shown in the middle of the top bar (0: the plain title).
package com.welsalia.base.arch.list

class PageConfig(val topBarLayoutId: Int) {
    class Builder {
        var topBarLayoutId: Int = 0

        fun build(): PageConfig = PageConfig(topBarLayoutId)
    }
}
