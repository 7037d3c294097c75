/*
 * Reacts to each state of the integration-check response by showing or hiding the fragment's
 * progress indicator. On success it keeps the returned phone number as the fragment's referrer and
 * starts registration with the returned fields. That second call posts its states to the view
 * model's registerResult, so this observer starts the second step of the deep-link flow.
 */
package app.premium

import androidx.lifecycle.Observer
import app.coroutine.CoroutineLauncher
import app.request.ApiResponse
import app.util2.core.Logger
import app.util2.core.SpManager
import com.cyvolix.data.api.model.CheckIntegrationResponse
import com.cyvolix.data.api.model.RegisterRequestModel
import com.cyvolix.ui.premium.PremiumFragment
import java.util.Locale

class CheckIntegrationObserver<T>(private val fragment: PremiumFragment) : Observer<T> {
    override fun onChanged(result: T) {
        // The cast cannot be checked at run time because of erasure, so it relies on the observer
        // being attached only to an event with this payload type.
        val response = result as ApiResponse<CheckIntegrationResponse?>
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                Logger.log("Loading")
                fragment.showProgress()
            }
            ApiResponse.Status.SUCCESS -> {
                Logger.log("Success")
                fragment.dismissProgress()
                // A missing response object or phone number leaves an empty referrer, and
                // RegisterObserver later copies that value into the saved user.
                fragment.referrer = response.responseObject?.phone_number ?: ""
                // The launcher sends the coroutine's progress and outcome to registerResult, so
                // registration states arrive through that event and not this one.
                CoroutineLauncher.launch(fragment.viewModel.registerResult) {
                    // Missing integration, reference or phone values are sent as empty strings.
                    // The two ids are read from shared preferences, and the default locale's
                    // country fills both of the last two fields.
                    registerCoroutine(
                        fragment.viewModel,
                        RegisterRequestModel(
                            response.responseObject?.integration ?: "",
                            response.responseObject?.reference ?: "",
                            response.responseObject?.phone_number ?: "",
                            SpManager.getInstance().getString("FIREBASE_DEVICE_TOKEN"),
                            SpManager.getInstance().getString("ONESIGNAL_PLAYER_ID"), 0, Locale.getDefault().country, Locale.getDefault().country
                        )
                    )
                }
            }
            ApiResponse.Status.ERROR -> {
                Logger.log("Error", response.errorMessage)
                fragment.dismissProgress()
            }
        }
    }
}
