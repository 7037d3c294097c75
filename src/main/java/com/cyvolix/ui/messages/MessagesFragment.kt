/*
 * Lists the current user's conversations, one row per channel, read from Firestore under
 * users/{id}/messages. Each onStart calls loadMessages, which fetches every message ordered by
 * date and groups them by channelId into messagesByChannel. It then calls refreshMessages, which
 * turns each channel's entry into a Message row and installs a fresh adapter. The delete button
 * toggles deleteMode and rebuilds the rows. A row click either opens DeleteDialog with a
 * DeleteAction or navigates to the chat screen with the channel's and the other user's details.
 */
package com.cyvolix.ui.messages

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.MessageAdapter
import app.base.BaseFragment
import app.binding.MessagesBinding
import app.dialogs.DeleteDialog
import app.ui.messages.MessageChannelListener
import app.ui.messages.MessagesViewModel
import app.util2.AppUtils.loadObject
import app.util2.core.Logger
import app.util2.AppUtils.navigateSafe
import com.cyvolix.data.api.model.User
import com.cyvolix.data.model.Message
import com.cyvolix.data.model.MessageFirebase
import com.cyvolix.mapiz.R
import com.cyvolix.ui.MainActivity
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.shashank.sony.fancytoastlib.FancyToast
import org.koin.androidx.viewmodel.ext.android.viewModel

