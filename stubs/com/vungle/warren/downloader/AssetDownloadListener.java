// Stand-in for the downloader's asset download listener: told a request's status.
package com.vungle.warren.downloader;

public interface AssetDownloadListener {
    void onProgress(DownloadProgress status, DownloadRequest request);
}
