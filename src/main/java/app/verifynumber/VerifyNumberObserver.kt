/*
 * Turns create-integration responses into changes in VerifyNumberFragment's UI. On loading it
 * shows the progress indicator. On success it hides the indicator and navigates to the verify-code
 * screen with the integration, reference and entered phone in a Bundle. On error it hides the
 * indicator and passes the response to AppUtils.handleError, so the indicator is dismissed in both
 * end states.
 */
package app.verifynumber

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.request.ApiResponse
import app.util2.AppUtils
import app.util2.AppUtils.navigateSafe
import app.util2.core.Logger
import com.cyvolix.data.api.model.CreateIntegrationResponse
import com.cyvolix.mapiz.R
import com.cyvolix.ui.verifynumber.VerifyNumberFragment

class VerifyNumberObserver<T>(val fragment: VerifyNumberFragment) : Observer<T> {
    override fun onChanged(value: T) {
        // The cast checks only that value is an ApiResponse and throws ClassCastException if it is
        // not; the type argument is erased and is not checked at runtime.
        val apiResponse = value as ApiResponse<CreateIntegrationResponse?>
        // status codes: 1 loading, 2 success, 3 error
        when (apiResponse.status) {
            ApiResponse.Status.LOADING -> {
                Logger.log("Loading")
                fragment.showProgress()
            }

            ApiResponse.Status.SUCCESS -> {
                Logger.log("Success")
                fragment.dismissProgress()
                val bundle = Bundle()
                // Both strings are null when responseObject is null, and the bundle then stores
                // null for those keys.
                bundle.putString(
                    "SEND_INTEGRATION",
                    apiResponse.responseObject?.integration
                )
                bundle.putString(
                    "SEND_REFERENCE",
                    apiResponse.responseObject?.reference
                )
                bundle.putString("SEND_PHONE", fragment.resultPhoneNumber)

                val navController: NavController =
                    Navigation.findNavController(VerifyNumberFragment.binding.root)
                navController.navigateSafe(
                    R.id.action_verifyNumberFragment_to_verifyCodeFragment,
                    bundle
                )
            }

            ApiResponse.Status.ERROR -> {
                Logger.log("Error", apiResponse.errorMessage)
                fragment.dismissProgress()
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the error arrives.
                AppUtils.handleError(apiResponse, fragment.requireActivity())
            }
        }
    }
}
