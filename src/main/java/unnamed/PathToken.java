/*
 * Abstract step in a path through nested data. Type 0 is the root, 1 an array element located by
 * index, and 2 an object member located by getKey. Subclasses supply the key, the next step and
 * the value, and typeName and toString render the step as text.
 */
package unnamed;

public abstract class PathToken {
    public int index;
    public int type;

    public abstract String getKey();

    public abstract PathToken getNext();

    public abstract Object getValue();

    public abstract void setValue(Object obj);

    public PathToken(int type) {
        this.type = type;
        // index starts at -1, meaning no element position yet; toString prints it as 0.
        this.index = -1;
    }

    public final boolean isRoot() {
        return this.type == 0;
    }

    public final boolean isArray() {
        return this.type == 1;
    }

    public final boolean isObject() {
        return this.type == 2;
    }

    public final String typeName() {
        int type = this.type;
        if (type == 0) {
            return "root";
        }
        if (type != 1) {
            if (type == 2) {
                return "Object";
            }
            return "?";
        }
        return "Array";
    }

    /**
     * Any type other than 0 or 1 is printed in the object form, although typeName calls it "?".
     * Root prints as "/", array index 3 as "[3]", key name as {"name"} and a null key as {?}.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder(64);
        int type = this.type;
        if (type == 0) {
            builder.append("/");
        } else if (type != 1) {
            builder.append('{');
            String key = getKey();
            if (key != null) {
                builder.append('\"');
                StringEscaper.appendEscaped(builder, key);
                builder.append('\"');
            } else {
                builder.append('?');
            }
            builder.append('}');
        } else {
            builder.append('[');
            int i = this.index;
            if (i < 0) {
                i = 0;
            }
            builder.append(i);
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Leaves type and index at 0, so such a token counts as root.
     */
    public PathToken() {}
}
