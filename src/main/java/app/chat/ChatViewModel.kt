/*
 * An empty ViewModel that takes a RetrofitServices instance on construction.
 */
package app.chat

import androidx.lifecycle.ViewModel
import app.api.RetrofitServices

 class ChatViewModel(networkModule: RetrofitServices) : ViewModel(){
}
