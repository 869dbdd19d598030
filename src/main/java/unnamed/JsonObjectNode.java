/*
 * Object node backed by an insertion-ordered map from String keys to rl0 values. size, isEmpty and
 * p report on or iterate the values, and k gives START_OBJECT. a writes the entries in insertion
 * order to a generator, and c does the same wrapped in the type output of typeSer. equals and
 * hashCode use the map contents, and toString builds a compact braces form by hand.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class JsonObjectNode extends kz1 {
    /**
     * Keys are cast to String and values to rl0 wherever entries are read, so only those types may
     * be stored.
     */
    public final LinkedHashMap entries;

    @Override
    public final int q() {
        return 7;
    }

    @Override
    public final int size() {
        return entries.size();
    }

    @Override
    public final Iterator p() {
        return entries.values().iterator();
    }

    @Override
    public final mc7 k() {
        return mc7.START_OBJECT;
    }

    @Override
    public final boolean isEmpty() {
        return entries.isEmpty();
    }

    /**
     * Calls b0 with this node, then E and the value's a for each kept entry, and y once the
     * iterator is exhausted; with serializers2 null, opts is false and no entry is skipped.
     */
    @Override
    public final void a(final l97 generator,
                        final rvb serializers2) {
        // Empty arrays are skipped unless WRITE_EMPTY_JSON_ARRAYS is enabled
        boolean opts =
                serializers2 != null && !serializers2.j.s(
                        evb.WRITE_EMPTY_JSON_ARRAYS);
        generator.b0(this);
        Iterator<Map.Entry<String, rl0>> iterator =
                entries.entrySet().iterator();

        // The three nested loops act as one, and the only way out is the return when the iterator
        // runs out.
        while (true) {
            Map.Entry entry;
            rl0 value;

            while (true) {
                while (true) {
                    if (!iterator.hasNext()) {
                        generator.y();
                        return;
                    }

                    entry = iterator.next();
                    value = (rl0) entry.getValue();
                    // break skips this entry and goes on with the next one
                    if (opts ? value instanceof zz && value.isEmpty() : false) {
                        break;
                    }

                    generator.E((String) entry.getKey());
                    value.a(generator, serializers2);
                }
            }
        }

    }

    @Override
    public final void c(final l97 generator,
                        final rvb serializers2,
                        final x2e typeSer) {
        // Empty arrays are skipped unless WRITE_EMPTY_JSON_ARRAYS is enabled
        boolean opts =
                serializers2 != null && !serializers2.j.s(
                        evb.WRITE_EMPTY_JSON_ARRAYS);
        // The m99 returned by e is kept and handed to typeSer.f after the last entry; the values
        // themselves are still written through their plain a method.
        m99 typeIdDef = typeSer.e(generator, typeSer.d(
                mc7.START_OBJECT, this));
        Iterator<Map.Entry<String, rl0>> iterator =
                entries.entrySet().iterator();

        while (true) {
            Map.Entry entry;
            rl0 value;

            while (true) {
                while (true) {
                    if (!iterator.hasNext()) {
                        typeSer.f(generator, typeIdDef);
                        return;
                    }

                    entry = iterator.next();
                    value = (rl0) entry.getValue();
                    // break skips this entry and goes on with the next one
                    if (opts ? value instanceof zz && value.isEmpty() : false) {
                        break;
                    }

                    generator.E((String) entry.getKey());
                    value.a(generator, serializers2);
                }
            }
        }

    }

    @Override
    public final boolean equals(final Object o2) {
        if (o2 == this) {
            return true;
        } else {
            // Only another JsonObjectNode can be equal. LinkedHashMap equality compares mappings
            // and ignores insertion order, so the same pairs added in a different order are equal.
            return o2 == null || !(o2 instanceof JsonObjectNode) ? false :
                    this.entries.equals(((JsonObjectNode) o2).entries);
        }
    }

    @Override
    public final int hashCode() {
        return this.entries.hashCode();
    }

    @Override
    public final String toString() {
        LinkedHashMap entries = this.entries;
        // Starting capacity is 16 characters per entry plus 32, so three entries start at 80.
        StringBuilder sb = new StringBuilder((entries.size() << 4) + 32);
        sb.append("{");
        int count = 0;

        for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
            // A comma goes before every entry except the first.
            if (count > 0) {
                sb.append(",");
            }

            count++;
            String key = (String) entry.getKey();
            sb.append('"');
            // The key passes through qb1.a between the quotes.
            qb1.a(sb, key);
            sb.append('"');
            sb.append(':');
            // Each value is written with its own toString, so nested nodes give their own text.
            sb.append(((rl0) entry.getValue()).toString());
        }

        return sb.append("}").toString();
    }

    public JsonObjectNode(oa7 factory) {
        super(factory);
        this.entries = new LinkedHashMap();
    }
}
