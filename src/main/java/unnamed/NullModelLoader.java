/*
 * Placeholder ValueFactory whose create always throws NoSuchMethodError; toString returns a fixed
 * label.
 */
package unnamed;

public final class NullModelLoader implements ValueFactory {
    @Override
    public final LoadData create(int i, int j, Object obj) {
        throw new NoSuchMethodError("This should never be called!");
    }

    @Override
    public final String toString() {
        return "NULL_MODEL_LOADER";
    }
}
