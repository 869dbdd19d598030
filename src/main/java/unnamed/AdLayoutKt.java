/*
 * Turns an ad element's layout spec into anchored layout parameters for its view, then renders the
 * element into a container. layoutAdElement converts each dp size and margin to pixels and picks,
 * per axis, either a centering rule or the edge anchors. It then swaps alignment to both parent
 * edges for centering and posts the finished parameters to the view through the main-thread
 * executor. renderAdElement fetches the ad view, runs that layout step, adds the view and renders,
 * logging any render failure. escapeBytes stands apart: it turns a zzef byte sequence into
 * backslash-escaped text.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.zzagu;
import com.google.android.gms.internal.auth.zzef;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.internal.Intrinsics;

public abstract class AdLayoutKt implements zzagu
{
    public static final int FLAG_NONE = 0;
    public static Boolean cachedResult;
    
    public static final void layoutAdElement(final AdLayoutSpec adLayoutSpec, final AdElement e, final View view, final List list) {
        Intrinsics.checkNotNullParameter(adLayoutSpec, "<this>");
        Intrinsics.checkNotNullParameter(e, "adElement");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(list, "adElements");
        ((NativeAdElement)e).layoutSpec = adLayoutSpec;
        final Context applicationContext = view.getContext().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "view.context.applicationContext");
        int dpToPx;
        // A width that converts to zero or less becomes -1, the value Android layout params use
        // for MATCH_PARENT, so an unset or zero width fills the parent.
        if ((dpToPx = Base64Codec.dpToPx(applicationContext, adLayoutSpec.width)) <= 0) {
            dpToPx = -1;
        }
        int dpToPx2;
        // Height follows the same rule: a converted height of zero or less becomes -1.
        if ((dpToPx2 = Base64Codec.dpToPx(applicationContext, adLayoutSpec.height)) <= 0) {
            dpToPx2 = -1;
        }
        final AnchoredLayoutParams anchoredLayoutParams = new AnchoredLayoutParams(dpToPx, dpToPx2);
        anchoredLayoutParams.horizontalWeight = adLayoutSpec.horizontalWeight;
        anchoredLayoutParams.verticalWeight = adLayoutSpec.verticalWeight;
        // Left and top margins are passed as converted, while right and bottom are passed negated,
        // so a positive spec margin on those sides yields a negative pixel margin.
        anchoredLayoutParams.setMargins(Base64Codec.dpToPx(applicationContext, adLayoutSpec.marginLeft), Base64Codec.dpToPx(applicationContext, adLayoutSpec.marginTop), -Base64Codec.dpToPx(applicationContext, adLayoutSpec.marginRight), -Base64Codec.dpToPx(applicationContext, adLayoutSpec.marginBottom));
        final AnchorTarget anchorTop = adLayoutSpec.anchorTop;
        final AnchorTarget anchorBottom = adLayoutSpec.anchorBottom;
        final AnchorTarget anchorCenterY = adLayoutSpec.anchorCenterY;
        // This test re-converts the raw width instead of using dpToPx, so a width converting to 0
        // passes here although the layout width was already set to -1. When it passes and a
        // vertical center anchor exists, one centering rule is added and the top and bottom
        // anchors are not applied.
        if (Base64Codec.dpToPx(applicationContext, adLayoutSpec.width) >= 0 && anchorCenterY != null) {
            anchoredLayoutParams.addRule(15);
        }
        else {
            anchoredLayoutParams.applyAnchorRule(anchorTop, 2, 6, 3, 10, list);
            anchoredLayoutParams.applyAnchorRule(anchorBottom, 4, 8, 2, 12, list);
        }
        final AnchorTarget anchorStart = adLayoutSpec.anchorStart;
        final AnchorTarget anchorEnd = adLayoutSpec.anchorEnd;
        final AnchorTarget anchorCenterX = adLayoutSpec.anchorCenterX;
        // Mirrors the vertical case: here the converted height gates horizontal centering, and the
        // start and end anchors apply only when that test fails.
        if (Base64Codec.dpToPx(applicationContext, adLayoutSpec.height) >= 0 && anchorCenterX != null) {
            anchoredLayoutParams.addRule(14);
        }
        else {
            anchoredLayoutParams.applyAnchorRule(anchorStart, 1, 5, 1, 9, list);
            anchoredLayoutParams.applyAnchorRule(anchorEnd, 3, 7, 0, 11, list);
        }
        // Rules are read only after every anchor and centering rule is applied, so the checks
        // below see the final result for each axis.
        final int[] rules = anchoredLayoutParams.getRules();
        Intrinsics.checkNotNullExpressionValue(rules, "getRules()");
        // Aligned to both parent edges: center instead.
        if ((anchoredLayoutParams.horizontalWeight > 0.0f || anchoredLayoutParams.horizontalAnchorCount > 0) && rules[9] == -1 && rules[11] == -1) {
            anchoredLayoutParams.removeRule(9);
            anchoredLayoutParams.removeRule(11);
            anchoredLayoutParams.addRule(14);
        }
        // Vertical counterpart of the check above: rules 10 and 12 both set to -1 are replaced by
        // rule 15 when a vertical weight or anchor exists.
        if ((anchoredLayoutParams.verticalWeight > 0.0f || anchoredLayoutParams.verticalAnchorCount > 0) && rules[10] == -1 && rules[12] == -1) {
            anchoredLayoutParams.removeRule(10);
            anchoredLayoutParams.removeRule(12);
            anchoredLayoutParams.addRule(15);
        }
        // The params are not assigned inline; LayoutRunnable receives the view and params and is
        // posted through MainThreadExecutors, so the view only takes them when that task runs.
        MainThreadExecutors.post(new LayoutRunnable(view, anchoredLayoutParams));
    }
    
    /**
     * Only the element list and element are null-checked; viewToRemove and viewGroup go straight
     * to the helpers. The spec comes from the element's own ad data, and layout happens before the
     * view is added and before render.
     */
    public static final void renderAdElement(final SquareRelativeLayout viewToRemove, final ViewGroup viewGroup, final CopyOnWriteArrayList list, final AdElement e) {
        Intrinsics.checkNotNullParameter(list, "adElements");
        Intrinsics.checkNotNullParameter(e, "adElement");
        final NativeAdElement nativeAdElement = (NativeAdElement)e;
        final View adView = nativeAdElement.getAdView();
        // Without an ad view nothing is laid out, added or rendered.
        if (adView == null) {
            return;
        }
        layoutAdElement(nativeAdElement.adData.layoutSpec, e, adView, list);
        LearnEnglishHelpers.tryAddViewSafe(6, adView, null, viewToRemove);
        // Render failures are logged and swallowed, so the view stays added even when rendering
        // throws.
        try {
            e.render(viewGroup);
        }
        catch (Throwable t) {
            ChannelHelper.logError(t);
        }
    }
    
    /**
     * Walks the bytes by index, with l() as the count and c(i) as each byte, presizing the builder
     * to that count. Double quote, single quote and backslash get a backslash prefix, seven
     * control bytes get letter escapes, other printable ASCII is copied, and every remaining byte
     * becomes three octal digits. An empty sequence gives an empty string.
     */
    public static String escapeBytes(final zzef zzef) {
        final StringBuilder sb = new StringBuilder(zzef.l());
        for (int i = 0; i < zzef.l(); ++i) {
            final byte value = zzef.c(i);
            if (value != 34) {
                if (value != 39) {
                    if (value != 92) {
                        switch (value) {
                            default: {
                                // Java bytes are signed, so bytes above 127 arrive negative, fail
                                // this range test and take the octal path.
                                if (value >= 32 && value <= 126) {
                                    sb.append((char)value);
                                    break;
                                }
                                // Octal escape for non-printable bytes.
                                sb.append('\\');
                                // The masks keep only the low 8 bits even for negative values:
                                // byte 0x01 gives \001, and byte -56 (0xC8) yields digits 3, 1 and
                                // 0, so \310.
                                sb.append((char)((value >>> 6 & 0x3) + 48));
                                sb.append((char)((value >>> 3 & 0x7) + 48));
                                sb.append((char)((value & 0x7) + 48));
                                break;
                            }
                            case 13: {
                                sb.append("\\r");
                                break;
                            }
                            case 12: {
                                sb.append("\\f");
                                break;
                            }
                            case 11: {
                                sb.append("\\v");
                                break;
                            }
                            case 10: {
                                sb.append("\\n");
                                break;
                            }
                            case 9: {
                                sb.append("\\t");
                                break;
                            }
                            case 8: {
                                sb.append("\\b");
                                break;
                            }
                            case 7: {
                                sb.append("\\a");
                                break;
                            }
                        }
                    }
                    else {
                        sb.append("\\\\");
                    }
                }
                else {
                    sb.append("\\'");
                }
            }
            else {
                sb.append("\\\"");
            }
        }
        return sb.toString();
    }
}
