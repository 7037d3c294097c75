/*
 * Fills a list with one row per suggestion, each showing an avatar or a placeholder card, a name
 * and a suggestion button. Rows are inflated with DataBindingUtil in onCreateViewHolder and their
 * bindings fetched back in onBindViewHolder, each time stored in the shared binding field. A tap
 * on the button runs SuggestionClickListener, which points binding at the clicked row and passes
 * the item, its bind-time position and that row's button to onItemClick.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.FriendItemBaseBinding
import app.util2.AppUtils
import com.cyvolix.data.model.FriendSuggestion
import com.cyvolix.mapiz.R

class FriendSuggestionAdapter(context: Context, private val items: ArrayList<FriendSuggestion>, val onItemClick: ((FriendSuggestion,Int, View) -> Unit)?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    lateinit var binding: FriendItemBaseBinding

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
        binding.nameText.text = currentItem.name
        // If onItemClick is null, the listener still runs but calls nothing. The position captured
        // here is the one reported on click.
        binding.suggestionButton.setOnClickListener(SuggestionClickListener(this,currentItem,position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The cast throws ClassCastException if the layout's generated binding is not a
        // FriendItemBaseBinding.
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, R.layout.item_friend_suggestion, parent, false
        ) as FriendItemBaseBinding
        return SuggestionHolder(binding.root)
    }
    inner class SuggestionHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        init {
            itemView.setOnClickListener(this)
        }
        override fun onClick(v: View) {
        }
    }
}
