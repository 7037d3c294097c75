/*
 * Shows Message entries as rows with a picture, name, last message, a new-message marker and an
 * optional delete button. Creation and binding split the same way as the friend list: the shared
 * binding field holds the newest inflated row until onBindViewHolder switches it to the row being
 * bound. Each bind attaches two fresh MessageClickListener objects, code 0 on the delete button
 * and code 1 on the content area, each given the index, this adapter, the holder and the item. A
 * tap elsewhere on the row goes to messageListener.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProfileCardBinding
import app.util2.AppUtils
import com.cyvolix.data.model.Message
import com.cyvolix.mapiz.R
import unnamed.MessageClickListener

class MessageAdapter(context: Context, private val items: ArrayList<Message>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField var messageListener : OnMessageClickListener? = null
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getItemCount(): Int { return this.items.size }
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, index: Int) {
        // Only onCreateViewHolder here makes holders, and it always makes MessageViewHolder, so
        // the cast holds.
        viewHolder as MessageAdapter.MessageViewHolder
        // The row's own binding, not the one inflated last.
        binding = DataBindingUtil.getBinding(viewHolder.itemView)!!
        val item = this.items[index]
        if(item.image == null){
            binding.imgNoImage.visibility = View.VISIBLE
            binding.friendImage.visibility = View.INVISIBLE
        }else{
            binding.imgNoImage.visibility = View.INVISIBLE
            binding.friendImage.visibility = View.VISIBLE
        }

        AppUtils.loadImage(binding.friendImage, item.image)
        binding.friendName.text = item.name
        binding.friendMessage.text = item.lastMessage

        // The two markers are swapped, so exactly one of them is visible for each message.
        if(item.isNewMessage){
            binding.viewNewMessage.visibility = View.VISIBLE
            binding.viewNormal.visibility = View.INVISIBLE
        }else{
            binding.viewNewMessage.visibility = View.INVISIBLE
            binding.viewNormal.visibility = View.VISIBLE
        }

        if(item.isBtnDelete){
            binding.btnDelete.visibility = View.VISIBLE
        }else binding.btnDelete.visibility = View.INVISIBLE
        // The label is found by id and copies the button's visibility, so it shows and hides
        // together with the button.
        viewHolder.itemView.findViewById<View>(R.id.tvDeleteWord).visibility = binding.btnDelete.visibility

        // Listeners are replaced on every bind, so a recycled row never keeps the index or item of
        // the message it showed before.
        binding.btnDelete.setOnClickListener(MessageClickListener(0, index, this, viewHolder, item))
        binding.contentLayout.setOnClickListener(MessageClickListener(1, index, this, viewHolder, item))

    }
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = DataBindingUtil.inflate(inflater, R.layout.item_message, viewGroup, false)
        return MessageViewHolder(binding.root)

    }
    lateinit var binding : ProfileCardBinding
    inner class MessageViewHolder(eventView: View) : RecyclerView.ViewHolder(eventView), View.OnClickListener {

        init {
            eventView.setOnClickListener(this)
        }
        override fun onClick(itemView: View) {
            messageListener?.onMessageItemClick(itemView, adapterPosition, this.itemView, items[bindingAdapterPosition])
        }
    }
    interface OnMessageClickListener{
        fun onMessageItemClick(view: View, index: Int, itemView : View, message: Message)
    }
}
