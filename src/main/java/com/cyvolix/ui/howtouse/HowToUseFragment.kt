/*
 * Shows a fixed how-to list. onCreateView inflates the layout with data binding and builds six
 * HowToUse entries, each with a numbered title and the same string resource as its body. It shows
 * them in a vertical RecyclerView through HowToUseAdapter. The back button is routed to this
 * fragment's onClick, which dispatches on the clicked view's id.
 */
package com.cyvolix.ui.howtouse

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.HowToUseAdapter
import app.binding.HowToUseBindingBase
import app.viewmodel.main.MainViewModel
import com.cyvolix.data.model.HowToUse
import com.cyvolix.mapiz.R

class HowToUseFragment : Fragment(),
    View.OnClickListener {

    /**
     * Each onCreateView overwrites these fields with those of the new view.
     */
    private lateinit var viewModel: MainViewModel
    private lateinit var binding: HowToUseBindingBase
    private lateinit var baseContext: Context
    private lateinit var adapter: HowToUseAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Get a new or existing ViewModel
        viewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_how_to_use, container, false)
        // The root view's context is the inflater's context. It is used both for the layout
        // manager and to resolve the body text.
        baseContext = binding.root.context

        // The default constructor gives a vertical, non-reversed list.
        val layoutManager = LinearLayoutManager(baseContext)

        // The list is rebuilt on every onCreateView, so each new view gets its own six entries.
        // All six bodies resolve to the same text.
        val listData = arrayListOf(
            HowToUse(
                "Title 1", baseContext.getString(R.string.loremipsum),
            ),
            HowToUse(
                "Title 2", baseContext.getString(R.string.loremipsum),
            ),
            HowToUse(
                "Title 3", baseContext.getString(R.string.loremipsum),
            ),
            HowToUse(
                "Title 4", baseContext.getString(R.string.loremipsum),
            ),
            HowToUse(
                "Title 5", baseContext.getString(R.string.loremipsum),
            ),
            HowToUse(
                "Title 6", baseContext.getString(R.string.loremipsum),
            )
        )

        adapter = HowToUseAdapter(requireContext(), listData)

        binding.rvHowToUse.layoutManager = layoutManager
        binding.rvHowToUse.adapter = adapter

        // The fragment itself is the listener, so clicks arrive in onClick and are told apart by
        // view id.
        binding.btnBack.setOnClickListener(this)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(v: View?) {
        // v!! throws if a null view is passed. Only btnBack is registered, so any other id falls
        // through the when and nothing happens.
        when (v!!.id) {
            R.id.btnBack -> requireActivity().onBackPressed()
        }
    }
}
