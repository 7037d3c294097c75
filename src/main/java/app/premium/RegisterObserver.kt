package app.premium

import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import app.request.ApiResponse
import app.util2.AppUtils
import app.util2.log.Logger
import app.util2.sp.SpManager
import com.cyvolix.data.api.model.RegisterResponseModel
import com.cyvolix.mapiz.R
import com.cyvolix.ui.premium.PremiumFragment

class RegisterObserver<T>(private val fragment: PremiumFragment) : Observer<T> {
    override fun onChanged(result: T) {
        // This cast is unchecked, just like in CheckIntegrationObserver.
        val response = result as ApiResponse<RegisterResponseModel?>
        when (response.getStatus()) {
            ApiResponse.Status.LOADING -> {
                Logger.log("Loading")
                fragment.showProgress()
            }
            ApiResponse.Status.SUCCESS -> {
                Logger.log("Success")
                fragment.dismissProgress()
                // The returned phone number is replaced with the referrer before the user is
                // saved. With a null user, this write is skipped.
                response.getResponseObject()?.user?.phoneNumber = fragment.referrer
                SpManager.getInstance().put("SPPARAM_TOKEN", response.getResponseObject()?.token)
                AppUtils.saveObject("USER_MODEL", response.getResponseObject()?.user)
                // A user with both a name and an avatar goes to permissions. Any other user goes
                // to the photo upload.
                if (response.getResponseObject()?.user
                        ?.name != null && response.getResponseObject()?.user?.avatar != null
                ) {
                    AppUtils.navigate(PremiumFragment.binding.root.findNavController(), R.id.action_premiumFragment_to_permissionsFragment)
                } else {
                    AppUtils.navigate(PremiumFragment.binding.root.findNavController(), R.id.action_premiumFragment_to_uploadPhotoFragment)
                }

            }
            ApiResponse.Status.ERROR -> {
                Logger.log("Error", response.getErrorMessage())
                fragment.dismissProgress()
            }
        }
    }
}
