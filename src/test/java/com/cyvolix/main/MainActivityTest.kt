/*
 * Tests how back behaves on the main screen and what stopping the app writes to Firestore. Back is
 * handled in layers: a panel screen returns to the panel's list, an expanded panel collapses, and
 * only a collapsed panel lets back raise the exit dialog. The last test reads the user's presence
 * document after pause and stop.
 */
package com.cyvolix.main

import android.view.View
import com.cyvolix.AppTest
import com.cyvolix.friends.openFriendsPanel
import com.cyvolix.friends.panelFragment
import com.cyvolix.mapiz.R
import com.cyvolix.ui.addtofriends.AddToFriendsFragment
import com.cyvolix.ui.allfriends.AllFriendsFragment
import com.google.firebase.firestore.FirebaseFirestore
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class MainActivityTest : AppTest() {

    @Test
    fun backOnTheMainScreenAsksBeforeExiting() {
        signIn("+15558201", "Me")
        val activity = launch().get()
        mainList(activity)

        activity.onBackPressed()
        // The negative button dismisses the dialog without finishing the activity; the positive
        // button below finishes it.
        var dialog = shownDialog()
        assertEquals(listOf("Exit", "Are you sure you want to exit?"), listOf(dialog.text(R.id.titleTextView), dialog.text(R.id.messageTextView)))
        dialog.findViewById<View>(R.id.negativeButton).performClick()
        idleUntil { messageDialog() == null }
        assertFalse(activity.isFinishing)

        activity.onBackPressed()
        dialog = shownDialog()
        dialog.findViewById<View>(R.id.positiveButton).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backWithTheFriendsPanelOpenOnlyClosesIt() {
        signIn("+15558211", "Me")
        val activity = launch().get()
        mainList(activity)
        activity.findViewById<View>(R.id.lytFriends).performClick()
        idleUntilPanel(activity, SlidingUpPanelLayout.PanelState.EXPANDED)
        val search = activity.findViewById<View>(R.id.etSearch)
        // Focus is given to the search box so the test can check that collapsing the panel clears
        // it.
        search.requestFocus()

        activity.onBackPressed()
        // Back only collapses the expanded panel, and no exit dialog appears.
        idleUntilPanel(activity, SlidingUpPanelLayout.PanelState.COLLAPSED)
        assertNull(messageDialog())
        assertFalse(search.hasFocus())

        // Closed with its own button instead, the panel leaves the search too.
        activity.findViewById<View>(R.id.lytFriends).performClick()
        idleUntilPanel(activity, SlidingUpPanelLayout.PanelState.EXPANDED)
        activity.findViewById<View>(R.id.btnClose).performClick()
        idleUntilPanel(activity, SlidingUpPanelLayout.PanelState.COLLAPSED)
        // After the close button has collapsed the panel, nothing in the panel is left to take
        // back, so it reaches the exit dialog.
        activity.onBackPressed()
        assertEquals("Exit", shownDialog().text(R.id.titleTextView))
    }

    @Test
    fun backFromAScreenOfThePanelReturnsToThePanelAndThenToTheExitDialog() {
        signIn("+15558231", "Me")
        val activity = launch().get()
        openFriendsPanel(activity)
        idleUntilPanel(activity, SlidingUpPanelLayout.PanelState.EXPANDED)
        activity.findViewById<View>(R.id.btnAddtoFriends).performClick()
        idleUntil { panelFragment(activity) is AddToFriendsFragment }

        // Three presses of back go from AddToFriends to AllFriends, then to a collapsed panel,
        // then to the exit dialog.
        activity.onBackPressed()
        idleUntil { panelFragment(activity) is AllFriendsFragment }
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        idleUntilPanel(activity, SlidingUpPanelLayout.PanelState.COLLAPSED)
        activity.onBackPressed()
        assertEquals("Exit", shownDialog().text(R.id.titleTextView))
    }

    @Test
    fun stoppingTheAppMarksTheUserInactiveInFirestore() {
        val me = signIn("+15558221", "Me")
        val app = launch()
        mainList(app.get())

        app.pause().stop()
        val document = FirebaseFirestore.getInstance().collection("users").get().result.single { it.id == me.id.toString() }
        // After stop, the document is marked inactive but keeps the user's name.
        assertEquals(false, document.get("active"))
        assertEquals("Me", document.get("name"))
    }
}
