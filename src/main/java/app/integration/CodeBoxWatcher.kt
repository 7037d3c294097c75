package app.integration

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * A box of the verification code: once a digit stands in it, the focus moves on to the next box.
 */
abstract class CodeBoxWatcher : TextWatcher {
    abstract fun nextBox(): EditText

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (!s.isNullOrEmpty()) {
            nextBox().requestFocus()
        }
    }
}
