/*
 * Holds the result feeds for the requests screen's fetch and delete calls, along with the
 * networkModule that the call helpers use.
 */
package app.requests

import androidx.lifecycle.ViewModel
import app.api.RetrofitServices
import app.event.SingleLiveEvent
import app.request.ApiResponse
import com.cyvolix.data.api.model.FriendRequestsResponseModel
import com.cyvolix.data.api.model.UpdateUserFriendResponseModel
import com.cyvolix.data.model.Request

class RequestsViewModel(internal val networkModule: RetrofitServices) : ViewModel() {

    val friendRequests = SingleLiveEvent<ApiResponse<FriendRequestsResponseModel>>()
    val deleteResult = SingleLiveEvent<ApiResponse<UpdateUserFriendResponseModel>>()

    /**
     * Builds a new list from the latest fetched page. With no value, response or data, the list is
     * empty. An entry without a requested user becomes id -1 with an empty name and a null avatar.
     */
    fun getRequests(): ArrayList<Request> {
        val result: ArrayList<Request> = ArrayList()
        friendRequests.value?.responseObject?.data?.forEach {
            result.add(Request(
                    it.requestedUser?.id ?: -1,
                    it.requestedUser?.name ?: "",
                    it.requestedUser?.avatar))
        }
        return result
    }
}
