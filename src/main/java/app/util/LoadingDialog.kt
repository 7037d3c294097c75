package app.util

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView

/**
 * A themed dialog showing only the LoadingDrawable spinner.
 */
class LoadingDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val spinner = LoadingDrawable(context)
        // The drawable has no intrinsic size, so the view is sized to the spinner's circle.
        val size = ((spinner.centerRadius + spinner.strokeWidth) * 2).toInt()
        val imageView = ImageView(context)
        imageView.setImageDrawable(spinner)
        setContentView(imageView, ViewGroup.LayoutParams(size, size))
    }
}
