package app.integration

import com.cyvolix.ui.verifycode.VerifyCodeFragment

/**
 * Moves the focus on to etCode3 once a digit stands in its box.
 */
class SecondCodeBoxWatcher : CodeBoxWatcher() {
    override fun nextBox() = VerifyCodeFragment.binding.etCode3
}
