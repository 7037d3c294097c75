/*
 * Exercises the full friend-request screen, opened from the panel's requests button: answering
 * requests, going back, and loading requests page by page. Other users send their requests with
 * their own tokens before launch, so the requests are already waiting when the screen first loads.
 * The outcomes are then read back from the server with the signed-in user's token.
 */
package com.cyvolix.friends

import androidx.recyclerview.widget.RecyclerView
import com.cyvolix.AppTest
import com.cyvolix.main.messageDialog
import com.cyvolix.mapiz.R
import com.cyvolix.ui.allfriends.AllFriendsFragment
import com.cyvolix.ui.friendRequest.FriendRequestFullFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.annotation.Config

/** A tall phone, so the panel has room for all its lists. */
@Config(qualifiers = "w411dp-h891dp")
class FriendRequestsTest : AppTest() {

    @Test
    fun confirmBlockAndDeleteEachAnswerTheirRequest() {
        val me = signIn("+15551001", "Me")
        // Three requests come from phones +15551002, +15551003 and +15551004 (i runs from 0 to 2),
        // one for each answer the screen offers.
        listOf("Bob", "Cem", "Dan").forEachIndexed { i, name -> sendRequest(person("+1555100${i + 2}", "$name Full").token, me.id) }
        val activity = launch().get()
        openFriendsPanel(activity).requireView().findViewById<android.view.View>(R.id.btnRequests).performClick()
        idleUntil { panelFragment(activity) is FriendRequestFullFragment }
        val list = panelFragment(activity).requireView().findViewById<RecyclerView>(R.id.rvRequests)
        // Waiting for all three rows keeps the clicks below from running against a half-loaded
        // list.
        idleUntil { rows(list).size == 3 }

        clickInRow(list, "Bob Full", R.id.btnConfirm)
        idleUntil { rows(list).size == 2 }
        clickInRow(list, "Cem Full", R.id.btnBlock)
        idleUntil { rows(list).size == 1 }
        clickInRow(list, "Dan Full", R.id.btnDelete)
        idleUntil { rows(list).isEmpty() }

        // Confirm makes Bob a friend, block files Cem under BLOCKED, and delete leaves Dan in
        // neither list, so no incoming request remains.
        assertEquals(listOf("Bob Full"), namesIn(myToken(), "ACTIVE"))
        assertEquals(listOf("Cem Full"), namesIn(myToken(), "BLOCKED"))
        assertEquals(emptyList<String>(), incomingRequests(myToken()))
    }

    @Test
    fun backFromAllRequestsReturnsToThePanel() {
        val me = signIn("+15551051", "Me")
        sendRequest(person("+15551052", "Eve Full").token, me.id)
        val activity = launch().get()
        openFriendsPanel(activity).requireView().findViewById<android.view.View>(R.id.btnRequests).performClick()
        idleUntil { panelFragment(activity) is FriendRequestFullFragment }

        // Back leaves the full screen for the panel's list and must not raise the exit dialog that
        // back on the main screen shows.
        activity.onBackPressed()
        idleUntil { panelFragment(activity) is AllFriendsFragment }
        assertNull(messageDialog())
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPageOfRequests() {
        val me = signIn("+15551101", "Me")
        (1..12).forEach { sendRequest(person("+155511${10 + it}", "Asker $it").token, me.id) }
        val activity = launch().get()
        openFriendsPanel(activity).requireView().findViewById<android.view.View>(R.id.btnRequests).performClick()
        idleUntil { panelFragment(activity) is FriendRequestFullFragment }
        val list = panelFragment(activity).requireView().findViewById<RecyclerView>(R.id.rvRequests)
        // Twelve requests, from phones +15551111 to +15551122, arrive ten at a time. The first
        // page shows 10, and scrolling to the last loaded position, 9, fetches the remaining 2.
        idleUntil { list.adapter?.itemCount == 10 }

        list.scrollToPosition(9)
        idleUntil { list.adapter?.itemCount == 12 }
        // The test returns to the top because scrollThrough expects "Asker 1" at index 0 through
        // "Asker 12" at index 11.
        list.scrollToPosition(0)
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        scrollThrough(list) { "Asker ${it + 1}" }
    }
}
