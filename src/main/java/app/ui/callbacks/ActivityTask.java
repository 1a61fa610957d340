/*
 * Runs one deferred action against a stored activity, chosen by the take code fixed at
 * construction: leaving the save screen, saving to the gallery, setting a wallpaper, or continuing
 * past the splash screen.
 */
package app.ui.callbacks;

import android.content.Intent;

import base.BaseActivity;

import com.melvirix.drawing.flower_language.app.GlobalApp;
import com.melvirix.drawing.flower_language.ui.component.SaveActivity;
import com.melvirix.drawing.flower_language.ui.component.main.MainActivity;
import com.melvirix.drawing.flower_language.ui.component.splash.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

import tasks.PendingTask;

public final class ActivityTask extends PendingTask {
    public final int take;
    public final BaseActivity activity;

    /**
     * The activity must be the subtype that the take code expects, SaveActivity for codes 0 to 2
     * and SplashActivity for any other code, or run throws ClassCastException.
     */
    public ActivityTask(BaseActivity activity, int take) {
        this.take = take;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (take) {
            case 0:
                SaveActivity saveActivity = (SaveActivity) activity;
                // When GlobalApp.bitmap is null, MainActivity is started as the root of a new,
                // cleared task before the save screen finishes; otherwise the screen only
                // finishes.
                if (GlobalApp.bitmap == null) {
                    Intent intent = new Intent(saveActivity, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("key_tracking_screen_from", "SaveActivity");
                    saveActivity.startActivity(intent);
                }
                saveActivity.finish();
                return;
            case 1:
                SaveActivity.saveToGallery((SaveActivity) activity);
                return;
            case 2:
                SaveActivity saveActivity2 = (SaveActivity) activity;
                Intrinsics.checkNotNullExpressionValue(saveActivity2.getBinding().layoutPreview, "layoutPreview");
                SaveActivity.setAsWallpaper(saveActivity2);
                return;
            default:
                ((SplashActivity) activity).proceed();
                return;
        }
    }
}
