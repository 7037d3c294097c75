/*
 * Reflects the avatar upload state on the settings screen. Loading shows progress, and error hides
 * it and passes the response to handleError. Success hides progress, shows the returned avatar in
 * resultImage, hides the no-image layout and saves the returned user under USER_MODEL.
 */
package app.settings

import android.view.View
import androidx.lifecycle.Observer
import app.request.ApiResponse
import app.util2.AppUtils.handleError
import app.util2.AppUtils.loadImage
import app.util2.AppUtils.saveObject
import app.util2.AppUtils.setGone
import app.util2.core.log
import com.cyvolix.data.api.model.RegisterResponseModel
import com.cyvolix.ui.settings.SettingsFragment

class AvatarUploadObserver(private val fragment: SettingsFragment) : Observer<ApiResponse<RegisterResponseModel>> {

    override fun onChanged(response: ApiResponse<RegisterResponseModel>) {
        response.let {
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                    log("Loading")
                    fragment.showProgress()
                }

                ApiResponse.Status.SUCCESS -> {
                    log("Success", response.responseObject?.user)
                    fragment.dismissProgress()
                    fragment.binding.apply {
                        resultImage.loadImage(it.responseObject?.user?.avatar)
                        lytNoImage.setGone()
                        // The user is stored even when the response carries none, in which case
                        // null is passed.
                        saveObject("USER_MODEL", it.responseObject?.user)
                        // Whatever setGone set, this leaves the no-image layout INVISIBLE, so it
                        // still takes up its space.
                        lytNoImage.visibility = View.INVISIBLE
                        resultImage.visibility = View.VISIBLE
                    }
                }

                ApiResponse.Status.ERROR -> {
                    log("Error", response.errorMessage)
                    fragment.dismissProgress()
                    it.handleError(fragment.requireActivity())
                }
            }
        }
    }
}
