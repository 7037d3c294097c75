/*
 * Drives the app through taps on friend-request pushes and checks what the main screen does with
 * them. openPush brings the main screen up, hands the payload to OneSignal's open handler,
 * captures the activity start that handler asks for, destroys the first activity and launches a
 * new one with that intent. Each test first seeds people and requests with signIn, person and
 * sendRequest, then answers or skips the prompt and checks both the list on screen and what
 * namesIn and incomingRequests read for my token.
 */
package com.cyvolix.main

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.cyvolix.AppTest
import com.cyvolix.friends.answerRequest
import com.cyvolix.friends.incomingRequests
import com.cyvolix.friends.myToken
import com.cyvolix.friends.namesIn
import com.cyvolix.friends.person
import com.cyvolix.friends.sendRequest
import com.cyvolix.mapiz.R
import com.cyvolix.ui.MainActivity
import com.onesignal.OneSignal
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class PushRequestTest : AppTest() {

    /**
     * With the app open on the main screen, taps a push with the payload and starts the activity the
     * app's handler asks for, as the system would (its CLEAR_TASK ends the open one).
     */
    private fun openPush(payload: JSONObject): MainActivity {
        // The app has to be on the main screen before the push is handled, so the handler runs
        // while an activity is live.
        val open = launch()
        idleUntilAt(open.get(), R.id.mainFragment)
        // The application's shadow records every activity started from the application context;
        // nextStartedActivity hands them out in order.
        val application = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        OneSignal.handleNotificationOpen(payload)
        lateinit var intent: Intent
        // Polls until the handler's start is recorded; lateinit captures it inside the condition.
        idleUntil { application.nextStartedActivity?.also { intent = it } != null }
        // The first activity is run to destroyed before the second launches, so only one
        // MainActivity is live.
        open.pause().stop().destroy()
        // The relaunch uses the exact intent the handler built, extras included.
        return launch(intent).get()
    }

    @Test
    fun tappedRequestPushShowsThePromptAndAcceptMakesThemFriends() {
        val me = signIn("+15558101", "Me")
        val cem = person("+15558102", "Cem Push")
        // Cem sends the request to me, so the push names Cem as the requester.
        sendRequest(cem.token, me.id)

        val activity = openPush(JSONObject().put("requester_id", cem.id).put("requester_name", "Cem Push"))
        val list = mainList(activity)
        // shownDialog waits for a dialog that has a title view, so a loading spinner showing first
        // doesn't count.
        val prompt = shownDialog()
        assertEquals("Cem Push", prompt.text(R.id.messageTextView))
        prompt.findViewById<View>(R.id.positiveButton).performClick()
        // The row appears only once the accept has gone through, so this polls instead of checking
        // at once.
        idleUntil { mainRowNames(list) == listOf("Cem Push") }
        assertEquals(listOf("Cem Push"), namesIn(myToken(), "ACTIVE"))
    }

    @Test
    fun blockAndDeleteAnswerTheRequestAndKeepTheListWithoutThem() {
        val me = signIn("+15558111", "Me")
        val dan = person("+15558112", "Dan Push")
        val eve = person("+15558113", "Eve Push")
        // Two requests are pending, so the second push still finds one after the first is blocked.
        sendRequest(dan.token, me.id)
        sendRequest(eve.token, me.id)

        mainList(openPush(JSONObject().put("requester_id", dan.id).put("requester_name", "Dan Push")))
        // The dialog's third button blocks the requester.
        shownDialog().findViewById<View>(R.id.threeButon).performClick()
        idleUntil { namesIn(myToken(), "BLOCKED") == listOf("Dan Push") }
        assertEquals("Person Successfully Blocked !", ShadowToast.getTextOfLatestToast())

        // The list is taken from the new activity, since the first one is destroyed inside
        // openPush.
        val list = mainList(openPush(JSONObject().put("requester_id", eve.id).put("requester_name", "Eve Push")))
        shownDialog().findViewById<View>(R.id.negativeButton).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "You Declined the Friend Request !" }
        // Dan was blocked and Eve declined, so nothing is pending and neither became a friend.
        assertEquals(emptyList<String>(), incomingRequests(myToken()))
        assertEquals(emptyList<String>(), mainRowNames(list))
    }

    @Test
    fun pushWithoutARequesterOpensTheMainScreenWithoutAPrompt() {
        val me = signIn("+15558121", "Me")
        val fay = person("+15558122", "Fay Push")
        sendRequest(myToken(), fay.id)
        answerRequest(fay.token, me.id, "ACTIVE")

        // The payload names requested_id and requested_name instead of requester_id, so the
        // activity gets no requester and shows no prompt.
        val activity = openPush(JSONObject().put("requested_id", fay.id).put("requested_name", "Fay Push"))
        val list = mainList(activity)
        idleUntil { mainRowNames(list) == listOf("Fay Push") }
        assertNull(activity.requester)
        assertNull(messageDialog())
    }
}
