// Stand-in for js-evaluator-for-android's result callback (com.evgenii.jsevaluator.interfaces.JsCallback), which is
// not served here. Written from the app's calls: the translation answers' script parsing.
package com.evgenii.jsevaluator.interfaces;

public interface JsCallback {
    void onResult(String value);

    void onError(String errorMessage);
}
