package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.FriendEditItemBindingBase
import app.util2.AppUtils
import com.cyvolix.data.model.FriendEdit
import com.cyvolix.mapiz.R
import unnamed.FriendEditClickListener

/**
 * Rows show a friend with block and delete buttons; rows are read from items by index.
 */
class FriendEditAdapter(context: Context, private val items: ArrayList<FriendEdit>, @JvmField val onItemClick: ((FriendEdit, Int, View) -> Unit)?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    lateinit var binding:FriendEditItemBindingBase

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // binding is the last row inflated; the row being bound draws into its own views.
        binding = DataBindingUtil.getBinding(holder.itemView)!!
        val currentItem = items[position]

        // INVISIBLE keeps both views' space, so the avatar slot does not collapse when a friend
        // has no image.
        if (currentItem.image == null) {
            binding.noImageCard.visibility = View.VISIBLE
            binding.avatarImage.visibility = View.INVISIBLE
        } else {
            binding.noImageCard.visibility = View.INVISIBLE
            binding.avatarImage.visibility = View.VISIBLE
        }
        AppUtils.loadImage(binding.avatarImage, currentItem.image)
        binding.nameText.text = currentItem.name
        // Action 0 is block and 1 is delete. Both listeners carry the position this row had when it
        // was bound.
        binding.blockButton.setOnClickListener(FriendEditClickListener(0,position,this,currentItem))
        binding.deleteButton.setOnClickListener(FriendEditClickListener(1,position,this,currentItem))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot must be false because RecyclerView attaches the row itself.
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, R.layout.item_friend_edit, parent, false
        ) as FriendEditItemBindingBase
        return EditHolder(binding.root)
    }

    /**
     * Holds only the row view; clicks are handled by the button listeners.
     */
    inner class EditHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView)
}
