/*
 * Exposes three requests: fetching a page of active friends, updating a friend's status, and
 * deleting a friend. Each one is started through CoroutineLauncher and reports on its own
 * SingleLiveEvent of ApiResponse, which observers such as FriendsObserver watch. The suspend calls
 * are extension functions that use networkModule.
 */
package app.zenmerex

import androidx.lifecycle.ViewModel
import app.api.RetrofitServices
import app.coroutine.CoroutineLauncher
import app.event.SingleLiveEvent
import app.request.ApiResponse
import com.cyvolix.data.api.model.FriendRequestsResponseModel
import com.cyvolix.data.api.model.UpdateUserFriendRequestModel
import com.cyvolix.data.api.model.UpdateUserFriendResponseModel

class ZenmeRexViewModel(val networkModule: RetrofitServices) : ViewModel() {

    /**
     * list of friends
     */
    val friendsLiveData = SingleLiveEvent<ApiResponse<FriendRequestsResponseModel>>()

    /**
     * Returns whatever CoroutineLauncher.launch returns, unlike the other two methods, which
     * return Unit.
     */
    fun getEditFriend(page: Int) =
        CoroutineLauncher.launch(friendsLiveData, {
            requestZenmeRex(page)
        })

    /**
     * Update status (blocking) of friend
     */
    val updateLiveData = SingleLiveEvent<ApiResponse<UpdateUserFriendResponseModel>>()

    fun updateUserFriend(request: UpdateUserFriendRequestModel) {
        CoroutineLauncher.launch(updateLiveData, {
            requestUpdateUserFriend(request)
        })
    }

    /**
     * deleting friend
     */
    val deleteLiveData = SingleLiveEvent<ApiResponse<UpdateUserFriendResponseModel>>()

    fun deleteFriend(friendId: Int) {
        CoroutineLauncher.launch(deleteLiveData, {
            requestDeleteFriend(friendId)
        })
    }
}
