/*
 * Click listener that triggers the host activity's back navigation and then toggles the fragment's
 * keyboard. With no activity attached, only the toggle runs.
 */
package app.uploadphoto

import android.view.View
import com.cyvolix.ui.uploadphoto.UploadPhotoFragment

class UploadPhotoBackListener(val fragment: UploadPhotoFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.activity?.onBackPressed()

        fragment.toggleKeyboard()
    }
}
