/*
 * Lazily creates one shared holder on the first getInstance call, with value starting at -1.0f;
 * value stays public and writable.
 */
package unnamed;

public final class DefaultFloatHolder {
    public static DefaultFloatHolder instance;
    public float value;

    public static DefaultFloatHolder getInstance() {
        if (instance == null) {
            DefaultFloatHolder holder = new DefaultFloatHolder();
            holder.value = -1.0f;
            instance = holder;
        }
        return instance;
    }
}
