package com.cyvolix.main

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.cyvolix.AppTest
import com.cyvolix.chatset.messagesOf
import com.cyvolix.data.api.model.Location
import com.cyvolix.data.api.model.User
import com.cyvolix.friends.befriend
import com.cyvolix.friends.person
import com.cyvolix.mapiz.R
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class MainScreenTest : AppTest() {

    @Test
    fun mainScreenListsTheFriendsAndATappedFriendsCardSendsAMessage() {
        val me = signIn("+15558001", "Me")
        val ada = person("+15558002", "Ada Main")
        befriend(me.id, ada)
        befriend(me.id, person("+15558003", "Bob Main"))
        // Ada's app left her presence document as it does when it stops.
        FirebaseFirestore.getInstance().collection("users").document(ada.id.toString())
            .set(User(null, ada.id, "Ada Main", "+15558002", Location("41.0", "29.0"), true, "Istanbul", "Kadikoy"))

        val activity = launch().get()
        val list = mainList(activity)
        idleUntil { mainRowNames(list) == listOf("Ada Main", "Bob Main") }
        idleUntil { mainRows(list)[0].findViewById<TextView>(R.id.tvProvinceName).text == "Istanbul - Kadikoy" }
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.lytAddToFriend).visibility)
        assertEquals(listOf("Ada Main"), mapOf(activity).markers.mapNotNull { it.title })

        mainRows(list)[0].performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.lytFriendInfo).visibility)
        assertEquals("Ada Main", activity.findViewById<TextView>(R.id.tvInfoName).text.toString())
        assertEquals("Istanbul - Kadikoy", activity.findViewById<TextView>(R.id.tvInfoAddress).text.toString())
        activity.findViewById<EditText>(R.id.etSendMessage).setText("hey")
        activity.findViewById<View>(R.id.btnSendMessage).performClick()
        idleUntil { true }
        assertEquals("Send Message Successfully !", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("hey"), messagesOf(me.id).map { it.description })
        assertEquals(listOf("hey"), messagesOf(ada.id).map { it.description })
    }

    @Test
    fun withNoFriendsTheAddFriendStateShows() {
        signIn("+15558011", "Me")
        val activity = launch().get()
        mainList(activity)
        idleUntil { activity.findViewById<View>(R.id.lytAddToFriend).visibility == View.VISIBLE }
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.rvFriends).visibility)
    }
}
