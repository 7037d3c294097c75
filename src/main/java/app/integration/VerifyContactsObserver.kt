/*
 * Turns each state of the register call into steps on the verify-code fragment. LOADING shows
 * progress. SUCCESS stores the token and the user, then starts the contacts upload. ERROR shows
 * the service's message and passes the response to the app's error handling.
 */
package app.integration

import androidx.lifecycle.Observer
import app.request.ApiResponse
import app.uploadphoto.readPhoneContacts
import app.util2.AppUtils
import app.util2.core.Logger
import app.util2.core.SpManager
import com.blankj.utilcode.util.ToastUtils
import com.cyvolix.data.api.model.RegisterResponseModel
import com.cyvolix.ui.verifycode.VerifyCodeFragment

/**
 * Follows the register call: saves the token and the user, then uploads the phone's contacts.
 */
class VerifyContactsObserver<T>(private val fragment: VerifyCodeFragment) : Observer<T> {
    override fun onChanged(value: T) {
        // The cast is unchecked, so a payload of another type only fails when token or user is
        // read.
        val response = value as ApiResponse<RegisterResponseModel?>
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                Logger.log("Loading")
                fragment.showProgress()
            }
            ApiResponse.Status.SUCCESS -> {
                Logger.log("Success")
                fragment.dismissProgress()
                // responseObject can be null, so the token and user stored here can be null as
                // well.
                SpManager.getInstance().putString("SPPARAM_TOKEN", response.responseObject?.token)
                AppUtils.saveObject("USER_MODEL", response.responseObject?.user)
                // Contacts are read inside this callback before the upload is launched; without
                // READ_CONTACTS an empty set is sent.
                fragment.viewModel.launchSaveContact(readPhoneContacts(fragment.requireContext()))
            }
            ApiResponse.Status.ERROR -> {
                Logger.log("Error", response.errorMessage)
                fragment.dismissProgress()
                ToastUtils.showShort(response.serviceMessage())
                AppUtils.handleError(response, fragment.requireActivity())
            }
        }
    }
}
