/*
 * Shows a list of Blocked entries as rows with an avatar or placeholder, a name and a delete
 * button, and reports delete taps to the caller. Rows are inflated through data binding in
 * onCreateViewHolder and filled in onBindViewHolder. Each delete button gets a
 * BlockedItemClickListener, which passes the item, its position and the button back through
 * onItemClick.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.FriendRequestItemBindingBase
import app.util2.AppUtils.loadImage
import com.cyvolix.data.model.Blocked
import com.cyvolix.mapiz.R

class BlockedAdapter(
    context: Context?,
    private val items: ArrayList<Blocked>,
    val onItemClick: ((Blocked, Int, View) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Shared by all rows and reassigned on every inflate, bind and delete click, so it only points
     * at whichever row was touched last.
     */
    lateinit var binding: FriendRequestItemBindingBase

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = DataBindingUtil.inflate(inflater, R.layout.item_blocked, parent, false)
        return BlockedViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // binding is the last row inflated; the row being bound draws into its own views.
        binding = DataBindingUtil.getBinding(holder.itemView)!!
        val blocked = items[position]

        // A null image shows the placeholder and hides the avatar; INVISIBLE keeps the hidden
        // view's space in the layout.
        if (blocked.image == null) {
            binding.imgNoImage.visibility = View.VISIBLE
            binding.friendImage.visibility = View.INVISIBLE

        } else {
            binding.imgNoImage.visibility = View.INVISIBLE
            binding.friendImage.visibility = View.VISIBLE
        }

        binding.friendImage.loadImage(blocked.image)

        binding.friendName.text = blocked.name

        // A new listener on each bind captures this row's item and its position at bind time.
        binding.btnDelete.setOnClickListener(
           BlockedItemClickListener(this,blocked,position)
        )

    }

    inner class BlockedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        override fun onClick(v: View) {

        }

    }

}
