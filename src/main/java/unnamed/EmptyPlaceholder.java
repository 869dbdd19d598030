/*
 * One shared instance of a MediaUtils subclass that declares nothing further.
 */
package unnamed;

public final class EmptyPlaceholder extends MediaUtils {
    public static final EmptyPlaceholder INSTANCE = new EmptyPlaceholder();
}
