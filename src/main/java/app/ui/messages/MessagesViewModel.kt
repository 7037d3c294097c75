/*
 * Declares a view model with no members beyond its base class.
 */
package app.ui.messages

import androidx.lifecycle.ViewModel
import app.api.RetrofitServices

class MessagesViewModel(
    networkModule: RetrofitServices,
) : ViewModel() {

}
