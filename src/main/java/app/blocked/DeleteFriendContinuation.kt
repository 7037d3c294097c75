package app.blocked

import com.cyvolix.data.ServiceInterface
import com.cyvolix.data.api.model.DeleteUserFriendRequestModel
import com.cyvolix.data.api.model.UpdateUserFriendResponseModel
import retrofit2.Response

/**
 * Returns the raw Retrofit Response, so HTTP error codes come back as values; network failures
 * still throw.
 */
internal suspend fun BlockedViewModel.requestDeleteFriend(friendUserId: Int): Response<UpdateUserFriendResponseModel> {
    val mapizService : ServiceInterface = this.networkModule.createMapizService()

    return mapizService.deleteFriend(
        DeleteUserFriendRequestModel(
            friendUserId
        )
    )
}
