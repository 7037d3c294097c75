/*
 * Tests the sent-requests and blocked-users screens, both reached from the settings screen through
 * openFromSettings. Requests and blocks are made on the server with the signed-in user's token
 * before launch. Each test then removes an entry or scrolls a long list, and afterwards checks the
 * toast and the server lists.
 */
package com.cyvolix.friends

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.LoadingDialog
import com.cyvolix.AppTest
import com.cyvolix.mapiz.R
import com.cyvolix.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class SentAndBlockedTest : AppTest() {

    /** Opens a row of the settings screen from the main screen's bottom bar. */
    private fun openFromSettings(activity: MainActivity, row: Int, destination: Int): RecyclerView {
        // Every step waits for its destination before the next click, so each click finds its view
        // on the screen it belongs to.
        idleUntilAt(activity, R.id.mainFragment)
        activity.findViewById<View>(R.id.lytSettings).performClick()
        idleUntilAt(activity, R.id.settingsFragment)
        activity.findViewById<View>(row).performClick()
        idleUntilAt(activity, destination)
        lateinit var list: RecyclerView
        // Only blockedFragment is searched for rvBlocked; every other destination is searched for
        // rvRequests. The list is captured inside the wait because it exists only once the
        // fragment's view does.
        idleUntil { activity.findViewById<RecyclerView>(if (destination == R.id.blockedFragment) R.id.rvBlocked else R.id.rvRequests)?.also { list = it } != null }
        return list
    }

    @Test
    fun cancellingASentRequestWithdrawsIt() {
        signIn("+15551501", "Me")
        val eve = person("+15551502", "Eve Sent")
        // The signed-in user sends the request to Eve, so it sits in the user's sent list and in
        // Eve's incoming list.
        sendRequest(myToken(), eve.id)
        val list = openFromSettings(launch().get(), R.id.lytRequests, R.id.requestsFragment)

        clickInRow(list, "Eve Sent", R.id.btnDelete)
        idleUntil { rows(list).isEmpty() }
        assertEquals("Request Canceled !", ShadowToast.getTextOfLatestToast())
        // Cancelling withdraws the request on both sides: Eve has nothing incoming and the user
        // has nothing WAITING.
        assertEquals(emptyList<String>(), incomingRequests(eve.token))
        assertEquals(emptyList<String>(), namesIn(myToken(), "WAITING"))
    }

    @Test
    fun removingABlockedUserUnblocksThem() {
        signIn("+15551601", "Me")
        val fay = person("+15551602", "Fay Blocked")
        // Fay is blocked directly, without sending a request first.
        answerRequest(myToken(), fay.id, "BLOCKED")
        val list = openFromSettings(launch().get(), R.id.lytBlocked, R.id.blockedFragment)
        idleUntil { rows(list).isNotEmpty() }
        // The loading dialog showed while the list loaded, and went with the answer.
        val loading = ShadowDialog.getShownDialogs().filterIsInstance<LoadingDialog>()
        assertTrue(loading.isNotEmpty() && loading.none { it.isShowing })

        clickInRow(list, "Fay Blocked", R.id.btnDelete)
        idleUntil { rows(list).isEmpty() }
        assertEquals("Successfully Removed From the List !", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<String>(), namesIn(myToken(), "BLOCKED"))
    }

    @Test
    fun aLongSentListShowsEachRequestInItsOwnRow() {
        signIn("+15551701", "Me")
        (10..23).forEach { sendRequest(myToken(), person("+155517$it", "Sent $it").id) }
        // Fourteen requests go to phones +15551710 to +15551723. scrollThrough expects "Sent 10"
        // at index 0 through "Sent 23" at index 13.
        val sent = openFromSettings(launch().get(), R.id.lytRequests, R.id.requestsFragment)
        idleUntil { rows(sent).isNotEmpty() }
        scrollThrough(sent) { "Sent ${it + 10}" }
    }

    @Test
    fun aLongBlockedListShowsEachUserInTheirOwnRow() {
        signIn("+15551801", "Me")
        (10..23).forEach { answerRequest(myToken(), person("+155518$it", "Blocked $it").id, "BLOCKED") }
        val blocked = openFromSettings(launch().get(), R.id.lytBlocked, R.id.blockedFragment)
        idleUntil { rows(blocked).isNotEmpty() }
        // The same row-per-entry check runs for fourteen blocked users, with phones +15551810 to
        // +15551823.
        scrollThrough(blocked) { "Blocked ${it + 10}" }
    }
}
