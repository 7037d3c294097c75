/*
 * Handles a finished Firestore query by deleting each returned message document whose channelId
 * matches the DeleteAction's message, then asking the owning fragment to reload messages.
 */
package app.ui.messages

import com.cyvolix.data.model.MessageFirebase
import com.cyvolix.ui.messages.MessagesFragment
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.QuerySnapshot

class MessageChannelListener(private val owner : MessagesFragment.DeleteAction) : OnCompleteListener<QuerySnapshot> {
    override fun onComplete(task: Task<QuerySnapshot>) {
        // A failed query changes nothing and triggers no reload.
        if (task.isSuccessful) {
            for (document in task.result) {
                val messageFirebase = document.toObject(MessageFirebase::class.java)

                if (owner.message.channelId == messageFirebase.channelId) {
                    document.reference.delete()
                    owner.fragment.loadMessages()
                }
            }
        }
    }
}
