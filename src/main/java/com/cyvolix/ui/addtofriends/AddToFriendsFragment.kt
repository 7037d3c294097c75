/*
 * Adds friends in three ways: typing a phone number with a country code picker, choosing from a
 * paged contact list, or searching contacts. Each action starts a view-model coroutine through
 * CoroutineLauncher together with the LiveData that receives its result. The observers registered
 * in onViewCreated react to that LiveData. Search is debounced with a java.util.Timer whose task
 * moves to the main thread and replaces the list's adapter with one over searchResults. onResume
 * clears MainActivity's searchMode and allowExit flags.
 */
package com.cyvolix.ui.addtofriends

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.FriendContactAdapter
import app.addfriends.addFriendIdCoroutine
import app.addfriends.AddToFriendsViewModel
import app.addfriends.contactDetailCoroutine
import app.addfriends.FriendItemClickHandler
import app.addfriends.searchContactCoroutine
import app.addfriends.SubmitPhoneClickListener
import app.base.BaseFragment
import app.binding.FragmentAddToFriendsBinding
import app.coroutine.CoroutineLauncher
import app.core.MainThread
import app.dialogs.showInvitationDialog
import app.util.PaginationScrollListener
import com.cyvolix.data.model.FriendContact
import com.cyvolix.mapiz.R
import com.cyvolix.ui.MainActivity
import com.hbb20.CountryCodePicker
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AddToFriendObserver
import unnamed.AddToFriendsObserver
import java.util.Timer
import java.util.TimerTask

class AddToFriendsFragment : BaseFragment(), View.OnClickListener{

    val viewModel by viewModel<AddToFriendsViewModel>()
    override fun getLayoutId() = R.layout.fragment_add_to_friends
    private lateinit var binding : FragmentAddToFriendsBinding
    /**
     * Page to request next; load-more requests stop once it is 0.
     */
    @JvmField var pageIndex = 1
    lateinit var adapter : FriendContactAdapter
    lateinit var adapterSearch : FriendContactAdapter
    /**
     * The adapter shows this same list, and searchResults plays that role for adapterSearch.
     */
    @JvmField var contacts : ArrayList<FriendContact> = ArrayList()
    @JvmField var searchResults : ArrayList<FriendContact> = ArrayList()
    /**
     * Replaced on each qualifying keystroke and cancelled when the view is destroyed.
     */
    var searchTimer: Timer = Timer()
    private val searchDelayMs = 1000L

    override fun setupViews() {
        binding = viewDataBinding as FragmentAddToFriendsBinding
    }

    fun requireBinding() = binding

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.searchMode = false
        (activity as? MainActivity)?.allowExit = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order is: reset the picker, make Turkey (ISO code "tr") the default country, then
        // switch the display language to English.
        binding.ccp.changeDefaultLanguage(CountryCodePicker.Language.TURKISH)
        // Links the phone field to the picker, so the typed number is read together with the
        // chosen country code.
        binding.ccp.registerCarrierNumberEditText(binding.phoneInput)
        binding.ccp.resetToDefaultCountry()
        binding.ccp.setDefaultCountryUsingNameCode("tr")
        binding.ccp.changeDefaultLanguage(CountryCodePicker.Language.ENGLISH)
        binding.addContactsButton.setOnClickListener(SubmitPhoneClickListener(this))

        // Each observer class is used twice, for two different LiveData, told apart by the first
        // argument 0 or 1.
        viewModel.addPhoneFriendLiveData.observe(viewLifecycleOwner, AddToFriendObserver(0, this))

        viewModel.contactDetailLiveData.observe(viewLifecycleOwner, AddToFriendsObserver(0, this))

        viewModel.addIdFriendLiveData.observe(viewLifecycleOwner, AddToFriendObserver(1, this))

        viewModel.contactSearchLiveData.observe(viewLifecycleOwner, AddToFriendsObserver(1, this))

