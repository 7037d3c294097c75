package app.dialogs

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.cyvolix.mapiz.R

/**
 * Asks whether to invite the contact by SMS. Invite opens the SMS composer for phone with the
 * invitation text (SmsClickListener); both buttons close the dialog kept in SmsDialogHolder.
 */
fun showInvitationDialog(context: Context, phone: String) {
    @SuppressLint("InflateParams")
    val view = LayoutInflater.from(context).inflate(R.layout.dialog_invitation, null)

    val builder = AlertDialog.Builder(context, R.style.MyDialogTheme)
    builder.setView(view)

    SmsDialogHolder.infoDialog = builder.create()
    SmsDialogHolder.infoDialog.window?.setBackgroundDrawable(
            ColorDrawable(ContextCompat.getColor(context, R.color.dialogbackground))
    )

    view.findViewById<View>(R.id.btnInvite).setOnClickListener(SmsClickListener(phone, context))
    view.findViewById<View>(R.id.btnClose).setOnClickListener(SmsDismissListener)

    SmsDialogHolder.infoDialog.show()
}
