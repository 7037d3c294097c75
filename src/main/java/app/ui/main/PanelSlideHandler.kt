package app.ui.main

import android.util.Log
import android.view.View
import com.cyvolix.ui.MainActivity
import com.cyvolix.ui.main.MainFragment
import com.sothree.slidinguppanel.SlidingUpPanelLayout

class PanelSlideHandler(private val fragment: MainFragment) : SlidingUpPanelLayout.PanelSlideListener {
    override fun onPanelSlide(panel: View?, slideOffset: Float) {
        Log.i(fragment.TAG, "onPanelSlide, offset $slideOffset")
    }

    override fun onPanelStateChanged(panel: View?, previousState: SlidingUpPanelLayout.PanelState?, newState: SlidingUpPanelLayout.PanelState) {
        fragment.run {
            // Any state whose name contains EXPANDED counts as expanded.
            isPanelExpanded = newState.toString().contains("EXPANDED")
            if (isPanelExpanded) {
                // Touch is turned off once expanded; this handler never turns it back on.
                binding.sliding_layout.setTouchEnabled(false)
                // The open panel is the search: back leaves it first (MainFragment.onSearchBackPressed).
                (activity as? MainActivity)?.searchMode = true
            }
            // Closed by a drag or a tap on the dimmed area, the panel leaves the search as back does.
            if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) (activity as? MainActivity)?.searchMode = false
        }
        Log.i(fragment.TAG, "onPanelStateChanged $newState")
    }
}
