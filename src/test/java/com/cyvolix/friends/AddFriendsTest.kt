/*
 * Tests the add-to-friends screen opened from the friends panel. Adding a contact who has an
 * account sends them a request, and a contact without one gets an SMS invitation. A typed number
 * also sends a request. Empty or too short numbers are refused, and search filters the contact
 * rows.
 */
package com.cyvolix.friends

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.util2.AppUtils
import com.cyvolix.AppTest
import com.cyvolix.data.model.ContactModel
import com.cyvolix.mapiz.R
import com.cyvolix.ui.addtofriends.AddToFriendsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A tall phone, so the panel has room for all its lists. */
@Config(qualifiers = "w411dp-h891dp")
class AddFriendsTest : AppTest() {

    /**
     * Opens the friends panel and taps its add button, then returns the panel's view once its
     * fragment is an AddToFriendsFragment.
     */
    private fun openAddFriends(activity: com.cyvolix.ui.MainActivity): View {
        openFriendsPanel(activity).requireView().findViewById<View>(R.id.btnAddtoFriends).performClick()
        idleUntil { panelFragment(activity) is AddToFriendsFragment }
        return panelFragment(activity).requireView()
    }

    @Test
    fun contactsAreAddedOrInvitedAndFriendsAddedByNumber() {
        signIn("+15551301", "Me")
        val cem = person("+15551302", "Cem Contact")
        val dan = person("+905321301303", "Dan Phone")
        // Uploads two contact numbers for the signed-in user: one is Cem's, and the other has no
        // account.
        callApi(myToken(), "POST", "user/contacts/create-all", """{"phoneNumbers":["+15551302","+15551399"]}""")
        // The device contact list names the number without an account, so its row shows Zed
        // Contact.
        AppUtils.saveList("CONTACT_MODEL", listOf(ContactModel("1", "Zed Contact", arrayListOf("+15551399"))))
        val activity = launch().get()
        val screen = openAddFriends(activity)
        val contacts = screen.findViewById<RecyclerView>(R.id.rvContacts)

        clickInRow(contacts, "Cem Contact", R.id.btnAdd)
        // Cem must receive a request from Me on the server, after which his row shows the waiting
        // button.
        idleUntil { incomingRequests(cem.token) == listOf("Me") }
        val cemRow = rows(contacts)[rowNames(contacts).indexOf("Cem Contact")]
        assertEquals(View.VISIBLE, cemRow.findViewById<View>(R.id.btnWaiting).visibility)

        clickInRow(contacts, "Zed Contact", R.id.btnMessage)
        val invitation = ShadowDialog.getLatestDialog()
        // Invite closes the dialog and starts an SMS view to the contact's number.
        invitation.findViewById<View>(R.id.btnInvite).performClick()
        assertFalse(invitation.isShowing)
        val sms = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, sms.action)
        assertEquals("sms:+15551399", sms.dataString)

        // A number typed without its country code must still reach Dan, whose stored number has
        // one.
        screen.findViewById<EditText>(R.id.editTextPhone).setText("5321301303")
        screen.findViewById<View>(R.id.ivAddPhoneFriends).performClick()
        idleUntil { incomingRequests(dan.token) == listOf("Me") }
        // On success the field is cleared and a confirmation toast shows.
        idleUntil { screen.findViewById<EditText>(R.id.editTextPhone).text.isEmpty() }
        assertEquals("Friend request sent", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun emptyAndInvalidNumbersAreRefusedAndSearchFindsContacts() {
        signIn("+15551401", "Me")
        person("+15551402", "Ece Search")
        callApi(myToken(), "POST", "user/contacts/create-all", """{"phoneNumbers":["+15551402","+15551403"]}""")
        val activity = launch().get()
        val screen = openAddFriends(activity)
        val contacts = screen.findViewById<RecyclerView>(R.id.rvContacts)
        idleUntil { rows(contacts).size == 2 }

        // Empty and two-digit numbers are each refused with their own toast.
        screen.findViewById<View>(R.id.ivAddPhoneFriends).performClick()
        assertEquals("Phone number not empty", latestToast())
        screen.findViewById<EditText>(R.id.editTextPhone).setText("12")
        screen.findViewById<View>(R.id.ivAddPhoneFriends).performClick()
        assertEquals("Phone number not valid", latestToast())

        screen.findViewById<EditText>(R.id.etSearch).setText("Ece")
        // Search narrows the rows to the one matching name.
        idleUntil { rowNames(contacts) == listOf("Ece Search") }

        // Typed, then left before the search starts: nothing runs on the closed screen.
        screen.findViewById<EditText>(R.id.etSearch).setText("Ec1")
        activity.onBackPressed()
        idleUntil { panelFragment(activity) !is AddToFriendsFragment }
        // Sleeps 1.5 s of real time and then idles, so anything the typed text set off gets its
        // chance to run after the screen has closed; a crash there fails the test.
        Thread.sleep(1500)
        idleUntil { true }
    }
}
