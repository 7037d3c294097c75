/*
 * Routes a click on a friend request row to the view model. Confirm sets the request to ACTIVE,
 * block sets it to BLOCKED, and delete removes the friend by the request id. Each of these three
 * buttons also stores the request and its position in the fragment's selectedRequest and
 * selectedPosition.
 */
package app.ui.friendrequest

import android.view.View
import com.cyvolix.data.api.model.UpdateUserFriendRequestModel
import com.cyvolix.data.model.FriendRequest
import com.cyvolix.mapiz.R
import com.cyvolix.ui.friendRequest.FriendRequestFullFragment

class FriendRequestActionHandler(private val fragment: FriendRequestFullFragment) : Function3<FriendRequest?, Int, View?, Unit> {
    override fun invoke(request: FriendRequest?, position: Int, clickedView: View?) {
        fragment.run {
            // A null request, a null view or a click on any other view does nothing and leaves the
            // stored selection unchanged.
            request?.let {
                when (clickedView?.id) {
                    R.id.btnConfirm -> {
                        viewModel.updateUserFriend(UpdateUserFriendRequestModel(request.id, "ACTIVE"))
                        selectedRequest = request
                        selectedPosition = position
                    }
                    R.id.btnBlock -> {
                        viewModel.updateUserFriend(UpdateUserFriendRequestModel(request.id, "BLOCKED"))
                        selectedRequest = request
                        selectedPosition = position
                    }
                    R.id.btnDelete -> {
                        viewModel.deleteFriend(request.id)
                        selectedRequest = request
                        selectedPosition = position
                    }
                }
            }
        }
    }
}
