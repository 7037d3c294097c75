/*
 * Fetches one page of the user's friends, filtered to the "BLOCKED" status.
 */
package app.blocked

import com.cyvolix.data.api.model.FriendRequestsResponseModel

internal suspend fun BlockedViewModel.requestBlockedList(page : Int): FriendRequestsResponseModel {
    return this.networkModule.createApiService().getUserFriendsWithStatus("BLOCKED",page)
}
