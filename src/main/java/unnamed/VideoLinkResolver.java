/*
 * Classifies raw link strings into LinkType values: NotiTypeLink for in-app routes, ScreenLink for
 * http(s) /open links carrying noti_type, YouTubeVideo or VideoLink for the listed video hosts,
 * and ExternalUrl for any other URI with a scheme. parseUrl does the URI work. resolveLink tries
 * three inputs in a fixed order, and parseByProvider routes by an explicit provider name with an
 * optional ratio override. getQueryParameter supplies the query lookups, and getDeepLinkUrl maps a
 * link back to its route name.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchGroup;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/** Turns raw link strings into in-app, notification, video or web links. */
public abstract class VideoLinkResolver {

    public static final Set YOUTUBE_HOSTS =
            ArraysKt.toSet(new String[] {"youtube.com", "m.youtube.com", "music.youtube.com", ""});
    public static final Regex YOUTUBE_ID_PATTERN = new Regex("");
    public static final Set TIKTOK_HOSTS = ArraysKt.toSet(new String[] {"tiktok.com", "m.tiktok.com"});
    /**
     * Finds /video/ followed by 6 to 25 digits anywhere in the path, and group 1 holds the digits.
     * For example, a path ending in /video/1234567 gives 1234567.
     */
    public static final Regex TIKTOK_VIDEO_PATTERN = new Regex("/video/(\\d{6,25})");
    public static final Set FACEBOOK_HOSTS =
            ArraysKt.toSet(new String[] {"facebook.com", "m.facebook.com", "web.facebook.com", "fb.watch"});

    /**
     * For a NotiTypeLink, returns its target as stored. For a ScreenLink, returns the trimmed,
     * lower-cased noti_type query value. Any other link, or a ScreenLink without a non-blank
     * noti_type, gives null.
     */
    public static String getDeepLinkUrl(LinkType link) {
        if (link instanceof NotiTypeLink) {
            return ((NotiTypeLink) link).target;
        }
        String result = null;
        if (link instanceof ScreenLink) {
            Object queryValue;
            try {
                queryValue = getQueryParameter(new URI(((ScreenLink) link).target), "noti_type");
            } catch (Throwable th) {
                // URI syntax errors and anything getQueryParameter rethrows become a failure value
                // instead of propagating, and the instanceof check below maps that value to null.
                queryValue = AppUtils5.wrapFailure(th);
            }
            String str = (String) (queryValue instanceof ResultFailure2 ? null : queryValue);
            if (str != null) {
                String trimmed = StringsKt.trim(str).toString();
                if (trimmed != null) {
                    result = trimmed.toLowerCase(Locale.ROOT);
                }
            }
        }
        return result;
    }

    /**
     * The input is trimmed and lower-cased with Locale.ROOT before the prefix test, so case and
     * surrounding spaces do not matter. Null or any other input returns null.
     */
    public static NotiTypeLink parseVocabLink(String url) {
        String lowered;
        String trimmed;
        if (url != null) {
            trimmed = StringsKt.trim(url).toString();
            lowered = trimmed != null ? trimmed.toLowerCase(Locale.ROOT) : null;
        } else {
            lowered = null;
        }
        if (lowered == null) {
            lowered = "";
        }
        if (StringsKt.startsWith(lowered, "sampleapp://vocab/leaderboard", false)) {
            return new NotiTypeLink("vocab_leaderboard");
        }
        return null;
    }

