package unnamed;

public abstract class AccessPolicy {

  // Static members that nothing in the tree references and that name classes no file declares: moved to AccessPolicyCases.

  static {
    // The static initializer runs these only for their side effects; neither created value is
    // kept.
    WritingFragments.fromDouble(0.0D);
    new BooleanOptionCompanion(PolicyValue.fromInt(0));
  }

  public abstract FirestoreValue getPriority();

  public abstract boolean isEnabled();

  public abstract boolean isVisible();
}
