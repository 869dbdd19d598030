/*
 * Wraps each accepted measurement event in a new Bundle under the keys name, timestampInMillis and
 * params. It then hands that Bundle to the held listener with dispatch code 3.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

/** Forwards measurement events whose names are not ignored to the registered listener. */
public final class FirebaseEventForwarder implements AppMeasurementSdk.OnEventListener {

  public final EventListenerHolder analytics;

  public FirebaseEventForwarder(EventListenerHolder analytics) {
    this.analytics = analytics;
  }

  @Override
  public final void a(long timestampInMillis, Bundle params, String origin, String name) {
    // An event with a null origin, or a name in IGNORED_NAMES, is dropped before any Bundle is
    // built.
    if (origin == null || EventNameFilters.IGNORED_NAMES.contains(name)) {
      return;
    }

    Bundle bundledParams = new Bundle();
    bundledParams.putString("name", name);
    bundledParams.putLong("timestampInMillis", timestampInMillis);
    bundledParams.putBundle("params", params);
    analytics.listener.dispatch(3, bundledParams);
  }
}
