package unnamed;

/** Kinds 1 of {@link DictSwitchReceiver}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class DictSwitchReceiverCases {
    // from DictSwitchReceiver, public final void onReceive(...)
    public final void onReceive(Context context, Intent intent) {
        switch (this.mode) {
            case 1:
            {
                DictionarySettingsFragment fragment = (DictionarySettingsFragment) this.target;
                if (intent.getBooleanExtra("isoxford", false)) {
                    // The downloading flag is cleared before the refresh, so the status shown
                    // reflects the finished state.
                    App.instance.oxfordDownloading = false;
                    fragment.updateOxfordStatus();
                } else {
                    App.instance.avDownloading = false;
                    fragment.updateAvStatus();
                }
                break;
            }
        }
    }
}
