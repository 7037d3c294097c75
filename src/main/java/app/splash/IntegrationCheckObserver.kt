/*
 * Drives the splash screen through an integration-check response. Loading shows progress, and
 * error hides it and passes the response to handleError. Success hides it, keeps the phone number
 * on the fragment and launches registration. The request merges the response fields with the
 * stored push token, the player ID and the device locale.
 */
package app.splash

import androidx.lifecycle.Observer
import app.coroutine.CoroutineLauncher
import app.request.ApiResponse
import app.util2.AppUtils.handleError
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.cyvolix.data.api.model.CheckIntegrationResponse
import com.cyvolix.data.api.model.RegisterRequestModel
import com.cyvolix.ui.splash.SplashFragment
import java.util.Locale

class IntegrationCheckObserver(private val fragment: SplashFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // The cast checks only ApiResponse itself; the type argument is unchecked.
        val apiResponse = value as ApiResponse<CheckIntegrationResponse?>
        when (apiResponse.status) {
            // loading
            ApiResponse.Status.LOADING -> {
                LogUtils.a("Loading")
                fragment.showProgress()
            }
            // success
            ApiResponse.Status.SUCCESS -> {
                LogUtils.a("Success")
                fragment.dismissProgress()
                    // Set before registration starts, because RegisterObserver copies it onto the
                    // user on success.
                    fragment.phoneNumber =
                        apiResponse.responseObject?.phone_number
                            ?: ""
                // Missing response fields become empty strings, so registration is still attempted
                // even when responseObject is null.
                CoroutineLauncher.launch(fragment.viewModel.registerLiveData) { fragment.viewModel.registerCoroutine(RegisterRequestModel(
                    integration = apiResponse.responseObject?.integration
                        ?: "",
                    reference = apiResponse.responseObject?.reference
                        ?: "",
                    phone_number = apiResponse.responseObject?.phone_number
                        ?: "",
                    push_token = SPUtils.getInstance()
                        .getString("FIREBASE_DEVICE_TOKEN"),
                    player_id = SPUtils.getInstance()
                        .getString("ONESIGNAL_PLAYER_ID"),
                    country = Locale.getDefault().country,
                    language = Locale.getDefault().language
                )
                ) }
            }
            // error
            ApiResponse.Status.ERROR -> {
                LogUtils.a("Error", apiResponse.errorMessage)
                fragment.dismissProgress()
                apiResponse.handleError(fragment.requireActivity())

            }
        }
    }

}
