/*
 * One click listener for TranslateBrowserActivity, whose kind picks the action: reload, share,
 * save as favourite, back, forward, clear and focus the search field, dismiss the tap tip, open
 * quick search, or toggle the reader view. Reload, back and forward hide the reader view first.
 * Saving a favourite needs a signed-in user and a page whose URL is not empty and does not start
 * with "data"; otherwise the user is sent to sign in or nothing happens.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;
import app.resources2.ToastUtils;

import android.app.Dialog;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.features.website.TranslateBrowserActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew;

public final class TranslateBrowserClickListener implements View.OnClickListener {
    /**
     * Values 0 to 7 each select a case; any other value toggles the reader view.
     */
    public final int kind;
    public final TranslateBrowserActivity activity;

    public TranslateBrowserClickListener(final TranslateBrowserActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                int stableFlag = TranslateBrowserActivity.DEFAULT_MODE;
                this.activity.hideReaderWebView();
                // The reload is run as script inside the page rather than through WebView.reload.
                this.activity.webView.loadUrl("javascript:window.location.reload( true )");
                break;
            }
            case 1: {
                final WebView webView = this.activity.webView;
                // Sharing happens only when the web view exists and both its title and URL are
                // non-empty; the title becomes the subject, the URL the text, and the platform
                // chooser is titled "Share URL".
                if (webView != null && !TextUtils.isEmpty(webView.getTitle()) && !TextUtils.isEmpty(this.activity.webView.getUrl())) {
                    final Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, this.activity.webView.getTitle());
                    intent.putExtra(Intent.EXTRA_TEXT, this.activity.webView.getUrl());
                    this.activity.startActivity(Intent.createChooser(intent, "Share URL"));
                }
                break;
            }
            case 2:
                // A page whose URL starts with "data", such as a data: URI, cannot be saved, and
                // the click does nothing.
                if (!TextUtils.isEmpty(this.activity.webView.getUrl()) && !this.activity.webView.getUrl().startsWith("data")) {
                    // A user who is not signed in gets a toast and the login screen, and no dialog
                    // is built.
                    if (!UserSession.isLoggedIn()) {
                        ToastUtils.makeText(this.activity, R.string.sign_in_to_view, Toast.LENGTH_LONG).show();
                        this.activity.startActivity(new Intent(this.activity, LoginActivityNew.class));
                        break;
                    } else {
                        // Title and URL are read before the dialog is built, so its fields start
                        // with the current page.
                        final String titl = this.activity.webView.getTitle();
                        final String url = this.activity.webView.getUrl();
                        try {
                            // A dialog left in the shared slot from an earlier call is dismissed
                            // first, so only one is showing.
                            final Dialog previousDialog = ActivityUtils.extraDialog;
                            if (previousDialog != null && previousDialog.isShowing()) {
                                ActivityUtils.extraDialog.dismiss();
                            }
                            // Cancel and outside touch are off (so is the back press), so the dialog
                            // closes only through its buttons; the positive one saves the favourite.
                            final MaterialDialog.Builder builder = new MaterialDialog.Builder(this.activity)
                                    .titleGravity(GravityEnum.CENTER)
                                    .title(R.string.web_favor)
                                    .cancelable(false)
                                    .customView(R.layout.dialog_fav_web, false)
                                    .canceledOnTouchOutside(false)
                                    .negativeText(R.string.cancel)
                                    .positiveText(R.string.btn_add_fav)
                                    .onNegative((dialog, which) -> dialog.dismiss())
                                    .onPositive(new IeltsScreens(3));
                            // The shown dialog is stored in the shared slot so a later call can
                            // dismiss it. The fields are filled only when the layout produced a
                            // custom view.
                            final View customView = (ActivityUtils.extraDialog = builder.show()).getCustomView();
                            if (customView != null) {
                                final EditText titleInput = (EditText) customView.findViewById(R.id.title);
                                final EditText urlInput = (EditText) ActivityUtils.extraDialog.getCustomView().findViewById(R.id.url);
                                titleInput.setText(titl);
                                urlInput.setText(url);
                                // Each field's watcher is given the other field, with index 0 for
                                // the title's watcher and 1 for the URL's.
                                titleInput.addTextChangedListener(new FieldSyncWatcher(urlInput, 0));
                                urlInput.addTextChangedListener(new FieldSyncWatcher(titleInput, 1));
                            }
                        } catch (final Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    }
                }
                break;
            case 3: {
                int stableFlag = TranslateBrowserActivity.DEFAULT_MODE;
                this.activity.hideReaderWebView();
                // With no history in that direction the click only hides the reader view.
                if (this.activity.webView.canGoBack()) {
                    this.activity.webView.goBack();
                }
                break;
            }
            case 4: {
                int stableFlag = TranslateBrowserActivity.DEFAULT_MODE;
                this.activity.hideReaderWebView();
                if (this.activity.webView.canGoForward()) {
                    this.activity.webView.goForward();
                }
                break;
            }
            case 5: {
                final WebView webView = this.activity.webView;
                if (webView != null) {
                    webView.stopLoading();
                }

                // Marked finished right after stopping, so the activity treats the page load as
                // over.
                this.activity.loadFinished = true;
                this.activity.searchInput.setText("");
                // The field is focused before the keyboard is requested, because showSoftInput
                // acts only on a focused view.
                this.activity.searchInput.requestFocus();
                final InputMethodManager imm = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Without an input method manager the keyboard is not shown, but the field is
                // still cleared and focused.
                if (imm != null) {
                    imm.showSoftInput(this.activity.searchInput, InputMethodManager.SHOW_IMPLICIT);
                    break;
                }
                break;
            }
            // The dismissal is stored with apply(), which writes asynchronously, so the tip stays
            // hidden later as well as now.
            case 6:
                ((SharedPreferences.Editor) AppPreferences.getInstance().editor).putBoolean("isClosedWaitTipClick", true).apply();
                this.activity.tipClickWordView.setVisibility(View.GONE);
                break;
            case 7:
                // The result adapter receives this listener.
                ActivityUtils.showQuickSearchDialog(this.activity, new ResultAdapter(this));
                break;
            default:
                // An open reader view is closed. Otherwise the page is parsed
                // with Readability and the result goes to the callback.
                if (this.activity.readerWebView.getVisibility() == View.VISIBLE) {
                    // The report button's selection follows the reader state: cleared when the
                    // view closes, set as soon as parsing starts, before the script returns.
                    this.activity.reportButton.setSelected(false);
                    this.activity.readerWebView.setVisibility(View.GONE);
                } else if (this.activity.webView != null) {
                    this.activity.reportButton.setSelected(true);
                    // A clone of the document is passed because Readability changes the DOM it
                    // parses, and the live page must stay intact.
                    this.activity.webView.evaluateJavascript("var ReadabilityJS = new Readability(document.cloneNode(true)); ReadabilityJS.parse()", new CallbackDispatcher5(this, 2));
                }
        }

    }
}
