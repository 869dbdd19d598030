/*
 * Three shared instances act as distinct constants; they hold nothing beyond what HintState
 * provides, so they differ only by identity.
 */
package unnamed;

public final class CoordinatorScrollBehavior extends HintState {

  public static final CoordinatorScrollBehavior HIDE_ON_SCROLL = new CoordinatorScrollBehavior();

  public static final CoordinatorScrollBehavior SNAP_ON_SCROLL =
      new CoordinatorScrollBehavior();

  public static final CoordinatorScrollBehavior FLOAT_ON_SCROLL =
      new CoordinatorScrollBehavior();
}
