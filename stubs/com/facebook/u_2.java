// Stand-in for the sign-in library's SDK object (renamed u_2): its instance and login request code.
package com.facebook;

public final class u_2 {
    public static final u_2 a = new u_2();
    public static final int i = 64206;

    private u_2() {
    }
}
