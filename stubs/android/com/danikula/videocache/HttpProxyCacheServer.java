// Stand-in for com.danikula:videocache's HttpProxyCacheServer, which no registry here serves:
// getProxyUrl gives the cached copy of a video ("file://" + path, file named by the MD5 of the URL
// plus its extension, in the cache folder) when there is one, else the original URL.
package com.danikula.videocache;

import android.content.Context;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;

public class HttpProxyCacheServer {

    private final File cacheRoot;

    private HttpProxyCacheServer(File cacheRoot) {
        this.cacheRoot = cacheRoot;
    }

    public String getProxyUrl(String url) {
        File file = new File(cacheRoot, nameOf(url));
        return file.isFile() ? "file://" + file.getAbsolutePath() : url;
    }

    private static String nameOf(String url) {
        String path = url;
        int cut = path.indexOf('?');
        if (cut >= 0) {
            path = path.substring(0, cut);
        }
        int dot = path.lastIndexOf('.');
        String ext = dot > path.lastIndexOf('/') && path.length() - dot <= 5 ? path.substring(dot) : "";
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, digest)) + ext;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static class Builder {

        private final File cacheRoot;

        public Builder(Context context) {
            cacheRoot = new File(context.getCacheDir(), "video-cache");
        }

        // This stand-in only reads the cache folder, so there is nothing to trim to a size.
        public Builder maxCacheSize(long maxSize) {
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(cacheRoot);
        }
    }
}
