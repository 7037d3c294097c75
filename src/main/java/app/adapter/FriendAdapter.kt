/*
 * Displays friends as rows with an avatar or placeholder and a name, using data binding for each
 * row. onCreateViewHolder inflates the row, and onBindViewHolder looks up that row's binding and
 * fills it from the friends list. Row clicks reach FriendViewHolder.onClick, which does nothing.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemFriendBinding
import app.util2.AppUtils.loadImage
import com.cyvolix.data.model.Friend
import com.cyvolix.mapiz.R

class FriendAdapter(
    context: Context?,
    private val friends: ArrayList<Friend>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Holds the binding of the row inflated or bound most recently.
     */
    lateinit var binding: ItemFriendBinding


    override fun getItemCount() = friends.size

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    /**
     * Each position is its own view type, so a holder is only reused for the same position, and
     * the viewType passed to onCreateViewHolder equals that position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // binding is the last row inflated; the row being bound draws into its own views.
        binding = DataBindingUtil.getBinding(holder.itemView)!!
        val friend = friends[position]

        // A null image shows the noImageCard placeholder instead of the avatar.
        if (friend.image == null) {
            binding.noImageCard.visibility = View.VISIBLE
            binding.avatarImage.visibility = View.INVISIBLE
        } else {
            binding.noImageCard.visibility = View.INVISIBLE
            binding.avatarImage.visibility = View.VISIBLE
        }

        binding.avatarImage.loadImage(friend.image)

        binding.nameText.text = friend.name

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = DataBindingUtil.inflate(inflater, R.layout.item_friend, parent, false)
        return FriendViewHolder(binding.root)
    }

    inner class FriendViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {

        }

    }


}
