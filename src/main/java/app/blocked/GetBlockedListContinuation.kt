package app.blocked

import com.cyvolix.data.ServiceInterface
import com.cyvolix.data.api.model.FriendRequestsResponseModel
import retrofit2.Response

internal suspend fun BlockedViewModel.requestBlockedList(page : Int): Response<FriendRequestsResponseModel> {
    val mapizService : ServiceInterface = this.networkModule.createMapizService()

    // Only friends with status BLOCKED are requested; page is passed through unchanged.
    return mapizService.getUserFriendsWithStatus("BLOCKED",page)
}
