// Stand-in for the sign-in library's SDK object: its instance and the offset of its request codes, the first of which is login's.
package com.facebook;

public final class FacebookSdk {
    public static final FacebookSdk INSTANCE = new FacebookSdk();
    private static final int CALLBACK_REQUEST_CODE_OFFSET = 64206;

    private FacebookSdk() {
    }

    public static int getCallbackRequestCodeOffset() {
        return CALLBACK_REQUEST_CODE_OFFSET;
    }
}
