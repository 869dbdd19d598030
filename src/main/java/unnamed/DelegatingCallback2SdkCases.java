/*
 * Delegate bodies that each cast target to the one object they serve and forward work to it. The
 * parameterised constructor builds audio attributes and keeps the result in target under kind 13.
 * The no-argument constructor puts a concurrent map there under kind 0, which getOrCreateLogger
 * uses as its cache. The HTTP, ad-request, layout-factory and frame-layout overrides pass their
 * arguments straight on. The menu overrides notify or close an AppCompat-style delegate's panels,
 * and the insets listener keeps one edge-to-edge callback registered on a bottom sheet. The two
 * static log methods read a separate shared delegate and do nothing while its target is null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.util.AttributeSet;
import java.util.concurrent.ConcurrentHashMap;
import com.facebook.ads.internal.api.AdComponentViewParentApi;
import android.media.AudioAttributes;
import android.view.ViewGroup;
import android.view.Window;
import com.facebook.ads.internal.api.AdComponentFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import io.bidmachine.AdRequest;
import io.bidmachine.AdResponse;

/** Library and SDK code the shrinker merged into {@link DelegatingCallback2}: an ad SDK's view-parent delegate and request callbacks, the media library's audio-attributes constructor, an HTTP future's callback, AppCompat's menu callback and Material's bottom-sheet edge-to-edge insets listener. Their interfaces are declared nowhere in the tree (InsetsListener names a class there) and no app caller uses a DelegatingCallback2 as one of them; kept as they stood, left out of the build.
 * Below them: the Fyber (Inneractive) SDK's logger cache, kind 0, built only by SdkInfo, which nothing names (LoggerFactory, declared
 * nowhere, dropped). */
final class DelegatingCallback2SdkCases {
    public DelegatingCallback2(AudioSettings settings) {
        kind = 13;
        // The builder gets the settings' content type, no flags and usage 1 before any
        // version-specific step runs.
        AudioAttributes.Builder builder = new AudioAttributes.Builder().setContentType(settings.contentType).setFlags(0).setUsage(1);
        int sdkVersion = DeviceInfo.sdkVersion;
        // Each configure call is reached only on SDK level 29 or 32 and up, and both run on 32 and
        // later; target ends up holding the built attributes, not the settings.
        if (sdkVersion >= 29) {
            AudioAttributesV29.configure(builder);
        }
        if (sdkVersion >= 32) {
            AudioAttributesV32.configure(builder);
        }
        target = builder.build();
    }

    /**
     * The call argument is ignored; the future completes with the response here, or exceptionally
     * with the failure in onFailure2.
     */
    @Override
    public void onSuccess2(HttpCall p0, HttpResponse p1) {
        ((ResponseFuture) target).complete(p1);
    }

    @Override
    public void onFailure2(HttpCall p0, Throwable p1) {
        ((ResponseFuture) target).completeExceptionally(p1);
    }

    @Override
    public void addView(View child) {
        // Each frame-layout override forwards its arguments unchanged to its own static entry on
        // the AdComponentFrameLayout held in target.
        AdComponentFrameLayout.access$901((AdComponentFrameLayout) target, child);
    }

