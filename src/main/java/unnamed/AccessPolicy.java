package unnamed;

public abstract class AccessPolicy {

  public static final BooleanOptionCompanion ALLOW_ALL = new BooleanOptionCompanion(PolicyValue.ALL);
  public static final BooleanOptionCompanion ALLOW_NONE = new BooleanOptionCompanion(PolicyValue.NONE);
  public static final BooleanOptionCompanion ALLOW_DEFAULT = new BooleanOptionCompanion(PolicyValue.DEFAULT);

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
