/*
 * Tests the main screen's friend list, map markers, friend card, empty state and paging.
 * Friendships are made on the server before launch. Each friend's province, district and position
 * come from a document in the Firestore users collection, keyed by user id, which the test also
 * writes before launch. Rows, markers and the card are then read from the views. The route and
 * message actions are checked through the started intent and the stored messages.
 */
package com.cyvolix.main

import android.content.Intent
import android.net.Uri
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class MainScreenTest : AppTest() {

    /** The presence document the friend's own app left when it last stopped. */
    private fun storePresence(id: Int, name: String, latitude: String, longitude: String) =
        FirebaseFirestore.getInstance().collection("users").document(id.toString())
            .set(User(null, id, name, null, Location(latitude, longitude), true, "Istanbul", "Kadikoy"))

    @Test
    fun mainScreenListsTheFriendsWithTheirCityAndMarkers() {
        val me = signIn("+15558001", "Me")
        val ada = person("+15558002", "Ada Main")
        befriend(me.id, ada)
        val bob = person("+15558003", "Bob Main")
        befriend(me.id, bob)
        storePresence(ada.id, "Ada Main", "41.0", "29.0")
        // Bob's app has stored no position yet.
        FirebaseFirestore.getInstance().collection("users").document(bob.id.toString())
            .set(User(null, bob.id, "Bob Main", null, null, true, "Ankara", "Cankaya"))

        val activity = launch().get()
        val list = mainList(activity)
        idleUntil { mainRowNames(list) == listOf("Ada Main", "Bob Main") }
        // Each row shows the province and the district joined by " - ".
        idleUntil { mainRows(list)[0].findViewById<TextView>(R.id.tvProvinceName).text == "Istanbul - Kadikoy" }
        idleUntil { mainRows(list)[1].findViewById<TextView>(R.id.tvProvinceName).text == "Ankara - Cankaya" }
        // Having friends keeps the add-friend state hidden.
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.lytAddToFriend).visibility)
        // Only titled markers are compared. Bob has no stored position, so only Ada has a titled
        // marker.
        assertEquals(listOf("Ada Main"), map(activity).markers.mapNotNull { it.title })
    }

    @Test
    fun tappingAFriendShowsTheCardWhoseRouteAndMessageReachThem() {
        val me = signIn("+15558021", "Me")
        val ada = person("+15558022", "Ada Card")
        befriend(me.id, ada)
        storePresence(ada.id, "Ada Card", "41.5", "29.5")
        installMapsApp()
        val activity = launch().get()
        val list = mainList(activity)
        idleUntil { mainRows(list).firstOrNull()?.findViewById<TextView>(R.id.tvProvinceName)?.text == "Istanbul - Kadikoy" }

        mainRows(list)[0].performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.lytFriendInfo).visibility)
        assertEquals("Ada Card", activity.findViewById<TextView>(R.id.tvInfoName).text.toString())
        assertEquals("Istanbul - Kadikoy", activity.findViewById<TextView>(R.id.tvInfoAddress).text.toString())

        activity.findViewById<View>(R.id.btnInfoRoute).performClick()
        val route = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, route.action)
        // The geo URI is built from the stored position strings "41.5" and "29.5".
        assertEquals(Uri.parse("geo:41.5,29.5"), route.data)

        activity.findViewById<EditText>(R.id.etSendMessage).setText("hey")
        activity.findViewById<View>(R.id.btnSendMessage).performClick()
        assertEquals("Send Message Successfully !", ShadowToast.getTextOfLatestToast())
        // The message is stored under both the sender and the receiver.
        assertEquals(listOf("hey"), messagesOf(me.id).map { it.description })
        assertEquals(listOf("hey"), messagesOf(ada.id).map { it.description })

        // Tapping the map hides the card again.
        mapView(activity).performClick()
        idleUntil { activity.findViewById<View>(R.id.lytFriendInfo).visibility == View.INVISIBLE }
    }

    @Test
    fun withNoFriendsTheAddFriendStateShows() {
        signIn("+15558011", "Me")
        val activity = launch().get()
        mainList(activity)
        idleUntil { activity.findViewById<View>(R.id.lytAddToFriend).visibility == View.VISIBLE }
        // With no friends, the empty list gives way to the add-friend state.
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.rvFriends).visibility)
    }

    @Test
    fun scrollingToTheEndOfTheListLoadsTheNextPage() {
        val me = signIn("+15558031", "Me")
        // The names run from "Friend 01" to "Friend 12". Zero padding makes text order match
        // number order, and the phones run from +15558040 to +15558051.
        val names = (1..12).map { "Friend %02d".format(it) }
        names.forEachIndexed { i, name -> befriend(me.id, person("+155580%02d".format(40 + i), name)) }
        val activity = launch().get()
        val list = mainList(activity)
        idleUntil { list.adapter?.itemCount == 10 }

        // The list loads ten friends per page, so scrolling to position 9 fetches the other 2.
        // Scrolling to 11 then lays out the last row.
        list.scrollToPosition(9)
        idleUntil { list.adapter?.itemCount == 12 }
        list.scrollToPosition(11)
        idleUntil { mainRowNames(list).lastOrNull() == "Friend 12" }
        assertEquals(12, list.adapter?.itemCount)
    }
}
