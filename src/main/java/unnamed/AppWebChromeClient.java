/*
 * Handles WebView JavaScript console output and dialogs in one of two modes, chosen by the
 * constructor's int. Mode 0 sends console text to the app logger, and answers alert, confirm and
 * prompt by logging the message and confirming. Every other mode logs dialogs through VastLogger,
 * cancels them, and leaves console messages to the platform default. Each dialog handler returns
 * true, so WebView never shows its own dialog.
 */
package unnamed;

import kotlin.text.StringsKt;

import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import kotlin.jvm.internal.Intrinsics;

public final class AppWebChromeClient extends WebChromeClient {
    /**
     * 0 selects the log-and-confirm behaviour; any other value selects the verbose-log-and-cancel
     * behaviour in every override below.
     */
    public final int variant;

    public AppWebChromeClient(int i) {
        this.variant = i;
    }

    /**
     * The body is empty, so the callback is never invoked and the page gets no visited-link
     * history.
     */
    @Override // android.webkit.WebChromeClient
    public final void getVisitedHistory(ValueCallback valueCallback) {
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        switch (this.variant) {
            case 0:
                // Returning false hands a missing message back to WebView's default console
                // handling.
                if (consoleMessage == null || consoleMessage.message() == null) {
                    return false;
                }
                SdkVersionRequirement sdkVersionRequirement = AppUtils8.logger;
                if (sdkVersionRequirement.isSupported(3)) {
                    String message = consoleMessage.message();
                    Intrinsics.checkNotNullExpressionValue(message, "consoleMessage.message()");
                    // Reference errors are left out of the general console log; every other
                    // message is logged together with its source id.
                    if (!StringsKt.contains(message, "Uncaught ReferenceError", false)) {
                        String sourceId = consoleMessage.sourceId();
                        AppUtils8.logMessage("JS console", new TwoArgLambda(10, sourceId, consoleMessage));
                    }
                }
                if (sdkVersionRequirement.isSupported(6)) {
                    String message2 = consoleMessage.message();
                    Intrinsics.checkNotNullExpressionValue(message2, "consoleMessage.message()");
                    // This check is independent of the one above, so a message carrying this tag
                    // is also sent to the error log under that tag.
                    if (StringsKt.contains(message2, "AppodealAlert", false)) {
                        AppUtils8.logError("Appodeal", new ObjectArgLambda(consoleMessage, 11));
                    }
                }
                // Reports the message as consumed even when neither logger check passed and
                // nothing was written.
                return true;
            default:
                return super.onConsoleMessage(consoleMessage);
        }
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onJsAlert(WebView webView, String str, String str2, JsResult jsResult) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(jsResult, "result");
                AppUtils8.logMessage("JS alert", new StringArgLambda(str2, 12));
                // Confirming resolves the page's alert call at once, so the script continues
                // without user input.
                jsResult.confirm();
                return true;
            default:
                VastLogger.logVerbose("JS alert", str2);
                // Cancel dismisses the dialog; in the confirm handler below this makes the page's
                // confirm() return false.
                jsResult.cancel();
                return true;
        }
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onJsConfirm(WebView webView, String str, String str2, JsResult jsResult) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(jsResult, "result");
                AppUtils8.logMessage("JS confirm", new StringArgLambda(str2, 13));
                // Confirming makes the page's confirm() return true.
                jsResult.confirm();
                return true;
            default:
                VastLogger.logVerbose("JS confirm", str2);
                jsResult.cancel();
                return true;
        }
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onJsPrompt(WebView webView, String str, String str2, String str3, JsPromptResult jsPromptResult) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(jsPromptResult, "result");
                AppUtils8.logMessage("JS prompt", new StringArgLambda(str2, 14));
                jsPromptResult.confirm();
                return true;
            default:
                VastLogger.logVerbose("JS prompt", str2);
                jsPromptResult.cancel();
                return true;
        }
    }
}
