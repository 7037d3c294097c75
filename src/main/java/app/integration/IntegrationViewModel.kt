package app.integration

import androidx.lifecycle.ViewModel
import app.api.RetrofitServices
import app.event.SingleLiveEvent
import app.request.ApiResponse
import com.cyvolix.data.api.model.CreateIntegrationResponse
import com.cyvolix.data.api.model.RegisterResponseModel
import com.cyvolix.data.api.model.ResolveIntegrationResponse
import com.cyvolix.data.api.model.UpdateUserFriendResponseModel

/**
 * Each call's outcome goes to its own field, so an observer of one result never receives another
 * call's ApiResponse.
 */
class IntegrationViewModel(val networkModule: RetrofitServices) : ViewModel() {
    val resolveIntegrationResult = SingleLiveEvent<ApiResponse<ResolveIntegrationResponse>>()
    val createIntegrationResult = SingleLiveEvent<ApiResponse<CreateIntegrationResponse>>()
    val registerResult = SingleLiveEvent<ApiResponse<RegisterResponseModel>>()
    val updateFriendResult = SingleLiveEvent<ApiResponse<UpdateUserFriendResponseModel>>()
}
