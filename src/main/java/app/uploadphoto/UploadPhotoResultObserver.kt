/*
 * Turns each upload-photo ApiResponse into fragment UI changes. LOADING shows the progress
 * indicator, and SUCCESS and ERROR dismiss it. ERROR also hands the response to
 * AppUtils.handleError with the host activity.
 */
package app.uploadphoto

import androidx.lifecycle.Observer
import app.request.ApiResponse
import app.util2.AppUtils
import app.util2.core.Logger
import com.cyvolix.ui.uploadphoto.UploadPhotoFragment

class UploadPhotoResultObserver<T>(val fragment: UploadPhotoFragment): Observer<T> {
    override fun onChanged(value: T) {
        // T must be an ApiResponse, because any other value makes this cast throw.
        val resource = value as ApiResponse<*>

        when (resource.status) {
            ApiResponse.Status.LOADING -> {
                //Loading
                Logger.log("Loading")
                fragment.showProgress()
            }
            ApiResponse.Status.SUCCESS -> {
                //Success
                Logger.log("Success")
                fragment.dismissProgress()
            }
            ApiResponse.Status.ERROR -> {
                //Error
                Logger.log("Error", resource.errorMessage)
                fragment.dismissProgress()
                AppUtils.handleError(
                    resource,
                    fragment.requireActivity()
                )
            }
        }
    }
}
