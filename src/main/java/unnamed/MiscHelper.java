package unnamed;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import com.new4english.learnenglish.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.math.MathKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class implements many unrelated callback interfaces. Only toString reads kind to
 * pick a behavior; the other methods act the same for every kind. Logger, StateSupplier,
 * UpdateListener, Predicate and StreamDecoder, library interfaces the shrinker merged in that no
 * file of the tree declares, are no longer among its supertypes; their methods stay.
 */
public class MiscHelper implements StackTraceFilter {
    public static boolean enabled;
    public static final MiscHelper DEFAULT_INSTANCE = new MiscHelper(0);
    public static final MiscHelper SECONDARY_INSTANCE = new MiscHelper(2);
    public final int kind;

    public MiscHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Returns null for any voice without a bundled image, and loadAvatar then draws a gradient
     * instead. "emma" is mapped onto the "harper" image before the lookup.
     */
    public static Integer voiceDrawableId(String voice) {
        Intrinsics.checkNotNullParameter(voice, "voice");
        String key = voice.equals("emma") ? "harper" : voice;
        switch (key) {
            case "harper": return R.drawable.img_tutor_harper;
            case "beatrice": return R.drawable.img_tutor_beatrice;
            case "edmund": return R.drawable.img_tutor_edmund;
            case "wyatt": return R.drawable.img_tutor_wyatt;
            default: return null;
        }
    }

    // Keeps the first and last 512 frames of overly long stack traces.
    @Override
    public StackTraceElement[] filter(StackTraceElement[] elements) {
        int max = 1024;
        // Traces of 1024 frames or fewer are returned as the same array, not copied.
        if (elements.length <= max) {
            return elements;
        }
        StackTraceElement[] newElements = new StackTraceElement[max];
        System.arraycopy(elements, 0, newElements, 0, max / 2);
        // With 3000 frames, indices 0-511 and 2488-2999 are kept and the middle is dropped.
        System.arraycopy(elements, elements.length - (max / 2), newElements, max / 2, max / 2);
        return newElements;
    }

    public String getId() {
        return "";
    }

    public void onUpdate(int p0, Object p1) {
    }

    @Override
    public String toString() {
        // Kinds 9, 11 and 15 have fixed labels. Kind 15 adds the hash code in hex, so 255 gives
        // "ff".
        switch (kind) {
            // Kinds 11, 15: no caller builds them; no construction in the build or the group passes them; moved to MiscHelperCases.
            case 9:
                return "IdentityFunction";
            default:
                return super.toString();
        }
    }

