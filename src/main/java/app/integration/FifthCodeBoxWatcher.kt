package app.integration

import com.cyvolix.ui.verifycode.VerifyCodeFragment

/**
 * Moves the focus on to etCode6 once a digit stands in its box.
 */
class FifthCodeBoxWatcher : CodeBoxWatcher() {
    override fun nextBox() = VerifyCodeFragment.binding.etCode6
}
