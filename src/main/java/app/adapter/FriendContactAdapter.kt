/*
 * Fills a list with one row per contact, each showing an avatar or a placeholder card, a name and
 * one action button chosen by the contact's type. onCreateViewHolder inflates each row with
 * DataBindingUtil so that onBindViewHolder can fetch the same binding back from the row view, and
 * both store it in the shared binding field. Button taps go to FriendContactClickListener with an
 * action number, the row's position at bind time and the item.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.FriendRequestBinding
import app.util2.AppUtils
import com.cyvolix.data.model.FriendContact
import com.cyvolix.mapiz.R
import unnamed.FriendContactClickListener

class FriendContactAdapter(context: Context, private val items: ArrayList<FriendContact>, @JvmField val onItemClick: ((FriendContact, Int, View) -> String)?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    lateinit var binding:FriendRequestBinding

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // binding is the last row inflated; the row being bound draws into its own views.
        binding = DataBindingUtil.getBinding(holder.itemView)!!
        val currentItem = items[position]

        if (currentItem.image == null) {
            binding.noImageCard.visibility = View.VISIBLE
            binding.avatarImage.visibility = View.INVISIBLE
        } else {
            binding.noImageCard.visibility = View.INVISIBLE
            binding.avatarImage.visibility = View.VISIBLE
        }
        AppUtils.loadImage(binding.avatarImage, currentItem.image)
        // A null name falls back to phoneNumber, so an unnamed contact shows its number instead.
        binding.nameText.text =
            if(currentItem.name==null) currentItem.phoneNumber else currentItem.name

        // All three buttons are hidden first so that a rebound row keeps no button from its
        // previous item; INVISIBLE still reserves their space in the layout.
        binding.addButton.visibility = View.INVISIBLE
        binding.messageButton.visibility = View.INVISIBLE
        binding.waitingButton.visibility = View.INVISIBLE

        // Only the button matching the contact's type is shown
        if(currentItem.type==1)
            binding.messageButton.visibility = View.VISIBLE
        else if(currentItem.type==2)
            binding.waitingButton.visibility = View.VISIBLE
        else
            binding.addButton.visibility = View.VISIBLE
        // Type 1 shows the message button, type 2 shows the waiting button, and any other value,
        // such as 0 or 3, shows the add button. Add is action 0 and message is action 1, while the
        // waiting button gets no listener here.
        binding.addButton.setOnClickListener(FriendContactClickListener(0,position,this,currentItem))
        binding.messageButton.setOnClickListener(FriendContactClickListener(1,position,this,currentItem))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, R.layout.item_friend_contact, parent, false
        ) as FriendRequestBinding
        return ContactHolder(binding.root)
    }

    inner class ContactHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {
        init {
            itemView.setOnClickListener(this)
        }
        override fun onClick(v: View) {
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
    /**
     * Each position is its own view type, so RecyclerView reuses a holder only for the same
     * position; for example, position 5 reports type 5.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
