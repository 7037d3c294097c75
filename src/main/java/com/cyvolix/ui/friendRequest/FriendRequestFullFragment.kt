/*
 * Shows the user's friend requests as a vertical list backed by AllFriendsViewModel. onViewCreated
 * empties the shared request list and builds the adapter over it. It then attaches a scroll
 * listener, asks the view model for page 1 and observes three LiveData results with helper objects
 * that each receive this fragment. The public fields are the state this fragment shares with those
 * helpers. onViewCreated reads binding, so it depends on setupViews having assigned it first.
 */
package com.cyvolix.ui.friendRequest

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.FriendRequestAdapter
import app.base.BaseFragment
import app.binding.RequestsBindingBase
import ui.allfriends.support.AllFriendsViewModel
import app.ui.friendrequest.FriendRequestActionHandler
import app.ui.friendrequest.FriendRequestObserver
import app.ui.friendrequest.FriendRequestScrollListener
import com.cyvolix.data.model.FriendRequest
import com.cyvolix.mapiz.R
import com.cyvolix.ui.MainActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.FriendRequestFullObserver

class FriendRequestFullFragment : BaseFragment() {
    private lateinit var binding: RequestsBindingBase
    val viewModel by viewModel<AllFriendsViewModel>()
    /**
     * The same list instance is given to FriendRequestAdapter. It is emptied at the start of
     * onViewCreated, so a recreated view does not start with rows left over from the previous one,
     * since the fragment object outlives its view.
     */
    @JvmField var requests = arrayListOf<FriendRequest>()
    lateinit var requestAdapter: FriendRequestAdapter
    /**
     * Starts at 1, the page onViewCreated requests first. onViewCreated does not reset it, so
     * after the view is recreated it keeps whatever value it last held.
     */
    public var pageNumber: Int = 1
    @JvmField var selectedRequest: FriendRequest? = null
    @JvmField var selectedPosition: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?, ) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.searchMode = false
        (activity as? MainActivity)?.allowExit = false
        requests.clear()
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        requestAdapter = FriendRequestAdapter(requireContext(), requests, FriendRequestActionHandler (this))
        binding.rvRequests.layoutManager = layoutManager
        binding.rvRequests.adapter = requestAdapter
        binding.rvRequests.addOnScrollListener(FriendRequestScrollListener(this,layoutManager))
        // The load is requested before the observers are attached. This works because LiveData
        // hands its latest value to an observer once that observer becomes active.
        viewModel.loadFriendRequests(1)

        viewModel.friendRequestsResult.observe(viewLifecycleOwner, FriendRequestObserver(this))
        // Both registrations use the same observer class. The first argument, 0 here and 1 for
        // deleteFriendResult, is the only thing that tells the two apart.
        viewModel.updateFriendResult.observe(viewLifecycleOwner, FriendRequestFullObserver(0, this))
        viewModel.deleteFriendResult.observe(viewLifecycleOwner, FriendRequestFullObserver(1, this))

        binding.btnBack.setOnClickListener { activity?.onBackPressed(); toggleKeyboard() }
    }

    override fun getLayoutId() = R.layout.fragment_friend_request_full

    override fun setupViews() {
        // binding is lateinit, so any use before this assignment throws
        // UninitializedPropertyAccessException.
        binding = viewDataBinding as RequestsBindingBase
    }

    override fun onDestroyViewHook() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
