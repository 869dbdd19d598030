package unnamed;

import com.evvotec.englisheveryday.RemoteConfigManager;

import com.google.gson.annotations.SerializedName;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.evvotec.englisheveryday.App;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Either wraps plain text to translate in a web view, or is filled from a JSON response whose
 * "data" holds the translations.
 */
public class WebTranslator extends ApiResponse7 {

    private String text = "";
    @SerializedName("data")
    public TranslationResponse data;

    public void getTranslatedText(final ResultCallback5 callback) {
        getTranslatedResult(new TranslationCallback() {
            @Override
            public void onResult(TranslationResult result) {
                if (callback != null)
                    callback.onResult(result.getTranslatedText());
            }
        });
    }

    /**
     * With no parsed data this returns the constructor text. An empty or missing list gives "",
     * and a null first text gives null. Only the first translation is used, with its escapes
     * undone.
     */
    public String getTranslatedText() {
        if (data == null) return text;
        if (data.translations == null || data.translations.size() == 0) return "";
        String translatedText = data.translations.get(0).translatedText;
        if (translatedText == null) return null;
        try {
            // The capacity is a sizing guess for the unescaped text; for example, 200 chars
            // reserve 300.
            StringWriter writer = new StringWriter((int) (translatedText.length() * 1.5));
            TextUnescaper.unescape(writer, translatedText);
            return writer.toString();
        } catch (IOException e) {
            WrappedRuntimeException exception = new WrappedRuntimeException();
            NestedExceptionDelegate delegate = new NestedExceptionDelegate();
            delegate.owner = exception;
            exception.delegate = delegate;
            exception.wrapped = e;
            throw exception;
        }
    }

    public WebTranslator(String text) {
        this.text = text;
    }

    public WebTranslator() {
    }

    public static class TranslationResponse {

        @SerializedName("translations")
        public List<TranslationItem> translations;
    }

    public static class TranslationItem {

        @SerializedName("translatedText")
        public String translatedText;
    }

    /**
     * A null callback means no work is done. The body runs on the main looper because a WebView
     * must be created and driven from the UI thread.
     */
    public void getTranslatedResult(final TranslationCallback callback) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                DatabaseCacheIndex jsEvaluator = new DatabaseCacheIndex();
                jsEvaluator.callbackRef = new AtomicReference<>(null);
                jsEvaluator.handler = new EvaluatorHandler(15);
                jsEvaluator.context = App.instance;
                // The script comes from remote config and must define parseTranslation, which is
                // called with the text.
                String parseScript = RemoteConfigManager.getInstance().getParseTranslationJs();
                ResultCallback5 resultCallback = new ResultCallback5() {
                    @Override
                    public void onError(String error) {
                        // Errors and results fill both fields the same way; only the flag tells
                        // them apart.
                        callback.onResult(new TranslationResult(error, error, false));
                    }

                    @Override
                    public void onResult(String result) {
                        callback.onResult(new TranslationResult(result, result, true));
                    }
                };
                Object[] args = {text};
                StringBuilder script = StringConcat.builderOf(parseScript, "; ");
                StringBuilder argList = new StringBuilder();
                Object arg = args[0];
                if (argList.length() > 0) {
                    argList.append(", ");
                }
                // Strings are passed as quoted JS literals, numbers as they are, anything else as nothing
                String argText;
                if (arg instanceof String) {
                    // Backslashes are doubled first, so the backslashes added for quotes and
                    // newlines are not doubled again.
                    argText = StringConcat.concat("\"", ((String) arg).replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n"),
                            "\"");
                } else {
                    argText = "";
                    try {
                        Double.parseDouble(arg.toString());
                        argText = arg.toString();
                    } catch (NumberFormatException e) {}
                }
                // The script runs inside a single-quoted eval string, so it is escaped a second
                // time. "</" becomes "<\/" so the text cannot close the enclosing script tag. A
                // thrown JS error comes back as a string with a marker prefix.
                String js = StringConcat.concat("evgeniiJsEvaluator.returnResultToJava(eval('try{",
                        script.append("parseTranslation(" + argList.append(argText) + ")").toString().replace("\\", "\\\\")
                        .replace("'", "\\'").replace("</", "<\\/").replace("\n", "\\n").replace("\r", "\\r"),
                        "}catch(e){\"evgeniiJsEvaluatorException\"+e}'));");
                ((AtomicReference) jsEvaluator.callbackRef).set(resultCallback);
                if ((WebViewHolder) jsEvaluator.webViewHolder == null) {
                    Context context = (Context) jsEvaluator.context;
                    WebViewHolder newHolder = new WebViewHolder(10);
                    WebView view = new WebView(context);
                    newHolder.webView = view;
                    view.setWillNotDraw(true);
                    WebSettings settings = view.getSettings();
                    settings.setJavaScriptEnabled(true);
                    settings.setDefaultTextEncodingName("utf-8");
                    // This name must match the object the generated script calls to return its
                    // result.
                    view.addJavascriptInterface(new JsResultInterface(jsEvaluator), "evgeniiJsEvaluator");
                    jsEvaluator.webViewHolder = newHolder;
                }
                WebViewHolder holder = (WebViewHolder) jsEvaluator.webViewHolder;
                try {
                    // Base64 in the data URL keeps characters such as '#' or '%' in the script
                    // from being read as URL syntax.
                    String encoded = Base64.encodeToString(("<script>" + js + "</script>").getBytes("UTF-8"), 0);
                    ((WebView) holder.webView).loadUrl("data:text/html;charset=utf-8;base64," + encoded);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
