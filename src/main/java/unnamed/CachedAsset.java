/*
 * Describes one downloadable asset. The key, url, md5 checksum, size and weights array are fixed
 * by the constructor, while file, listener and onReady stay public and mutable so they can be
 * filled in later.
 */
package unnamed;

import java.io.File;

public final class CachedAsset {
    public final int size;

    public final String key;

    public final String url;

    public final String md5;

    public File file;

    public AssetListener listener;

    /**
     * The constructor keeps the caller's array and getWeights returns that same reference, so a
     * change made through either one is seen by both.
     */
    public final float[] weights;

    public Runnable onReady;

    public CachedAsset(String key, String url, String md5, int size, float[] weights) {
        this.key = key;
        this.url = url;
        this.md5 = md5;
        this.size = size;
        this.weights = weights;
    }

    public final String getUrl() {
        return this.url;
    }

    public final AssetListener getListener() {
        return this.listener;
    }

    public final File getFile() {
        return this.file;
    }

    public final float[] getWeights() {
        return this.weights;
    }

    public final String getKey() {
        return this.key;
    }

    public final int getSize() {
        return this.size;
    }

    public final void setOnReady(Runnable runnable) {
        this.onReady = runnable;
    }
}
