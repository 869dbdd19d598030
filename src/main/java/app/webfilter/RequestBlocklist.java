package app.webfilter;

import android.content.Context;
import android.net.Uri;

import java.util.Arrays;
import java.util.List;

/**
 * Tells the dictionary web pages which requests to answer empty: those to ad and tracking hosts.
 */
public class RequestBlocklist {
    private static final List<String> HOSTS = Arrays.asList("doubleclick.net", "googlesyndication.com",
            "googleadservices.com", "google-analytics.com", "googletagmanager.com", "adservice.google.com");

    public RequestBlocklist(Context context) {
    }

    /**
     * True when the URL's host is one of the listed hosts or a subdomain of one.
     */
    public boolean isBlocked(String url) {
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        for (String blocked : HOSTS) {
            if (host.equals(blocked) || host.endsWith("." + blocked)) {
                return true;
            }
        }
        return false;
    }
}
