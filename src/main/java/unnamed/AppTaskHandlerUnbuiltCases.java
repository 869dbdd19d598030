package unnamed;

import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;
import com.new4english.learnenglish.R;
import android.widget.EditText;
import android.os.Build;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import java.util.LinkedHashMap;
import java.nio.charset.Charset;
import java.io.IOException;
import java.io.ByteArrayOutputStream;
import android.widget.ProgressBar;
import android.app.Dialog;
import timber.log.Timber;
import com.facebook.AccessToken;
import java.util.Date;

/** Facebook login callback members (com.facebook.o: the obfuscated FacebookCallback<LoginResult>) of an older login flow that the shrinker merged into {@link AppTaskHandler}: nothing registers an AppTaskHandler as a Facebook callback; LoginViewModel registers its own FacebookLoginCallback, SignUpViewModel an anonymous one. Also its zipper function, export progress listener, JSON state copy and writer, and an in-app message impression timer (payloads MappedSingleText, ExportWordFragment, LinkedHashMap, JsonWriterFactory, DatabaseCacheIndex): no live construction passes such a payload (the tree builds kinds 0, 1, 2, 3, 7, 11, 16, 23 and 24). And the feedback/upgrade dialog button callback of kinds 0 and 1, which only ActivityUtilsCases (left out) builds now. */
final class AppTaskHandlerUnbuiltCases {
    @Override
    public void a(com.facebook.login.z loginResult) {
        LoginViewModel viewModel = (LoginViewModel) this.payload;
        AccessToken token = loginResult.a;
        // When the token has expired the login is treated as failed: a warning is logged, a toast is shown
        // and no profile request is made.
        if (token.isExpired()) {
            Timber.w("Facebook login: access token expired");
            ToastUtils.make(App.instance, viewModel.resources.getString(R.string.msg_login_failed), 1).show();
            return;
        }
        ProfileCallback callback = new ProfileCallback(viewModel, token, 0);
        Date date = AccessToken.l;
        AccessToken accessToken = com.facebook.appevents.h.c();
        // With no current token, or an expired one, the callback gets an all-null profile
        // instead of a Graph request.
        if (accessToken == null || accessToken.isExpired()) {
            callback.onProfile(null, null, null, null);
            return;
        }
        String graphPath = com.facebook.d0.j;
        com.facebook.d0 request = com.facebook.b.w(accessToken, new CallbackAdapter8(callback, 7));
        // Graph API field list. picture.type(large) asks for the large profile picture.
        request.d = CommonUtils2.bundleOf("fields", "id,name,email,picture.type(large)");
        request.d();
    }

    @Override
    public void g(com.facebook.q exception) {
        Timber.e(exception, "Facebook login error");
        ToastUtils.make(App.instance, ((LoginViewModel) this.payload).resources.getString(R.string.msg_login_failed), 1).show();
    }

    @Override
    public Object apply(Object results) {
        switch (this.kind) {
            // Kinds 12: no caller builds them and they name classes that no file of the tree declares; moved to AppTaskHandlerCases.
            default: {
                // The single result is wrapped in a one-element array for the zipper, and a null
                // zipper result is rejected.
                Object zipResult = ((AdapterDelegate) ((MappedSingleText) this.payload).zipper).apply(new Object[]{results});
                Analytics4.checkNotNull(zipResult, "The zipper returned a null value");
                return zipResult;
            }
        }
    }

    @Override
    public void onEvent(ProgressInfo info) {
        ExportWordFragment fragment = (ExportWordFragment) this.payload;
        // Long values are narrowed to int, so counts above Integer.MAX_VALUE wrap.
        int total = (int) info.total;
        int current = (int) info.current;
        Dialog dialog = fragment.progressDialog;
        // Progress is ignored unless the dialog exists and is showing.
        if (dialog == null || !dialog.isShowing()) {
            return;
        }
        View customView = fragment.progressDialog.builder.customView;
        if (customView != null) {
            ProgressBar progressBar = (ProgressBar) customView.findViewById(R.id.progress_bar);
            // Leaving indeterminate mode lets max and progress show, for example 40 of 200 as a
            // one-fifth bar.
            progressBar.setIndeterminate(false);
            progressBar.setMax(total);
            progressBar.setProgress(current);
        }
    }

    public JsonObjectModel copyState() {
        return new JsonObjectModel((LinkedHashMap) this.payload);
    }

    public String toJsonString(Object value, boolean pretty) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        Charset charset = TextCharsets.utf8;
        JsonStreamWriter writer;
        MultiDispatcher dispatcher = new MultiDispatcher(writer = ((JsonWriterFactory) this.payload).createWriter(bos), 23);
        // A pretty printer is installed only when pretty is requested and none is set, so an
        // existing one is kept.
        if (pretty && writer.prettyPrinter == null) {
            writer.prettyPrinter = new yp2();
        }
        dispatcher.writeValue(value, false);
        // Flushing before reading the stream is required; otherwise buffered output would be
        // missing from the string.
        writer.flush();
        return bos.toString("UTF-8");
    }

    @Override
    public void onFinish() {
        DatabaseCacheIndex adHandler = (DatabaseCacheIndex) this.payload;
        // Impression is reported only when both message and callbacks are set.
        if (((CardPresenter) adHandler.target).message != null && ((CardPresenter) adHandler.target).callbacks != null) {
            Analytics4.logInfo("Impression timer onFinish for: " + ((CardPresenter) adHandler.target).message.details.id);
            CardEventListener uiListener = (CardEventListener) ((CardPresenter) adHandler.target).callbacks;
            uiListener.onImpression();
        }
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        switch (this.kind) {
            case 0: {
                // Kind 0 reads the static feedback dialog's fields. If the dialog, its view or
                // either field is missing, nothing is sent and the dialog stays open.
                MaterialDialog feedbackDialog = ActivityUtils.feedbackDialog;
                if (feedbackDialog != null) {
                    View dialogView = feedbackDialog.getCustomView();
                    if (dialogView != null) {
                        EditText editText = (EditText) dialogView.findViewById(R.id.text);
                        EditText editText2 = (EditText) ActivityUtils.feedbackDialog.getCustomView().findViewById(R.id.contact);
                        if (editText != null && editText2 != null) {
                            StringBuilder sb = new StringBuilder();
                            String text = ViewFactory.textOf(editText);
                            String contact = ViewFactory.textOf(editText2);
                            // With text "Hi" and contact "a" the result is "Comment: Hi ||
                            // Contact:a || Device Info: <maker>-<model> || OS version: <sdk>". An
                            // empty contact sends only the text.
                            if (TextUtils.isEmpty(contact)) {
                                sb.append(text);
                            } else {
                                StringBuilders.appendAll(sb, "Comment: ", text, " || Contact:", contact);
                            }
                            sb.append(" || Device Info: ").append(Build.MANUFACTURER).append("-").append(Build.MODEL);
                            sb.append(" || OS version: ").append(Build.VERSION.SDK_INT);
                            FeedbackDialogHandler feedbackHandler = (FeedbackDialogHandler) this.payload;
                            feedbackHandler.onError3(sb.toString());
                            dialog.dismiss();
                        }
                    }
                }
                break;
            }
            default:
                // Other kinds dismiss first, then open the HostActivity.
                dialog.dismiss();
                AgeLabel.open((HostActivity) this.payload);
                break;
        }
    }
}
