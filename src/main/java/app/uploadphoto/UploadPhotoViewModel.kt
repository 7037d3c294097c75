/*
 * Holds the RetrofitServices that the saveAvatar, saveName and saveContact extensions call
 * through. It also holds one single-event result stream per request for observers to watch.
 */
package app.uploadphoto

import androidx.lifecycle.ViewModel
import app.api.RetrofitServices
import app.event.SingleLiveEvent
import app.request.ApiResponse
import com.cyvolix.data.api.model.RegisterResponseModel
import com.cyvolix.data.api.model.UpdateUserFriendResponseModel

class UploadPhotoViewModel(val networkModule: RetrofitServices) : ViewModel() {
    val saveAvatarResult = SingleLiveEvent<ApiResponse<RegisterResponseModel>>()
    /**
     * Shares saveAvatarResult's type but is a separate event.
     */
    val saveNameResult = SingleLiveEvent<ApiResponse<RegisterResponseModel>>()
    /**
     * Typed for the friend-update response, unlike the other two streams.
     */
    val saveContactResult = SingleLiveEvent<ApiResponse<UpdateUserFriendResponseModel>>()

}
