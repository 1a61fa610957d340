// Stand-in for the downloader's asset download listener: told a request's status.
package com.vungle.warren.downloader;

public interface b_2 {
    void a(a_2 status, k_2 request);
}
