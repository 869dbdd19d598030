/*
 * Every get and put lower-cases its key, so lookups ignore case. Keys must be Strings and values
 * BaseMapper2, or the casts throw ClassCastException.
 */
package unnamed;

import java.util.HashMap;

public final class CaseInsensitiveMap extends HashMap {
    private static final long serialVersionUID = 1;

    @Override
    public final Object get(Object obj) {
        return (BaseMapper2) super.get(((String) obj).toLowerCase());
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        return (BaseMapper2) super.put(((String) obj).toLowerCase(), (BaseMapper2) obj2);
    }
}
