/*
 * Wraps optional WebView features. Each public method first checks its WebViewFeatureFlags entry
 * and, if the feature is missing, throws that class's unsupported exception. It then forwards to
 * the provider from getOrCreateProvider, or for the variations header to the factory's statics.
 * Providers are cached per WebView only when PROVIDER_CACHE is supported.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebView;

import java.util.Set;
import java.util.WeakHashMap;

import org.chromium.support_lib_boundary.ScriptHandlerBoundaryInterface;

public abstract class WebViewSupport {
    /**
     * Keys are held weakly, so an entry can be cleared once its WebView is otherwise unreachable.
     */
    public static final WeakHashMap providerCache;

    static {
        Uri.parse("*");
        Uri.parse("");
        providerCache = new WeakHashMap();
    }

    /**
     * The origin set is copied into a String array for the provider call. The returned object is
     * proxied as a ScriptHandlerBoundaryInterface and then wrapped in CallbackDispatcher2.
     */
    public static CallbackDispatcher2 addDocumentStartScript(
            WebView webview, String str, Set set) {
        boolean supported = WebViewFeatureFlags.DOCUMENT_START_SCRIPT.isSupported();
        if (!supported) {
            throw WebViewFeatureFlags.unsupportedException();
        }
        return new CallbackDispatcher2((ScriptHandlerBoundaryInterface) DrawableFactory.createProxy(
                ScriptHandlerBoundaryInterface.class, getOrCreateProvider(webview).provider
                        .addDocumentStartJavaScript(str, (String[]) set.toArray(new String[0]))),
                24);
    }

    public static void addWebMessageListener(WebView webview, String str,
            Set set, PostMessageListener postmessagelistener) {
        boolean supported = WebViewFeatureFlags.WEB_MESSAGE_LISTENER.isSupported();
        if (!supported) {
            throw WebViewFeatureFlags.unsupportedException();
        }
        getOrCreateProvider(webview).provider
                .addWebMessageListener(str,
                        (String[]) set.toArray(new String[0]),
                        new DelegatingInvocationHandler(new ProxyHolder(postmessagelistener, 0)));
    }

    /**
     * With PROVIDER_CACHE supported, the first call for a WebView creates and stores a holder, and
     * later calls return that same holder. Without it, every call builds a new holder from the
     * factory.
     */
    public static WebViewProviderHolder getOrCreateProvider(WebView webview) {
        boolean supported = WebViewFeatureFlags.PROVIDER_CACHE.isSupported();
        if (supported) {
            WebViewProviderHolder webViewProviderHolder = (WebViewProviderHolder) providerCache.get(webview);
            if (webViewProviderHolder == null) {
                webViewProviderHolder = new WebViewProviderHolder(ProviderFactoryHolder.factory.createWebView(webview));
                providerCache.put(webview, webViewProviderHolder);
                return webViewProviderHolder;
            }
            return webViewProviderHolder;
        }
        return new WebViewProviderHolder(ProviderFactoryHolder.factory.createWebView(webview));
    }

    public static String getVariationsHeader() {
        boolean supported = WebViewFeatureFlags.GET_VARIATIONS_HEADER.isSupported();
        if (supported) {
            return ProviderFactoryHolder.factory.getStatics().getVariationsHeader();
        }
        throw WebViewFeatureFlags.unsupportedException();
    }

    /**
     * Removal also goes through getOrCreateProvider, so on a WebView with no cached entry it first
     * creates and caches a holder.
     */
    public static void removeWebMessageListener(WebView webview,
            String str) {
        boolean supported = WebViewFeatureFlags.WEB_MESSAGE_LISTENER.isSupported();
        if (supported) {
            getOrCreateProvider(webview).provider
                    .removeWebMessageListener(str);
            return;
        }
        throw WebViewFeatureFlags.unsupportedException();
    }

    public static void setAudioMuted(WebView webview, boolean z) {
        boolean supported = WebViewFeatureFlags.MUTE_AUDIO.isSupported();
        if (supported) {
            getOrCreateProvider(webview).provider
                    .setAudioMuted(z);
            return;
        }
        throw WebViewFeatureFlags.unsupportedException();
    }
}
