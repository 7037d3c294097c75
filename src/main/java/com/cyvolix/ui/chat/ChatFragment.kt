/*
 * Shows one chat conversation backed by Firestore and lets the user send messages and start a
 * delete. onViewCreated reads the channel and the other user's id, name and image from the
 * arguments, then calls loadMessages. loadMessages fetches every message stored under the logged
 * user's document, oldest first, keeps those whose channelId matches, and builds a new adapter
 * from them. Sending writes two copies of the message, one under each user's document, and then
 * reloads the list. Delete opens a dialog whose callback fetches the user's messages and hands the
 * result to MessageListCompleteListener.
 */
package com.cyvolix.ui.chat

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ChatAdapter
import app.base.BaseFragment
import app.chat.ChatViewModel
import app.chat.MessageListCompleteListener
import app.dialogs.DeleteDialog
import app.util2.AppUtils
import app.util2.core.Logger
import com.cyvolix.data.api.model.User
import com.cyvolix.data.model.Chat
import com.cyvolix.data.model.MessageFirebase
import com.cyvolix.mapiz.R
import app.binding.ChatScreenBinding
import com.cyvolix.ui.MainActivity
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.shashank.sony.fancytoastlib.FancyToast
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ChatFragment:BaseFragment(), View.OnClickListener {
    private val viewModel: ChatViewModel by viewModel()
    /**
     * Cleared and refilled by every successful or failed load; a send also appends to it directly.
     */
    private var  chatList = ArrayList<Chat>()
     /**
      * Set from the CHANNEL_ID argument; loadMessages keeps only messages whose channelId equals
      * this value.
      */
     var channelId=""
    /**
     * onClick converts this text with toInt, which throws NumberFormatException if it does not
     * hold an integer.
     */
    var otherUserId=""
    var otherUserImage=""
    var otherUserName=""
    lateinit var binding: ChatScreenBinding
    private lateinit var adapter: ChatAdapter
    /**
     * Taken from the binding root in onViewCreated and used for the layout manager and the delete
     * dialog.
     */
    private lateinit var baseContext: Context

    override fun getLayoutId(): Int {
        return R.layout.fragment_chat
    }

    override fun setupViews() {
        binding = viewDataBinding as ChatScreenBinding

    }

    override fun onDestroyViewHook() {

    }


    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Channel filtering happens on the device after the whole messages subcollection has been
     * fetched.
     */
    private fun loadMessages() {
        val db = FirebaseFirestore.getInstance()
        // Get the logged user from storage
        val loggedUser: User? = AppUtils.loadObject("USER_MODEL", User::class.java)

        // Retrieving messages based on current user ID
        loggedUser?.let { user ->
            db.collection("users")
                .document(user.id.toString())  // Use logged user's ID to reference their specific document
                .collection("messages")
                .orderBy("date", Query.Direction.ASCENDING)
                .get()
                .addOnCompleteListener { task ->
                    chatList.clear()
                    // On failure chatList stays empty and no new adapter is set.
                    if (task.isSuccessful) {
                        val messages = task.result

                        // Loop through the messages and keep those of this channel
                        for (document in messages) {
                            val message: MessageFirebase = document.toObject(MessageFirebase::class.java)

                            // Messages from other conversations share the same subcollection and
                            // are skipped here.
                            if (message.channelId==channelId){
                                chatList.add(
                                    Chat(
                                        message.description,
                                        message.home,
                                    )
                                )

                            }
                        }

                        // Once you've loaded the chat list, pass it to the adapter
                        val linearLayoutManager =
                            LinearLayoutManager(baseContext, LinearLayoutManager.VERTICAL, false)
                        adapter = ChatAdapter(context, chatList)
                        binding.rvChat.layoutManager = linearLayoutManager
                        binding.rvChat.adapter = adapter
                        // The target is the item count, which is the end of the list.
                        binding.rvChat.smoothScrollToPosition(adapter.getItemCount())
                    }
                }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainActivity)?.let {
            it.searchMode = false
        }
        Logger.log("asdasdasd",arguments)

        // Each argument is optional, and a missing one leaves the field's earlier value in place.
        arguments?.getString("CHANNEL_ID")?.let {
            Logger.log("asdasdasd",it)
            channelId=it
        }

        arguments?.getString("OTHER_USER_ID")?.let {
            otherUserId=it
        }
        arguments?.getString("OTHER_USER_NAME")?.let {
            otherUserName=it
        }
        arguments?.getString("OTHER_USER_IMAGE")?.let {
            otherUserImage=it
        }
        // This assignment has to come before loadMessages, whose completion callback uses
        // baseContext.
        baseContext = binding.root.context

        // The fetch is asynchronous, so the name below is shown before the messages arrive.
        loadMessages()
        binding.friendName.text=otherUserName
        binding.btnBack.setOnClickListener(this)
        binding.btnDelete.setOnClickListener(this)
        binding.btnSend.setOnClickListener(this)


    }


    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btnSend -> {
                // Get the message content
                val messageDescription = binding.etSendMessage.getText().toString()

// Get the other user id as an integer
                val receiverId = this@ChatFragment.otherUserId.toInt()  // Convert String to Integer

// Get the current date-time in a specific format
                // Year first, so the stored text sorts in time order (the chat lists by "date").
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                // Uses the device clock and the default locale.
                val currentDateandTime = sdf.format(Calendar.getInstance().time)

// Firestore instance
                val db = FirebaseFirestore.getInstance()

// Get the logged user from storage
                val loggedUser: User? = AppUtils.loadObject("USER_MODEL", User::class.java)

                // With no stored user nothing is written, yet the input is still cleared and the
                // text still appended locally below.
                loggedUser?.let { user ->

                    // Create channel ID based on user IDs, the lower one first
                    val channelId = if (user.id < receiverId) {
                        "${user.id}-${receiverId}"
                    } else {
                        "${receiverId}-${user.id}"
                    }

                    // Create the message payload to be sent to your user
                    val messagePayload = MessageFirebase(
                        description = messageDescription,
                        date = currentDateandTime,
                        home = true,
                        channelId = channelId,
                        userName = otherUserName,
                        userImage = otherUserImage,
                        userId = receiverId.toString()
                    )

                    // Create the message payload to be sent to the other user
                    val otherUserMessagePayload = MessageFirebase(
                        description = messageDescription,
                        date = currentDateandTime,
                        home = false,
                        channelId = channelId,
                        userName = user.name ?: "",
                        userImage = user.avatar ?: "",
                        userId = user.id.toString()
                    )

                    // Save the message for the first user
                    db.collection("users")
                        .document(user.id.toString())
                        .collection("messages")
                        .document()
                        .set(messagePayload)

                    // Save the message for the second user
                    db.collection("users")
                        .document(receiverId.toString())
                        .collection("messages")
                        .document()
                        .set(otherUserMessagePayload)

                }

                // Clear message input field
                binding.etSendMessage.text.clear()
                // Appended for immediate display; loadMessages then clears chatList and rebuilds
                // it from Firestore.
                chatList.add(
                    Chat(
                        messageDescription,
                        true,
                    )
                )

                loadMessages()
                // chatList.size is the index just past the last appended item.
                binding.rvChat.smoothScrollToPosition(chatList.size)

            }

            R.id.btnDelete ->{
                FancyToast.makeText(requireContext(), "Delete Message Successfully !", Toast.LENGTH_LONG, FancyToast.SUCCESS, false).show()

                val db = FirebaseFirestore.getInstance()
                val loggedUser: User? = AppUtils.loadObject("USER_MODEL", User::class.java)

                loggedUser?.let {
                    // The lambda given to DeleteDialog.show reads every message of the logged
                    // user, not only this channel, and MessageListCompleteListener is built with
                    // this fragment.
                    DeleteDialog.show(baseContext) {


                        db.collection("users")
                            .document(it.id.toString())
                            .collection("messages")
                            .get()
                            .addOnCompleteListener(MessageListCompleteListener(this))
                    }
                }
            }
            R.id.btnBack -> {
                requireActivity().onBackPressed()
                toggleKeyboard()
            }

        }
    }


}
