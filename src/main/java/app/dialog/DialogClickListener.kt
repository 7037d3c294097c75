package app.dialog

import android.app.Dialog
import androidx.fragment.app.Fragment

/**
 * A dialog button action bound to a target. Type 0 dismisses the target dialog; type 1 finishes
 * the activity of the target fragment, which exits the app from settings.
 */
class DialogClickListener(private val type: Int, private val target: Any) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> (target as Dialog).dismiss()
            1 -> (target as Fragment).requireActivity().finish()
        }
    }
}
