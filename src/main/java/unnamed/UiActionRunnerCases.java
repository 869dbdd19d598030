/*
 * Reacts to the end of a background request on the object held in obj, picking the reaction by an
 * integer mode. onResult receives an AppException and, per mode, hides a progress indicator,
 * triggers a retry or default load, shows a message from ErrorMessages.getErrorMessage, re-enables
 * export controls or opens a game screen. Modes without their own case hand the message to a
 * BaseFragment5. onStateChanged handles kind 20 alone, hiding a loading view.
 */
package unnamed;

import app.error.AppException;
import app.resources2.ToastUtils;

import com.new4english.learnenglish.R;

/** Modes 0, 1, 2, 4, 5, 11, 12, 14, 16, 17, 18, 21, 22 and the default of {@link UiActionRunner} (no construction in the
 * build or the group passes them; 0 and 1: the floating dictionary's older page views DictionaryWebView and
 * DictionaryLayout, which nothing builds since DictService shows the app.dict.view pages; mode 10: the download error of unnamed.DictionarySettingsFragment (the dictionary settings copy
 * that nothing builds; DictionaryClickListener opens features.dictionary.DictionarySettingsFragment). Only FragmentClickAction,
 * left out with that copy, builds it. Kept as it stood; left out of the build. */
final class UiActionRunnerCases {
    // from UiActionRunner, public final void onResult(...)
    public final void onResult(AppException flaggedBase) {
        switch (i3) {
            // Modes 0 and 1 swap the spinner for the empty view or the content view; 8 and 0 are
            // View.GONE and View.VISIBLE.
            case 0:
                DictionaryWebView dictionaryWebView = (DictionaryWebView) obj;
                dictionaryWebView.progressBar.setVisibility(8);
                dictionaryWebView.emptyView.setVisibility(0);
                break;
            case 1:
                DictionaryLayout dictionaryLayout = (DictionaryLayout) obj;
                dictionaryLayout.progressBar.setVisibility(8);
                dictionaryLayout.contentView.setVisibility(0);
                break;
            case 10:
                // Shows the generic something_wrong text rather than the exception's own message.
                ToastUtils.makeText(((DictionarySettingsFragment) obj).getContext(), R.string.something_wrong, 0).show();
                break;
            case 2:
                SwipeRefreshLayout swipeRefreshLayout = ((TopicFragment) obj).refreshLayout;
                // Without an attached refresh layout nothing happens.
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                    break;
                }
                break;
            case 4:
                ProxyHolder proxyHolder = (ProxyHolder) obj;
                ErrorMessages.getErrorMessage(flaggedBase);
                proxyHolder.showError();
                break;
            case 5:
                ViewStateHolder.refreshRequest((ViewStateHolder) obj);
                break;
            case 11:
                AppTaskHandler appTaskHandler = (AppTaskHandler) obj;
                String errorMessage = ErrorMessages.getErrorMessage(flaggedBase);
                // The error text lands in the translation box of the fragment carried as the
                // handler's payload, and the box is made visible to show it.
                ExerciseDetailFragment exerciseDetailFragment = (ExerciseDetailFragment) appTaskHandler.payload;
                exerciseDetailFragment.translationBox.setVisibility(0);
                exerciseDetailFragment.translationView.setText(errorMessage);
                break;
            case 12:
                ExportWordFragment exportWordFragment = (ExportWordFragment) obj;
                // Download, copy and share stay enabled only if a link already exists (linkUrl
                // non-empty); the get-link button is re-enabled in every case so the user can ask
                // again, and the failure message is shown.
                ExportWordFragment.setViewsEnabled(!TextUtils.isEmpty(exportWordFragment.linkUrl), exportWordFragment.downloadButton, exportWordFragment.copyButton, exportWordFragment.shareButton);
                ExportWordFragment.setViewsEnabled(true, exportWordFragment.getLinkButton);
                exportWordFragment.getLinkStatusView.setVisibility(0);
                exportWordFragment.getLinkStatusView.setText(exportWordFragment.getString(R.string.msg_gen_link_failed));
                break;
            case 14:
                ((ErrorDisplay) obj).showError(ErrorMessages.getErrorMessage(flaggedBase));
                break;
            case 16:
                ((SelveBexListFragment2) obj).progressView.setVisibility(8);
                break;
            case 17:
                FragmentManager parentFragmentManager = ((GameHostFragment) obj).getParentFragmentManager();
                // Adds a PlayGameFragment built from "public_1", a RuleNothing and the current
                // user id, tagged "PlayGameFragment", with slide animations and on the back stack,
                // so Back returns to the host.
                FragmentTransaction transaction = FragmentTransactionHelper.beginWithAnimations(parentFragmentManager, parentFragmentManager, R.anim.enter_from_right, R.anim.exit_to_left);
                transaction.add(R.id.container, PlayGameFragment.newInstance("public_1", new RuleNothing(), UserSession.getUserId()), "PlayGameFragment");
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            case 18:
                PlayGameFragment playGameFragment = (PlayGameFragment) obj;
                playGameFragment.messageInput.requestFocus();
                playGameFragment.scrollToEnd();
                break;
            case 21:
                RetryHandler retryHandler = (RetryHandler) obj;
                ErrorMessages.getErrorMessage(flaggedBase);
                retryHandler.retry();
                break;
            case 22:
                ShortDictSearchPresenter shortDictSearchPresenter = (ShortDictSearchPresenter) obj;
                // A pending retry is consumed once: the flag is cleared before retrying with the
                // saved query, a null query becoming "". Without a pending retry the presenter
                // loads its default content.
                if (shortDictSearchPresenter.pendingRetry) {
                    shortDictSearchPresenter.pendingRetry = false;
                    RetryHandler retryHandler2 = shortDictSearchPresenter.retryHandler;
                    String str = "";
                    String str3 = shortDictSearchPresenter.pendingQuery;
                    if (str3 != null) {
                        str = str3;
                    }
                    retryHandler2.retry(str);
                    break;
                } else {
                    shortDictSearchPresenter.loadDefault();
                    break;
                }
            default:
                ((BaseFragment5) obj).onError(ErrorMessages.getErrorMessage(flaggedBase));
                break;
        }
    }

    // from UiActionRunner, onStateChanged(...): kind 20, built only by VocabSearchFragment (the unnamed copy of the pack search screen, which only a left-out Cases file builds)
    public final void onStateChanged(AppException flaggedBase) {
        switch (this.kind) {
            case 20:
                ((VocabSearchFragment) obj).loadingView.setVisibility(8);
                break;
        }
    }
}
