/*
 * Combines three roles in one class: a stream codec that wraps writes in GZIPOutputStream, wraps
 * reads in GZIPInputStream and reports "gzip" as its key; a native-ad renderer that inflates the
 * native_ads_slide layout and then fills it from a NativeAd; and a static helper that makes sure a
 * file's parent directory exists. The codec and renderer methods read no fields, so any instance
 * can serve them. getInstance creates lastInstance on its first call while it is still null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;

import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.new4english.learnenglish.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class AppSessionManager implements StreamStore, EventLogger, NativeAdRenderer2 {
    public static final AppSessionManager initial = new AppSessionManager();
    public static final AppSessionManager fallback = new AppSessionManager();
    public static Pair accessibilityHolder;
    public static AppSessionManager instance;
    public static boolean accessibilityFailed;
    public static AppSessionManager lastInstance;

    // Static members that nothing in the tree references and that name classes no file declares: moved to AppSessionManagerCases.
    // So were the members of the Firebase Sessions/Database/analytics roles that no construction uses (process details, the
    // child-source and component-registrar callbacks, the accessibility warm-up and the session-state check).

    public static AppSessionManager getInstance() {
        // Created only while lastInstance is null and returned unchanged afterwards; initial,
        // fallback and instance are not consulted here.
        if (lastInstance == null) {
            lastInstance = new AppSessionManager();
        }
        return lastInstance;
    }

    /**
     * Does nothing when the file has no parent, as for a bare relative name. A plain file where
     * the parent directory should be is deleted only when it is named firebaseSessions. Any other
     * non-directory parent stays, so Files.createDirectories fails on it with
     * FileAlreadyExistsException, which is rewrapped as the "Failed to create directory"
     * IOException.
     */
    public static void ensureParentDirectory(File file) {
        try {
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                if (parentFile.exists() && !parentFile.isDirectory() && Intrinsics.areEqual(parentFile.getName(), "firebaseSessions") && !parentFile.delete()) {
                    throw new IOException(Helpers.concatFile(parentFile, "Failed to delete conflicting file: "));
                }
                if (!parentFile.isDirectory()) {
                    try {
                        Files.createDirectories(parentFile.toPath());
                    } catch (Exception e) {
                        throw new IOException(Helpers.concatFile(parentFile, "Failed to create directory: "), e);
                    }
                }
            }
        } catch (Throwable t) {
            // Any Throwable, including the IOExceptions built above, reaches the caller as itself
            // rather than wrapped, although the method declares no checked exception.
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void logEvent(long j, String str) {
    }

    @Override
    public final OutputStream openOutput(ChunkedOutputStream2 chunkedOutputStream2) throws IOException {
        return new GZIPOutputStream(chunkedOutputStream2);
    }

    @Override
    public final void flush() {
    }

    @Override
    public final InputStream openInput(InputStream inputStream) throws IOException {
        // The GZIPInputStream constructor reads the gzip header at once, so input that is not gzip
        // data fails here with an IOException rather than on the first read.
        return new GZIPInputStream(inputStream);
    }

    @Override
    public final String getSessionId() {
        return null;
    }

    @Override
    public final String getKey() {
        return "gzip";
    }

    @Override
    public final void bindNativeAd(View view, NativeAd nativeAd) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A null ad leaves the inflated view exactly as it was, with its previous text and
        // visibility.
        if (nativeAd == null) {
            return;
        }
        // The view must contain ad_view, ad_call_to_action and ad_media with these types; the
        // lookups are not null-checked.
        NativeAdView nativeAdView = (NativeAdView) view.findViewById(R.id.ad_view);
        TextView textView = (TextView) view.findViewById(R.id.ad_call_to_action);
        MediaView mediaView = (MediaView) view.findViewById(R.id.ad_media);
        textView.setText(nativeAd.getCallToAction());
        String callToAction = nativeAd.getCallToAction();
        // 8 and 0 are View.GONE and View.VISIBLE, so a null or whitespace-only call to action
        // hides the button instead of showing it empty.
        textView.setVisibility((callToAction == null || StringsKt.isBlank(callToAction)) ? 8 : 0);
        nativeAdView.setCallToActionView(textView);
        nativeAdView.setMediaView(mediaView);
        mediaView.setMediaContent(nativeAd.getMediaContent());
        CommonUtils.bindNativeAdMedia(mediaView, nativeAd);
        // Called only after the call-to-action and media views are registered and the media
        // content is set, so the ad is bound to an already populated view.
        nativeAdView.setNativeAd(nativeAd);
    }

    @Override
    public final View inflateAdLayout(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false: the parent only supplies layout parameters, and the caller must
        // add the returned view itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.native_ads_slide, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        return inflate;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
