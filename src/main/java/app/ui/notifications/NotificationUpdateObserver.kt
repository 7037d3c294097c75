/*
 * Drives the notifications fragment's progress indicator from ApiResponse updates: loading shows
 * it, error and success hide it, and errors also go to AppUtils.handleError with the fragment's
 * activity.
 */
package app.ui.notifications

import androidx.lifecycle.Observer
import app.request.ApiResponse
import app.util2.AppUtils
import app.util2.core.Logger
import com.cyvolix.ui.notifications.NotificationsFragment

class NotificationUpdateObserver<T>(
    private val fragment: NotificationsFragment
) : Observer<T> {

    override fun onChanged(value: T) {

        // The cast assumes each observed value is an ApiResponse; any other type throws
        // ClassCastException here.
        val response = value as ApiResponse<*>

        when (response.status) {
            ApiResponse.Status.LOADING -> {
                Logger.log("Loading")
                fragment.showProgress()
            }
            ApiResponse.Status.ERROR -> {
                Logger.log("Error", response.errorMessage)
                fragment.dismissProgress()
                AppUtils.handleError(response, fragment.requireActivity())
            }

            ApiResponse.Status.SUCCESS -> {
                Logger.log("Success")

                fragment.dismissProgress()
            }

        }
    }
}
