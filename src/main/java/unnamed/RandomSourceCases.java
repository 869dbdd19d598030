package unnamed;

/** Static members of {@link RandomSource} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class RandomSourceCases
{
    public  static final DefaultRandom DEFAULT = new DefaultRandom();
}
