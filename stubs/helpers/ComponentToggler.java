// Stand-in for WorkManager's PackageManagerHelper: enables or disables an app component.
package helpers;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public final class ComponentToggler {
    private ComponentToggler() {
    }

    public static void setComponentEnabled(Context context, Class<?> type, boolean enabled) {
        int state = enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        // Package manager exceptions propagate here, while WorkManager's helper catches and logs
        // them.
        context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, type.getName()), state, PackageManager.DONT_KILL_APP);
    }
}