class MessagesFragment :
    BaseFragment(),
    View.OnClickListener,
    MessageAdapter.OnMessageClickListener {
    private lateinit var binding: MessagesBinding
    private val viewModel by viewModel<MessagesViewModel>()
    private lateinit var baseContext: Context
    /**
     * Rows shown by MessageAdapter. They are rebuilt from messagesByChannel on every
     * refreshMessages call.
     */
    private var messages = arrayListOf<Message>();
    private lateinit var adapter: MessageAdapter
    /**
     * Maps channelId to that channel's list. After loadMessages, each list holds exactly one
     * message, the channel's last one in ascending date order.
     */
    private val messagesByChannel: HashMap<String, ArrayList<MessageFirebase>>  = hashMapOf()
    private val allMessages =  arrayListOf<MessageFirebase>()
    /**
     * A set, so a channel seen in several messages is stored once, in first-seen order.
     */
    private val channelIds = mutableSetOf<String>()
    /**
     * Copied into every row that refreshMessages builds. btnDelete flips it.
     */
    private var deleteMode: Boolean = false

    /**
     * Runs every time the fragment starts, so the list is fetched again whenever the user comes
     * back to this screen.
     */
    override fun onStart() {
        super.onStart()
        loadMessages()
    }

    override fun setupViews() {
        binding = viewDataBinding as MessagesBinding
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.searchMode = false
        // onStart runs after onViewCreated, so baseContext is already set by the time the
        // Firestore callback reaches refreshMessages.
        baseContext = binding.root.context

        binding.btnBack.setOnClickListener(this)
        binding.btnDelete.setOnClickListener(this)

    }

    private fun refreshMessages() {
        messages.clear()
        // HashMap key order is unspecified, so the rows do not follow message dates or the
        // first-seen order kept in channelIds.
        messagesByChannel.keys.forEach {
            // get(0) stays in range because loadMessages stores one-element lists. A null field
            // becomes an empty string.
            var name = messagesByChannel[it]?.get(0)?.userName ?: ""
            var image = messagesByChannel[it]?.get(0)?.userImage ?: ""
            var description = messagesByChannel[it]?.get(0)?.description ?: ""
            var channelId = messagesByChannel[it]?.get(0)?.channelId ?: ""
            var userId = messagesByChannel[it]?.get(0)?.userId ?: ""

            messages.add(Message(name,image,description,false,deleteMode, channelId, userId))
        }


        // Each call creates a new layout manager and adapter instead of updating the old adapter,
        // so toggling delete mode redraws the whole list.
        val layoutManager = LinearLayoutManager(baseContext)
        adapter = MessageAdapter(requireContext(), messages)
        adapter.messageListener = this
        binding.rvMessages.layoutManager = layoutManager
        binding.rvMessages.adapter = adapter
    }

    fun loadMessages() {
        val firestore = FirebaseFirestore.getInstance()
        var currentUser = loadObject("USER_MODEL", User::class.java)
        // With no stored user, nothing is fetched and the list keeps whatever it already showed.
        if (currentUser == null)
            return

        Logger.log("sdasdjgghsad", "dsadasdsad")
        firestore.collection("users")
            .document(currentUser.id.toString())
            .collection("messages")
            .orderBy("date", Query.Direction.ASCENDING)
            .get()
            .addOnCompleteListener { task ->
                messages.clear()
                // These collections are cleared whether or not the query succeeded, but
                // refreshMessages runs only on success.
                allMessages.clear()
                channelIds.clear()
                messagesByChannel.clear()

                if (task.isSuccessful) {
                    val results = task.result

                    // push all elements in a list
                    for (document in results) {
                        val message = document.toObject(MessageFirebase::class.java)
                        allMessages.add(message);
                        // Example: messages from channels A, B, A give the set {A, B}.
                        channelIds.add(message.channelId)
                    }

                    // put the elements based by the channel in a list
                    channelIds.forEach { chId ->
                        allMessages.forEach { message ->
                            if (chId == message.channelId) {
                                // Each match replaces the list, so the last match wins. For
                                // channel A with messages dated 1, 2 and 3 in ascending order, the
                                // map ends with A → [message 3].
                                messagesByChannel[chId] = arrayListOf(message)
                            }
                        }
                    }

                    // Only reached on success, and only after grouping is complete.
                    refreshMessages()
                }
            }
    }


    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btnBack -> {
                requireActivity().onBackPressed()
                toggleKeyboard()
            }

            R.id.btnDelete -> {
                // Flipping the flag and rebuilding passes the new value to every row.
                deleteMode = !deleteMode
                refreshMessages()
            }
        }
    }

    override fun onMessageItemClick(
        view: View,
        position: Int,
        itemView: View,
        item: Message,
    ) {
        // Ids other than btnDelete and clRoot match no branch and are ignored.
        when (view?.id) {
            R.id.btnDelete -> {
                FancyToast.makeText(requireContext(), "Delete Message Successfully !", Toast.LENGTH_LONG, FancyToast.SUCCESS, false).show()
                val firestore = FirebaseFirestore.getInstance()
                var currentUser = loadObject("USER_MODEL", User::class.java)
                if (currentUser == null)
                    return

                // DeleteAction receives the user, this fragment, the Firestore instance and the
                // clicked row. DeleteDialog receives it as a () -> Unit.
                DeleteDialog.show(baseContext, DeleteAction(currentUser, this, firestore, item))

            }

            R.id.clRoot -> {
                Logger.log("sadasdasd",item.userId)
                // The chat destination gets the channel plus the other user's id, name and image
                // under these keys.
                val args = Bundle()
                args.putString("CHANNEL_ID", item.channelId)
                args.putString("OTHER_USER_ID", item.userId)
                args.putString("OTHER_USER_NAME", item.name)
                args.putString("OTHER_USER_IMAGE", item.image)

                val navController = Navigation.findNavController(binding.root)
                navController.navigateSafe(
                    R.id.action_messagesFragment_to_chatFragment,
                    args,
                )
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_messages

    override fun onDestroyViewHook() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Loads the user's messages and passes them, with this action, to MessageChannelListener
    class DeleteAction(
        val user: User,
        val fragment: MessagesFragment,
        val firestore: FirebaseFirestore,
        val message: Message,
    ) : () -> Unit {
        /**
         * Reads the whole messages collection without ordering. The completion result goes to
         * MessageChannelListener together with this action, whose public properties are what the
         * listener can reach.
         */
        override fun invoke() {
            firestore.collection("users")
                .document(user.id.toString())
                .collection("messages")
                .get()
                .addOnCompleteListener(
                    MessageChannelListener(
                        this@DeleteAction,
                    ),
                )
        }
    }

    companion object {
        const val defaultCount = 0
    }
}
