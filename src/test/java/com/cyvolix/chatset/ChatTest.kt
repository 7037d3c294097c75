/*
 * Drives the chat screen end to end. Each test signs Ann in, adds Bob on the server and seeds
 * Ann's Firestore messages under a channel id built from both user ids. It then launches, opens
 * the only conversation from the messages list and acts on the chat list. Every check waits with
 * idleUntil first, because loads and writes finish on later looper turns.
 */
package com.cyvolix.chatset

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.cyvolix.AppTest
import com.cyvolix.data.model.MessageFirebase
import com.cyvolix.mapiz.R
import com.cyvolix.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class ChatTest : AppTest() {

    /** From the main screen through the messages to the user's only conversation. */
    private fun openTheConversation(activity: MainActivity) {
        // Goes through the main screen's bottom bar, so the main destination must be reached
        // first; the helper waits for both screens.
        openFromMain(activity, R.id.lytMessages, R.id.messagesFragment)
        val conversations = activity.findViewById<RecyclerView>(R.id.rvMessages)
        // Exactly one row is expected because every test seeds messages with one other user only;
        // clicking before the list binds would find no row.
        idleUntil { rows(conversations).size == 1 }
        rows(conversations)[0].performClick()
    }

    @Test
    fun sendWritesBothUsersCopiesAndDeleteRemovesTheConversation() {
        val ann = signIn("+15550201", "Ann")
        val bob = server.userId(server.addUser("+15550202", "Bob"))
        // The smaller user id comes first, so ids 7 and 3 give "3-7" in either order; the
        // channelId asserts below compare against this value.
        val channel = "${minOf(ann.id, bob)}-${maxOf(ann.id, bob)}"
        // Dated as the app dates a message; an older one is listed first.
        storeMessage(ann.id, MessageFirebase("hi Ann", "2025-12-31 10:00:00", false, channel, "Bob", "", "$bob"))

        val activity = launch().get()
        openTheConversation(activity)
        idleUntilAt(activity, R.id.chatFragment)
        val chat = activity.findViewById<RecyclerView>(R.id.rvChat)
        idleUntil { rows(chat).size == 1 }

        activity.findViewById<EditText>(R.id.etSendMessage).setText("hello Bob")
        click(activity, R.id.btnSend)
        // The sent message is appended after the seeded one, giving two rows.
        idleUntil { rows(chat).size == 2 }
        assertEquals(listOf(listOf("hi Ann"), listOf("hello Bob")), rows(chat).map(::texts))
        val sent = rows(chat)[1]
        // rlHome being visible marks the row as the user's own message.
        assertEquals(View.VISIBLE, sent.findViewById<View>(R.id.rlHome).visibility)
        assertEquals("", activity.findViewById<EditText>(R.id.etSendMessage).text.toString())
        // Ann's copy is marked home=true and names Bob as the other party.
        val mine = messagesOf(ann.id).single { it.description == "hello Bob" }
        assertEquals(listOf(true, channel, "Bob", "$bob"), listOf(mine.home, mine.channelId, mine.userName, mine.userId))
        // Bob's collection was empty before, so the send must have written exactly one document
        // there: his copy, naming Ann, with home=false.
        val theirs = messagesOf(bob).single()
        assertEquals(listOf("hello Bob", false, channel, "Ann", "${ann.id}"),
            listOf(theirs.description, theirs.home, theirs.channelId, theirs.userName, theirs.userId))

        click(activity, R.id.btnDelete)
        // The delete button opens a confirmation dialog, and that dialog's own btnDelete confirms.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDelete).performClick()
        idleUntilAt(activity, R.id.messagesFragment)
        // Confirming removes the channel's messages from Ann's store; here those are all of her
        // messages.
        assertTrue(messagesOf(ann.id).isEmpty())
        idleUntil { activity.findViewById<RecyclerView>(R.id.rvMessages)?.adapter?.itemCount == 0 }
    }

    @Test
    fun aLongChatShowsEachMessageInItsOwnRow() {
        val ann = signIn("+15550221", "Ann")
        val bob = server.userId(server.addUser("+15550222", "Bob"))
        val channel = "${minOf(ann.id, bob)}-${maxOf(ann.id, bob)}"
        (10..39).forEach { storeMessage(ann.id, MessageFirebase("message $it", "2025-12-01 10:$it:00", it % 2 == 0, channel, "Bob", "", "$bob")) }
        val activity = launch().get()
        openTheConversation(activity)
        idleUntilAt(activity, R.id.chatFragment)
        val chat = activity.findViewById<RecyclerView>(R.id.rvChat)
        // Waits for all 30 seeded messages, 10 to 39. The minute in each timestamp equals the
        // number, so time order matches number order, and even numbers are marked home, which
        // mixes both row layouts.
        idleUntil { chat.adapter?.itemCount == 30 }
        // Scrolls to the top so that scrollThrough starts checking from the first row.
        chat.scrollToPosition(0)
        idleUntil { chat.findViewHolderForAdapterPosition(0) != null }
        // Position p must show "message p+10", so position 0 shows message 10, the earliest.
        // Recycled rows must therefore keep their own text.
        scrollThrough(chat) { "message ${it + 10}" }
    }

    @Test
    fun aMessageSentBeforeTheChatHasLoadedIsKept() {
        val ann = signIn("+15550211", "Ann")
        val bob = server.userId(server.addUser("+15550212", "Bob"))
        storeMessage(ann.id, MessageFirebase("hi Ann", "2025-12-31 10:00:00", false, "${minOf(ann.id, bob)}-${maxOf(ann.id, bob)}", "Bob", "", "$bob"))
        val activity = launch().get()
        openTheConversation(activity)
        // Sent at once, before the chat's first load has come back.
        activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.executePendingTransactions()
        activity.findViewById<EditText>(R.id.etSendMessage).setText("hello Bob")
        click(activity, R.id.btnSend)
        val chat = activity.findViewById<RecyclerView>(R.id.rvChat)
        // The early send must survive the later load, with the seeded row first and the sent one
        // after it.
        idleUntil { rows(chat).map(::texts) == listOf(listOf("hi Ann"), listOf("hello Bob")) }
    }
}
