package unnamed;

/** Static members of {@link AccessPolicy} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class AccessPolicyCases
{
  public static final BooleanOptionCompanion ALLOW_ALL = new BooleanOptionCompanion(PolicyValue.ALL);
  public static final BooleanOptionCompanion ALLOW_NONE = new BooleanOptionCompanion(PolicyValue.NONE);
  public static final BooleanOptionCompanion ALLOW_DEFAULT = new BooleanOptionCompanion(PolicyValue.DEFAULT);
}
