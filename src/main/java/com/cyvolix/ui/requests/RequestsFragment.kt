/*
 * Shows the friend-request list. When the view is created it starts a fetch of the current page
 * and attaches observers for the request list and for delete results. It then builds a vertical
 * RecyclerView whose adapter click handler and scroll listener each receive this fragment. The
 * public fields page, requests, selectedRequest and selectedPosition can be reached by those
 * helper objects through that reference.
 */
package com.cyvolix.ui.requests

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.RequestAdapter
import app.base.BaseFragment
import app.requests.DeleteRequestClick
import app.requests.DeleteRequestObserver
import app.requests.fetchFriendRequests
import app.requests.FriendRequestsObserver
import app.requests.RequestsScrollListener
import app.requests.RequestsViewModel
import app.coroutine.CoroutineLauncher
import com.cyvolix.data.model.Request
import com.cyvolix.mapiz.R
import app.binding.FriendRequestsLayoutBinding
import com.cyvolix.ui.MainActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class RequestsFragment : BaseFragment(), View.OnClickListener {

    val viewModel: RequestsViewModel by viewModel()
    var page = 1
    /**
     * This exact list instance is what RequestAdapter is constructed with in onViewCreated.
     */
    var requests = ArrayList<Request>()
    var selectedRequest: Request? = null
    var selectedPosition = DEFAULT_INDEX
    lateinit var binding: FriendRequestsLayoutBinding
    lateinit var adapter: RequestAdapter

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun setupViews() {
        // binding is lateinit, so this cast must run before onViewCreated reads binding below; a
        // layout of another binding type would throw ClassCastException here.
        binding = viewDataBinding as FriendRequestsLayoutBinding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? MainActivity)?.searchMode = false

        // The first fetch uses the current page value, which is 1 on a fresh fragment; the result
        // arrives through viewModel.friendRequests, which is observed just below.
        CoroutineLauncher.launch(viewModel.friendRequests) { viewModel.fetchFriendRequests(viewModel, page) }

        viewModel.friendRequests.observe(viewLifecycleOwner, FriendRequestsObserver(this))
        viewModel.deleteResult.observe(viewLifecycleOwner, DeleteRequestObserver(this))

        binding.backButton.setOnClickListener(this)
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        adapter = RequestAdapter(requireContext(), requests, DeleteRequestClick(this))
        binding.rvRequests.layoutManager = layoutManager
        binding.rvRequests.adapter = adapter
        binding.rvRequests.addOnScrollListener(RequestsScrollListener(this, layoutManager, layoutManager))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_requests
    }

    override fun onDestroyViewHook() {
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.btnBack -> {
                requireActivity().onBackPressed()
                toggleKeyboard()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
