/*
 * Handles button taps on a friend request row, choosing the action by the tapped view's id.
 * Confirm and block send a status update that differs only in its status string, while delete
 * sends a delete call for the request's id. Each branch then stores the request and its position
 * on the fragment. The suggestion handler writes the same selectedPosition field.
 */
package ui.allfriends.support

import android.view.View
import android.widget.Toast
import com.cyvolix.data.api.model.UpdateUserFriendRequestModel
import com.cyvolix.data.model.FriendRequest
import com.cyvolix.mapiz.R
import com.cyvolix.ui.allfriends.AllFriendsFragment
import com.shashank.sony.fancytoastlib.FancyToast

class FriendRequestClickHandler(
    private val fragment: AllFriendsFragment
) : (FriendRequest?, Int, View?) -> Unit {
    override fun invoke(
        friendRequest: FriendRequest?,
        position: Int,
        view: View?
    ) {
        // A null request, a null view or an id other than the three buttons does nothing.
        friendRequest?.let { request ->
            when (view?.id) {
                R.id.btnConfirm -> {
                    // The toast appears as soon as the button is tapped, before the result of the
                    // update is known.
                    FancyToast.makeText(
                        fragment.requireContext(),
                        "Added to Your Contact List !",
                        Toast.LENGTH_LONG,
                        FancyToast.SUCCESS,
                        false
                    ).show()
                    // Confirm and block differ only in the status string and the message shown.
                    // The strings are sent as written.
                    fragment.viewModel.updateUserFriend(
                        model = UpdateUserFriendRequestModel(
                            requestedUserId = request.id,
                            status = "ACTIVE"
                        )
                    )
                    // The position is the adapter position passed in with the tap, stored after
                    // the call has been started.
                    fragment.selectedRequest = request
                    fragment.selectedPosition = position
                }
                R.id.btnBlock -> {
                    FancyToast.makeText(
                        fragment.requireContext(),
                        "Person Successfully Blocked !",
                        Toast.LENGTH_LONG,
                        FancyToast.SUCCESS,
                        false
                    ).show()
                    fragment.viewModel.updateUserFriend(
                        model = UpdateUserFriendRequestModel(
                            requestedUserId = request.id,
                            status = "BLOCKED"
                        )
                    )
                    fragment.selectedRequest = request
                    fragment.selectedPosition = position
                }
                R.id.btnDelete -> {
                    // Unlike confirm and block, delete shows no toast here.
                    fragment.viewModel.deleteFriend(id = request.id)
                    fragment.selectedRequest = request
                    fragment.selectedPosition = position
                }
            }
        }
    }
}
