/*
 * Supplies a saved-state Bundle for an activity; saving creates a new empty Bundle, calls the
 * activity's AppCompat getDelegate without using the result, and returns that Bundle unchanged.
 */
package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.savedstate.SavedStateRegistry;

public final class ActivityBundleProvider implements SavedStateRegistry.SavedStateProvider {
  public final AppCompatActivity activity;

  public ActivityBundleProvider(AppCompatActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Bundle saveState() {
    Bundle result = new Bundle();
    activity.getDelegate();
    return result;
  }
}
