/*
 * Shows one friends screen: incoming friend requests, a list of suggestions with a scroll listener
 * for paging, and a five-column friend grid that a typed search can replace with results.
 * onViewCreated builds the request and suggestion lists and attaches observers, each given this
 * fragment, to the view model's result streams. onResume rebuilds the grid and reloads requests,
 * suggestions and friends. Text longer than two characters starts a delayed search on a Timer that
 * moves to the main thread, swaps the grid adapter and asks the view model for matches. Button
 * clicks navigate, or for adding friends may ask the enclosing MainFragment for a premium dialog.
 */
package com.cyvolix.ui.allfriends

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.FriendAdapter
import app.adapter.FriendRequestAdapter
import app.adapter.FriendSuggestionAdapter
import app.base.BaseFragment
import app.core.runOnMainThread
import app.util.PreferenceHelper
import app.util2.AppUtils.navigateSafe
import app.util2.core.Logger
import com.cyvolix.App
import com.cyvolix.data.model.Friend
import com.cyvolix.data.model.FriendRequest
import com.cyvolix.data.model.FriendSuggestion
import com.cyvolix.mapiz.R
import app.binding.FragmentAllFriendsBinding
import com.cyvolix.ui.MainActivity
import com.cyvolix.ui.main.MainFragment
import java.util.Timer
import java.util.TimerTask
import unnamed.AllFriendsObserver
import unnamed.DeclineRequestObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.allfriends.support.AllFriendsViewModel
import ui.allfriends.support.SuggestionPaginationListener
import ui.allfriends.support.FriendRequestClickHandler
import ui.allfriends.support.FriendRequestSentObserver
import ui.allfriends.support.FriendSuggestionClickHandler
import ui.allfriends.support.FriendSuggestionsObserver

/**
 * Implements View.OnClickListener so one onClick handles every button registered with this.
 */
class AllFriendsFragment : BaseFragment(), View.OnClickListener {

    lateinit var binding: FragmentAllFriendsBinding
    val viewModel: AllFriendsViewModel by viewModel()
    /**
     * Cleared in place in onViewCreated just before it is handed to the request adapter, so the
     * adapter starts from an empty list.
     */
    @JvmField var requests = ArrayList<FriendRequest>()
    lateinit var requestAdapter: FriendRequestAdapter
    var suggestions = ArrayList<FriendSuggestion>()
    @JvmField var friends = ArrayList<Friend>()
    @JvmField var searchResults = ArrayList<Friend>()
    lateinit var suggestionAdapter: FriendSuggestionAdapter
    lateinit var friendAdapterWithText: FriendAdapter
    lateinit var friendAdapter: FriendAdapter
    /**
     * Set back to 1 on every resume, when the suggestions are reloaded.
     */
    var pageNumber = 1
    var selectedSuggestion: FriendSuggestion? = null
    var selectedRequest: FriendRequest? = null

    @JvmField var selectedPosition = 0

    /**
     * A cancelled java.util.Timer cannot schedule again, so onTextChanged creates a new one before
     * each schedule.
     */
    var searchTimer = Timer()
    /**
     * Wait after the last keystroke before a search runs.
     */
    var searchDelayMillis: Long = 1000 //1 seconds

    override fun setupViews() {
        // The base class supplies viewDataBinding; the cast assumes the layout from getLayoutId.
        binding = viewDataBinding as FragmentAllFriendsBinding
    }

