/*
 * Forwards each contact item action, with its position and view, to the fragment's
 * onContactAction; the String result the callback type requires is always empty.
 */
package app.addfriends

import android.view.View
import com.cyvolix.data.model.FriendContact
import com.cyvolix.ui.addtofriends.AddToFriendsFragment

class FriendItemClickHandler(
    private val fragment: AddToFriendsFragment
) : Function3<FriendContact, Int, View, String> {
    override fun invoke(contact: FriendContact, position: Int, view: View): String {
        fragment.onContactAction(contact, position, view,)
        return ""
    }
}
