/*
 * Collapses the main fragment's sliding-up panel whenever the view this listener is attached to is
 * clicked.
 */
package app.ui.main

import android.view.View
import com.cyvolix.ui.main.MainFragment
import com.sothree.slidinguppanel.SlidingUpPanelLayout

class CollapsePanelClickListener(private val fragment: MainFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.binding.sliding_layout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED)
    }
}
