/*
 * Puts a tutor avatar button over a container, pinned near the bottom end above an anchor view,
 * with a small indicator dot that starts hidden. It also sends section choices to the host
 * activity's deep-link screens. showBubble builds the overlay once and records it in overlayLayout
 * and indicator. hideBubble cancels work queued on mainHandler, hides the dot and fades out
 * activeBubble when one is set. dpToPx converts every size, and the five string-id arrays hold
 * five resource ids each.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;

import de.hdodenhof.circleimageview.CircleImageView;
import kotlin.math.MathKt;

public final class TutorBubble {

    public final VocabQuizResultFragment fragmentHost;

    public final ViewGroup container;

    public final View anchor;

    public final DelayedFragmentAction model;

    public final Context context;

    public final float density;

    /**
     * Bound to the main looper so posted work runs on the UI thread, where views may be touched;
     * hideBubble clears everything queued on it.
     */
    public final Handler mainHandler;

    /**
     * Non-null once showBubble has run. hideBubble does not clear it, so later showBubble calls
     * return at once.
     */
    public FrameLayout overlayLayout;
    public View indicator;
    public CalloutBubbleView activeBubble;
    public CallbackObserver tipController;

    /**
     * The three alt arrays list their five entries in the same numbered order, so one index picks
     * a matching title, body and call to action.
     */
    public static final int[] altOpenTitles =
            new int[] {
                R.string.vpe_alt_1_open,
                R.string.vpe_alt_2_open,
                R.string.vpe_alt_3_open,
                R.string.vpe_alt_4_open,
                R.string.vpe_alt_5_open
            };
    public static final int[] altBodies =
            new int[] {
                R.string.vpe_alt_1_body,
                R.string.vpe_alt_2_body,
                R.string.vpe_alt_3_body,
                R.string.vpe_alt_4_body,
                R.string.vpe_alt_5_body
            };
    public static final int[] altCtas =
            new int[] {
                R.string.vpe_alt_1_cta,
                R.string.vpe_alt_2_cta,
                R.string.vpe_alt_3_cta,
                R.string.vpe_alt_4_cta,
                R.string.vpe_alt_5_cta
            };
    public static final int[] encourageMessages =
            new int[] {
                R.string.vpe_encourage_1,
                R.string.vpe_encourage_2,
                R.string.vpe_encourage_3,
                R.string.vpe_encourage_4,
                R.string.vpe_encourage_5
            };
    public static final int[] restMessages =
            new int[] {
                R.string.vpe_rest_1,
                R.string.vpe_rest_2,
                R.string.vpe_rest_3,
                R.string.vpe_rest_4,
                R.string.vpe_rest_5
            };

    public TutorBubble(
            VocabQuizResultFragment fragmentHost,
            ViewGroup container,
            View anchor,
            DelayedFragmentAction model) {
        this.fragmentHost = fragmentHost;
        this.container = container;
        this.anchor = anchor;
        this.model = model;
        this.context = container.getContext();
        // Density is read once here, so a later display change does not affect dpToPx.
        this.density = context.getResources().getDisplayMetrics().density;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public final void showBubble() {
        // Stops a second overlay from being added to the container.
        if (overlayLayout != null) return;

        VoiceRepository repository = VoiceRepository.INSTANCE;
        TutorPersona persona = VoiceRepository.getCurrentOrOffline();
        Context ctx = context;

        FrameLayout overlay = new FrameLayout(ctx);
        overlay.setClipChildren(false);
        ViewGroup.LayoutParams overlayParams =
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
        container.addView(overlay, overlayParams);
        overlayLayout = overlay;

        FrameLayout avatarContainer = new FrameLayout(ctx);
        // The container carries the persona's name for accessibility, so the avatar image inside
        // is hidden from it.
        avatarContainer.setContentDescription(persona.getName());
        avatarContainer.setClickable(true);
        avatarContainer.setFocusable(true);
        avatarContainer.setOnClickListener(new ClickDispatcher(this, 10));

        CircleImageView avatar = new CircleImageView(avatarContainer.getContext());
        MiscHelper.loadAvatar(avatar, persona, 2.0F, false, 24);
        avatar.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        avatarContainer.addView(
                avatar,
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT));

        View dot = new View(avatarContainer.getContext());
        GradientDrawable dotBackground = new GradientDrawable();
        dotBackground.setShape(GradientDrawable.OVAL);
        dotBackground.setColor(-1031112);
        dotBackground.setStroke(dpToPx(2.0F), dot.getContext().getColor(R.color.tutor_surface));
        dot.setBackground(dotBackground);
        // The dot starts hidden, and hideBubble hides it again.
        dot.setVisibility(View.GONE);
        dot.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        indicator = dot;

        int size14 = dpToPx(14.0F);
        FrameLayout.LayoutParams dotParams =
                new FrameLayout.LayoutParams(size14, size14, 8388661);
        avatarContainer.addView(dot, dotParams);

        FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(dpToPx(48.0F), dpToPx(48.0F), 8388693);
        params.setMarginEnd(dpToPx(16.0F));
        View anchorView = anchor;
        int anchorHeight = anchorView.getHeight();
        // Places the avatar 12 dp above the anchor's height. At density 2.0 with an anchor 100 px
        // tall, bottomMargin is 24 + 100 = 124 px.
        params.bottomMargin = dpToPx(12.0F) + anchorHeight;

        overlay.addView(avatarContainer, params);

        // The anchor has no height yet; defer until it has been laid out
        if (anchorView.getHeight() == 0) {
            anchorView.post(() -> {
                // The same params object is updated and then set again, because changing its
                // fields alone does not request a new layout.
                params.bottomMargin = dpToPx(12.0F) + anchorView.getHeight();
                avatarContainer.setLayoutParams(params);
            });
        }
    }

    public final void hideBubble() {
        // A null token removes every pending callback and message on this handler.
        mainHandler.removeCallbacksAndMessages(null);
        View dot = indicator;
        if (dot != null) {
            dot.setVisibility(View.GONE);
        }

        CalloutBubbleView current = activeBubble;
        if (current == null) return;

        // Cleared before the 150 ms fade starts, so a repeated hideBubble during the fade finds
        // nothing and does not animate the bubble again.
        activeBubble = null;
        current.animate()
                .alpha(0.0F)
                .setDuration(150L)
                .withEndAction(() -> {
                    // The faded bubble leaves the overlay.
                    if (current.getParent() instanceof ViewGroup) {
                        ((ViewGroup) current.getParent()).removeView(current);
                    }
                })
                .start();
    }

    /**
     * Scales by screen density before MathKt.roundToInt converts the result. For example, 16 dp at density 2.0
     * becomes 32.0.
     */
    public final int dpToPx(float dp) {
        // Rounds to the nearest integer with halves going up: 2 dp at density 1.75 is 3.5, which
        // becomes 4.
        return MathKt.roundToInt(dp * density);
    }

    /** Maps a section index to a screen route and opens it through the host activity. */
    public final void openSection(int section) {
        // A detached fragment returns null here, which fails the instanceof test, so the method
        // returns without opening anything.
        FragmentActivity activity = fragmentHost.getActivity();
        HostActivity host;
        if (activity instanceof HostActivity) {
            host = (HostActivity) activity;
        } else {
            host = null;
        }
        if (host == null) return;
        String endpoint;
        switch (section) {
            case 0:
                endpoint = "videos_list";
                break;
            case 1:
                endpoint = "reading_hub";
                break;
            case 2:
                endpoint = "books_list";
                break;
            case 3:
                endpoint = "ielts_home";
                break;
            // Every other value, including negatives and numbers above 3, opens "game_pvp".
            default:
                endpoint = "game_pvp";
                break;
        }
        DeepLinkParams params = new DeepLinkParams(endpoint, null);
        host.openScreenFromDeepLink(params);
    }
}
