/*
 * Toggles one FAQ row between collapsed and expanded by animating its description's maxLines,
 * rotating the expand icon and recolouring the title.
 */
package app.adapter

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import com.cyvolix.mapiz.R

class FaqToggleListener(
    private val adapter: FaqAdapter,
    private val holder: FaqAdapter.FaqViewHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val description = holder.description
        val expandIcon = holder.expandIcon
        val title = holder.title

        // apply makes the adapter the receiver, so context resolves to the adapter's non-null
        // context.
        adapter.apply {
            // A maxLines of 0 counts as collapsed, and any other value, including one set by the
            // layout, counts as expanded. The first tap therefore collapses the description unless
            // it starts at 0.
            if (description.maxLines == 0) {
                val animation = AnimationUtils.loadAnimation(context, R.anim.rotate_collapse)
                expandIcon.animation = animation

                val animator = ObjectAnimator.ofInt(description, "maxLines", 10)
                animator.duration = 200
                animator.start()

                title.setTextColor(ContextCompat.getColor(context, R.color.color2fd175))
            } else {
                val animation = AnimationUtils.loadAnimation(context, R.anim.rotate_collapse_reverse)
                expandIcon.animation = animation

                val animator = ObjectAnimator.ofInt(description, "maxLines", 0)
                animator.duration = 200
                animator.start()
                title.setTextColor(ContextCompat.getColor(context, R.color.color292d4b))
            }
        }

    }

}
