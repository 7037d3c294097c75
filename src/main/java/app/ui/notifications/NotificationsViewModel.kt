/*
 * Holds the notification screen's request results in two single-event LiveData fields and sends a
 * notification-settings update through CoroutineLauncher, paired with
 * notificationSettingsLiveData, whose ApiResponse type matches that call's response model.
 */
package app.ui.notifications

import androidx.lifecycle.ViewModel
import app.api.RetrofitServices
import app.coroutine.CoroutineLauncher
import app.event.SingleLiveEvent
import app.request.ApiResponse
import com.cyvolix.data.api.model.NotificationSettingsRequestModel
import com.cyvolix.data.api.model.NotificationSettingsResponseModel
import com.cyvolix.data.api.model.SettingsResponseModel

class NotificationsViewModel(
    /**
     * Public so request calls such as GetSettingsCall can reach the same service.
     */
    val networkModule: RetrofitServices,
) : ViewModel() {

    val settingsLiveData = SingleLiveEvent<ApiResponse<SettingsResponseModel>>()
    val notificationSettingsLiveData = SingleLiveEvent<ApiResponse<NotificationSettingsResponseModel>>()

    /**
     * Sends the given model as the putSettings body; each call starts a separate request through a
     * service created by createApiService.
     */
    fun putSettings(notificationSettingsRequestModel: NotificationSettingsRequestModel) {

        CoroutineLauncher.launch(notificationSettingsLiveData) {
            networkModule.createApiService().putSettings(
                body = notificationSettingsRequestModel
            )
        }
    }

}
