package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Holds an owner together with a flag that starts out false. */
public final class ClaimGuard {
  public final ClaimOwner owner;
  public final AtomicBoolean claimed;

  public ClaimGuard(ClaimOwner owner) {
    this.owner = owner;
    // Every guard starts unclaimed with its own flag. The owner is not checked for null.
    claimed = new AtomicBoolean(false);
  }


}
