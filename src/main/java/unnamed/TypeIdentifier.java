/*
 * Immutable label pairing a type name with an optional tag and a numeric id, rendered by toString.
 * The factory derives the name from a Class and draws the id from a shared atomic counter, so
 * identifiers made through it get distinct, increasing ids even across threads.
 */
package unnamed;

import util.Checks;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

public final class TypeIdentifier {
    /**
     * incrementAndGet makes the first id 1.
     */
    public static final AtomicLong NEXT_ID = new AtomicLong();
    public final String typeName;
    public final String tag;
    public final long id;

    public TypeIdentifier(String name, String tag, long id) {
        Objects.requireNonNull(name, "typeName");
        // Rejects an empty name after the null check.
        Checks.checkArgument("empty type", !name.isEmpty());
        this.typeName = name;
        this.tag = tag;
        this.id = id;
    }

    public static TypeIdentifier of(Class type, String tag) {
        String typeName = type.getSimpleName();
        // Anonymous classes have an empty simple name, so the binary name minus the package prefix
        // is used, e.g. a.b.Outer$1 in package a.b becomes Outer$1.
        if (typeName.isEmpty()) {
            typeName = type.getName();
            String pkgName = type.getPackage().getName();
            typeName = typeName.substring(pkgName.length() + 1);
        }
        long instanceId = NEXT_ID.incrementAndGet();
        return new TypeIdentifier(typeName, tag, instanceId);
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder();
        result.append(this.typeName);
        result.append("<");
        result.append(this.id);
        result.append(">");
        if (this.tag != null) {
            result.append(": (");
            result.append(this.tag);
            result.append(')');
        }
        return result.toString();
    }
}
