/*
 * Forwards a long press on an adapter row to the adapter's long-click listener, when one is set,
 * and returns false so the press is not marked as consumed.
 */
package listener

import android.view.View
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder

class AdapterLongClickListener(
    private val adapter: BaseAdapter<*>,
    private val appAllFragment: Any?,
    private val viewHolder: BaseViewHolder
) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        adapter.getOnItemLongClickListener()?.let {
            viewHolder.adapterPosition
            it.onItemLongClick(v, v)
        }
        return false
    }
}
