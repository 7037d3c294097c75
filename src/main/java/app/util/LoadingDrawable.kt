/*
 * Circular spinner drawable preset with a tinted colour, a 5-pixel stroke and a 30-pixel radius;
 * init calls start, so it animates once drawn.
 */
package app.util

import android.content.Context
import android.graphics.PorterDuff
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.cyvolix.mapiz.R

class LoadingDrawable(context: Context) : CircularProgressDrawable(context) {
    init {
        setColorFilter(
            ContextCompat.getColor(context, R.color.color2fd175),
            PorterDuff.Mode.SRC_IN
        )
        setStrokeWidth(5f)
        centerRadius = 30f
        start()
    }
}
