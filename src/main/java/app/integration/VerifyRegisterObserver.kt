/*
 * Reacts to the code-check result on the verify-code fragment. On SUCCESS it builds a
 * RegisterRequestModel from the resolved integration, the stored device tokens and the current
 * locale, then starts registration through the view model. ERROR hides progress, toasts the
 * service's message and hands the response to AppUtils.handleError.
 */
package app.integration

import androidx.lifecycle.Observer
import app.request.ApiResponse
import app.util2.AppUtils
import app.util2.core.Logger
import app.util2.core.SpManager
import com.blankj.utilcode.util.ToastUtils
import com.cyvolix.data.api.model.RegisterRequestModel
import com.cyvolix.data.api.model.ResolveIntegrationResponse
import com.cyvolix.ui.verifycode.VerifyCodeFragment
import java.util.Locale

/**
 * Follows the code check: once the service accepts the code, registers the verified number; a
 * refused code shows the service's message.
 */
class VerifyRegisterObserver<T>(private val fragment: VerifyCodeFragment) : Observer<T> {
    override fun onChanged(value: T) {
        // The cast is unchecked; only the integration, reference and phone_number fields are read
        // from the payload.
        val response = value as ApiResponse<ResolveIntegrationResponse?>
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                Logger.log("Loading")
                fragment.showProgress()
            }
            ApiResponse.Status.SUCCESS -> {
                Logger.log("Success")
                fragment.dismissProgress()
                // A null response or missing field becomes an empty string rather than stopping
                // registration. Language and country come from the default locale at call time,
                // for example "en" and "US".
                fragment.viewModel.launchRegister(
                    RegisterRequestModel(
                        integration = response.responseObject?.integration ?: "",
                        reference = response.responseObject?.reference ?: "",
                        phone_number = response.responseObject?.phone_number ?: "",
                        push_token = SpManager.getInstance().getString("FIREBASE_DEVICE_TOKEN"),
                        player_id = SpManager.getInstance().getString("ONESIGNAL_PLAYER_ID"),
                        language = Locale.getDefault().language,
                        country = Locale.getDefault().country
                    )
                )
            }
            ApiResponse.Status.ERROR -> {
                Logger.log("Error", response.errorMessage)
                fragment.dismissProgress()
                // serviceMessage uses the "message" field of a JSON error body, or errorMessage
                // when the body is absent or not JSON.
                ToastUtils.showShort(response.serviceMessage())
                AppUtils.handleError(response, fragment.requireActivity())
            }
        }
    }
}
