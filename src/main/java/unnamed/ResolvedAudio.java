package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class ResolvedAudio implements Serializable {
    public final String title;
    public final String url;
    public final int type;

    public ResolvedAudio(String title, String url, int type) {
        this.title = title;
        this.url = url;
        this.type = type;
    }

    /**
     * The fixed CDN prefix is rewritten to audioHost only when redirect is on, the filter list is
     * non-empty, url is not null, audioHost is non-empty and url contains a filter. Otherwise url
     * is returned unchanged. The type is always 1.
     */
    public static ResolvedAudio create(String title, String url) {
        ImageUrlBuilder builder = ImageUrlBuilder.getInstance();
        if (builder.audioRedirectEnabled && !((List) builder.audioHostFilters).isEmpty() && url != null) {
            Iterator iterator = ((List) builder.audioHostFilters).iterator();
            String resolved = url;
            while (iterator.hasNext()) {
                if (url.contains((String) iterator.next()) && !((String) builder.audioHost).isEmpty()
                        && url.contains("http://audio.media-cdn.example")) {
                    // replaceAll treats the pattern as a regex, so dots match any character. A "$"
                    // or "\" in audioHost is read as a replacement escape.
                    resolved = url.replaceAll("http://audio.media-cdn.example", (String) builder.audioHost);
                }
            }
            url = resolved;
        }
        return new ResolvedAudio(title, url, 1);
    }
}
