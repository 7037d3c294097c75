package app.chat

import androidx.navigation.fragment.NavHostFragment
import com.cyvolix.data.model.MessageFirebase
import com.cyvolix.mapiz.R
import com.cyvolix.ui.chat.ChatFragment
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.QuerySnapshot

class MessageListCompleteListener(private val owner: ChatFragment) :
    OnCompleteListener<QuerySnapshot> {


    override fun onComplete(task: Task<QuerySnapshot>) {
     if(task.isSuccessful){

         for(document in task.result){
             val messageFirebase = document.toObject(MessageFirebase::class.java)

             // Throws NullPointerException if toObject returns null; only items whose channelId
             // matches the fragment's are handled.
             if(messageFirebase!!.channelId == owner.channelId){

                 document.reference.delete()
                 // Runs once per matching item; only the first pops the chat, the rest find it gone.
                 NavHostFragment.findNavController(owner).popBackStack(R.id.chatFragment, true)
             }
         }

     }
    }

}
