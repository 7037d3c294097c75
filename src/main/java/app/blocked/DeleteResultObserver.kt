/*
 * Reacts to the removal request's states. Loading shows progress, and an error hides it and goes
 * to AppUtils.handleError. Success shows a toast and removes the row chosen earlier. It relies on
 * selectedBlocked and selectedPosition being set before the result arrives, so starting a second
 * delete before the first finishes replaces them.
 */
package app.blocked

import android.widget.Toast
import androidx.lifecycle.Observer
import app.request.ApiResponse
import app.util2.AppUtils
import app.util2.core.Logger
import com.cyvolix.data.api.model.UpdateUserFriendResponseModel
import com.cyvolix.ui.blocked.BlockedFragment
import com.shashank.sony.fancytoastlib.FancyToast

class DeleteResultObserver<T : Any?>(private val fragment: BlockedFragment) : Observer<T?> {
    override fun onChanged(value: T?) {
        val response = value as ApiResponse<UpdateUserFriendResponseModel?>
        // status: 1 = loading, 2 = success, 3 = error
        when (response.status) {
            ApiResponse.Status.LOADING -> {
                Logger.log("Loading")
                fragment.showProgress()
            }
            ApiResponse.Status.ERROR -> {
                Logger.log(
                    "Error",
                    response.errorMessage
                )
                fragment.dismissProgress()
                AppUtils.handleError(
                    response,
                    fragment.requireActivity()
                )
            }
            ApiResponse.Status.SUCCESS -> {
                Logger.log("Success")
                fragment.dismissProgress()
                FancyToast.makeText(
                    fragment.requireContext(),
                    "Successfully Removed From the List !",
                    Toast.LENGTH_LONG,
                    FancyToast.SUCCESS,
                    false
                ).show()
                // List.remove drops the first entry equal to selectedBlocked and leaves the list
                // unchanged if no entry is equal.
                fragment.blockedList.remove(fragment.selectedBlocked)
                // With 5 rows and position 1 removed, the list now has 4 rows, so the next call
                // rebinds rows 1 through 3, a count of 4 - 1 = 3.
                fragment.adapter.notifyItemRemoved(fragment.selectedPosition)
                // The rows after it are bound again, so their click listeners hold their new positions.
                fragment.adapter.notifyItemRangeChanged(fragment.selectedPosition, fragment.blockedList.size - fragment.selectedPosition)
            }
        }
    }
}
