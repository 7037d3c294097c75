/*
 * Holds two one-shot result events, one for paged blocked-user lists and one for removals. Each
 * request is handed to CoroutineLauncher together with the event its observers watch. The
 * no-argument getBlockedList reads the latest list response back out of that event and turns it
 * into Blocked items.
 */
package app.blocked

import androidx.lifecycle.ViewModel
import app.api.RetrofitServices
import app.coroutine.CoroutineLauncher
import app.event.SingleLiveEvent
import app.request.ApiResponse
import com.cyvolix.data.api.model.FriendRequestsResponseModel
import com.cyvolix.data.api.model.UpdateUserFriendResponseModel
import com.cyvolix.data.model.Blocked

 class BlockedViewModel(val networkModule: RetrofitServices) : ViewModel(){

    val blockedListResult = SingleLiveEvent<ApiResponse<FriendRequestsResponseModel?>>()
     val deleteResult = SingleLiveEvent<ApiResponse<UpdateUserFriendResponseModel?>>()

    fun getBlockedList(page:Int) {
        CoroutineLauncher.launch(blockedListResult) { requestBlockedList(page) }
    }

    // maps the last loaded response to list items
    fun getBlockedList(): ArrayList<Blocked> {
        val list = ArrayList<Blocked>()
        // Each entry is built from requestedUser: a missing user gives id -1 and an empty name,
        // and a response with no data yields an empty list.
        blockedListResult.value?.data?.data?.forEach {
            list.add(
                Blocked(
                    it.requestedUser?.id ?: -1,
                    it.requestedUser?.name ?: "",
                    it.requestedUser?.avatar
                )
            )
            it.requesterUser
        }
        return list
    }

    fun deleteFriend(id:Int) {

        CoroutineLauncher.launch(deleteResult) { requestDeleteFriend(id) }
    }

}
