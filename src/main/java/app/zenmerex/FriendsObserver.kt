/*
 * Reacts to friend-list responses by status. LOADING shows the fragment's progress indicator.
 * ERROR hides it and passes the response to AppUtils.handleError. SUCCESS hides it, appends the
 * page's friends to fragment.friends, and refreshes the adapter.
 */
package app.zenmerex

import androidx.lifecycle.Observer
import app.request.ApiResponse
import app.util2.AppUtils
import app.util2.core.Logger
import com.cyvolix.data.model.FriendEdit
import com.cyvolix.ui.zenmerex.ZenmeRexFragment

class FriendsObserver(val fragment: ZenmeRexFragment) : Observer<ApiResponse<*>> {

    override fun onChanged(apiResponse: ApiResponse<*>) {
        apiResponse.let {
            when (it.status) {
                ApiResponse.Status.LOADING -> {
                    Logger.log("Loading")
                    fragment.showProgress()
                }
                ApiResponse.Status.SUCCESS -> {
                    Logger.log("Success")
                    fragment.dismissProgress()

                    // Reads the view model's current value rather than apiResponse, and appends
                    // instead of replacing, so pages accumulate; a null data list appends nothing.
                    fragment.friends
                        .addAll(
                            fragment.viewModel.friendsLiveData.value?.responseObject
                                ?.data?.map { friend ->
                                friend.let {
                                    friend.requesterUser
                                    // A missing requestedUser yields id 0, a blank name and a null
                                    // avatar.
                                    FriendEdit(it.requestedUser?.id ?: 0,
                                        friend.requestedUser?.name ?: "",
                                        friend.requestedUser?.avatar)
                                }
                            } ?: ArrayList<FriendEdit>())

                    fragment.adapter.notifyDataSetChanged()
                }
                ApiResponse.Status.ERROR -> {
                    Logger.log("Error", it.errorMessage)
                    fragment.dismissProgress()

                    AppUtils.handleError(it, fragment.requireActivity())
                }
            }
        }
    }
}
