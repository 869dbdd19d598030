package unnamed;

/** Static members of {@link SlugPattern} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class SlugPatternCases
{
    /**
     * Allows 1 to 16 lowercase letters, digits or hyphens, for example "pack-1".
     */
    public static final FormatterSpec pattern = new FormatterSpec("[a-z0-9-]{1,16}");
}
