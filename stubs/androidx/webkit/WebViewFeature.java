// Stand-in for androidx.webkit.WebViewFeature (androidx.webkit:webkit, not served): the feature check the IELTS
// arena makes before it injects its start script. No feature of the support library is offered here.
package androidx.webkit;

public final class WebViewFeature {
    public static final String DOCUMENT_START_SCRIPT = "DOCUMENT_START_SCRIPT";

    private WebViewFeature() {
    }

    public static boolean isFeatureSupported(String feature) {
        return false;
    }
}
