// Stand-in for AndroidX ComponentActivity (androidx.activity): an Activity with the activity result API.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;

/**
 * Registrations here get request codes from 0x10000 upward in call order, and onActivityResult
 * matches results back by that code; AndroidX routes them through an ActivityResultRegistry and
 * throws when registering after the activity has started, which this stub does not.
 */
public class ComponentActivity extends Activity {
    private static final int FIRST_REQUEST_CODE = 0x10000;
    private final ArrayList<Registration> registrations = new ArrayList<>();

    public final ActivityResultLauncher<Intent> registerForActivityResult(
            ActivityResultContracts.StartActivityForResult contract, ActivityResultCallback<ActivityResult> callback) {
        Registration registration = new Registration(FIRST_REQUEST_CODE + registrations.size(), contract, callback);
        registrations.add(registration);
        return registration;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        int index = requestCode - FIRST_REQUEST_CODE;
        if (index >= 0 && index < registrations.size()) {
            Registration registration = registrations.get(index);
            registration.callback.onActivityResult(registration.contract.parseResult(resultCode, data));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private final class Registration extends ActivityResultLauncher<Intent> {
        final int requestCode;
        final ActivityResultContracts.StartActivityForResult contract;
        final ActivityResultCallback<ActivityResult> callback;

        Registration(int requestCode, ActivityResultContracts.StartActivityForResult contract,
                ActivityResultCallback<ActivityResult> callback) {
            this.requestCode = requestCode;
            this.contract = contract;
            this.callback = callback;
        }

        @Override
        public void launch(Intent input) {
            startActivityForResult(contract.createIntent(input), requestCode);
        }
    }
}
