/*
 * Applies a settings response to the notifications fragment: it shows or hides progress by status,
 * passes errors to AppUtils.handleError, and on success copies chosen entries of the settings list
 * into switches and the fragment's setting fields.
 */
package app.ui.notifications

import androidx.lifecycle.Observer
import app.request.ApiResponse
import app.util2.AppUtils
import app.util2.core.Logger
import com.cyvolix.data.api.model.SettingsResponseModel
import com.cyvolix.ui.notifications.NotificationsFragment

class SettingsResponseObserver<T>(
    private val fragment: NotificationsFragment
) : Observer<T> {

    override fun onChanged(value: T) {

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

                // A null model or null data leaves the switches and setting fields as they were.
                val model = response.responseObject as SettingsResponseModel?

                model?.apply {

                    data?.apply {
                        // Entries are read by fixed position: index 1 feeds switch3 and
                        // pushSetting, 3 feeds switch4 and smsSetting, 2 feeds switch5 and
                        // emailSetting; with a three-entry list, indexes 1 and 2 are applied and
                        // index 3 is skipped.
                        if(size > 1){
                            // A null value counts as off; toBoolean gives true only for "true",
                            // ignoring case.
                            fragment.binding.switch3.isChecked = get(1).value?.toBoolean() ?: false
                            fragment.pushSetting = get(1)

                        }
                        if(size > 3){
                            fragment.binding.switch4.isChecked = get(3).value?.toBoolean() ?: false
                            fragment.smsSetting = get(3)

                        }
                        if(size > 2){
                            fragment.binding.switch5.isChecked = get(2).value?.toBoolean() ?: false
                            fragment.emailSetting = get(2)

                        }


                    }
                }
            }


        }
    }
}
