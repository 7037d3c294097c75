/*
 * Declares an empty ViewModel with no state or methods.
 */
package app.viewmodel.friend

import androidx.lifecycle.ViewModel

class FriendViewModel () : ViewModel()
