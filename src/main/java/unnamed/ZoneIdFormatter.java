/*
 * Single-instance printer and parser for zone ids. A static block sorts the ids from ki2.n().b()
 * and splits them into ids with no '/' and suffix lists keyed by prefix. The parser uses these
 * tables to find the longest id at a text position, and the printer writes the display zone's id.
 * Both length estimates return the longest id length seen.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public enum ZoneIdFormatter implements Printer, TextSink {
    INSTANCE;

    /**
     * Each key is the text up to and including '/', plus the next character. Each value is a list,
     * in sorted order, of the text from that next character on.
     */
    public static final HashMap zoneIdsByPrefix;
    public static final ArrayList rootZoneIds = new ArrayList();
    /**
     * Length of the longest prefix up to and including '/'. The parser uses it as its search
     * window.
     */
    public static final int maxPrefixLength;
    public static final int maxZoneIdLength;

    ZoneIdFormatter() {
    }

    static {
        final ArrayList ids = new ArrayList(ki2.n().b());
        Collections.sort(ids);
        zoneIdsByPrefix = new HashMap();
        int maxZoneIdLen = 0;
        int maxPrefixLen = 0;
        for (String id : (ArrayList<String>) ids) {
            int separatorIndex = id.indexOf('/');
            if (separatorIndex < 0) {
                rootZoneIds.add(id);
            } else {
                if (separatorIndex < id.length()) {
                    ++separatorIndex;
                }
                maxPrefixLen = Math.max(maxPrefixLen, separatorIndex);
                // For example, 'Europe/London' gives separatorIndex 6, which moves to 7, so the
                // key is 'Europe/L', the suffix is 'London' and maxPrefixLen becomes at least 7.
                String prefix = id.substring(0, separatorIndex + 1);
                String suffix = id.substring(separatorIndex);
                if (!zoneIdsByPrefix.containsKey(prefix)) {
                    zoneIdsByPrefix.put(prefix, new ArrayList());
                }
                ((List) zoneIdsByPrefix.get(prefix)).add(suffix);
            }
            maxZoneIdLen = Math.max(maxZoneIdLen, id.length());
        }
        maxZoneIdLength = maxZoneIdLen;
        maxPrefixLength = maxPrefixLen;
    }

    @Override
    public final int writeInto(ParserBucket bucket, CharSequence text, int position) {
        final List candidate;
        final String prefix;
        final int candidateOffset;
        final int textLength = text.length();

        // The '/' is looked for only within maxPrefixLength characters. If none is found there,
        // the match is tried against the ids that have no '/'.
        int prefixEnd = Math.min(textLength, position + maxPrefixLength);
        int idx = position;
        while (true) {
            if (idx >= prefixEnd) {
                prefix = "";
                candidateOffset = position;
                candidate = rootZoneIds;
                break;
            } else if (text.charAt(idx) == '/') {
                prefix = text.subSequence(position, idx + 1).toString();
                candidateOffset = position + prefix.length();

                // Include the character after the separator as context, if we can.
                String contextPrefix = prefix;
                // The lookup key must carry the character after '/', as the static block built it.
                // A missing list means failure.
                if (idx < textLength - 1) {
                    contextPrefix += text.charAt(idx + 1);
                }

                List strings = (List) zoneIdsByPrefix.get(contextPrefix);
                if (strings == null) {
                    // Failure is reported as the bitwise complement of the start position, so
                    // position 0 returns -1.
                    return ~position;
                }
                candidate = strings;
                break;
            } else {
                ++idx;
            }
        }

        String match = null;
        for (int i = 0; i < candidate.size(); ++i) {
            String next = (String) candidate.get(i);
            if (DataHolder3.regionMatches(candidateOffset, text, next)) {
                // The longest match wins. Among matches of equal length, the earlier one in sorted
                // order is kept.
                if (match == null || next.length() > match.length()) {
                    match = next;
                }
            }
        }

        // For example, 'Europe/London' at position 0 finds '/' at 6 and tries key 'Europe/L' from
        // offset 7. It matches 'London', sets the zone from 'Europe/London' and returns 13.
        if (match != null) {
            ki2 zone = ki2.c(prefix.concat(match));
            bucket.offset = null;
            bucket.zone = zone;
            return candidateOffset + match.length();
        }

        return ~position;
    }

    @Override
    public final void printPartial(StringBuilder sb, ReadablePartialValue partial, Locale locale) {

    }

    @Override
    public final void printTo(Appendable output, long millis, AppUtils2 chronology, int displayOffset, ki2 displayZone, Locale locale) throws IOException {
        output.append(displayZone != null ? displayZone.a : "");
    }

    @Override
    public final int estimatePrintedLength() {
        return maxZoneIdLength;
    }

    @Override
    public final int available() {
        return maxZoneIdLength;
    }
}
