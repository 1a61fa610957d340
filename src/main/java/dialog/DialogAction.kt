package dialog

import android.app.Activity

/**
 * What closing an ActivityDialog does: take 0 only closes it; with finishActivity set, the
 * activity under it finishes too.
 */
class DialogAction(val take: Int, val activity: Activity, val finishActivity: Boolean) : Runnable {
    override fun run() {
        if (finishActivity) {
            activity.finish()
        }
    }
}
