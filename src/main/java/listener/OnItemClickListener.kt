/*
 * Implementations get both views, so one handler can tell which child of the row was tapped.
 */
package listener

import android.view.View

/** Click on a list item: the item's root view, the view tapped, the item and its position. */
interface OnItemClickListener<T> {
    fun onItemClick(itemView: View, view: View, item: T, position: Int)
}
