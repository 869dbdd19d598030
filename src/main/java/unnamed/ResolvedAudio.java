/*
 * Immutable serializable holder of an audio title, URL and integer type; create rewrites the URL
 * through AudioHostRemapper's shared instance and always sets type 1.
 */
package unnamed;

import java.io.Serializable;

public final class ResolvedAudio implements Serializable {
    public final String title;
    public final String url;
    public final int type;

    /**
     * The constructor keeps the URL as given and skips that rewrite.
     */
    public ResolvedAudio(String title, String url, int type) {
        this.title = title;
        this.url = url;
        this.type = type;
    }

    public static ResolvedAudio create(String title, String url) {
        // The audio host remapper (synced_folders: enablePodcastAndroid, listFolders, newHost) applies this rule.
        url = app.feed.AudioHostRemapper.getInstance().rewriteAudioUrl(url);
        return new ResolvedAudio(title, url, 1);
    }
}
