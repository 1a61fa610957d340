// Stand-in for the downloader's download status: a status code and the percent done.
package com.vungle.warren.downloader;

public final class DownloadProgress {
    public final int status;
    public final int percent;

    public DownloadProgress(int status, int percent) {
        this.status = status;
        this.percent = percent;
    }
}
