/*
 * Shows a fixed list of frequently asked questions in a vertical RecyclerView, with a back button.
 * All setup happens in onCreateView. It gets a view model scoped to this fragment, inflates
 * fragment_faq through data binding, builds six Faq entries with numbered titles and one shared
 * body string, and hands them to FaqAdapter. The fragment is its own click listener, and onClick
 * acts on the back button's id.
 */
package com.cyvolix.ui.faq

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.FaqAdapter
import app.faq.FaqViewModel
import com.cyvolix.data.model.Faq
import com.cyvolix.mapiz.R
import app.binding.FaqBindingBase

class FaqFragment : Fragment(), View.OnClickListener {

    lateinit var viewModel: FaqViewModel
    lateinit var binding: FaqBindingBase
    lateinit var baseContext: Context
    lateinit var faqAdapter: FaqAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // ViewModelProvider(this) scopes the view model to this fragment's lifecycle.
        viewModel = ViewModelProvider(this).get(FaqViewModel::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_faq, container, false)
        // The context comes from the inflated root, because the string lookups for the items below
        // need it.
        baseContext = binding.root.context
        val layoutManager = LinearLayoutManager(baseContext)
        val context = this.context
        val items = arrayListOf(
            Faq("Title 1", baseContext.getString(R.string.loremipsum)),
            Faq("Title 2", baseContext.getString(R.string.loremipsum)),
            Faq("Title 3", baseContext.getString(R.string.loremipsum)),
            Faq("Title 4", baseContext.getString(R.string.loremipsum)),
            Faq("Title 5", baseContext.getString(R.string.loremipsum)),
            Faq("Title 6", baseContext.getString(R.string.loremipsum))
        )
        faqAdapter = FaqAdapter(context, items)

        binding.rvFAQ.layoutManager = layoutManager
        binding.rvFAQ.adapter = faqAdapter

        binding.btnBack.setOnClickListener(this)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(v: View?) {
        // Only btnBack registers this listener, so each click delivered here passes the id check.
        if (v!!.id == R.id.btnBack) {
            requireActivity().onBackPressed()
        }
    }
}
