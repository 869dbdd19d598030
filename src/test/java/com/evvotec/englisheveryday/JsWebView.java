package com.evvotec.englisheveryday;

import android.os.Handler;
import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeJSON;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Undefined;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/**
 * Robolectric's WebView keeps the scripts it is given but runs none. With this shadow (@Config(shadows = JsWebView.class))
 * evaluateJavascript runs the script in Rhino (plain JavaScript, no page) and answers its callback on the main thread
 * with the value's JSON form, "null" for no value or a script that throws, as a device's WebView does.
 */
@Implements(WebView.class)
public class JsWebView extends ShadowWebView {
    @Implementation
    @Override
    protected void evaluateJavascript(String script, ValueCallback<String> callback) {
        super.evaluateJavascript(script, callback);
        String json;
        Context cx = Context.enter();
        try {
            cx.setOptimizationLevel(-1);
            Scriptable scope = cx.initStandardObjects();
            Object value = cx.evaluateString(scope, script, "evaluateJavascript", 1, null);
            json = value == null || value instanceof Undefined ? "null" : String.valueOf(NativeJSON.stringify(cx, scope, value, null, null));
        } catch (RhinoException e) {
            json = "null";
        } finally {
            Context.exit();
        }
        String result = json;
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.onReceiveValue(result));
    }
}
