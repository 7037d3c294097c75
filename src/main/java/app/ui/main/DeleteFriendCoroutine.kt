/*
 * Wraps the delete-friend API call as a suspend lambda that sends the friend id as requesterUserId
 * and returns the service's response model.
 */
package app.ui.main

import com.cyvolix.data.api.model.DeleteUserFriendRequestModel
import com.cyvolix.data.api.model.UpdateUserFriendResponseModel

class DeleteFriendCoroutine(private val viewModel: MainViewModel, private val friendId: Int) : suspend () -> UpdateUserFriendResponseModel {
    override suspend fun invoke() = viewModel.networkModule.createApiService().deleteFriend(DeleteUserFriendRequestModel(requesterUserId = friendId))
}
