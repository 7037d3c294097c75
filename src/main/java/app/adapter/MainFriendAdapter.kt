/*
 * Shows MainFriend entries as cards in a RecyclerView and passes taps to an optional listener.
 * onCreateViewHolder inflates a card and stores its binding in the shared binding field before
 * building the holder, because the holder's init reads lytSelect from that field. onBindViewHolder
 * then takes the row's own binding and fills it from the friend at that position. A tap on a row
 * calls friendListener with the position, the row view, the friend and that row's selection
 * layout.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.FriendCardBinding
import app.util2.AppUtils
import com.cyvolix.data.model.MainFriend
import com.cyvolix.mapiz.R

/**
 * items is read but never changed here, so callers that change the list must notify the adapter
 * before rows show it.
 */
class MainFriendAdapter(context: Context, private val items: ArrayList<MainFriend>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var friendListener : OnFriendClickListener? = null
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getItemCount(): Int { return this.items.size }
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, index: Int) {
        val item = this.items[index]
        // binding is the last row inflated; the row being bound draws into its own views.
        binding = DataBindingUtil.getBinding(viewHolder.itemView)!!
        // INVISIBLE keeps each view's space, so the placeholder and the photo sit in the same spot
        // without shifting the layout.
        if(item.image == null){
            binding.imgNoImage.visibility = View.VISIBLE
            binding.imgFriend.visibility = View.INVISIBLE
        }else{
            binding.imgNoImage.visibility = View.INVISIBLE
            binding.imgFriend.visibility = View.VISIBLE
        }
        AppUtils.loadImage(binding.imgFriend, item.image)
        binding.tvFriendName.text = item.name
        // The distance is printed as is with the unit appended, so 12 shows as "12km".
        binding.tvDistance.text = item.distance.toString() + "km"
        // A city "North" and subCity "East" give "North - East".
        binding.tvProvinceName.text = item.city + " - " + item.subCity
        if(item.isActive){
            binding.activeIcon.setBackgroundResource(R.drawable.ic_location_active)
        }else{
            binding.activeIcon.setBackgroundResource(R.drawable.ic_location)
        }
    }
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {


        // attachToParent is false because RecyclerView adds the row to itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.item_main_friend, viewGroup, false)
        return MainFriendViewHolder(binding.root)
    }
    /**
     * Shared by every row and overwritten on each inflate and bind, so it points only at the row
     * touched last.
     */
    lateinit var binding : FriendCardBinding
    inner class MainFriendViewHolder(eventView: View) : RecyclerView.ViewHolder(eventView), View.OnClickListener {

        init {
            eventView.setOnClickListener(this)
        }
        /**
         * Captured once when the holder is built, so it stays tied to this holder's view across
         * rebinding.
         */
        var selectLayout : View
        init {
            selectLayout = binding.lytSelect
        }
        override fun onClick(itemView: View) {
            // adapterPosition is read at click time, so the friend passed matches the row's
            // current place in items.
            friendListener?.onFriendItemClick(itemView, adapterPosition, this.itemView, items[adapterPosition], selectLayout)
        }
    }
    interface OnFriendClickListener{
        fun onFriendItemClick(view: View, index: Int, itemView : View, friend: MainFriend, selectLayout : View)
    }
}
