// Stand-in for the downloader's download request: the asset's url and the file path it goes to.
package com.vungle.warren.downloader;

public final class DownloadRequest {
    public final String url;
    public final String path;

    public DownloadRequest(String url, String path) {
        this.url = url;
        this.path = path;
    }

    @Override
    public String toString() {
        return "DownloadRequest{url=" + url + ", path=" + path + "}";
    }
}
