/*
 * Contract for writing formatted text, either from an instant with its chrono, offset, zone and
 * locale, or from a partial value.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;

public interface Printer {

    int estimatePrintedLength();

    void printTo(Appendable buf, long instant, AppUtils2 chrono, int displayOffset, ki2 displayZone, Locale locale) throws IOException;
    void printPartial(StringBuilder buf, ReadablePartialValue partial, Locale locale) throws IOException;
}
