package com.cyvolix.chatset

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyvolix.AppTest
import com.cyvolix.data.model.MessageFirebase
import com.cyvolix.mapiz.R
import com.cyvolix.ui.MainActivity
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.JsonParser
import java.net.URL

/** Opens a screen of the main screen's bottom bar (lytMessages, lytSettings) as a user does. */
fun AppTest.openFromMain(activity: MainActivity, bottomBarItem: Int, destination: Int) {
    idleUntilAt(activity, R.id.mainFragment)
    activity.findViewById<View>(bottomBarItem).performClick()
    idleUntilAt(activity, destination)
}

fun AppTest.click(activity: Activity, id: Int) {
    activity.findViewById<View>(id).performClick()
    idleUntil { true }
}

/** The row views of a list, once laid out. */
fun rows(list: RecyclerView): List<View> =
    (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }

/** A user's message documents in the Firestore stand-in. */
fun messagesOf(userId: Int): List<MessageFirebase> =
    FirebaseFirestore.getInstance().collection("users").document(userId.toString()).collection("messages")
        .get().result.map { it.toObject(MessageFirebase::class.java) }

/** A message document as another user's app writes it into the user's messages. */
fun storeMessage(userId: Int, message: MessageFirebase) {
    FirebaseFirestore.getInstance().collection("users").document(userId.toString()).collection("messages")
        .document().set(message)
}

/** The user's notification settings as the stand-in server keeps them: key to value. */
fun settingsOnServer(token: String): Map<String, String> {
    val connection = URL(System.getProperty("mapiz.api.url") + "user/settings").openConnection()
    connection.setRequestProperty("Authorization", "Bearer $token")
    val data = JsonParser.parseString(connection.getInputStream().reader().readText()).asJsonObject.getAsJsonArray("data")
    return data.associate { it.asJsonObject.get("key").asString to it.asJsonObject.get("value").asString }
}
