/*
 * Shows a confirmation dialog built from the dialog_delete layout, where the delete button runs
 * the optional callback and then closes it, and the close button only closes it. The dialog lives
 * in the object's infoDialog field so the nested listener can reach it, which means show must run
 * before any click.
 */
package app.dialogs

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.WindowManager
import android.widget.Button
import androidx.core.content.ContextCompat
import com.cyvolix.mapiz.R

object DeleteDialog {
    /**
     * Reassigned on every show call, and both listeners read it at click time rather than
     * capturing it.
     */
    lateinit var infoDialog: AlertDialog

    fun show(
            context: Context,
            callback: Function0<Unit>?
    ) {
        // Throws ClassCastException unless the given context is an Activity.
        val inflater = (context as Activity).layoutInflater

        // Inflated with no parent because the dialog, not a view group, hosts this layout.
        @SuppressLint("InflateParams")
        val view = inflater.inflate(R.layout.dialog_delete, null)

        val builder = AlertDialog.Builder(context, R.style.MyDialogTheme)
        builder.setView(view)

        infoDialog = builder.create()
        infoDialog.setContentView(view)
        infoDialog.window?.setBackgroundDrawable(
                ColorDrawable(context.resources.getColor(R.color.dialogbackground))
        )

        infoDialog.window?.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
        infoDialog.window?.setStatusBarColor(ContextCompat.getColor(context, R.color.dialogbackground))

        val btnDelete: Button = view.findViewById(R.id.btnDelete)
        val btnCancel: Button = view.findViewById(R.id.btnClose)

        btnCancel.setOnClickListener(DeleteDismissListener())
        btnDelete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Runs the callback before dismissing; when the callback is null, the button only
                // closes the dialog.
                callback?.invoke()
                infoDialog.dismiss()
            }
        })

        infoDialog.show()
    }

    class DeleteDismissListener : View.OnClickListener {
        override fun onClick(v: View?) {
            infoDialog.dismiss()
        }
    }
}