        // The first page is requested as soon as the view exists; later pages come from the scroll
        // listener.
        CoroutineLauncher.launch(viewModel.contactDetailLiveData) { viewModel.contactDetailCoroutine(pageIndex) }

        binding.searchInput.addTextChangedListener(SearchWatcher(this))

        binding.backButton.setOnClickListener(this)
        val layoutManager = LinearLayoutManager(requireContext())
        adapter = FriendContactAdapter(requireContext(), contacts, this::onContactAction)
        binding.rvContacts.setLayoutManager(layoutManager)
        binding.rvContacts.setAdapter(adapter)
        binding.rvContacts.addOnScrollListener(object : PaginationScrollListener(layoutManager) {
            override fun onLoadMore(firstVisibleItemPosition: Int, totalItemCount: Int) {
                if (pageIndex != 0) {
                    CoroutineLauncher.launch(viewModel.contactDetailLiveData) { viewModel.contactDetailCoroutine(pageIndex) }
                }
            }
        })

    }
    override fun onDestroyViewHook() {
        // A search still pending would reach the view after it is gone.
        searchTimer.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Dispatches a list-row click by the id of the clicked view; a null contact or an unlisted
     * view does nothing, and the result is always an empty string.
     */
    fun onContactAction(contact: FriendContact?, position: Int, view: View?): String {
        if (contact != null) {
            when (view?.id) {
                R.id.friendName -> {
                }
                R.id.btnMessage -> {
                    val phoneNumber = contact.phoneNumber ?: ""
                    // A contact without a phone number opens the invitation with an empty string.
                    showInvitationDialog(requireContext(), phoneNumber)
                }

                R.id.btnAdd -> {
                    // A contact without an id is sent as id 0.
                    CoroutineLauncher.launch(viewModel.addIdFriendLiveData) { viewModel.addFriendIdCoroutine(contact.id ?: 0) }
                }
                else -> {
                }
            }
        }
        return ""
    }

    /**
     * Debounces the search field: only text that stays longer than two characters for
     * searchDelayMs (1000 ms) starts a search.
     */
    class SearchWatcher(val fragment: AddToFriendsFragment) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Restart the delay on every keystroke so the search only runs once typing pauses
            if ((s?.length ?: 0) > 2) {
                // A cancelled java.util.Timer cannot schedule again, so a new Timer replaces it
                // each time. Text of 2 characters or fewer, including a cleared field, cancels any
                // pending search.
                fragment.searchTimer.cancel()
                fragment.searchTimer = Timer()
                fragment.searchTimer.schedule(SearchTask(s), fragment.searchDelayMs)
            } else {
                fragment.searchTimer.cancel()
            }
        }

        override fun afterTextChanged(s: Editable?) {}

        /**
         * Runs on the Timer's own thread, so all view and adapter work is posted to the main
         * thread.
         */
        inner class SearchTask(val s: CharSequence?) : TimerTask() {
            override fun run() {
                MainThread.runOnMainThread {
                    val layoutManager = LinearLayoutManager(fragment.requireContext())
                    // Every run builds a fresh adapter over searchResults and replaces the
                    // contacts adapter on the same RecyclerView.
                    fragment.adapterSearch = FriendContactAdapter(fragment.requireContext(), fragment.searchResults, FriendItemClickHandler(fragment))
                    fragment.binding.rvContacts.setLayoutManager(layoutManager)
                    fragment.binding.rvContacts.setAdapter(fragment.adapterSearch)
                    CoroutineLauncher.launch(fragment.viewModel.contactSearchLiveData) {
                        // Searches with the text captured when the task was scheduled.
                        fragment.viewModel.searchContactCoroutine(s.toString())
                    }
                }
            }
        }
    }

    override fun onClick(view: View?) {
        // The !! throws if the click gives no view; any id other than btnBack is ignored.
        when (view!!.id) {
            R.id.btnBack -> {
                requireActivity().onBackPressed()
                // The keyboard is toggled after the back press has been handed to the activity.
                this.toggleKeyboard()
            }
        }
    }
}
