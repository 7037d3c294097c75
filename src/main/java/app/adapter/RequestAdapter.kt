/*
 * Lists Request entries with a picture and a name, and passes delete-button taps to the optional
 * requestListener. Each bind sets a RequestClickListener on the row's button. When tapped, it sets
 * the shared binding field to the clicked row's binding, then calls requestListener with the
 * request, the index it was bound at and that row's button. When requestListener is null the tap
 * does nothing.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.FriendItemBindingBase
import app.util2.AppUtils
import com.cyvolix.data.model.Request
import com.cyvolix.mapiz.R

class RequestAdapter(context: Context, private val items: ArrayList<Request>, val requestListener: ((request : Request, index: Int, view: View) -> Unit)?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getItemCount(): Int { return this.items.size }
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, index: Int) {
        // binding is the last row inflated; the row being bound draws into its own views.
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
        // The index is the one given at bind time, so it is only current while the row has not
        // moved without being rebound.
        binding.btnDelete.setOnClickListener(RequestClickListener(this, item, index))
    }
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {


        binding = DataBindingUtil.inflate(inflater, R.layout.item_request, viewGroup, false)
        return RequestViewHolder(binding.root)

    }
    /**
     * Public because RequestClickListener both sets this field and reads btnDelete from it.
     */
    lateinit var binding : FriendItemBindingBase
    inner class RequestViewHolder(eventView: View) : RecyclerView.ViewHolder(eventView), View.OnClickListener {
        init {
            eventView.setOnClickListener(this)
        }
        override fun onClick(itemView: View) {
        }
    }
}
