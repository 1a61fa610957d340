// Stand-in for the sign-in library's login client (renamed v_2): records the activity result it is handed.
package com.facebook.login;

import android.content.Intent;

public final class v_2 {
    public int requestCode;
    public int resultCode;
    public Intent data;

    public boolean j(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
        return true;
    }
}
