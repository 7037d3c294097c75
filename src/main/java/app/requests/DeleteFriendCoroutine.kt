/*
 * Asks the API service built by networkModule to delete the friend with the given id.
 */
package app.requests

import com.cyvolix.data.api.model.DeleteUserFriendRequestModel

suspend fun RequestsViewModel.deleteFriend(viewModel: RequestsViewModel, id: Int) =
        viewModel.networkModule.createApiService().deleteFriend(DeleteUserFriendRequestModel(id))
