/*
 * Drives the friend-editing screen, which opens from the settings button of the friends panel, and
 * then checks the server's friend lists directly. Each test seeds friends through the REST helpers
 * before launch, so the screen finds them on its first load. Each test waits on the list's rows
 * instead of on fixed delays.
 */
package com.cyvolix.friends

import androidx.recyclerview.widget.RecyclerView
import com.cyvolix.AppTest
import com.cyvolix.mapiz.R
import com.cyvolix.ui.zenmerex.ZenmeRexFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class EditFriendsTest : AppTest() {

    @Test
    fun blockAndDeleteRemoveTheFriends() {
        val me = signIn("+15551201", "Me")
        befriend(me.id, person("+15551202", "Ann Edit"))
        befriend(me.id, person("+15551203", "Bob Edit"))
        val activity = launch().get()
        openFriendsPanel(activity).requireView().findViewById<android.view.View>(R.id.btnSettings).performClick()
        idleUntil { panelFragment(activity) is ZenmeRexFragment }
        val list = panelFragment(activity).requireView().findViewById<RecyclerView>(R.id.rvFriendEdit)

        // Blocking Ann removes her row and shows the success toast, while Bob's row stays.
        clickInRow(list, "Ann Edit", R.id.btnBlock)
        idleUntil { rowNames(list) == listOf("Bob Edit") }
        assertEquals("Person Successfully Blocked !", ShadowToast.getTextOfLatestToast())
        clickInRow(list, "Bob Edit", R.id.btnDelete)
        idleUntil { rows(list).isEmpty() }

        // Ann has moved to BLOCKED and Bob was deleted, so ACTIVE ends up empty.
        assertEquals(listOf("Ann Edit"), namesIn(myToken(), "BLOCKED"))
        assertEquals(emptyList<String>(), namesIn(myToken(), "ACTIVE"))
    }

    @Test
    fun aLongListShowsEachFriendInTheirOwnRow() {
        val me = signIn("+15551251", "Me")
        (10..23).forEach { befriend(me.id, person("+155512$it", "Edit $it")) }
        val activity = launch().get()
        openFriendsPanel(activity).requireView().findViewById<android.view.View>(R.id.btnSettings).performClick()
        idleUntil { panelFragment(activity) is ZenmeRexFragment }
        val list = panelFragment(activity).requireView().findViewById<RecyclerView>(R.id.rvFriendEdit)
        idleUntil { rows(list).isNotEmpty() }
        // There are fourteen friends, with phones +15551210 to +15551223. Row 0 must read "Edit
        // 10" and row 13 "Edit 23", so the rows must keep the order in which the friendships were
        // made.
        scrollThrough(list) { "Edit ${it + 10}" }
    }
}
