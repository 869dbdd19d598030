/*
 * Holder grouping a session header, a SampleInfo profile and an item list. The list reference is
 * kept as passed in, without a copy.
 */
package unnamed;

import java.util.ArrayList;

public final class SessionBundle {
    public final SessionHeader header;
    public final SampleInfo profile;
    public final ArrayList items;

    public SessionBundle(SessionHeader header, SampleInfo profile, ArrayList items) {
        this.header = header;
        this.profile = profile;
        this.items = items;
    }
}
