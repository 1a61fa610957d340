// Stand-in for the ad loader's download listener: hands each request's status on to its listener.
package com.vungle.warren;

import com.vungle.warren.downloader.DownloadProgress;
import com.vungle.warren.downloader.AssetDownloadListener;
import com.vungle.warren.downloader.DownloadRequest;

public final class ForwardingDownloadListener implements AssetDownloadListener {
    private final AssetDownloadListener listener;

    public ForwardingDownloadListener(AssetDownloadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onProgress(DownloadProgress status, DownloadRequest request) {
        listener.onProgress(status, request);
    }
}
