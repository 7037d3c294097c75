/*
 * Obtains the API service on every call and sends the given friend status update request.
 */
package app.zenmerex

import com.cyvolix.data.api.model.UpdateUserFriendRequestModel

suspend fun ZenmeRexViewModel.requestUpdateUserFriend(request: UpdateUserFriendRequestModel) =
    networkModule.createApiService()
        .updateUserFriend(request)
