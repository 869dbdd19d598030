package unnamed;

/** Static members of {@link Defaults3} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class Defaults3Cases
{
    public static final AudioLayout DEFAULT_LAYOUT = AudioLayout.DEFAULT;
}
