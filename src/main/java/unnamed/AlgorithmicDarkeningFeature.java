/*
 * Reports whether algorithmic darkening can be used. isAvailable requires Android API level 33 or
 * higher. On top of the base class's answer, isEnabled also checks the installed WebView package's
 * major version, but only on devices below API 29.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.WebView;

import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AlgorithmicDarkeningFeature extends WebViewFeatureBase {

    public static final String ALGORITHMIC_DARKENING = "ALGORITHMIC_DARKENING";
    /**
     * The \A anchors the match at the start of the version name, so only leading digits count.
     */
    public final Pattern versionPattern;

    public AlgorithmicDarkeningFeature() {
        super(ALGORITHMIC_DARKENING, ALGORITHMIC_DARKENING);
        this.versionPattern = Pattern.compile("\\A\\d+");
    }

    @Override
    public final boolean isAvailable() {
        return Build.VERSION.SDK_INT >= 33;
    }

    @Override
    public final boolean isEnabled() {
        if (!super.isEnabled()) {
            return false;
        }
        // For example, versionName "105.0.1" yields "105", which passes, while "104.2" fails.
        if (Build.VERSION.SDK_INT < 29) {
            WeakHashMap instances = WebViewCompatHelper.instances;
            PackageInfo webViewPackageInfo = WebView.getCurrentWebViewPackage();
            if (webViewPackageInfo == null) {
                return false;
            }
            // Older WebView builds need at least major version 105
            Matcher versionMatcher = this.versionPattern.matcher(webViewPackageInfo.versionName);
            if (!versionMatcher.find() || Integer.parseInt(webViewPackageInfo.versionName.substring(versionMatcher.start(), versionMatcher.end())) < 105) {
                return false;
            }
        }
        return true;
    }
}
