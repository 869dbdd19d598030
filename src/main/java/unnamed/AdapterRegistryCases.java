package unnamed;

/** Static members of {@link AdapterRegistry} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class AdapterRegistryCases
{
    public static final FeatureConfigParser sixthAdapter = new FeatureConfigParser();
}
