package unnamed;

import app.error.AppException;
import app.resources2.ToastUtils;

import com.new4english.learnenglish.R;

/** Modes 0 and 1 of {@link UiActionRunner} (the floating dictionary's older page views DictionaryWebView and
 * DictionaryLayout, which nothing builds since DictService shows the app.dict.view pages) and mode 10: the download error of unnamed.DictionarySettingsFragment (the dictionary settings copy
 * that nothing builds; DictionaryClickListener opens features.dictionary.DictionarySettingsFragment). Only FragmentClickAction,
 * left out with that copy, builds it. Kept as it stood; left out of the build. */
final class UiActionRunnerCases {
    // from UiActionRunner, public final void onResult(...)
    public final void onResult(AppException flaggedBase) {
        switch (i3) {
            case 0:
                DictionaryWebView dictionaryWebView = (DictionaryWebView) obj;
                // 8 is View.GONE and 0 View.VISIBLE: the spinner goes away and the empty view
                // appears.
                dictionaryWebView.progressBar.setVisibility(8);
                dictionaryWebView.emptyView.setVisibility(0);
                break;
            case 1:
                DictionaryLayout dictionaryLayout = (DictionaryLayout) obj;
                dictionaryLayout.progressBar.setVisibility(8);
                dictionaryLayout.contentView.setVisibility(0);
                break;
            case 10:
                ToastUtils.makeText(((DictionarySettingsFragment) obj).getContext(), R.string.something_wrong, 0).show();
                break;
        }
    }
}