    public static LinkType parseUrl(String url) {
        String trimmed;
        String host = null;
        if (url != null) {
            trimmed = StringsKt.trim(url).toString();
        } else {
            trimmed = null;
        }
        // Null and whitespace-only input both end up empty and return null before any URI parsing.
        if (trimmed == null) {
            trimmed = "";
        }
        if (trimmed.length() == 0) {
            return null;
        }
        URI uri;
        try {
            uri = new URI(trimmed);
        } catch (Exception e) {
            return null;
        }
        String scheme = uri.getScheme();
        // A URI without a scheme, such as a bare relative path, returns null. Every URI with a
        // scheme leaves through one of the returns below.
        if (scheme != null) {
            Locale locale = Locale.ROOT;
            String lowerCase = scheme.toLowerCase(locale);
            String rawHost = uri.getHost();
            if (rawHost != null) {
                String lowerCase2 = rawHost.toLowerCase(locale);
                host = StringsKt.removePrefix(lowerCase2, "");
            }
            // Only an http or https link whose host passes this check becomes a ScreenLink, and
            // only if its path starts with /open (case-sensitive) and noti_type decodes to a
            // non-blank value. Otherwise checking moves on to the video hosts.
            if ((lowerCase.equals("https") || lowerCase.equals("http")) && Intrinsics.areEqual(host, "")) {
                String path = uri.getPath();
                String openPath;
                if (path != null) {
                    openPath = path;
                } else {
                    openPath = "";
                }
                if (StringsKt.startsWith(openPath, "/open", false) && getQueryParameter(uri, "noti_type") != null) {
                    return new ScreenLink(trimmed);
                }
            }
            if (host != null && YOUTUBE_HOSTS.contains(host)) {
                String path2 = uri.getPath();
                if (path2 == null) {
                    path2 = "";
                }
                // Only non-empty segments are kept. Depending on the host and on whether the first
                // segment is a marker such as shorts, embed or live, the candidate is the first
                // segment, the second segment or a query parameter. A candidate that fails
                // YOUTUBE_ID_PATTERN falls through to the later checks.
                Iterable parts = StringsKt.split(path2, new char[0], false, 0);
                ArrayList segments = new ArrayList();
                for (Object obj : parts) {
                    if (((String) obj).length() > 0) {
                        segments.add(obj);
                    }
                }
                String videoId = host.equals("")
                        ? (String) CollectionsKt.firstOrNull(segments)
                        : CollectionsKt.contains(ArraysKt.toSet(new String[] {"shorts", "embed", "live", ""}), CollectionsKt.firstOrNull(segments))
                        ? (String) CollectionsKt.getOrNull(segments, 1)
                        : getQueryParameter(uri, "");
                String validId = videoId != null && YOUTUBE_ID_PATTERN.matches(videoId) ? videoId : null;
                if (validId != null) {
                    return new YouTubeVideo(validId);
                }
            }
            if (host != null && TIKTOK_HOSTS.contains(host)) {
                String path3 = uri.getPath();
                if (path3 == null) {
                    path3 = "";
                }
                MatchResult match = TIKTOK_VIDEO_PATTERN.find(path3, 0);
                MatchGroup idGroup = match != null ? match.getGroups().get(1) : null;
                String videoId;
                if (idGroup != null && (videoId = idGroup.getValue()) != null) {
                    // 0.5625 is 9/16, a portrait frame. The trimmed input is kept as the open URL.
                    return new VideoLink(VideoProvider.TIKTOK, videoId, 0.5625f, trimmed);
                }
            }
            boolean wide = false;
            if (host != null && FACEBOOK_HOSTS.contains(host)) {
                // fb.watch links skip the path filter. Other listed hosts need a path containing
                // /videos/ or starting with /reel/, /watch, /share/v/ or /share/r/; otherwise they
                // become a plain ExternalUrl.
                if (!host.equals("fb.watch")) {
                    String path4 = uri.getPath();
                    if (path4 == null) {
                        path4 = "";
                    }
                    if (!StringsKt.contains(path4, "/videos/", false)
                            && !StringsKt.startsWith(path4, "/reel/", false)
                            && !StringsKt.startsWith(path4, "/watch", false)
                            && !StringsKt.startsWith(path4, "/share/v/", false)
                            && !StringsKt.startsWith(path4, "/share/r/", false)) {
                        return new ExternalUrl(trimmed);
                    }
                }
                String path5 = uri.getPath();
                String reelPath = path5 != null ? path5 : "";
                // Only paths containing /reel get the 9/16 ratio, and all others get 16/9
                // (1.7777778). Example: /share/r/abc contains no /reel, so it is wide, while
                // /reel/123 is portrait.
                if (!StringsKt.contains(reelPath, "/reel", false)) {
                    wide = true;
                }
                // No id is extracted for these hosts, so the whole trimmed URL serves as both
                // source and open URL.
                return new VideoLink(VideoProvider.FACEBOOK, trimmed, !wide ? 0.5625f : 1.7777778f, trimmed);
            }
            // Any other URI with a scheme ends up here, including opaque ones with no host.
            return new ExternalUrl(trimmed);
        }
        return null;
    }

    /**
     * Precedence is fixed: first link (vocab prefix, then URL), then deepLink (screen route, vocab
     * prefix, URL), then customUrl (vocab prefix, URL). parseUrl returns a link for any URI with a
     * scheme, so such a link hides the later inputs.
     */
    public static LinkType resolveLink(String link, String deepLink, String customUrl) {
        NotiTypeLink firstVocabLink = parseVocabLink(link);
        if (firstVocabLink != null) {
            return firstVocabLink;
        }
        LinkType firstUrlLink = parseUrl(link);
        if (firstUrlLink != null) {
            return firstUrlLink;
        }
        NotiTypeLink routeLink = null;
        if (deepLink != null) {
            String trimmed = StringsKt.trim(deepLink).toString();
            String lowerCase = trimmed != null ? trimmed.toLowerCase(Locale.ROOT) : null;
            if (lowerCase == null) {
                lowerCase = "";
            }
            // A route matches only as an exact member of AppScreenRoutes.screenRoutes after
            // trimming and lower-casing. Any other value falls through to the later parsers.
            if (AppScreenRoutes.screenRoutes.contains(lowerCase)) {
                routeLink = new NotiTypeLink(lowerCase);
            }
        }
        if (routeLink != null) {
            return routeLink;
        }
        NotiTypeLink secondVocabLink = parseVocabLink(deepLink);
        if (secondVocabLink != null) {
            return secondVocabLink;
        }
        LinkType secondUrlLink = parseUrl(deepLink);
        if (secondUrlLink != null) {
            return secondUrlLink;
        }
        NotiTypeLink thirdVocabLink = parseVocabLink(customUrl);
        if (thirdVocabLink != null) {
            return thirdVocabLink;
        }
        LinkType thirdUrlLink = parseUrl(customUrl);
        if (thirdUrlLink != null) {
            return thirdUrlLink;
        }
        // Used when none of the three inputs yields a link, so this method never returns null.
        return DefaultBufferPool.DEFAULT;
    }

