// Stand-in for the ad loader's download listener: hands each request's status on to its listener.
package com.vungle.warren;

import com.vungle.warren.downloader.a_2;
import com.vungle.warren.downloader.b_2;
import com.vungle.warren.downloader.k_2;

public final class i_2 implements b_2 {
    private final b_2 listener;

    public i_2(b_2 listener) {
        this.listener = listener;
    }

    @Override
    public void a(a_2 status, k_2 request) {
        listener.a(status, request);
    }
}
