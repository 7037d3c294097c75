package app.blocked

import com.cyvolix.data.api.model.DeleteUserFriendRequestModel
import com.cyvolix.data.api.model.UpdateUserFriendResponseModel

/**
 * Returns the parsed body; HTTP errors and network failures throw.
 */
internal suspend fun BlockedViewModel.requestDeleteFriend(friendUserId: Int): UpdateUserFriendResponseModel {
    return this.networkModule.createApiService().deleteFriend(
        DeleteUserFriendRequestModel(
            friendUserId
        )
    )
}
