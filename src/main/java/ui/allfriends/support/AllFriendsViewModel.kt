/*
 * Runs the friends screen's network calls and turns their responses into list items. Each load or
 * action method passes a service call built from networkModule to launch, together with one of the
 * result events below, which observers can watch. The build methods do not take a response as
 * input; they read the value an event currently holds and map it to FriendRequest or
 * FriendSuggestion items. They are therefore meaningful only after a response carrying data has
 * been posted to that event.
 */
package ui.allfriends.support

import androidx.lifecycle.ViewModel
import app.api.RetrofitServices
import app.coroutine.launch
import app.event.SingleLiveEvent
import app.request.ApiResponse
import com.cyvolix.data.api.model.AddToFriendResponseModel
import com.cyvolix.data.api.model.DeleteUserFriendRequestModel
import com.cyvolix.data.api.model.FriendRequestsResponseModel
import com.cyvolix.data.api.model.FriendSuggestionResponseModel
import com.cyvolix.data.api.model.UpdateUserFriendRequestModel
import com.cyvolix.data.api.model.UpdateUserFriendResponseModel
import com.cyvolix.data.model.FriendRequest
import com.cyvolix.data.model.FriendSuggestion

class AllFriendsViewModel(val networkModule: RetrofitServices) : ViewModel() {

    /**
     * buildFriendRequestList and buildAllFriendRequests read this event's current value, so both
     * return an empty list until a response with data has been posted here.
     */
    val friendRequestsResult = SingleLiveEvent<ApiResponse<FriendRequestsResponseModel>>()

    val updateFriendResult = SingleLiveEvent<ApiResponse<UpdateUserFriendResponseModel>>()

    val deleteFriendResult = SingleLiveEvent<ApiResponse<UpdateUserFriendResponseModel>>()

    /**
     * buildSuggestionList reads this event's current value in the same way.
     */
    val suggestionsResult = SingleLiveEvent<ApiResponse<FriendSuggestionResponseModel>>()

    val addFriendResult = SingleLiveEvent<ApiResponse<AddToFriendResponseModel>>()

    val searchResult = SingleLiveEvent<ApiResponse<FriendRequestsResponseModel>>()

    val friendsResult = SingleLiveEvent<ApiResponse<FriendRequestsResponseModel>>()

    fun loadFriendRequests(page: Int) {
        launch(
            resultLiveData = friendRequestsResult,
            creator = { networkModule.createApiService().getFriendRequests(page = page) }
        )
    }

    fun loadFriends(page: Int) {
        // The call is made by friendList in this package, which receives the view model itself and
        // uses its networkModule.
        launch(resultLiveData = friendsResult, creator = { friendList(this, page) })
    }

    fun findFriends(text: String) {
        // searchFriend receives the view model and passes the text as the search query; the result
        // is posted to searchResult.
        launch(resultLiveData = searchResult, creator = { searchFriend(this, text) })
    }

    fun loadSuggestions(page: Int) {
        launch(
            resultLiveData = suggestionsResult,
            creator = { networkModule.createApiService().getSuggestionsList(pageNumber = page) }
        )
    }

    // At most two requests are taken from the response
    fun buildFriendRequestList() : ArrayList<FriendRequest> {
        val friendRequests = ArrayList<FriendRequest>()
        friendRequestsResult.value?.responseObject?.data?.forEach { data ->
            if (friendRequests.size < 2) {
                friendRequests.add(
                    element = FriendRequest(
                        id = data.requesterUser?.id ?: -1,
                        name = data.requesterUser?.name ?: "",
                        image = data.requesterUser?.avatar
                    )
                )
            }
        }
        return friendRequests
    }

    /**
     * Every request of the latest page, for the full list of incoming requests; the fields are
     * filled as in buildFriendRequestList.
     */
    fun buildAllFriendRequests(): ArrayList<FriendRequest> {
        val friendRequests = ArrayList<FriendRequest>()
        // Unlike buildFriendRequestList there is no size limit, so the result is as long as the
        // page's data list.
        friendRequestsResult.value?.responseObject?.data?.forEach { data ->
            friendRequests.add(
                FriendRequest(
                    id = data.requesterUser?.id ?: -1,
                    name = data.requesterUser?.name ?: "",
                    image = data.requesterUser?.avatar
                )
            )
        }
        return friendRequests
    }

    fun updateUserFriend(model: UpdateUserFriendRequestModel) {
        launch(
            resultLiveData = updateFriendResult,
            creator = { networkModule.createApiService().updateUserFriend(model = model) }
        )
    }

    fun deleteFriend(id: Int) {
        // The id is sent as requesterUserId.
        launch(
            resultLiveData = deleteFriendResult,
            creator = {
                networkModule.createApiService().deleteFriend(
                    model = DeleteUserFriendRequestModel(requesterUserId = id)
                )
            }
        )
    }

    fun buildSuggestionList() : ArrayList<FriendSuggestion> {
        val friendSuggestions = ArrayList<FriendSuggestion>()
        // Fields are copied as they are, with none of the fallback values used in the request
        // lists.
        suggestionsResult.value?.responseObject?.data?.forEach { suggestion ->

            friendSuggestions.add(
                element = FriendSuggestion(
                    id = suggestion.id,
                    name = suggestion.name,
                    image = suggestion.avatar
                )
            )

        }
        return friendSuggestions
    }

    fun addToFriend(id: Int) {
        // UpdateUserFriendRequestModel is reused here with only requestedUserId set. status is not passed.
        launch(
            resultLiveData = addFriendResult,
            creator = {
                networkModule.createApiService().addNewFrinedWithId(
                    model = UpdateUserFriendRequestModel(requestedUserId = id)
                )
            }
        )
    }

}
