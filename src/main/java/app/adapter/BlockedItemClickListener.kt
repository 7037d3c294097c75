package app.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import com.cyvolix.data.model.Blocked

class BlockedItemClickListener(
    private val adapter: BlockedAdapter,
    private val blocked: Blocked,
    private val position: Int
) : View.OnClickListener {

    /**
     * Does nothing when the adapter was given no onItemClick callback.
     */
    override fun onClick(v: View?) {
        // The clicked row's binding, so the button handed on belongs to that row.
        v?.let { adapter.binding = DataBindingUtil.findBinding(it)!! }
        adapter.onItemClick?.invoke(blocked,position,adapter.binding.btnDelete)
    }

}
