/*
 * Tests the conversations list on the messages screen. It groups the user's stored messages by
 * channel and shows each channel's latest text. It also deletes one conversation in edit mode and
 * opens another into the chat. A second test scrolls a long list. A third sends a quick message
 * from a friend row on the main screen, then relaunches as the other user and expects the message
 * there too.
 */
package com.cyvolix.chatset

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util2.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.cyvolix.AppTest
import com.cyvolix.data.api.model.User
import com.cyvolix.friends.befriend
import com.cyvolix.friends.person
import com.cyvolix.data.model.MessageFirebase
import com.cyvolix.mapiz.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class MessagesTest : AppTest() {

    @Test
    fun conversationsShowTheLatestMessageDeleteOneAndOpenTheOther() {
        val ann = signIn("+15550101", "Ann")
        val bob = server.userId(server.addUser("+15550102", "Bob"))
        val cem = server.userId(server.addUser("+15550103", "Cem"))
        // Bob's two messages share one channel, so his conversation must show only the one with
        // the later timestamp; Cem's single message is Ann's own (home=true).
        storeMessage(ann.id, MessageFirebase("hi Ann", "2025-01-01 10:00:00", false, "${ann.id}-$bob", "Bob", "", "$bob"))
        storeMessage(ann.id, MessageFirebase("how are you", "2025-01-01 10:05:00", false, "${ann.id}-$bob", "Bob", "", "$bob"))
        storeMessage(ann.id, MessageFirebase("hey", "2025-01-01 09:00:00", true, "${ann.id}-$cem", "Cem", "", "$cem"))

        val activity = launch().get()
        openFromMain(activity, R.id.lytMessages, R.id.messagesFragment)
        val list = activity.findViewById<RecyclerView>(R.id.rvMessages)
        idleUntil { rows(list).size == 2 }
        // Compared as a set because row order is not checked here.
        assertEquals(setOf(listOf("Bob", "how are you"), listOf("Cem", "hey")), rows(list).map(::texts).toSet())

        // The screen's delete button turns on edit mode, which shows a delete button in every row.
        click(activity, R.id.btnDelete)
        idleUntil { rows(list).size == 2 && rows(list).all { it.findViewById<View>(R.id.btnDelete).visibility == View.VISIBLE } }
        val cemRow = rows(list).first { texts(it).first() == "Cem" }
        // A row's delete asks first, and the dialog's own btnDelete confirms.
        cemRow.findViewById<View>(R.id.btnDelete).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.btnDelete).performClick()
        idleUntil { rows(list).size == 1 }
        // Edit mode is still on, so the row's visible delete button adds "Delete" to its texts.
        assertEquals(listOf("Bob", "how are you", "Delete"), texts(rows(list)[0]))
        // Deleting removed the channel's messages from Ann's store, not just the row.
        assertTrue(messagesOf(ann.id).none { it.channelId == "${ann.id}-$cem" })

        rows(list)[0].performClick()
        idleUntilAt(activity, R.id.chatFragment)
        assertEquals("Bob", activity.findViewById<TextView>(R.id.friendName).text.toString())
    }

    @Test
    fun aLongListShowsEachConversationInItsOwnRow() {
        val ann = signIn("+15550151", "Ann")
        val channels = LinkedHashMap<String, String>()
        (10..23).forEach {
            // Fourteen other users, numbered 10 to 23, each send one message, which gives fourteen
            // separate channels.
            val other = server.userId(server.addUser("+155501$it", "Chat $it"))
            val channel = "${minOf(ann.id, other)}-${maxOf(ann.id, other)}"
            storeMessage(ann.id, MessageFirebase("from Chat $it", "2025-01-01 10:$it:00", false, channel, "Chat $it", "", "$other"))
            channels[channel] = "Chat $it"
        }
        // In the order of the screen's map of conversations by channel.
        val order = HashMap(channels).values.toList()
        val activity = launch().get()
        openFromMain(activity, R.id.lytMessages, R.id.messagesFragment)
        val list = activity.findViewById<RecyclerView>(R.id.rvMessages)
        // This only waits for the first rows; scrollThrough checks the rest as they bind.
        idleUntil { rows(list).isNotEmpty() }
        scrollThrough(list) { order[it] }
    }

    @Test
    fun quickMessageFromTheMainScreenShowsInBothUsersConversations() {
        val ann = signIn("+15550111", "Ann")
        val bob = person("+15550112", "Bob")
        // Bob must be Ann's friend so that he appears as the single row of the main screen's
        // friend list.
        befriend(ann.id, bob)
        val annPhone = launch().get()
        idleUntilAt(annPhone, R.id.mainFragment)
        val friends = annPhone.findViewById<RecyclerView>(R.id.rvFriends)
        idleUntil { rows(friends).size == 1 }
        // Tapping the friend row precedes typing into etSendMessage and sending with
        // btnSendMessage on the main screen.
        rows(friends)[0].performClick()
        annPhone.findViewById<EditText>(R.id.etSendMessage).setText("on my way")
        click(annPhone, R.id.btnSendMessage)
        // The send must then appear under Ann's messages as a conversation with Bob.
        openFromMain(annPhone, R.id.lytMessages, R.id.messagesFragment)
        idleUntil { rows(annPhone.findViewById(R.id.rvMessages)).size == 1 }
        assertEquals(listOf("Bob", "on my way"), texts(rows(annPhone.findViewById(R.id.rvMessages))[0]))

        // Replacing the stored token and user model with Bob's makes the next launch start signed
        // in as Bob, against the same Firestore data.
        SPUtils.getInstance().put("SPPARAM_TOKEN", bob.token)
        AppUtils.saveObject("USER_MODEL", User(null, bob.id, "Bob", "+15550112", null, true, "", ""))
        val bobPhone = launch().get()
        openFromMain(bobPhone, R.id.lytMessages, R.id.messagesFragment)
        idleUntil { rows(bobPhone.findViewById(R.id.rvMessages)).size == 1 }
        // Bob's copy names Ann, so the single send wrote a document for each user.
        assertEquals(listOf("Ann", "on my way"), texts(rows(bobPhone.findViewById(R.id.rvMessages))[0]))
    }
}
