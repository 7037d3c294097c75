/*
 * Renders chat messages, placing each one in either the home or the away bubble of the same row
 * layout depending on the message's isHome flag. Rows are inflated with data binding and filled
 * from the chats list in onBindViewHolder.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.MatchBinding
import com.cyvolix.data.model.Chat
import com.cyvolix.mapiz.R

class ChatAdapter(
    context: Context?,
    private val chats: ArrayList<Chat>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Reassigned on each inflate and bind, so outside those calls it refers to the last row
     * touched.
     */
    lateinit var binding: MatchBinding


    override fun getItemCount() = chats.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = DataBindingUtil.inflate(inflater, R.layout.item_chat, parent, false)
        return ChatViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The row's own binding, not the one inflated last.
        binding = DataBindingUtil.getBinding(holder.itemView)!!
        val chat = chats[position]

        // Every row holds both bubbles; the unused one is made INVISIBLE, and its text is not
        // cleared, so a recycled row can still hold earlier text in the hidden bubble.
        if (chat.isHome) {
            binding.rlHome.visibility = View.VISIBLE
            binding.rlAway.visibility = View.INVISIBLE
            binding.tvHome.text = chat.message
        } else {
            binding.rlAway.visibility = View.VISIBLE
            binding.rlHome.visibility = View.INVISIBLE
            binding.tvAway.text = chat.message
        }


    }

    inner class ChatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {

        }

    }


}
