package com.cyvolix.friends

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.cyvolix.AppTest
import com.cyvolix.mapiz.R
import com.cyvolix.ui.MainActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/** Another signed-up user, driven through the stand-in server as that user's own app would. */
class Person(val token: String, val id: Int, val name: String)

fun AppTest.person(phone: String, name: String): Person {
    val token = server.addUser(phone, name)
    return Person(token, server.userId(token), name)
}

/** One call to the stand-in REST server with the user's token; the JSON it answers. */
fun callApi(token: String, method: String, path: String, body: String? = null): JsonObject {
    val connection = URL(System.getProperty("mapiz.api.url") + path).openConnection() as HttpURLConnection
    connection.requestMethod = method
    connection.setRequestProperty("Authorization", "Bearer $token")
    if (body != null) {
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toByteArray()) }
    }
    val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
    return JsonParser.parseString(stream.reader().readText()).asJsonObject
}

fun sendRequest(from: String, toId: Int) = callApi(from, "POST", "user/friends", """{"requestedUserId":$toId}""")

fun answerRequest(by: String, requesterId: Int, status: String) =
    callApi(by, "PUT", "user/friends", """{"requestedUserId":$requesterId,"status":"$status"}""")

/** The signed-in user's token, as the app keeps it. */
fun myToken(): String = SPUtils.getInstance().getString("SPPARAM_TOKEN")

/** Makes the signed-in user and the other one friends: the other asks, the user accepts. */
fun befriend(myId: Int, other: Person) {
    sendRequest(other.token, myId)
    answerRequest(myToken(), other.id, "ACTIVE")
}

/** The names of the other users in one of the user's friend lists (user/friends/ACTIVE, WAITING or BLOCKED). */
fun namesIn(token: String, status: String): List<String> =
    callApi(token, "GET", "user/friends/$status").getAsJsonArray("data")
        .map { it.asJsonObject.getAsJsonObject("requestedUser").get("name").asString }

/** The names of the users whose requests to the user wait for an answer. */
fun incomingRequests(token: String): List<String> =
    callApi(token, "GET", "user/friends/incoming-followup-requests").getAsJsonArray("data")
        .map { it.asJsonObject.getAsJsonObject("requesterUser").get("name").asString }

/** Expands the main screen's friends panel with its button and returns the fragment the panel shows. */
fun AppTest.openFriendsPanel(activity: MainActivity): Fragment {
    idleUntilAt(activity, R.id.mainFragment)
    activity.findViewById<View>(R.id.lytFriends).performClick()
    return panelFragment(activity)
}

/** The fragment shown in the panel's own navigation host. */
fun AppTest.panelFragment(activity: MainActivity): Fragment {
    lateinit var shown: Fragment
    idleUntil {
        val main = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.primaryNavigationFragment
        val host = main?.childFragmentManager?.findFragmentById(R.id.friendsNavHost) as? NavHostFragment
        val fragment = host?.childFragmentManager?.primaryNavigationFragment
        if (fragment?.view != null) shown = fragment
        fragment?.view != null
    }
    return shown
}

/** The rows a list shows, once laid out. */
fun rows(list: RecyclerView): List<View> =
    (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }

/** The names the rows of a list show. */
fun rowNames(list: RecyclerView): List<String> = rows(list).map { it.findViewById<TextView>(R.id.friendName).text.toString() }

/** Clicks the view with the id in the list's row that shows the name. */
fun AppTest.clickInRow(list: RecyclerView, name: String, id: Int) {
    try {
        idleUntil { name in rowNames(list) }
    } catch (e: IllegalStateException) {
        throw AssertionError("no row $name among ${rowNames(list)} (${list.adapter?.itemCount} items, list ${list.width}x${list.height})", e)
    }
    rows(list)[rowNames(list).indexOf(name)].findViewById<View>(id).performClick()
}

/** The text of the latest toast, whether shown as plain text or in its own view (blankj ToastUtils). */
fun AppTest.latestToast(): String? {
    idleUntil { ShadowToast.getLatestToast() != null }
    return ShadowToast.getTextOfLatestToast() ?: texts(ShadowToast.getLatestToast().view!!).firstOrNull()
}
