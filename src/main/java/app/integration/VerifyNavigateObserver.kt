package app.integration

import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import app.request.ApiResponse
import app.util2.AppUtils
import app.util2.AppUtils.navigateSafe
import app.util2.core.Logger
import com.cyvolix.data.api.model.User
import com.cyvolix.mapiz.R
import com.cyvolix.ui.verifycode.VerifyCodeFragment

/**
 * Follows the contacts upload and leaves the code screen as the splash does after registering: a
 * user with a name and an avatar goes to permissions, any other to the photo upload.
 */
class VerifyNavigateObserver<T>(private val fragment: VerifyCodeFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val response = value as ApiResponse<*>
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                Logger.log("Loading")
                fragment.showProgress()
            }
            ApiResponse.Status.SUCCESS -> {
                Logger.log("Success")
                fragment.dismissProgress()
                val user = AppUtils.loadObject("USER_MODEL", User::class.java)
                val navController = Navigation.findNavController(VerifyCodeFragment.binding.root)
                if (user?.name != null && user.avatar != null) {
                    navController.navigateSafe(R.id.action_verifyCodeFragment_to_permissionsFragment)
                } else {
                    navController.navigateSafe(R.id.action_verifyCodeFragment_to_uploadPhotoFragment)
                }
            }
            ApiResponse.Status.ERROR -> {
                Logger.log("Error", response.errorMessage)
                fragment.dismissProgress()
                AppUtils.handleError(response, fragment.requireActivity())
            }
        }
    }
}
