// Stand-in for renamed Kotlin class lookup result base (renamed b_2).
package com.facebook.applinks;

public abstract class b_2 {
}
