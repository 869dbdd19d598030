/*
 * Keeps one level of a nesting stack during token parsing: each frame links to its parent and
 * tracks its kind, element index, position and current field name and value. Entering a nested
 * array or object reuses one cached child frame per parent, so descending again overwrites the
 * previous child. getNext exposes the parent, so a path built from frames runs from innermost
 * outward.
 */
package unnamed;

public final class ParseFrame extends PathToken {
    public final ParseFrame parent;
    public final DatabaseCacheIndex state;
    /**
     * The single cached child; enterArray and enterObject both hand back this same instance once
     * it exists.
     */
    public ParseFrame spare;

    public int line;
    public int column;

    public String name;
    public Object value;

    public ParseFrame(ParseFrame parent, DatabaseCacheIndex state, int type, int line, int column) {
        this.parent = parent;
        this.state = state;
        this.type = type;
        this.line = line;
        this.column = column;
        // Index -1 means no element seen yet; the first advance moves it to 0.
        this.index = -1;
    }

    @Override
    public final String getKey() {
        return name;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final void setValue(Object value) {
        this.value = value;
    }

    @Override
    public final PathToken getNext() {
        return parent;
    }

    public final ParseFrame enterArray(int line, int column) {
        ParseFrame spare = this.spare;
        if (spare == null) {
            // A new child gets its own tracker sharing this frame's dependency, or none when this
            // frame has none.
            this.spare = new ParseFrame(this, state != null ? new DatabaseCacheIndex(state.dependency) : null, 2, line, column);
            return this.spare;
        } else {
            spare.type = 2;
            spare.index = -1;
            spare.line = line;
            spare.column = column;
            spare.name = null;
            spare.value = null;
            // The reused child's tracker is reset by clearing owner, listener and target before
            // the frame is handed out again.
            DatabaseCacheIndex state1 = spare.state;
            if (state1 != null) {
                state1.owner = null;
                state1.listener = null;
                state1.target = null;
            }
            return spare;
        }
    }

    public final ParseFrame enterObject(int line, int column) {
        ParseFrame spare = this.spare;
        if (spare == null) {
            this.spare = new ParseFrame(this, state != null ? new DatabaseCacheIndex(state.dependency) : null, 1, line, column);
            return this.spare;
        } else {
            spare.type = 1;
            spare.index = -1;
            spare.line = line;
            spare.column = column;
            spare.name = null;
            spare.value = null;
            DatabaseCacheIndex state1 = spare.state;
            if (state1 != null) {
                state1.owner = null;
                state1.listener = null;
                state1.target = null;
            }
            return spare;
        }
    }

    public final boolean advance() {
        this.index++;
        // False on the first call, true from the second call on, and never true for type 0.
        return this.type != 0 && this.index > 0;
    }

    public final void setFieldName(String name) {
        // The name is stored before the check, so it stays set even when a duplicate throws; the
        // TokenParseException carries the parser only if the tracker's dependency is a
        // TokenParser.
        this.name = name;
        DatabaseCacheIndex stateCopy;

        if ((stateCopy = this.state) != null) {
            if (stateCopy.isDuplicateName(name)) {
                Object dependency = this.state.dependency;
                throw sneakyThrow(new TokenParseException(
                        dependency instanceof TokenParser ? (TokenParser) dependency : null,
                        "Duplicate field '" + name + "'"));
            }
        }

    }

    // Throws any exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
