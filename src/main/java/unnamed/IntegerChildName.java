package unnamed;

/**
 * A ChildName that also carries an integer index, returned by getIndex; ordering goes to
 * compareKeys and toString shows only the name, not the index.
 */
public final class IntegerChildName extends ChildName {
    public final int index;

    public IntegerChildName(String name, int index) {
        super(name);
        this.index = index;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final int compareTo(Object obj) {
        return compareKeys((ChildName) obj);
    }

    @Override
    public final String toString() {
        return StringConcat.concat(new StringBuilder("IntegerChildName(\""), this.name, "\")");
    }
}
