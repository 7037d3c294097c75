/*
 * Lists FAQ entries with a title and a description, where tapping a row's expand icon folds the
 * description open or closed. Rows are inflated with data binding, and onBindViewHolder fills the
 * texts through the binding. It then attaches a FaqToggleListener built from the adapter, whose
 * context supplies animations and colours, and from the row's FaqViewHolder, whose view references
 * it animates.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemFaqBinding
import com.cyvolix.data.model.Faq
import com.cyvolix.mapiz.R

class FaqAdapter(
    context: Context?,
    private val faqs: ArrayList<Faq>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Non-null copy of the constructor context; a null context throws here when the adapter is
     * built.
     */
    val context: Context = context!!
    lateinit var binding: ItemFaqBinding


    override fun getItemCount() = faqs.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = DataBindingUtil.inflate(inflater, R.layout.item_faq, parent, false)
        return FaqViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val faqHolder = holder as FaqViewHolder
        // The row's own binding, not the one inflated last.
        binding = DataBindingUtil.getBinding(holder.itemView)!!
        val faq = faqs[position]

        binding.tvFAQTitle.text = faq.title
        binding.tvFAQDescription.text = faq.description


        // A fresh listener replaces the old one on every bind, so a recycled row toggles its own
        // views.
        faqHolder.expandIcon.setOnClickListener(FaqToggleListener(this, faqHolder))
    }

    inner class FaqViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var title: TextView = itemView.findViewById(R.id.tvFAQTitle)
        var description: TextView = itemView.findViewById(R.id.tvFAQDescription)
        var expandIcon: ImageView = itemView.findViewById(R.id.pathFAQ)


        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {

        }

    }


}
