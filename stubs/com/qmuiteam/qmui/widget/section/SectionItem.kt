// Stand-in for the maker's list-item holder kept under QMUI's section package (not in the served QMUI): the item
// of its HTTP-log list; data is the item's HttpLog.
package com.qmuiteam.qmui.widget.section

class SectionItem(@JvmField val data: Any?)
