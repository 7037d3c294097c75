package app.blocked

import com.cyvolix.data.ServiceInterface
import com.cyvolix.data.api.model.FriendRequestsResponseModel

internal suspend fun BlockedViewModel.requestBlockedList(page : Int): FriendRequestsResponseModel {
    val mapizService : ServiceInterface = this.networkModule.createApiService()

    // Only friends with status BLOCKED are requested; page is passed through unchanged.
    return mapizService.getUserFriendsWithStatus("BLOCKED",page)
}
