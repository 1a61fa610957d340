package app.ui.callbacks;

import android.content.Intent;

import base.BaseActivity;

import checks.Checks;

import com.melvirix.drawing.flower_language.app.GlobalApp;
import com.melvirix.drawing.flower_language.ui.component.SaveActivity;
import com.melvirix.drawing.flower_language.ui.component.main.MainActivity;
import com.melvirix.drawing.flower_language.ui.component.splash.SplashActivity;

import databinding.ActivitySaveBinding;

import tasks.PendingTask;

/**
 * Deferred action on an activity. A take of 0 closes the save screen, 1 saves to the gallery, 2
 * sets the wallpaper, and any other value proceeds from the splash screen.
 */
public final class ActivityTask extends PendingTask {
    public final int take;
    public final BaseActivity task;

    public ActivityTask(BaseActivity task, int take) {
        this.take = take;
        this.task = task;
    }

    @Override
    public final void run() {
        int action = this.take;
        BaseActivity resumeWith = this.task;
        switch (action) {
            case 0:
                SaveActivity saveActivity = (SaveActivity) resumeWith;
                // The main screen is started again only when no shared bitmap remains. The save
                // screen finishes either way.
                if (GlobalApp.bitmap == null) {
                    Intent intent = new Intent(saveActivity, MainActivity.class);
                    intent.setFlags(268468224);
                    intent.putExtra("key_tracking_screen_from", "SaveActivity");
                    saveActivity.startActivity(intent);
                }
                saveActivity.finish();
                return;
            case 1:
                SaveActivity.saveToGallery((SaveActivity) resumeWith);
                return;
            case 2:
                SaveActivity saveActivity2 = (SaveActivity) resumeWith;
                // Setting the wallpaper fails before it starts if the preview layout is null.
                Checks.checkValueNotNull(((ActivitySaveBinding) saveActivity2.getBinding()).layoutPreview, "layoutPreview");
                SaveActivity.setAsWallpaper(saveActivity2);
                return;
            default:
                int state = SplashActivity.LAUNCH_STATE;
                ((SplashActivity) resumeWith).proceed();
                return;
        }
    }
}