    override fun getLayoutId(): Int = R.layout.fragment_all_friends

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requests.clear()
        val requestLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        requestAdapter = FriendRequestAdapter(requireContext(), requests, FriendRequestClickHandler(this@AllFriendsFragment))
        binding.rvRequests.layoutManager = requestLayoutManager
        binding.rvRequests.adapter = requestAdapter
        suggestions.clear()
        val suggestionLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        suggestionAdapter = FriendSuggestionAdapter(requireContext(), suggestions, FriendSuggestionClickHandler(this@AllFriendsFragment))
        binding.rvSuggestions.layoutManager = suggestionLayoutManager
        binding.rvSuggestions.adapter = suggestionAdapter
        // The listener receives this fragment and the suggestion layout manager, passed for both
        // of its last two arguments.
        binding.rvSuggestions.addOnScrollListener(
                SuggestionPaginationListener(this@AllFriendsFragment, suggestionLayoutManager, suggestionLayoutManager))
        binding.btnRequests.setOnClickListener(View.OnClickListener {
            val navController = Navigation.findNavController(binding.root)
            navController.navigateSafe(R.id.action_allFragment_to_friendRequestFragment)})
        // The same observer classes serve several results; each instance is built with a different
        // leading integer and this fragment.
        viewModel.friendRequestsResult.observe(viewLifecycleOwner,
                AllFriendsObserver(0, this))
        viewModel.updateFriendResult.observe(viewLifecycleOwner,
                DeclineRequestObserver(0, this))
        viewModel.deleteFriendResult.observe(viewLifecycleOwner,
                DeclineRequestObserver(1, this))
        viewModel.suggestionsResult.observe(viewLifecycleOwner,
                FriendSuggestionsObserver(this))
        viewModel.addFriendResult.observe(viewLifecycleOwner,
                FriendRequestSentObserver(this))
        viewModel.friendsResult.observe(viewLifecycleOwner,
                AllFriendsObserver(1, this))
        viewModel.searchResult.observe(viewLifecycleOwner,
                AllFriendsObserver(2, this))
        binding.etSearch.addTextChangedListener(SearchTextWatcher())
        binding.addFriendsButton.setOnClickListener(this)
        binding.closeButton.setOnClickListener(this)
        binding.settingsButton.setOnClickListener(this)

    }

    /**
     * Called from onResume, so the grid is rebuilt with a fresh adapter over the cleared friends
     * list on each return to the screen.
     */
    fun setupFriendGrid(){

        friends.clear()
        // Setting empty text fires onTextChanged with length 0, which cancels any search still
        // pending.
        binding.etSearch.setText("")
        val friendGridLayoutManager = GridLayoutManager(requireContext(), 5)
        friendAdapter = FriendAdapter(context, friends)
        binding.rvFriends.layoutManager = friendGridLayoutManager
        binding.rvFriends.adapter = friendAdapter
    }

    /**
     * The grid is reset before loadFriends so the screen leaves search results behind on every
     * resume.
     */
    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.searchMode = true
        setupFriendGrid()
        // The 0 passed to each load call is handed through as is.
        viewModel.loadFriendRequests(0)
        // The suggestions start again from the first page.
        pageNumber = 1
        viewModel.loadSuggestions(0)
        viewModel.loadFriends(0)
    }

    /**
     * The view must not be null; the force unwrap throws otherwise.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btnAddtoFriends->{
                App()
                // Below three launches the add screen always opens. From three on it needs the
                // premiumStatus preference: for example a count of 5 with premiumStatus false
                // shows the dialog instead.
                if(App.Flags.launchCount>=3) {
                    if (PreferenceHelper.getBoolean(requireContext(), "premiumStatus")) {
                        val navController = Navigation.findNavController(binding.root)
                        navController.navigateSafe(R.id.action_allFriendsFragment2_to_addToFriendsFragment2)
                    } else {
                        (parentFragment?.parentFragment as? MainFragment)?.showPremiumDialog()
                    }
                }else{
                    val navController = Navigation.findNavController(binding.root)
                    navController.navigateSafe(R.id.action_allFriendsFragment2_to_addToFriendsFragment2)
                }
            }
            R.id.btnSettings->{
                val navController = Navigation.findNavController(binding.root)
                navController.navigateSafe(R.id.action_allFriendsFragment2_to_zenmeRexFragment2)
            }
            R.id.btnClose->{
                // Only acts when the grandparent fragment is a MainFragment; otherwise the close
                // click does nothing.
                if(parentFragment?.parentFragment is MainFragment) {
                    (activity as? MainActivity)?.searchMode = true
                    Logger.log("samsamsamas", "ALLFriends btnClose")
                    (parentFragment?.parentFragment as? MainFragment)?.resetSearch()
                    binding.etSearch.clearFocus()
                }
            }
        }
    }

    // A search still pending would reach the view after it is gone.
    override fun onDestroyViewHook() {
        searchTimer.cancel()
    }

    // Runs the search on the main thread once typing has paused
    inner class SearchDebounceTask(val sequence: CharSequence?) : TimerTask() {
        /**
         * TimerTask.run executes on the Timer's background thread, so all view and adapter work is
         * posted to the main thread.
         */
        override fun run() {
            runOnMainThread {
                searchResults.clear()
                val friendGridLayoutManager = GridLayoutManager(requireContext(), 5)
                // A separate adapter over searchResults replaces the grid adapter; friendAdapter
                // and its list stay untouched until setupFriendGrid runs again.
                friendAdapterWithText = FriendAdapter(context, searchResults)
                binding.rvFriends.layoutManager = friendGridLayoutManager
                binding.rvFriends.adapter = friendAdapterWithText
                // Sends the text held by this task; the result arrives through the searchResult
                // observer.
                viewModel.findFriends(sequence.toString())
            }
        }
    }

    inner class SearchTextWatcher : TextWatcher {

        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

        /**
         * Typing "abc" schedules a search one second out; typing "d" within that second cancels it
         * and schedules "abcd", so only the last text searches. Deleting back to "ab" cancels
         * without scheduling.
         */
        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            // Searches start only above two characters. Shorter text, including clearing the
            // field, schedules nothing and cancels a search still pending.
            if ((sequence?.length ?: 0) > 2) {
                searchTimer.cancel()
                searchTimer = Timer()
                searchTimer.schedule(SearchDebounceTask(sequence),
                        searchDelayMillis
                )
            } else {
                searchTimer.cancel()
            }
        }

    }


}
