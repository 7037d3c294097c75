/*
 * Fills a list of numbered how-to steps, each row showing a two-colour title and a description
 * taken from a HowToUse item. onCreateViewHolder inflates the row with DataBindingUtil, and
 * onBindViewHolder fetches that binding back from the row view. The step number comes from the
 * adapter position, not from the item.
 */
package app.adapter

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.TwoTextBinding
import com.cyvolix.data.model.HowToUse
import com.cyvolix.mapiz.R

class HowToUseAdapter(private val context: Context, private val items: ArrayList<HowToUse>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    private lateinit var binding:TwoTextBinding

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The row's own binding, not the one inflated last.
        binding = DataBindingUtil.getBinding(holder.itemView)!!
        val currentItem = items[position]

        // Numbers start at one: position 0 gives "1." and position 9 gives "10.", whose colour
        // span then covers three characters.
        val numberLabel = (position+1).toString()+"."
        val label = SpannableStringBuilder()
        val numberSpan  = SpannableString(numberLabel)
        val numberColorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.color2fd175))
        numberSpan.setSpan(numberColorSpan, 0, numberLabel.length, 0)
        label.append(numberSpan)

        val titleLabel = currentItem.title
        val title = SpannableString(titleLabel)
        val titleColorSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.color292d4b))
        // The title gets its own colour span over its full length and is appended after the
        // number, so a title "Start" at position 0 reads "1.Start" with no space.
        title.setSpan(titleColorSpan, 0, currentItem.title.length, 0)
        label.append(title)

        // SPANNABLE keeps both colour spans when the text is set.
        binding.tvHTUTitle.setText(label, TextView.BufferType.SPANNABLE)
        binding.tvHTUDescription.text= currentItem.description
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, R.layout.item_howtouse, parent, false
        ) as TwoTextBinding
        return HowToHolder(binding.root)
    }

    inner class HowToHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        init {
            itemView.setOnClickListener(this)
        }
        override fun onClick(v: View) {}
    }
}
