package app.chat

import androidx.navigation.fragment.NavHostFragment
import b.i.a.e.o.c
import b.i.a.e.o.g
import b.i.c.t.t_2
import b.i.c.t.u_2
import com.cyvolix.data.model.MessageFirebase
import com.cyvolix.ui.chat.ChatFragment

class MessageListCompleteListener<TResult>(private val owner: ChatFragment.DeleteChatHandler) :
    c<u_2> {


    override fun a(task: g<u_2>) {
     if(task.o()){

         for(model in task.k()){
             val messageFirebase = (model as t_2).e(MessageFirebase::class.java)

             // Throws NullPointerException if e returns null; only items whose channelId matches
             // the fragment's are handled.
             if(messageFirebase!!.channelId == owner.fragment.channelId){

                 model.c().b()
                 // Runs once per matching item.
                 NavHostFragment.findNavController(owner.fragment).e()
             }
         }

     }
    }

}
