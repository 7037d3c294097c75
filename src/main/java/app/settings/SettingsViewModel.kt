/*
 * Holds avatarResult, which carries the upload state, and the networkModule from which saveAvatar
 * builds its API service.
 */
package app.settings

import androidx.lifecycle.ViewModel
import app.api.RetrofitServices
import app.event.SingleLiveEvent
import app.request.ApiResponse
import com.cyvolix.data.api.model.RegisterResponseModel

class SettingsViewModel(internal val networkModule: RetrofitServices) : ViewModel() {

    val avatarResult = SingleLiveEvent<ApiResponse<RegisterResponseModel>>()

}
