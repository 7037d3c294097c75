/*
 * Holds single-delivery events for friend adds by phone or id, contact detail and contact search,
 * each wrapping a nullable response, and shares the network module that the extension calls use.
 */
package app.addfriends

import androidx.lifecycle.ViewModel
import app.api.RetrofitServices
import app.event.SingleLiveEvent
import app.request.ApiResponse
import com.cyvolix.data.api.model.AddToFriendResponseModel
import com.cyvolix.data.api.model.ContactDetailResponseModel

class AddToFriendsViewModel(
    val networkModule: RetrofitServices
) : ViewModel() {
    val addPhoneFriendLiveData = SingleLiveEvent<ApiResponse<AddToFriendResponseModel?>>()
    val addIdFriendLiveData = SingleLiveEvent<ApiResponse<AddToFriendResponseModel?>>()
    @JvmField val contactDetailLiveData = SingleLiveEvent<ApiResponse<ContactDetailResponseModel?>>()
    val contactSearchLiveData = SingleLiveEvent<ApiResponse<ContactDetailResponseModel?>>()
    /**
     * Maps status text to a code: "NONE" gives 1, "WAITING" gives 2, and any other text, such as
     * "ACCEPTED", gives 100.
     */
    fun toStatusCode(status: String): Int = when (status) {
        "NONE" -> {
            1
        }

        "WAITING" -> {
            2
        }
        else -> {
            100
        }
    }
}