    @Override
    public void addView(View child, int index) {
        AdComponentFrameLayout.access$1001((AdComponentFrameLayout) target, child, index);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        AdComponentFrameLayout.access$1101((AdComponentFrameLayout) target, child, params);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AdComponentFrameLayout.access$101((AdComponentFrameLayout) target, widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        AdComponentFrameLayout.access$001((AdComponentFrameLayout) target, params);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        AdComponentFrameLayout.access$801((AdComponentFrameLayout) target, child, index, params);
    }

    @Override
    public void bringChildToFront(View child) {
        AdComponentFrameLayout.access$501((AdComponentFrameLayout) target, child);
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        AdComponentFrameLayout.access$701((AdComponentFrameLayout) target, changedView, visibility);
    }

    @Override
    public void setMeasuredDimension(int measuredWidth, int measuredHeight) {
        AdComponentFrameLayout.access$401((AdComponentFrameLayout) target, measuredWidth, measuredHeight);
    }

    @Override
    public void addView(View child, int width, int height) {
        AdComponentFrameLayout.access$1201((AdComponentFrameLayout) target, child, width, height);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        AdComponentFrameLayout.access$601((AdComponentFrameLayout) target, hasWindowFocus);
    }

    @Override
    public void onAttachedToWindow() {
        AdComponentFrameLayout.access$201((AdComponentFrameLayout) target);
    }

    @Override
    public void onDetachedFromWindow() {
        AdComponentFrameLayout.access$301((AdComponentFrameLayout) target);
    }

    @Override
    public boolean onMenuOpened(MenuModel menu) {
        CompatDelegate appCompatDelegate = (CompatDelegate) target;

        // The window callback hears of the opening only for a root menu, when the delegate has an
        // action bar and is not destroyed; the method returns true in every case.
        if (menu == menu.getRootMenu() && appCompatDelegate.hasActionBar) {
            Window.Callback cb = appCompatDelegate.window.getCallback();
            if (cb != null && !appCompatDelegate.destroyed) {
                cb.onMenuOpened(108, menu);
            }
        }
        return true;
    }

    @Override
    public void onActionItemSelected(MenuModel menuBuilder, boolean allMenusAreClosing) {
        CompatDelegate appCompatDelegate = (CompatDelegate) target;

        MenuModel referenceBuilder = menuBuilder.getRootMenu();
        // menuIsRef is true when menuBuilder is a submenu whose root is another menu; either way
        // subMenuBuilder ends up as the root menu, since a root menu is its own root.
        boolean menuIsRef = referenceBuilder != menuBuilder;
        final MenuModel subMenuBuilder = menuIsRef ? referenceBuilder : menuBuilder;

        int panelCount;

        PanelState foundPanel = null;

        final PanelState[] panels = appCompatDelegate.panels;
        // A null panels array counts as zero panels, so no panel is found and nothing is closed.
        panelCount = panels != null ? panels.length : 0;
        // The first panel whose menu is that root wins; later matches are not examined.
        for (int i = 0; i < panelCount; i++) {
            final PanelState currentPanel = panels[i];
            if (currentPanel != null && currentPanel.menu == subMenuBuilder) {
                foundPanel = currentPanel;
                break;
            }
        }
        if (foundPanel != null) {
            // For a submenu the panel-closed notice carries the root menu and the panel is closed
            // with true; for a root menu, closing follows allMenusAreClosing.
            if (menuIsRef) {
                appCompatDelegate.callOnPanelClosed(foundPanel.featureId, foundPanel, referenceBuilder);
                appCompatDelegate.closePanel(foundPanel, true);
            } else {
                appCompatDelegate.closePanel(foundPanel, allMenusAreClosing);
            }
        }
    }

    /**
     * Both ad-request results are handed unchanged to the AdRequest held in target.
     */
    @Override
    public void onRequestSuccess(AdResponse response) {
        ((AdRequest) target).processApiRequestSuccess(response);
    }

    @Override
    public void onRequestFailed(RequestError error) {
        ((AdRequest) target).processApiRequestFail(error);
    }

    @Override
    public WindowInsetsSnapshot onApplyWindowInsets(View view, WindowInsetsSnapshot insets) {
        SheetDialog dialog = (SheetDialog) target;
        // The old callback is removed from the behavior's list before a new one replaces it, so
        // repeated insets passes do not pile up callbacks.
        EdgeToEdgeCallback previous = dialog.edgeToEdgeCallback;
        if (previous != null) {
            dialog.behavior.W.remove(previous);
        }
        (dialog.edgeToEdgeCallback = new EdgeToEdgeCallback(dialog.bottomSheet, insets)).setWindow(dialog.getWindow());
        BottomSheetBehavior behavior = dialog.behavior;
        EdgeToEdgeCallback current = dialog.edgeToEdgeCallback;
        ArrayList callbacks = behavior.W;
        // contains keeps the same callback from being added twice; the insets are returned
        // unchanged, so this listener consumes none of them.
        if (!callbacks.contains(current)) {
            callbacks.add(current);
        }
        return insets;
    }

    public DelegatingCallback2() {
        kind = 0;
        // getOrCreateLogger casts target back to this map, so it works only on instances built by
        // this constructor.
        target = new ConcurrentHashMap<String, AppLogger>();
    }

    @Override
    public AppLogger getOrCreateLogger(String name) {
        // Make a best effort to keep names within the length limit imposed by Android.
        ConcurrentHashMap<String, AppLogger> loggerCache = (ConcurrentHashMap<String, AppLogger>) target;
        // A null name is cached under the text null rather than failing, and names of 23
        // characters or fewer are used as they are.
        String loggerName = name == null ? "null" : name;
        int length = loggerName.length();
        // Longer names are shortened segment by segment: each dot-separated segment becomes its
        // first letter, a * if it had more letters, and a dot. For com.example.net.HttpHelper, 26
        // characters, this builds c*.e*.n*., and 9 plus the 10-character last segment is 19, so
        // the tag is c*.e*.n*.HttpHelper.
        if (length > 23) {
            StringBuilder loggerNameSb = new StringBuilder(26);
            int lastIndex = 0;
            int currentIndex;
            shorten:
            {
                do {
                    currentIndex = loggerName.indexOf('.', lastIndex);
                    if (currentIndex == -1) {
                        // The last segment is appended only when the prefix is non-empty and the
                        // total stays within 23; a name with no dot, or one still too long, goes
                        // to shortenTag instead.
                        loggerName =
                                loggerNameSb.length() == 0 || loggerNameSb.length() + (length - lastIndex) > 23
                                        ? shortenTag(loggerName)
                                        : loggerNameSb.append(loggerName, lastIndex, length).toString();
                        break shorten;
                    }
                    loggerNameSb.append(loggerName.charAt(lastIndex));
                    // A one-letter segment, such as a in a.b, is copied without a *.
                    if (currentIndex - lastIndex > 1) {
                        loggerNameSb.append('*');
                    }
                    loggerNameSb.append('.');
                    lastIndex = currentIndex + 1;
                } while (loggerNameSb.length() <= 23);
                loggerName = shortenTag(loggerName);
            }
        }

        // Lookup uses the shortened name, so two long names that shorten to the same tag share one
        // logger.
        AppLogger logger = loggerCache.get(loggerName);

        if (logger == null) {
            NamedLogger newLogger = new AndroidLogger();
            newLogger.name = loggerName;

            // putIfAbsent returns null only when this call's logger was the one stored; otherwise
            // the logger already in the map is returned and newLogger is discarded.
            AppLogger cachedLogger = loggerCache.putIfAbsent(loggerName, newLogger);
            // Another thread might have already created a new instance for the same loggerName,
            // handle this situation by returning the already cached logger instead.
            if (cachedLogger == null) {
                return newLogger;
            }
            return cachedLogger;
        }

        return logger;
    }

    public static void logDebug(String message, Object... args) {
        // Both helpers read LOG_DELEGATE's target on each call, so they stay silent until it holds
        // a logger and follow any later change to it.
        com.fyber.inneractive.sdk.ignite.p logger = (com.fyber.inneractive.sdk.ignite.p) LOG_DELEGATE.target;
        if (logger != null) {
            logger.d(message, args);
        }
    }

    public static void logWarning(String message, Object... args) {
        com.fyber.inneractive.sdk.ignite.p logger = (com.fyber.inneractive.sdk.ignite.p) LOG_DELEGATE.target;
        if (logger != null) {
            logger.w(message, args);
        }
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        // The parent view is dropped; only name, context and attributes reach the wrapped factory.
        return ((LayoutInflater.Factory) target).onCreateView(name, context, attrs);
    }
}
