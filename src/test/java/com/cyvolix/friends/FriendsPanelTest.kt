/*
 * Covers the friends panel on the main screen: its friends, incoming-request and suggestion lists,
 * the search box, suggestion paging, and the friend limit without premium. Data is seeded on the
 * server before launch. A suggestion is created by uploading another user's phone number through
 * user/contacts/create-all. Results are checked in the rows on screen and, for actions, again on
 * the server through the affected user's token.
 */
package com.cyvolix.friends

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.cyvolix.App
import com.cyvolix.AppTest
import com.cyvolix.main.idleUntilPanel
import com.cyvolix.mapiz.R
import com.cyvolix.ui.allfriends.AllFriendsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A tall phone, so the panel has room for all its lists. */
@Config(qualifiers = "w411dp-h891dp")
class FriendsPanelTest : AppTest() {

    @Test
    fun panelShowsFriendsRequestsAndSuggestionsAndActsOnThem() {
        val me = signIn("+15550901", "Me")
        befriend(me.id, person("+15550902", "Ann Panel"))
        sendRequest(person("+15550903", "Bob Panel").token, me.id)
        val cem = person("+15550904", "Cem Panel")
        // Uploading Cem's number as a contact is what puts him among the suggestions.
        callApi(myToken(), "POST", "user/contacts/create-all", """{"phoneNumbers":["+15550904"]}""")

        val activity = launch().get()
        val panel = openFriendsPanel(activity).requireView()
        val friends = panel.findViewById<RecyclerView>(R.id.rvFriends)
        val requests = panel.findViewById<RecyclerView>(R.id.rvRequests)
        val suggestions = panel.findViewById<RecyclerView>(R.id.rvSuggestions)
        idleUntil { rowNames(friends) == listOf("Ann Panel") }

        clickInRow(requests, "Bob Panel", R.id.btnConfirm)
        // Once its only request is confirmed, the requests list hides itself, and its title hides
        // too.
        idleUntil { requests.visibility == View.GONE }
        assertEquals(listOf("Ann Panel", "Bob Panel"), namesIn(myToken(), "ACTIVE"))
        assertEquals(View.GONE, panel.findViewById<View>(R.id.tvTitleFrindRequest).visibility)

        clickInRow(suggestions, "Cem Panel", R.id.btnAdd)
        idleUntil { "Cem Panel" !in rowNames(suggestions) }
        // Adding from the suggestions sends a request, so Cem now has exactly one incoming
        // request, and it is from "Me".
        assertEquals(listOf("Me"), incomingRequests(cem.token))
    }

    @Test
    fun searchStartsFromThreeLetters() {
        val me = signIn("+15550911", "Me")
        befriend(me.id, person("+15550912", "Annika Search"))
        befriend(me.id, person("+15550913", "Bora Search"))
        val app = launch()
        val activity = app.get()
        val panel = openFriendsPanel(activity).requireView()
        val friends = panel.findViewById<RecyclerView>(R.id.rvFriends)
        idleUntil { rows(friends).size == 2 }

        panel.findViewById<EditText>(R.id.etSearch).setText("an")
        // Real time is allowed to pass so that any delayed search would be due. With only two
        // letters typed, both friends still show.
        Thread.sleep(1500)
        idleUntil { true }
        assertEquals(2, rows(friends).size)

        // Three letters filter the list, and "ann" matches only Annika.
        panel.findViewById<EditText>(R.id.etSearch).setText("ann")
        idleUntil { rowNames(friends) == listOf("Annika Search") }

        // Typed, then the app closed before the search starts: nothing runs on the closed screen.
        panel.findViewById<EditText>(R.id.etSearch).setText("bor")
        // The screen is destroyed right after typing. The sleep and idle that follow give the
        // pending search its chance to run on the closed screen.
        app.pause().stop().destroy()
        Thread.sleep(1500)
        idleUntil { true }
    }

    @Test
    fun suggestionsGrowPageByPageAsTheListScrolls() {
        // Twelve more users, with phones +15550910 to +15550921, make sure there are more than ten
        // people to suggest.
        signIn("+15550931", "Me")
        (10..21).forEach { person("+155509$it", "Suggested $it") }
        // Everyone the server suggests, page by page (the users of other tests too).
        val names = generateSequence(1) { it + 1 }.map { page ->
            callApi(myToken(), "GET", "user/friends/recommended-friends?pageNumber=$page").getAsJsonArray("data").map { it.asJsonObject.get("name").asString }
        }.takeWhile { it.isNotEmpty() }.flatten().toList()
        // names holds the server's suggestions in server order, so its size depends on the users
        // that other tests have also made.
        val activity = launch().get()
        val suggestions = openFriendsPanel(activity).requireView().findViewById<RecyclerView>(R.id.rvSuggestions)
        idleUntilPanel(activity, SlidingUpPanelLayout.PanelState.EXPANDED)
        idleUntil { (suggestions.adapter?.itemCount ?: 0) >= 10 }

        suggestions.scrollToPosition(9)
        // No more than two pages are loaded at this point. If 15 names are known the list must
        // hold 15; if 25 are known it must hold 20.
        idleUntil { suggestions.adapter?.itemCount == minOf(20, names.size) }
        suggestions.scrollToPosition(0)
        idleUntil { suggestions.findViewHolderForAdapterPosition(0) != null }
        // Each row must match the server's order, starting with names[0] at index 0.
        scrollThrough(suggestions) { names[it] }
    }

    @Test
    fun withThreeFriendsAndNoPremiumAddingAsksForPremium() {
        val me = signIn("+15550921", "Me")
        listOf("+15550922", "+15550923", "+15550924").forEachIndexed { i, phone -> befriend(me.id, person(phone, "Limit $i")) }
        val dora = person("+15550925", "Dora Limit")
        callApi(myToken(), "POST", "user/contacts/create-all", """{"phoneNumbers":["+15550925"]}""")
        val activity = launch().get()
        val panel = openFriendsPanel(activity).requireView()
        // The clicks below wait until App.Flags.launchCount reaches 3.
        idleUntil { App.Flags.launchCount == 3 }

        // The user already has three friends, so adding Dora must ask for premium instead of
        // sending a request, and her incoming list stays empty.
        clickInRow(panel.findViewById(R.id.rvSuggestions), "Dora Limit", R.id.btnAdd)
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(incomingRequests(dora.token).isEmpty())

        ShadowDialog.getLatestDialog().dismiss()
        // The panel's own add-friends button hits the same limit, and the panel stays on
        // AllFriendsFragment behind the dialog.
        panel.findViewById<View>(R.id.btnAddtoFriends).performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(panelFragment(activity) is AllFriendsFragment)

        // Continue opens the paywall, which an organic install may close to go on.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveButton).performClick()
        // The paywall's close button may only become visible after a moment, so the test waits for
        // it before clicking.
        idleUntilAt(activity, R.id.premiumFragment)
        val close = activity.findViewById<View>(R.id.premiumButtonClose)
        idleUntil { close.visibility == View.VISIBLE }
        close.performClick()
        idleUntilAt(activity, R.id.permissionsFragment)
    }
}
