package unnamed;

/** Kinds 0 of {@link ActivityCallback}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class ActivityCallbackCases {
    // from ActivityCallback, public void onContextAvailable(...)
    public void onContextAvailable(Context context) {
        switch (this.kind) {
            case 0:
                AppCompatActivity appCompatActivity = this.activity;
                AppCompatDelegate delegate = appCompatActivity.getDelegate();
                delegate.a();
                appCompatActivity.getSavedStateRegistry().a("androidx:appcompat");
                delegate.d();
                break;
            // Any other kind injects the host activity's fields. The injected flag stops a later
            // callback from injecting twice.
        }
    }
}
