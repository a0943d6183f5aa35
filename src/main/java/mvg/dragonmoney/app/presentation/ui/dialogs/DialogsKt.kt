/*
 * Builds a permission-denied alert with a settings button and a close button that share one click
 * listener, and shows it at once.
 */
package mvg.dragonmoney.app.presentation.ui.dialogs

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import mvg.dragonmoney.app.R

fun Context.permissionDialog(listener: ()-> Unit) : AlertDialog.Builder {
    return AlertDialog.Builder(this).apply {
        val buttonClickListener =
            DialogInterface.OnClickListener { dialog, which ->
                when (which) {
                    AlertDialog.BUTTON_POSITIVE -> {
                        listener()
                    }
                    AlertDialog.BUTTON_NEGATIVE -> {
                        dialog.dismiss()
                    }
                }
            }
        setTitle(R.string.permission_denied_title)
            .setMessage(this@permissionDialog.getString(R.string.in_order_to_give_permission))
            .setPositiveButton(this@permissionDialog.getString(R.string.settings), buttonClickListener)
            .setNegativeButton(this@permissionDialog.getString(R.string.close), buttonClickListener)
            .show()
    }
}
