/*
 * Requests a friendship with the given user id through the network module's API service.
 */
package app.addfriends

import com.cyvolix.data.api.model.UpdateUserFriendRequestModel

suspend fun AddToFriendsViewModel.addFriendIdCoroutine(
    friendId: Int
) = networkModule.createApiService().addNewFrinedWithId(
    UpdateUserFriendRequestModel(requestedUserId = friendId)
)
