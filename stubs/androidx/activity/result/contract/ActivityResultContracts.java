// Stand-in for AndroidX ActivityResultContracts (androidx.activity.result.contract): StartActivityForResult only.
package androidx.activity.result.contract;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

public final class ActivityResultContracts {
    private ActivityResultContracts() {
    }

    public static final class StartActivityForResult {
        /**
         * Unlike AndroidX, no Context is passed; the Intent comes back unchanged.
         */
        public Intent createIntent(Intent input) {
            return input;
        }

        public ActivityResult parseResult(int resultCode, Intent intent) {
            return new ActivityResult(resultCode, intent);
        }
    }
}
