package app.requests

import android.widget.Toast
import androidx.lifecycle.Observer
import app.request.ApiResponse
import app.util2.AppUtils.handleError
import app.util2.core.log
import com.cyvolix.data.api.model.UpdateUserFriendResponseModel
import com.cyvolix.ui.requests.RequestsFragment
import com.shashank.sony.fancytoastlib.FancyToast.SUCCESS
import com.shashank.sony.fancytoastlib.FancyToast.makeText

/**
 * Shows progress while a delete runs, then drops the cancelled request from the list on success,
 * or shows the error.
 */
class DeleteRequestObserver(private val fragment: RequestsFragment) : Observer<ApiResponse<UpdateUserFriendResponseModel>> {

    override fun onChanged(response: ApiResponse<UpdateUserFriendResponseModel>) {
        response.let {
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                    log("Loading")
                    fragment.showProgress()
                }

                ApiResponse.Status.SUCCESS -> {
                    log("Success")
                    fragment.dismissProgress()
                    makeText(fragment.requireContext(),
                            "Request Canceled !", Toast.LENGTH_LONG, SUCCESS, false).show()
                    // Uses selectedRequest and selectedPosition set by DeleteRequestClick. The list is
                    // changed before the adapter is notified, so the adapter sees the new size.
                    fragment.requests.remove(fragment.selectedRequest)
                    fragment.adapter.notifyItemRemoved(fragment.selectedPosition)
                    // The rows after it are bound again, so their click listeners hold their new positions.
                    fragment.adapter.notifyItemRangeChanged(fragment.selectedPosition, fragment.requests.size - fragment.selectedPosition)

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
