/*
 * Sends the text typed in the main fragment to one friend by writing two Firestore message
 * documents. One goes under the sender's messages marked true and one under the friend's messages
 * marked false, and both carry a timestamp and a shared group id. The field is then cleared and a
 * success toast is shown.
 */
package app.ui.main

import android.view.View
import android.widget.Toast
import app.util2.AppUtils
import com.cyvolix.data.api.model.User
import com.cyvolix.data.model.MainFriend
import com.cyvolix.data.model.MessageFirebase
import com.cyvolix.ui.main.MainFragment
import com.google.firebase.firestore.FirebaseFirestore
import com.shashank.sony.fancytoastlib.FancyToast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SendMessageClickListener(private val fragment: MainFragment, private val friend: MainFriend) : View.OnClickListener {
    override fun onClick(view: View) {
        val message = fragment.binding.etSendMessage.text.toString()
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val currentDateAndTime = sdf.format(Calendar.getInstance().time)
        val db = FirebaseFirestore.getInstance()
        // With no stored user model no documents are written, but the field is still cleared and
        // the toast still appears.
        val sender = AppUtils.loadObject("USER_MODEL", User::class.java)
        if (sender != null) {
            // The smaller id comes first, so both sides get the same group id: users 7 and 3 give
            // "3-7".
            val groupId: String = if (sender.id < friend.id) "${sender.id}-${friend.id}" else "${friend.id}-${sender.id}"
            db.collection("users").document(sender.id.toString()).collection("messages").document().set(MessageFirebase(message, currentDateAndTime, true, groupId, friend.name, friend.image ?: "", friend.id.toString()))
            db.collection("users").document(friend.id.toString()).collection("messages").document().set(MessageFirebase(message, currentDateAndTime, false, groupId, sender.name ?: "", sender.avatar ?: "", sender.id.toString()))
        }
        fragment.binding.etSendMessage.setText("")
        FancyToast.makeText(fragment.requireContext(), "Send Message Successfully !", Toast.LENGTH_LONG, FancyToast.SUCCESS, false).show()
    }
}
