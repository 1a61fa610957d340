// Stand-in for the downloader's asset downloader: its log tag.
package com.vungle.warren.downloader;

public final class AssetDownloader {
    public static final String TAG = "AssetDownloader";
}
