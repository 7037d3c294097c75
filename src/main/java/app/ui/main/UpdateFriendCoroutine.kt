/*
 * Packages one update-friend request as a suspending function value; each invoke sends the stored
 * request model through the view model's network service.
 */
package app.ui.main

import com.cyvolix.data.api.model.UpdateUserFriendRequestModel
import com.cyvolix.data.api.model.UpdateUserFriendResponseModel

class UpdateFriendCoroutine(
    private val viewModel: MainViewModel,
    private val requestModel: UpdateUserFriendRequestModel
) : suspend () -> UpdateUserFriendResponseModel {
    override suspend fun invoke() =
        viewModel.networkModule.createApiService().updateUserFriend(
            model = requestModel
        )
}
