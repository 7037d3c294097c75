package app.ui.view

import android.content.Context
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

object ResourceExtensions {

    /**
     * Retrieves a dimension define in xml and converts it to pixels
     *
     * @param dimenRes resource reference
     */

    fun <T : View> T.dimenPx(@DimenRes dimenRes: Int): Int {
        return context.resources.getDimensionPixelSize(dimenRes)
    }

    /**
     * Retrieves a color define in xml.
     *
     * @param colorRes resource reference from res folder
     * @param attrRes resource reference from attrs folder
     * @param defaultColor color set default for situation where Theme doesn't have any colors.
     * @return color int
     */
    @ColorInt
    fun Context.getThemeColor(
        @ColorRes colorRes: Int? = null,
        @AttrRes attrRes: Int? = null,
        defaultColor: (() -> Int)? = null,
    ): Int {
        // The theme attribute takes precedence; colorRes is read only when attrRes is null.
        if (attrRes != null) {
            val typedArray = theme.obtainStyledAttributes(intArrayOf(attrRes))
            try {
                // A missing attribute reads as 0, so a theme color of exactly 0 (transparent) also
                // falls back to defaultColor.
                val color = typedArray.getColor(0, 0)
                return if (color == 0 && defaultColor != null) {
                    defaultColor.invoke()
                } else {
                    color
                }
            } finally {
                // Recycled in finally, so the TypedArray is released even when defaultColor
                // throws.
                typedArray.recycle()
            }
        }

        return ContextCompat.getColor(this, colorRes ?: 0)
    }
}
