/*
 * Starts the friend-list request through CoroutineLauncher, paired with friendListLiveData, and
 * keeps the update and delete results as single-event LiveData; getFriendList then builds
 * MainFriend items from whatever response the list LiveData holds at that moment.
 */
package app.ui.main

import androidx.lifecycle.ViewModel
import app.api.RetrofitServices
import app.coroutine.CoroutineLauncher
import app.event.SingleLiveEvent
import app.request.ApiResponse
import com.cyvolix.data.api.model.FriendRequestsResponseModel
import com.cyvolix.data.api.model.UpdateUserFriendResponseModel
import com.cyvolix.data.model.MainFriend

class MainViewModel(
    val networkModule: RetrofitServices,
) : ViewModel() {

    val friendListLiveData = SingleLiveEvent<ApiResponse<FriendRequestsResponseModel>>()
    val updateFriendLiveData = SingleLiveEvent<ApiResponse<UpdateUserFriendResponseModel>>()
    val deleteFriendLiveData = SingleLiveEvent<ApiResponse<UpdateUserFriendResponseModel>>()

    fun loadFriendList(page : Int) {
        CoroutineLauncher.launch(friendListLiveData) {
            networkModule.createApiService().getMainFriends(page)
        }
    }
    /**
     * Maps each entry's requestedUser to a MainFriend, using id 0 and an empty name when that user
     * is missing; returns an empty list while there is no response or no data.
     */
    fun getFriendList(): ArrayList<MainFriend> {
        var mainList = arrayListOf<MainFriend>()
        friendListLiveData.value?.responseObject?.data?.apply {
            for (item in this) {
                mainList.add(MainFriend(item.requestedUser?.id ?: 0,item.requestedUser?.name ?: "",item.requestedUser?.avatar))
                item.requesterUser
            }
        }
        return mainList

    }
}
