package app.adapter

import android.view.View
import com.cyvolix.data.model.Blocked

class BlockedItemClickListener(
    private val adapter: BlockedAdapter,
    private val block: Blocked,
    private val position: Int
) : View.OnClickListener {

    /**
     * Does nothing when the adapter was given no onItemClick callback.
     */
    override fun onClick(v: View?) {
        adapter.onItemClick?.invoke(block,position,adapter.binding.btnDelete)
    }

}
