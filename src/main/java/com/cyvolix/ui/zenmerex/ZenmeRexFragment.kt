/*
 * Shows an editable friends list. When the view is created, it launches a fetch of the current
 * page into the view model's friendsLiveData. It observes that data along with the update and
 * delete results, and binds FriendEditAdapter to the friends list. The observers, the adapter's
 * delete-or-block action and the scroll listener all receive the fragment itself, which exposes
 * friends, page, selectedFriend and selectedIndex as public fields. getLayoutId supplies the
 * layout to BaseFragment, and setupViews casts viewDataBinding to FriendEditBinding.
 */
package com.cyvolix.ui.zenmerex

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.FriendEditAdapter
import app.base.BaseFragment
import app.coroutine.CoroutineLauncher
import app.zenmerex.DeleteOrBlockFriendAction
import app.zenmerex.ZenmeRexViewModel
import app.zenmerex.FetchFriendsCoroutine
import app.zenmerex.FriendsObserver
import app.zenmerex.FriendsScrollListener
import com.cyvolix.data.model.FriendEdit
import com.cyvolix.mapiz.R
import app.binding.FriendEditBinding
import com.cyvolix.ui.MainActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ZenmeRexObserver

class ZenmeRexFragment: BaseFragment(), View.OnClickListener {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_edit_friends
    }

    lateinit var binding: FriendEditBinding

    val viewModel: ZenmeRexViewModel by viewModel()

    lateinit var adapter: FriendEditAdapter    // Adapter for the RecyclerView
    /**
     * The adapter is given this same list instance.
     */
    @JvmField var friends = ArrayList<FriendEdit>()  // List to store friends

    /**
     * Page passed to FetchFriendsCoroutine, so the first fetch asks for page 1.
     */
    var page = 1
    @JvmField var selectedFriend: FriendEdit? = null
    /**
     * Stays 0 while selectedFriend is null.
     */
    @JvmField var selectedIndex = 0

    override fun setupViews() {
        // binding is lateinit and onViewCreated reads btnBack and rvFriendEdit from it, so this
        // must run first.
        binding = viewDataBinding as FriendEditBinding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set searchMode and allowExit to false
        (activity as? MainActivity)?.searchMode = false
        (activity as? MainActivity)?.allowExit = false

        // The fetch starts before the observer below is attached, and LiveData hands its latest
        // value to an observer added later.
        CoroutineLauncher.launch(
            liveData = viewModel.friendsLiveData,
            coroutine = FetchFriendsCoroutine(
                viewModel,
                page
            )
        )

        viewModel.friendsLiveData.observe(
            viewLifecycleOwner,
            FriendsObserver(this)
        )

        // One observer class serves both results, and the first argument (0 for updates, 1 for
        // deletes) tells the two instances apart.
        viewModel.updateLiveData.observe(viewLifecycleOwner, ZenmeRexObserver(
            0, this))
        viewModel.deleteLiveData.observe(viewLifecycleOwner, ZenmeRexObserver(
            1, this))

        binding.btnBack.setOnClickListener(this)

        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        adapter = FriendEditAdapter(requireContext(), friends,
            DeleteOrBlockFriendAction(this))
        binding.rvFriendEdit.layoutManager = layoutManager
        binding.rvFriendEdit.adapter = adapter
        // The same layoutManager is passed as both of the scroll listener's layout arguments.
        binding.rvFriendEdit.addOnScrollListener(
            FriendsScrollListener(
                this, layoutManager, layoutManager))
    }

    override fun onClick(v: View?) {
        if(v!!.id == R.id.btnBack) {
            (activity as? MainActivity)?.searchMode = false
            // searchMode is cleared before going back, and toggleKeyboard runs after the back
            // press.
            activity?.onBackPressed()
            toggleKeyboard()
        }
    }

    override fun onDestroyViewHook() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
