/*
 * Builds a dialog with a ready-picture message above a close button in a vertical layout, and runs
 * the given action whenever the dialog is dismissed.
 */
package dialog

import android.app.Activity
import android.app.Dialog
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.melvirix.drawing.flower_language.R

/** A dialog over an activity that the user can close; closing runs its action. */
class ActivityDialog(activity: Activity, private val action: DialogAction) : Dialog(activity) {
    init {
        val message = TextView(activity).apply {
            setText(R.string.picture_ready)
            setPadding(32, 32, 32, 16)
        }
        val close = Button(activity).apply {
            setText(R.string.close)
            setOnClickListener { dismiss() }
        }
        setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(message)
            addView(close)
        })
        // The listener fires on every dismissal, from the button or otherwise, so the action runs
        // however the dialog closes.
        setOnDismissListener { action.run() }
    }
}