    public static LinkType parseByProvider(String provider, String url, String openUrl, Float ratio) {
        String trimmedUrl;
        LinkType result = null;
        String providerName;
        if (url != null) {
            trimmedUrl = StringsKt.trim(url).toString();
        } else {
            trimmedUrl = null;
        }
        String str = trimmedUrl == null ? "" : trimmedUrl;
        if (provider != null) {
            String string = StringsKt.trim(provider).toString();
            providerName = string != null ? string.toLowerCase(Locale.ROOT) : null;
        } else {
            providerName = null;
        }
        // The null guard matters because a switch on a null String throws NullPointerException.
        if (providerName != null) {
            switch (providerName) {
                case "youtube":
                    // A bare id that matches YOUTUBE_ID_PATTERN becomes a YouTubeVideo directly;
                    // anything else is parsed as a full URL.
                    result = YOUTUBE_ID_PATTERN.matches(str) ? new YouTubeVideo(str) : parseUrl(str);
                    break;

                case "tiktok":
                    // numeric starts false for an empty string, so an empty id goes to parseUrl
                    // and gives null. Example: 123456 passes and becomes a portrait VideoLink. 12a
                    // fails and is parsed as a URL, which has no scheme and also gives null.
                    boolean numeric = str.length() > 0;
                    for (int i = 0; i < str.length(); i++) {
                        if (!Character.isDigit(str.charAt(i))) {
                            numeric = false;
                            break;
                        }
                    }
                    if (numeric) {
                        result = new VideoLink(VideoProvider.TIKTOK, str, 0.5625f, "https://www.tiktok.com/@/video/".concat(str));
                    } else {
                        result = parseUrl(str);
                    }
                    break;

                case "facebook":
                    result = parseUrl(str);
                    break;

                case "self_hosted":
                    // A trimmed openUrl that starts with http (case-sensitive, so https also
                    // passes) becomes an MP4 VideoLink at 16/9. Anything else leaves result null.
                    String string2 = openUrl != null ? StringsKt.trim(openUrl).toString() : null;
                    if (string2 != null) {
                        if (!StringsKt.startsWith(string2, "http", false)) {
                            string2 = null;
                        }
                        String mediaUrl = string2;
                        if (mediaUrl != null) {
                            result = new VideoLink(VideoProvider.MP4, mediaUrl, 1.7777778f, mediaUrl);
                        }
                    }
                    break;

                default:
                    break;
            }
        }
        // A positive ratio replaces the default and keeps platform, source and open URL. Null,
        // zero, negative and NaN ratios are ignored, since NaN > 0 is false.
        if (result instanceof VideoLink && ratio != null && ratio.floatValue() > 0.0f) {
            VideoLink video = (VideoLink) result;
            float floatValue = ratio.floatValue();
            result = new VideoLink(video.platform, video.source, floatValue, video.openUrl);
        }
        return result;
    }

    /**
     * Returns the decoded value of the first pair whose raw key equals name. It returns null when
     * there is no query, no matching key, no value part, or a blank decoded value. Keys are
     * compared before decoding, so an encoded key never matches a plain name.
     */
    public static String getQueryParameter(URI uri, String name) {
        try {

            String rawQuery = uri.getRawQuery();
            if (rawQuery != null) {

                Iterable pairs = StringsKt.split(rawQuery, new char[0], false, 0);
                ArrayList keyValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(pairs, 10));
                for (Object obj : pairs) {
                    // A limit of 2 keeps everything after the first split point inside the value.
                    keyValues.add(StringsKt.split((String) obj, new char[0], false, 2));
                }
                Iterator it = keyValues.iterator();
                Object match;
                while (true) {
                    if (it.hasNext()) {
                        match = it.next();
                        if (Intrinsics.areEqual(((List) match).get(0), name)) {
                            break;
                        }
                    } else {
                        match = null;
                        break;
                    }
                }
                List list = (List) match;
                String value;
                if (list != null && (value = (String) CollectionsKt.getOrNull(list, 1)) != null) {
                    // Decoding follows form rules, so a plus sign becomes a space. A malformed
                    // percent escape throws IllegalArgumentException, which is rethrown below.
                    String decoded = URLDecoder.decode(value, "UTF-8");
                    if (decoded == null || StringsKt.isBlank(decoded)) {
                        decoded = null;
                    }
                    return decoded;
                }
                return null;
            }
            return null;
        } catch (Throwable th) {
            // Any throwable leaves unchanged through sneakyThrow. getDeepLinkUrl catches it, but
            // the call in parseUrl does not.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
