/*
 * Fills a list with one row per friend request, each showing an avatar or a placeholder card, a
 * name and three buttons. onCreateViewHolder creates each row's binding with DataBindingUtil and
 * onBindViewHolder fetches it back from the row view, and both write it to the shared binding
 * field. Every button tap goes to FriendRequestClickListener with an action number, the row's
 * position at bind time and the item.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.SuggestionItemLayoutBinding
import app.util2.AppUtils
import com.cyvolix.data.model.FriendRequest
import com.cyvolix.mapiz.R
import unnamed.FriendRequestClickListener

class FriendRequestAdapter(context: Context, private val items: ArrayList<FriendRequest>, @JvmField val onItemClick: ((FriendRequest, Int, View) -> Unit)?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    lateinit var binding:SuggestionItemLayoutBinding

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // binding is the last row inflated; the row being bound draws into its own views.
        binding = DataBindingUtil.getBinding(holder.itemView)!!
        val currentItem = items[position]

        // A null image shows the placeholder card and hides the avatar, and any other value does
        // the reverse; the avatar is loaded in both cases.
        if (currentItem.image == null) {
            binding.noImageCard.visibility = View.VISIBLE
            binding.avatarImage.visibility = View.INVISIBLE
        } else {
            binding.noImageCard.visibility = View.INVISIBLE
            binding.avatarImage.visibility = View.VISIBLE
        }
        AppUtils.loadImage(binding.avatarImage, currentItem.image)
        binding.friendName.text = currentItem.name
        // Actions 0, 1 and 2 go to the confirm, delete and block buttons. The position is fixed at
        // bind time, so a row that moves without being rebound still reports its old index.
        binding.confirmButton.setOnClickListener(FriendRequestClickListener(0,position,this,currentItem))
        binding.deleteButton.setOnClickListener(FriendRequestClickListener(1,position,this,currentItem))
        binding.blockButton.setOnClickListener(FriendRequestClickListener(2,position,this,currentItem))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, R.layout.item_friend_request, parent, false
        ) as SuggestionItemLayoutBinding
        return RequestHolder(binding.root)
    }

    inner class RequestHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {
        init {
            itemView.setOnClickListener(this)
        }
        override fun onClick(v: View) {
        }
    }
}
