package unnamed;

import app.error.AppException;
import app.resources2.ToastUtils;

import com.new4english.learnenglish.R;

/** Mode 10 of {@link UiActionRunner}: the download error of unnamed.DictionarySettingsFragment (the dictionary settings copy
 * that nothing builds; DictionaryClickListener opens features.dictionary.DictionarySettingsFragment). Only FragmentClickAction,
 * left out with that copy, builds it. Kept as it stood; left out of the build. */
final class UiActionRunnerCases {
    // from UiActionRunner, public final void onResult(...)
    public final void onResult(AppException flaggedBase) {
        switch (i3) {
            case 10:
                ToastUtils.makeText(((DictionarySettingsFragment) obj).getContext(), R.string.something_wrong, 0).show();
                break;
        }
    }
}
