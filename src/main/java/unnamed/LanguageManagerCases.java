package unnamed;

/** Kinds 2, 22 of {@link LanguageManager}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class LanguageManagerCases {
    // from LanguageManager, public final void onItemSelected(...)
    public final void onItemSelected(int i) {
        switch (this.kind) {
            case 22:
                AppPreferences.getInstance().setPrimaryLanguage((String) ((List) this.first).get(i));
                LanguagePickerView pickerView = (LanguagePickerView) this.extra;
                TextView textView = pickerView.languageLabel;
                if (textView != null) {
                    textView.setText((CharSequence) ((List) this.second).get(i));
                }
                pickerView.refreshContent();
                ContextPresenter contextPresenter = pickerView.presenter;
                if (contextPresenter != null) {
                    ((BaseControllerBinding) contextPresenter).update();
                    return;
                }
                return;
        }
    }
    // from LanguageManager, public final boolean hasActiveTask(...)
  public final boolean hasActiveTask() {
    switch (this.kind) {
      case 2:
        return ((LegacyLoadTask) this.second) != null;
    }
  }
}
