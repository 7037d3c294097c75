package app.integration

import com.cyvolix.ui.verifycode.VerifyCodeFragment

/**
 * Moves the focus on to etCode2 once a digit stands in its box.
 */
class FirstCodeBoxWatcher : CodeBoxWatcher() {
    override fun nextBox() = VerifyCodeFragment.binding.etCode2
}
