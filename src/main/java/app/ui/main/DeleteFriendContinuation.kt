package app.ui.main

import com.cyvolix.data.api.model.DeleteUserFriendRequestModel

class DeleteFriendContinuation(private val viewModel: MainViewModel, private val friendId: Int) {
    /**
     * Suspends on the delete call, so it must be invoked from a coroutine.
     */
    suspend operator fun invoke() = viewModel.networkModule.getService().deleteFriend(DeleteUserFriendRequestModel(id = friendId))
}
