// Stand-in for the downloader's asset downloader: its log tag.
package com.vungle.warren.downloader;

public final class h_2 {
    public static final String n = "AssetDownloader";
}
