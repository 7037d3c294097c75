/*
 * Reports each new nonzero measured width of a view to a callback, and unregisters on the first
 * layout pass that repeats the last reported width.
 */
package app.ui.view

import android.view.View
import android.view.ViewTreeObserver

class MeasuredWidthListener(private val view: View, private val onWidthChanged: (View) -> Unit) :
    ViewTreeObserver.OnGlobalLayoutListener {
    private var lastWidth: Int? = null


    override fun onGlobalLayout() {
        // Until a width has been reported, the listener stays attached.
        if (lastWidth != null && lastWidth == view.measuredWidth) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            return
        }

        // Only report a laid-out view whose width differs from the last reported one
        if (view.measuredWidth > 0 && view.measuredHeight > 0 && (lastWidth == null || lastWidth != view.measuredWidth)) {
            lastWidth = view.measuredWidth
            onWidthChanged.invoke(view)
        }
    }
}
