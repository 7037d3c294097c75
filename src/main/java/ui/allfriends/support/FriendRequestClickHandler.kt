package ui.allfriends.support

import android.view.View
import com.cyvolix.data.api.model.UpdateUserFriendRequestModel
import com.cyvolix.data.model.FriendRequest
import com.cyvolix.mapiz.R
import com.cyvolix.ui.allfriends.AllFriendsFragment

/**
 * Click callback for friend request rows. It does nothing when the request is null or the clicked
 * view's id matches none of the buttons.
 */
class FriendRequestClickHandler(
    private val fragment: AllFriendsFragment
) : (FriendRequest?, Int, View?) -> Unit {
    override fun invoke(
        friendRequest: FriendRequest?,
        position: Int,
        view: View?
    ) {
        friendRequest?.let { request ->
            when (view?.id) {
                R.id.btnConfirm -> {
                    b.m.a.a.a.a(
                        fragment.requireContext(),
                        "Added to Your Contact List !",
                        1,
                        1,
                        false
                    ).show()
                    // Confirm and block differ only in the newStatus string and the message shown.
                    // The strings are sent as written.
                    fragment.viewModel.updateUserFriend(
                        model = UpdateUserFriendRequestModel(
                            id = request.id,
                            newStatus = "ACTIVE"
                        )
                    )
                    // These are stored after the call starts. Each click overwrites the previous
                    // request and position.
                    fragment.selectedRequest = request
                    fragment.selectedPosition = position
                }
                R.id.btnBlock -> {
                    b.m.a.a.a.a(
                        fragment.requireContext(),
                        "Person Successfully Blocked !",
                        1,
                        1,
                        false
                    ).show()
                    fragment.viewModel.updateUserFriend(
                        model = UpdateUserFriendRequestModel(
                            id = request.id,
                            newStatus = "BLOCKED"
                        )
                    )
                    fragment.selectedRequest = request
                    fragment.selectedPosition = position
                }
                R.id.btnDelete -> {
                    // Delete sends request.id as friendId and shows no message here.
                    fragment.viewModel.deleteFriend(id = request.id)
                    fragment.selectedRequest = request
                    fragment.selectedPosition = position
                }
            }
        }
    }
}
