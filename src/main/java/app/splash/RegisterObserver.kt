/*
 * Handles the registration response on the splash screen. On success it saves the session token
 * under SPPARAM_TOKEN and the user under USER_MODEL, the keys SplashNavigationTask reads on a
 * later launch. It then routes to the permission screen when the user has both name and avatar,
 * otherwise to photo upload. Loading and error toggle the progress indicator, and errors go to
 * handleError.
 */
package app.splash

import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import app.request.ApiResponse
import app.util2.AppUtils.handleError
import app.util2.AppUtils.navigateSafe
import app.util2.AppUtils.saveObject
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.cyvolix.data.api.model.RegisterResponseModel
import com.cyvolix.mapiz.R
import com.cyvolix.ui.splash.SplashFragment

class RegisterObserver(private val fragment: SplashFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val apiResponse = value as ApiResponse<RegisterResponseModel?>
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
                // The phone number kept by IntegrationCheckObserver is copied onto the user before
                // saving, so the stored model carries it.
                apiResponse.responseObject?.user?.phoneNumber = fragment.phoneNumber
                SPUtils.getInstance()
                    .put(
                        "SPPARAM_TOKEN",
                        apiResponse.responseObject?.token
                    )
                saveObject(
                    "USER_MODEL",
                    apiResponse.responseObject?.user
                )
                // Both fields must be non-null; a user with only one of them still goes to photo
                // upload.
                if (apiResponse.responseObject?.user?.name != null &&
                    apiResponse.responseObject?.user?.avatar != null
                ) {
                    Navigation.findNavController(fragment.binding.root).navigateSafe(R.id.action_splashFragment_to_permissionFragment)

                } else {
                    Navigation.findNavController(fragment.binding.root).navigateSafe(R.id.action_splashFragment_to_uploadPhoto)
                }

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
