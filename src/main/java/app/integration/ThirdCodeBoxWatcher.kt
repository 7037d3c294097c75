package app.integration

import com.cyvolix.ui.verifycode.VerifyCodeFragment

/**
 * Moves the focus on to etCode4 once a digit stands in its box.
 */
class ThirdCodeBoxWatcher : CodeBoxWatcher() {
    override fun nextBox() = VerifyCodeFragment.binding.etCode4
}
