/*
 * Static helpers that each forward one call to an Android platform API: a mirrored blur
 * RenderEffect and setting it on a RenderNode, rounded-corner lookups on a display or window
 * insets, whole-file checksum requests to PackageManager, and queuing a SurfaceControl transaction
 * for the next draw. The class holds no state, so calls may come in any order.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.view.AttachedSurfaceControl;
import android.view.Display;
import android.view.RoundedCorner;
import android.view.SurfaceControl;
import android.view.WindowInsets;

import com.google.android.gms.internal.ads.zzbaj;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public abstract class ApiCompat2 {
    /**
     * MIRROR tile mode makes the blur sample a mirrored copy of the content past its bounds near
     * the edges.
     */
    public static RenderEffect create(float f, float f2) {
        return RenderEffect.createBlurEffect(f, f2, Shader.TileMode.MIRROR);
    }

    public static RoundedCorner displayRoundedCorner(int i, Display display) {
        return display.getRoundedCorner(i);
    }

    /**
     * Position 3 is RoundedCorner.POSITION_BOTTOM_LEFT; the platform may return null when that
     * corner has no rounding.
     */
    public static RoundedCorner bottomLeftCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(3);
    }

    /**
     * Argument 8 is Checksum.TYPE_WHOLE_SHA256 and false leaves out split APKs; the list holds the
     * trusted installer certificates, and results arrive through the listener.
     */
    public static void requestSha256Checksums(PackageManager packageManager, String str, ArrayList arrayList, zzbaj zzbajVar) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        packageManager.requestChecksums(str, false, 8, arrayList, zzbajVar);
    }

    public static void requestSha256Checksums(PackageManager packageManager, String str, ArrayList arrayList, ChecksumListener listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        packageManager.requestChecksums(str, false, 8, arrayList, listener);
    }

    public static void setRenderEffect(RenderNode renderNode, RenderEffect renderEffect) {
        renderNode.setRenderEffect(renderEffect);
    }

    public static void applyTransactionOnDraw(AttachedSurfaceControl attachedSurfaceControl, SurfaceControl.Transaction transaction) {
        attachedSurfaceControl.applyTransactionOnDraw(transaction);
    }

    /**
     * Position 2 is RoundedCorner.POSITION_BOTTOM_RIGHT.
     */
    public static RoundedCorner bottomRightCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(2);
    }

    public static void requestWholeSha256Checksums(PackageManager packageManager, String str, ArrayList arrayList, ChecksumListener listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        packageManager.requestChecksums(str, false, 8, arrayList, listener);
    }
}
