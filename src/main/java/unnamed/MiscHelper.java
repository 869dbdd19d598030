package unnamed;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.widget.ImageView;


import com.new4english.learnenglish.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.math.MathKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class implements many unrelated callback interfaces. Only evaluate and toString read kind to
 * pick a behavior; the other methods act the same for every kind. Logger, StateSupplier,
 * UpdateListener, Predicate and StreamDecoder, library interfaces the shrinker merged in that no
 * file of the tree declares, are no longer among its supertypes; their methods stay.
 */
public class MiscHelper implements ErrorLogger, StreamWriter, StackTraceFilter, EventLogger {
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

    @Override
    public Object apply(Object request) {
        return request;
    }

    /**
     * Levels passed to logInternal are android.util.Log priorities: 3 is DEBUG, 5 is WARN and 6 is
     * ERROR.
     */
    @Override
    public void logEvent(MessageSupplier event) {
        logInternal(3, null, null, event, null);
    }

    @Override
    public void logMessage(String format) {
        logInternal(3, null, format, null, null);
    }

    @Override
    public void logVerbose(Object tag, MessageSupplier event) {
        logInternal(3, tag, null, event, null);
    }

    @Override
    public void logWithTag(Object obj, String msg) {
        logInternal(3, obj, msg, null, null);
    }

    @Override
    public void logNotice(String msg) {
        logInternal(5, null, msg, null, null);
    }

    @Override
    public void logDetail(LogEvent event) {
        logInternal(5, null, null, event, null);
    }

    @Override
    public void flush() {
        // Writes one fixed WARN line under its own tag. Nothing is buffered here.
        logInternal(5, "SessionManager", "Context not attached", null, null);
    }

    @Override
    public void logTrace(Object tag, MessageSupplier event) {
        logInternal(5, tag, null, event, null);
    }

    @Override
    public void logError(Throwable throwable) {
        logInternal(5, null, null, null, throwable);
    }

    @Override
    public void logFailure(Object tag, Throwable throwable) {
        logInternal(5, tag, null, null, throwable);
    }

    @Override
    public void logWarning(String warning) {
        logInternal(6, null, warning, null, null);
    }

    @Override
    public void logInfo(MessageSupplier event) {
        logInternal(6, null, null, event, null);
    }

    @Override
    public void logFine(Object tag, MessageSupplier event) {
        logInternal(6, tag, null, event, null);
    }

    @Override
    public void logException(Throwable throwable) {
        logInternal(6, null, null, null, throwable);
    }

    // Messages longer than 1000 characters are written in several chunks.
    public void logInternal(int level, Object tag, String msg, MessageSupplier event, Throwable throwable) {
        String finalMsg = formatMessage(tag, msg, event, throwable);
        int maxLen = 1000;
        if (finalMsg.length() > maxLen) {
            // Ceiling division. A 2500-character message gives 3 chunks: 0-1000, 1000-2000 and
            // 2000-2500.
            int chunks = (finalMsg.length() + maxLen - 1) / maxLen;
            int start = 0;
            for (int index = 0; index < chunks; index++) {
                int end = start + maxLen;
                // Only the last chunk can be short, so only its end needs clamping to the string
                // length.
                int safeEnd = Math.min(finalMsg.length(), end);
                String part = finalMsg.substring(start, safeEnd);
                Log.println(level, "BidMachineLog", part);
                // Advances by the unclamped end. The clamp can only shorten the last chunk, and
                // the loop stops after it.
                start = end;
            }
        } else {
            Log.println(level, "BidMachineLog", finalMsg);
        }
    }

    /**
     * Builds "[tag] message", then the stack trace. rawMsg wins over event, and event is only
     * invoked when rawMsg is null. The result is empty when all four arguments are null.
     */
    public String formatMessage(Object obj, String rawMsg, MessageSupplier event, Throwable t) {
        StringBuilder sb = new StringBuilder();
        if (obj != null) {
            sb.append("[");
            sb.append(obj);
            sb.append("] ");
        }
        if (rawMsg != null) {
            sb.append(rawMsg);
        } else if (event != null) {
            // The supplier must yield a String, or the cast throws ClassCastException.
            sb.append((String) event.get());
        }
        if (t != null) {
            // The newline only separates the trace from earlier text, so a throwable-only message
            // starts directly with the trace.
            if (sb.length() != 0) {
                sb.append("\n");
            }
            StringWriter sw = new StringWriter(256);
            PrintWriter pw = new PrintWriter(sw, false);
            t.printStackTrace(pw);
            pw.flush();
            sb.append(sw.toString());
        }
        return sb.toString();
    }

    @Override
    public void onClose() {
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

    public boolean evaluate(Object input) {
        // Kind 17 expects a Map keyed by ChartRange and is true only when the DEFAULT entry exists
        // and is active.
        switch (kind) {
            // Kinds 17: no caller builds them and they name classes that no file of the tree declares; moved to MiscHelperCases.
            default: {
                ((Evaluable) input).getClass();
                return true;
            }
        }
    }

    public DecodedResource decode(int width, int height, Object obj) {
        // This method always throws. Input that is not an InputStream fails earlier, at the cast.
        InputStream is = (InputStream) obj;
        throw new Error("You cannot decode a File from an InputStream by default, try either #diskCacheStratey(DiskCacheStrategy.SOURCE) to avoid this call or #decoder(ResourceDecoder) to replace this Decoder");
    }

    public void onUpdate(int p0, Object p1) {
    }

    @Override
    public int write(StreamMessage message, int index, Object output, int extra) throws IOException {
        message.writeTo((OutputStream) output, index);
        return 0;
    }

    public ChatLayer call() {
        return new DefaultSettingsState();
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
            applyCircleStyle(circleImageView, PersonaColors.resolvePersona(context, persona).color, strokeDp, shadow);
        }
    }

    /**
     * The stroke is given in dp and converted to pixels, so 1.5dp at density 2.0 is a 3px border.
     * A shadow raises the stroke to at least 2dp and sets 6dp elevation. The shadows take the
     * stroke color, and -1 is an opaque white fill.
     */
    public static void applyCircleStyle(CircleImageView circleImageView, int strokeColor, float strokeDp, boolean withShadow) {
        float density = circleImageView.getResources().getDisplayMetrics().density;
        circleImageView.setBorderColor(strokeColor);
        if (withShadow) strokeDp = Math.max(strokeDp, 2.0f);
        circleImageView.setBorderWidth(MathKt.roundToInt(strokeDp * density));
        circleImageView.setBorderOverlay(true);
        circleImageView.setCircleBackgroundColor(-1);
        circleImageView.setOutlineSpotShadowColor(strokeColor);
        circleImageView.setOutlineAmbientShadowColor(strokeColor);
        if (withShadow) {
            // The shadow needs a circular outline to follow the round avatar. The provider is only
            // replaced when it differs.
            if (circleImageView.getOutlineProvider() != CircleOutlineProvider.INSTANCE) {
                circleImageView.setOutlineProvider(CircleOutlineProvider.INSTANCE);
            }
        }
        circleImageView.setElevation(withShadow ? density * 6.0f : 0.0f);
    }

    // Static members that nothing in the tree references and that name classes no file declares: moved to MiscHelperCases.

}
