package app.integration

import android.text.Editable
import android.text.TextWatcher
import com.cyvolix.ui.verifycode.VerifyCodeFragment

/**
 * Moves the focus on to etCode5 once a digit stands in its box.
 */
class FourthCodeBoxWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (!s.isNullOrEmpty()) {
            VerifyCodeFragment.binding17.etCode5.requestFocus()
        }
    }
}
