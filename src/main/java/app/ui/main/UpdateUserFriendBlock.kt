package app.ui.main

import com.cyvolix.data.api.model.UpdateUserFriendRequestModel

class UpdateUserFriendBlock(
    private val viewModel: MainViewModel,
    private val requestModel: UpdateUserFriendRequestModel
) {
    /**
     * Each call sends the same stored request model through the view model's network service.
     */
    suspend operator fun invoke() =
        viewModel.networkModule.createService().updateUserFriend(
            updateUserFriendRequestModel = requestModel
        )
}
