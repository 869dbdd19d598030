package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public final class ActivityBundleProvider implements StateProvider {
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
