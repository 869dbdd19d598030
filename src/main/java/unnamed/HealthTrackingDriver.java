/*
 * Wraps a delegate so callers see an extra health-enabled attribute and their listeners are
 * wrapped before reaching it. getExtras rebuilds the delegate's attributes into a new identity map
 * with HealthKeys.ENABLED set to TRUE, and addListener registers a HealthListenerWrapper around
 * the given listener instead of the listener itself.
 */
package unnamed;

import java.util.Objects;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

/** Forwards to a delegate and passes its listener through a health-tracking wrapper. */
public final class HealthTrackingDriver extends ForwardingDelegate {

  public final CoroutineUtils delegate;
  public final ResultCallback10 healthListener;

  public HealthTrackingDriver(CoroutineUtils delegate, ResultCallback10 healthListener) {
    // Fails at construction with a NullPointerException naming the missing argument.
    Objects.requireNonNull(delegate, "delegate");
    this.delegate = delegate;
    Objects.requireNonNull(healthListener, "healthListener");
    this.healthListener = healthListener;
  }

  @Override
  public final IdentityMapHolder getExtras() {
    // The health key is set first; the delegate's other extras are copied after it.
    IdentityMapHolder baseExtras = delegate.getExtras();
    Boolean enabled = Boolean.TRUE;
    IdentityHashMap map = new IdentityHashMap<>(1);
    map.put(HealthKeys.ENABLED, enabled);
    for (Map.Entry entry : (Set<Map.Entry>) baseExtras.data.entrySet()) {
      // Because existing keys are skipped, any delegate value for HealthKeys.ENABLED is dropped
      // and TRUE wins; IdentityHashMap matches keys by reference, not equals.
      if (!map.containsKey(entry.getKey())) {
        map.put((AttributeKey) entry.getKey(), entry.getValue());
      }
    }
    return new IdentityMapHolder(map);
  }

  @Override
  public final CoroutineUtils delegate() {
    return delegate;
  }

  @Override
  public final void addListener(ResultCallback10 listener) {
    HealthListenerWrapper connectListener = new HealthListenerWrapper(this, listener, 0);
    delegate.addListener(connectListener);
  }
}
