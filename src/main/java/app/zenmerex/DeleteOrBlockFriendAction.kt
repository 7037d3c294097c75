/*
 * Handles a click on a friend row: the block button asks the view model to set that friend's
 * status to BLOCKED, and the delete button asks it to delete the friend. Both branches also store
 * the friend and its index on the fragment, while a null friend or any other view id does nothing.
 */
package app.zenmerex

import android.view.View
import com.cyvolix.data.api.model.UpdateUserFriendRequestModel
import com.cyvolix.data.model.FriendEdit
import com.cyvolix.mapiz.R
import com.cyvolix.ui.zenmerex.ZenmeRexFragment

class DeleteOrBlockFriendAction(val fragment: ZenmeRexFragment)
    : Function3<FriendEdit?, Int, View?, Unit> {

    override fun invoke(friendEdit: FriendEdit?, index: Int, view: View?) {
        friendEdit?.let {
            when (view?.id) {
                R.id.btnBlock -> {
                    fragment.viewModel.updateUserFriend(UpdateUserFriendRequestModel(friendEdit.id, "BLOCKED"))
                    fragment.selectedFriend = friendEdit
                    fragment.selectedIndex = index
                }
                R.id.btnDelete -> {
                    fragment.viewModel.deleteFriend(friendEdit.id)
                    fragment.selectedFriend = friendEdit
                    fragment.selectedIndex = index
                }
            }
        }
    }
}
