// Stand-in for the sign-in library's login fragment (renamed x_2): holds its login client.
package com.facebook.login;

public class x_2 {
    private final v_2 loginClient = new v_2();

    public v_2 h() {
        return loginClient;
    }
}
