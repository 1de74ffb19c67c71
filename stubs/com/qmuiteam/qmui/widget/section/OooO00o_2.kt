// Stand-in for the maker's list-item holder kept under QMUI's section package (not in the served QMUI): the item
// of its HTTP-log list, OooO00o being the item's data (an HttpLog).
package com.qmuiteam.qmui.widget.section

class OooO00o_2(@JvmField val OooO00o: Any?)
