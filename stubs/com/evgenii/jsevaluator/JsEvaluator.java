// Stand-in for js-evaluator-for-android's evaluator (com.evgenii.jsevaluator.JsEvaluator), which is not served here.
// Written from the app's calls: callFunction runs the given script and calls the named function with the arguments
// in a WebView of its own, as the library does, and hands the returned string to the callback on the main thread.
package com.evgenii.jsevaluator;

import android.content.Context;
import android.webkit.WebView;

import com.evgenii.jsevaluator.interfaces.JsCallback;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

public class JsEvaluator {
    private final Context context;
    private WebView webView;

    public JsEvaluator(Context context) {
        this.context = context;
    }

    /** Calls functionName(args...) after jsCode; string arguments are passed as JSON strings. */
    public void callFunction(String jsCode, JsCallback callback, String functionName, Object... args) {
        StringBuilder call = new StringBuilder(jsCode == null ? "" : jsCode).append(";\n").append(functionName).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) call.append(", ");
            call.append(new Gson().toJson(args[i]));
        }
        call.append(')');
        evaluate(call.toString(), callback);
    }

    public void evaluate(String js, JsCallback callback) {
        try {
            if (webView == null) {
                webView = new WebView(context);
                webView.getSettings().setJavaScriptEnabled(true);
            }
            webView.evaluateJavascript(js, value -> {
                if (callback == null) return;
                if (value == null || "null".equals(value)) {
                    callback.onError("No result");
                } else {
                    // evaluateJavascript answers with the JSON form of the value; a string comes back quoted.
                    String result = value.startsWith("\"") ? JsonParser.parseString(value).getAsString() : value;
                    callback.onResult(result);
                }
            });
        } catch (RuntimeException e) {
            if (callback != null) callback.onError(String.valueOf(e.getMessage()));
        }
    }

    /** Destroys the evaluator's WebView, as the library does. */
    public void destroy() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }
}
