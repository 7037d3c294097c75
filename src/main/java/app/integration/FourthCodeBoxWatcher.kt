package app.integration

import com.cyvolix.ui.verifycode.VerifyCodeFragment

/**
 * Moves the focus on to etCode5 once a digit stands in its box.
 */
class FourthCodeBoxWatcher : CodeBoxWatcher() {
    override fun nextBox() = VerifyCodeFragment.binding.etCode5
}
