/*
 * Reacts to each state of the registration response by toggling the fragment's progress indicator.
 * On success it saves the token and the user, then routes the user by profile completeness. The
 * user object is changed before saving, so the stored user carries the referrer phone number set
 * by CheckIntegrationObserver.
 */
package app.premium

import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import app.request.ApiResponse
import app.util2.AppUtils
import app.util2.AppUtils.navigateSafe
import app.util2.core.Logger
import app.util2.core.SpManager
import com.cyvolix.data.api.model.RegisterResponseModel
import com.cyvolix.mapiz.R
import com.cyvolix.ui.premium.PremiumFragment

class RegisterObserver<T>(private val fragment: PremiumFragment) : Observer<T> {
    override fun onChanged(result: T) {
        val response = result as ApiResponse<RegisterResponseModel?>
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                Logger.log("Loading")
                fragment.showProgress()
            }
            ApiResponse.Status.SUCCESS -> {
                Logger.log("Success")
                fragment.dismissProgress()
                // Overwrites the server's phone number with the referrer; if the response or user
                // is null, the safe calls skip the write.
                response.responseObject?.user?.phoneNumber = fragment.referrer
                SpManager.getInstance().putString("SPPARAM_TOKEN", response.responseObject?.token)
                AppUtils.saveObject("USER_MODEL", response.responseObject?.user)
                // A user with both name and avatar goes on to permissions. If either is missing,
                // or the user itself is null, the upload-photo screen comes next.
                if (response.responseObject?.user
                        ?.name != null && response.responseObject?.user?.avatar != null
                ) {
                    PremiumFragment.binding.root.findNavController().navigateSafe(R.id.action_premiumFragment_to_permissionsFragment)
                } else {
                    PremiumFragment.binding.root.findNavController().navigateSafe(R.id.action_premiumFragment_to_uploadPhotoFragment)
                }

            }
            // On error the observer only logs and hides progress; it does not navigate, so the
            // user stays on this screen.
            ApiResponse.Status.ERROR -> {
                Logger.log("Error", response.errorMessage)
                fragment.dismissProgress()
            }
        }
    }
}
