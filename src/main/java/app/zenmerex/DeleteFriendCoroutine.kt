/*
 * Obtains the API service on every call and sends a delete request that wraps friendId.
 */
package app.zenmerex

import com.cyvolix.data.api.model.DeleteUserFriendRequestModel

suspend fun ZenmeRexViewModel.requestDeleteFriend(friendId: Int) =
     networkModule.createApiService()
        .deleteFriend(DeleteUserFriendRequestModel(friendId))
