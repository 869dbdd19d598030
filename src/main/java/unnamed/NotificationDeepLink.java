/*
 * Extracts a notification type from a deep link string and returns null for anything that does not
 * match exactly. The string is trimmed and parsed as a URI, and a parse failure also yields null.
 * Only scheme fourenglish with host open succeeds, with an empty or root path, no user info and no
 * fragment. The query must hold exactly one non-empty segment noti_type=value whose value is in
 * allowedNotiTypes.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.collections.SetsKt;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public abstract class NotificationDeepLink
{
    public static final Set allowedNotiTypes = SetsKt.setOf(new String[] { "home_notification", "paywall" });
    
    public static final String parseNotiType(final String s) {
        if (s != null && !StringsKt.isBlank(s)) {
            Object parsed;
            try {
                parsed = new URI(StringExtensions.trim(s).toString());
            }
            catch (Throwable e) {
                parsed = Results.createFailure(e);
            }
            final URI uri = (URI)(parsed instanceof ResultFailure ? null : parsed);
            if (uri != null && "fourenglish".equalsIgnoreCase(uri.getScheme()) && "open".equalsIgnoreCase(uri.getHost())) {
                final String path = uri.getPath();
                if ((path == null || path.length() == 0 || Intrinsics.areEqual(uri.getPath(), "/")) && uri.getRawUserInfo() == null && uri.getFragment() == null) {
                    final String rawQuery = uri.getRawQuery();
                    if (rawQuery != null) {
                        final List parts = StringExtensions.split(rawQuery, new char[]{'&'}, 6);
                        final ArrayList list = new ArrayList();
                        for (final Object next : parts) {
                            if (((String)next).length() > 0) {
                                list.add(next);
                            }
                        }
                        if (list.size() != 1) {
                            return null;
                        }
                        final List keyValue = StringExtensions.split((CharSequence)list.get(0), new char[]{'='}, 2);
                        final Object first = keyValue.get(0);
                        // A segment without '=' leaves the value empty, which is not an allowed
                        // type, so the result is null. The raw query is compared without
                        // percent-decoding, so an encoded value never matches.
                        Object second = "";
                        if (1 < keyValue.size()) {
                            second = keyValue.get(1);
                        }
                        final String key = (String)first;
                        final String value = (String)second;
                        if (Intrinsics.areEqual(key, "noti_type") && allowedNotiTypes.contains(value)) {
                            return StringHelpers.concat("", value);
                        }
                    }
                }
            }
        }
        return null;
    }
}
