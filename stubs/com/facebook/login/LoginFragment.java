// Stand-in for the sign-in library's login fragment: holds its login client.
package com.facebook.login;

public class LoginFragment {
    private final LoginClient loginClient = new LoginClient();

    public LoginClient getLoginClient() {
        return loginClient;
    }
}