    /**
     * Loads the persona's avatar into the view. Without a bundled drawable for
     * the voice, a gradient backdrop is set; circle views also get a colored
     * border and, optionally, a shadow.
     */
    public static void loadAvatar(ImageView imageView, TutorPersona persona, float brandStrokeDp, boolean withShadow, int brandRingDpId) {
        TourBadge badge = TourBadge.TOUR;
        // brandRingDpId is a bit mask: 4 forces a 1dp stroke, 8 turns off the shadow, and 16
        // switches the badge from TOUR to ORB.
        float strokeDp = (brandRingDpId & 4) != 0 ? 1.0f : brandStrokeDp;
        boolean shadow = (brandRingDpId & 8) != 0 ? false : withShadow;
        if ((brandRingDpId & 16) != 0) badge = TourBadge.ORB;
        Intrinsics.checkNotNullParameter(imageView, "view");
        Intrinsics.checkNotNullParameter(persona, "persona");
        Context context = imageView.getContext();
        Integer id = voiceDrawableId(persona.getVoice());
        Drawable drawable = null;
        if (id == null) {
            Intrinsics.checkNotNull(context);
            // Only "james" gets its own gradient colors. Every other voice without a bundled
            // drawable uses the tutor_orb_emma colors.
            boolean isJames = Intrinsics.areEqual(persona.getVoice(), "james");
            int[] intArray = isJames ? new int[]{R.color.tutor_orb_james_top, R.color.tutor_orb_james_mid, R.color.tutor_orb_james_bottom} : new int[]{R.color.tutor_orb_emma_top, R.color.tutor_orb_emma_mid, R.color.tutor_orb_emma_bottom};
            GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;

            ArrayList<Integer> arrayList = new ArrayList<>(intArray.length);
            for (int i : intArray) arrayList.add(Integer.valueOf(context.getColor(i)));
            int[] colors = CollectionsKt.toIntArray(arrayList);
            GradientDrawable gradient = new GradientDrawable(orientation, colors);
            gradient.setShape(GradientDrawable.OVAL);
            drawable = gradient;
        }
        // This is set even when drawable is null, so a reused view loses any earlier gradient
        // backdrop.
        imageView.setBackground(drawable);
        Intrinsics.checkNotNull(context);
        AvatarBadgeTransform avatarBadgeTransform = new AvatarBadgeTransform(context, badge);
        String avatarUrl = persona.getAvatarUrl();
        // A non-blank URL wins, with the bundled drawable, if any, shown as a thumbnail while it
        // loads. Without a URL the drawable is loaded, and with neither the view is emptied.
        if (avatarUrl != null && !StringsKt.isBlank(avatarUrl)) {
            RequestBuilder<Drawable> request = Glide.with(context).load(avatarUrl);
            request.transform(avatarBadgeTransform);
            request.dontAnimate();
            if (id != null) {
                RequestBuilder<Drawable> thumbnailRequest = Glide.with(context).load(id);
                thumbnailRequest.transform(avatarBadgeTransform);
                thumbnailRequest.dontAnimate();
                request.thumbnail(thumbnailRequest);
            }
            request.into(imageView);
        } else if (id != null) {
            RequestBuilder<Drawable> resourceRequest = Glide.with(context).load(id);
            resourceRequest.transform(avatarBadgeTransform);
            resourceRequest.dontAnimate();
            resourceRequest.into(imageView);
        } else {
            // The image is also set to null explicitly, so the view shows no avatar at all.
            Glide.with(context).clear(imageView);
            imageView.setImageDrawable(null);
        }
        // Only circle views get the border and shadow; a plain ImageView keeps none.
        if (imageView instanceof CircleImageView) {
            CircleImageView circleImageView = (CircleImageView) imageView;
            applyCircleStyle(circleImageView, AppUtils5.resolvePersonaColors(context, persona).primary, strokeDp, shadow);
        }
    }

    /**
     * The stroke is given in dp and converted to pixels, so 1.5dp at density 2.0 is a 3px border.
     * A shadow raises the stroke to at least 2dp and sets 6dp elevation. The shadows take the
     * stroke color, and the fill is opaque white.
     */
    public static void applyCircleStyle(CircleImageView circleImageView, int strokeColor, float strokeDp, boolean withShadow) {
        float density = circleImageView.getResources().getDisplayMetrics().density;
        circleImageView.setBorderColor(strokeColor);
        if (withShadow) strokeDp = Math.max(strokeDp, 2.0f);
        circleImageView.setBorderWidth(MathKt.roundToInt(strokeDp * density));
        circleImageView.setBorderOverlay(true);
        circleImageView.setCircleBackgroundColor(Color.WHITE);
        circleImageView.setOutlineSpotShadowColor(strokeColor);
        circleImageView.setOutlineAmbientShadowColor(strokeColor);
        if (withShadow) {
            // The shadow needs a circular outline to follow the round avatar. The provider is only
            // replaced when it differs.
            if (circleImageView.getOutlineProvider() != OvalOutlineProvider.INSTANCE) {
                circleImageView.setOutlineProvider(OvalOutlineProvider.INSTANCE);
            }
        }
        circleImageView.setElevation(withShadow ? density * 6.0f : 0.0f);
    }

    // Static members that nothing in the tree references and that name classes no file declares: moved to MiscHelperCases.

}
