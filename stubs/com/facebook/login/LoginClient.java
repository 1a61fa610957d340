// Stand-in for the sign-in library's login client: records the activity result it is handed.
package com.facebook.login;

import android.content.Intent;

public final class LoginClient {
    public int requestCode;
    public int resultCode;
    public Intent data;

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
        return true;
    }
}
