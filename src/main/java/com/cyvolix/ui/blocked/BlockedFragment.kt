/*
 * Shows a paged list of blocked entries in a vertical RecyclerView. onViewCreated asks the view
 * model for page currentPage and attaches observers for the list and delete results. It then
 * builds the adapter over blockedList and adds a scroll listener. Each helper object (the
 * observers, the delete handler and the scroll listener) is constructed with this fragment itself,
 * and the fragment keeps its state in public mutable fields.
 */
package com.cyvolix.ui.blocked

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.BlockedAdapter
import app.base.BaseFragment
import app.blocked.BlockedListObserver
import app.blocked.BlockedViewModel
import app.blocked.DeleteClickHandler
import app.blocked.DeleteResultObserver
import app.blocked.EndlessScrollListener
import com.cyvolix.data.model.Blocked
import com.cyvolix.mapiz.R
import app.binding.BlockedListBinding
import com.cyvolix.ui.MainActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class BlockedFragment : BaseFragment(), View.OnClickListener {

    val viewModel: BlockedViewModel by viewModel()
    /**
     * Starts empty and is handed to the adapter in onViewCreated.
     */
    var blockedList = ArrayList<Blocked>()
    /**
     * Pages count from 1, and the first request in onViewCreated uses this value.
     */
    var currentPage = 1
    lateinit var binding: BlockedListBinding
    lateinit var adapter: BlockedAdapter
    var selectedBlocked: Blocked? = null
    var selectedPosition: Int = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_blocked
    }

    override fun setupViews() {
        // binding is used from onViewCreated on, so this cast has to run before it.
        binding = viewDataBinding as BlockedListBinding
    }

    override fun onDestroyViewHook() {

    }


    override fun onDestroyView() {
        super.onDestroyView()

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.let {
            it.searchMode = false
        }

        // The request is issued before the observers below are registered.
        viewModel.getBlockedList(currentPage)


        // Both observers are bound to viewLifecycleOwner, so they stop with the view rather than
        // with the fragment.
        viewModel.blockedListResult.observe(
            viewLifecycleOwner,
            BlockedListObserver(this)
        )
        viewModel.deleteResult.observe(
            viewLifecycleOwner,
            DeleteResultObserver(this)
        )
        binding.btnBack.setOnClickListener(this)

        // This one layout manager is set on the RecyclerView and also passed twice to
        // EndlessScrollListener.
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        adapter = BlockedAdapter(context,
            blockedList,
            DeleteClickHandler(this)
        )
        binding.rvBlocked.layoutManager = layoutManager
        binding.rvBlocked.adapter = adapter


        binding.rvBlocked.addOnScrollListener(
            EndlessScrollListener(
               this,
                layoutManager,
                layoutManager
            )
        )


    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btnBack -> {
                requireActivity().onBackPressed()
                toggleKeyboard()
            }

        }
    }


}
