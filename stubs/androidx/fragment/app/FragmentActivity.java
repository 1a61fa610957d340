// Stand-in for AndroidX FragmentActivity (androidx.fragment.app): a ComponentActivity.
package androidx.fragment.app;

import androidx.activity.ComponentActivity;

public class FragmentActivity extends ComponentActivity {
}
