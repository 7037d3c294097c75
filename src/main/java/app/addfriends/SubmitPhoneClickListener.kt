/*
 * Checks the phone input when submit is tapped and launches the add-by-phone request only for a
 * non-empty number that the country picker accepts; otherwise it shows a short toast.
 */
package app.addfriends

import android.view.View
import app.coroutine.CoroutineLauncher
import com.blankj.utilcode.util.ToastUtils
import com.cyvolix.data.api.model.AddFriendWithPhoneNumberRequestModel
import com.cyvolix.ui.addtofriends.AddToFriendsFragment

class SubmitPhoneClickListener(
    private val fragment: AddToFriendsFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The empty check comes first, so the picker's validity check only runs once something has
        // been typed.
        if (fragment.requireBinding().phoneInput.text.isNullOrEmpty()) {
            ToastUtils.showShort("Phone number not empty")
        } else {
            // The request is sent only when ccp.isValidFullNumber() returns true. Otherwise the
            // "not valid" toast is shown.
            if (fragment.requireBinding().ccp.isValidFullNumber()) {
                val viewModel = fragment.viewModel
                // The number is read before launching, so the request carries the value at tap
                // time, with its leading plus.
                val fullNumber = fragment.requireBinding().ccp.fullNumberWithPlus
                CoroutineLauncher.launch(viewModel.addPhoneFriendLiveData) {
                    viewModel.networkModule.createApiService().addNewFriendWithPhoneNumber(
                        AddFriendWithPhoneNumberRequestModel(phoneNumber = fullNumber)
                    )
                }
            } else {
                ToastUtils.showShort("Phone number not valid")
            }
        }
    }
}
