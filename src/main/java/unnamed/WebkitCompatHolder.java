/*
 * Builds one shared ResultAdapter from the provider's webkit-to-compat converter when the class
 * initializes.
 */
package unnamed;

public abstract class WebkitCompatHolder {
    public static final ResultAdapter converter = new ResultAdapter(WebViewProviderHolder.provider.getWebkitToCompatConverter());
}
