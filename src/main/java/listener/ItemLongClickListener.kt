/*
 * Casts the generic adapter and holder to BaseAdapter and BaseViewHolder, then forwards a long
 * press to the adapter's long-click listener if one is set; the press is never consumed.
 */
package listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder

class ItemLongClickListener(
    private val adapter: RecyclerView.Adapter<*>,
    private val holder: RecyclerView.ViewHolder,
    private val mContext: Any?
) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        val baseAdapter = adapter as BaseAdapter<*>
        val baseHolder = holder as BaseViewHolder
        baseAdapter.getOnItemLongClickListener()?.let {
            val root = baseHolder.binding.root
            baseHolder.adapterPosition
            // The row's binding root goes first and the pressed view second.
            it.onItemLongClick(root, v)
        }
        return false
    }
}
