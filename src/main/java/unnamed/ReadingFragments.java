package unnamed;

import kotlin.text.StringsKt;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaCodec;
import android.os.Bundle;
import android.os.Trace;
import android.text.Editable;
import android.text.Selection;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.imageview.ShapeableImageView;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.TutorActivity;


import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Path;

/**
 * Implements many callback interfaces with fixed results. Most overrides do nothing, return an
 * empty value or throw. The static methods are separate helpers that share no state.
 */
public final class ReadingFragments implements DictionaryDismissHandler {
    /**
     * Both argument-taking constructors ignore their argument.
     */
    public ReadingFragments(Object o) {}

    public ReadingFragments() {
        ModuleHandle handle = ModuleHandles.MAIN;
        ModuleState state = ModuleState.INITIAL;
    }

    public static IeltsBankFragment newDefaultTabFragment() {
        return ReadingFragments.newTabFragment(null, false);
    }

    /**
     * A null tab is stored as a null "tab" string, and openFirst is always stored.
     */
    public static IeltsBankFragment newTabFragment(SkillType tab, boolean openFirst) {
        IeltsBankFragment f = new IeltsBankFragment();
        Bundle args = new Bundle();
        args.putString("tab", tab != null ? tab.name : null);
        args.putBoolean("openFirst", openFirst);
        f.setArguments(args);
        return f;
    }

    // Set bits of mask replace the optional arguments with their defaults.
    public static IeltsReadingTestFragment newIeltsTestFragment(IeltsTestEntity test, String mockId, IeltsMiniRun miniRun, boolean resumeAttempt, int mask) {
        int mode = IeltsReadingTestFragment.DEFAULT_MODE;
        String id = (mask & 2) != 0 ? null : mockId;
        IeltsMiniRun run = (mask & 4) != 0 ? null : miniRun;
        boolean resume = (mask & 8) != 0 ? false : resumeAttempt;
        // The mask is applied before this check, so a null test throws even when other arguments
        // were dropped.
        KotlinSupport.checkNotNullParameter(test, "test");
        IeltsReadingTestFragment fragment = new IeltsReadingTestFragment();
        Bundle bundle = new Bundle();
        // Resume defaults to false when mask bit 8 is set; a dropped mock id or mini run is stored
        // as null.
        bundle.putSerializable("ielts_test", test);
        bundle.putBoolean("ielts_resume", resume);
        bundle.putString("ielts_mock_id", id);
        bundle.putSerializable("ielts_mini_run", run);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The entry mode and source extras are added only when non-null, so a reader finds them absent
     * rather than null. The open method is required.
     */
    public static Intent tutorIntent(Context context, ExerciseType exerciseType, String openMethod, String source) {
        KotlinSupport.checkNotNullParameter(openMethod, "method");
        Intent intent = new Intent(context, TutorActivity.class);
        if (exerciseType != null) {
            intent.putExtra("entry_mode", exerciseType.getWire());
        }
        intent.putExtra("open_method", openMethod);
        if (source != null) {
            intent.putExtra("open_source", source);
        }
        return intent;
    }

    public static Intent tutorIntent$default(
            Context context,
            ExerciseType exerciseType,
            String str,
            String source, int mask) {
        // Mask bit 2 clears exerciseType and bit 8 clears source. The method string always passes
        // through unchanged.
        return ReadingFragments.tutorIntent(context, (mask & 2) != 0 ? null : exerciseType, str, (mask & 8) != 0 ? null : source);
    }

    /**
     * The path text is written into a buffer as UTF-8, then parsed. File and NIO paths both go
     * through here via toString.
     */
    public static FilePath parsePath(String path) {
        KotlinSupport.checkNotNullParameter(path, "<this>");
        ByteData separator = PathResolver.DEFAULT_SEPARATOR;
        DataBuffer buffer = new DataBuffer();
        buffer.writeUtf8(path);
        return PathResolver.parse(buffer, false);
    }

    public static FilePath fromString(String path) {
        return ReadingFragments.parsePath(path);
    }

    public static FilePath fromFile(File file) {
        String separator = FilePath.SEPARATOR;
        KotlinSupport.checkNotNullParameter(file, "<this>");
        String value = file.toString();
        KotlinSupport.checkNotNullExpressionValue(value, "toString(...)");
        return ReadingFragments.parsePath(value);
    }

    public static FilePath fromNioPath(Path path) {
        String separator = FilePath.SEPARATOR;
        KotlinSupport.checkNotNullParameter(path, "<this>");
        return ReadingFragments.parsePath(path.toString());
    }

    /**
     * The suffix check ignores case, so "A.CLASS" counts as a class file and gives false.
     */
    public static final boolean isNotClassFile(FilePath path) {
        FilePath root = FilePathFactory.DEFAULT;
        return !StringReplacer.endsWith(path.getFileName(), ".class", true);
    }

    public static FilePath relativePath(FilePath path, FilePath base) {
        KotlinSupport.checkNotNullParameter(path, "<this>");
        KotlinSupport.checkNotNullParameter(base, "base");
        String valueChars = base.value.asString();
        // The base's text is taken off the front first, then backslashes become forward slashes.
        // That way Windows-style separators resolve the same as '/'.
        return FilePathFactory.DEFAULT.resolve(StringReplacer.replaceChars(StringsKt.removePrefix(path.value.asString(), valueChars), '\\', '/'));
    }

    /**
     * Selected avatars get a 2dp stroke and 2dp elevation; at density 3 that is 6px. Unselected
     * ones get 0 for both, which clears an earlier selected look on a reused view.
     */
    public static void applyStyle(ImageView view, PersonaInfo style, boolean selected) {
        KotlinSupport.checkNotNullParameter(view, "view");
        KotlinSupport.checkNotNullParameter(style, "style");
        TutorPersona persona = style.persona;
        TourBadge tourBadge = TourBadge.ORB;
        MiscHelper.loadAvatar(view, persona, 2.0f, false, 8);
        GradientDrawable drawable = new GradientDrawable();
        // Shape 1 is GradientDrawable.OVAL, so the background is a circle behind the avatar.
        drawable.setShape(1);
        drawable.setColor(AppColors.colorUnset);
        view.setBackground(drawable);
        ShapeableImageView shapeableImageView = view instanceof ShapeableImageView ? (ShapeableImageView) view : null;
        if (shapeableImageView != null) {
            // The stroke applies only to ShapeableImageView; plain ImageViews get the background
            // and elevation only.
            shapeableImageView.setStrokeColor(ColorStateList.valueOf(style.profile.color));
            float strokeWidth = 0.0f;
            if (selected) {
                strokeWidth = shapeableImageView.getResources().getDisplayMetrics().density * 2.0f;
            }
            shapeableImageView.setStrokeWidth(strokeWidth);
        }
        float elevation = 0.0f;
        if (selected) {
            elevation = view.getResources().getDisplayMetrics().density * 2.0f;
        }
        view.setElevation(elevation);
    }

    /**
     * The stroke is 1.5dp, truncated, so density 2.75 gives 4px. Elevation is always 1dp.
     * Selection shows only through fill and stroke colors, since the default focus highlight is
     * off.
     */
    public static void styleFocusableCard(View view, int radiusPx, boolean selected) {
        int i;

        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(selected ? AppColors.colorSand : AppColors.colorUnset);
        if (selected) {
            i = AppColors.colorSlate;
        } else {
            i = AppColors.colorGrey;
        }
        drawable.setStroke((int) (view.getResources().getDisplayMetrics().density * 1.5f), i);
        drawable.setCornerRadius((float) radiusPx);
        view.setBackground(drawable);
        view.setElevation(view.getResources().getDisplayMetrics().density);
        view.setClickable(true);
        view.setFocusable(true);
        view.setDefaultFocusHighlightEnabled(false);
    }

    public ReadingFragments(int i) {}

    public static int dpToPx(int dp, View view) {
        KotlinSupport.checkNotNullParameter(view, "view");
        // Adding 0.5 before the cast rounds to nearest. For example, 10dp at density 2.625 is
        // 26.25 + 0.5, giving 26px.
        return (int) (dp * view.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Creates by exact codec name; MediaCodec throws IOException if that name cannot be
     * instantiated.
     */
    public static MediaCodec createCodec(ObfuscatedSessionHolder codecInfo) throws IOException {
        String name = ((CodecInfo) codecInfo.primary).name;
        Trace.beginSection("createCodec:" + name);
        MediaCodec createByCodecName = MediaCodec.createByCodecName(name);
        Trace.endSection();
        return createByCodecName;
    }

    /**
     * Only the six listed HTTP statuses qualify. Type 1 is tried first with 300000 ms (5 minutes),
     * then type 2 with 60000 ms (1 minute). Otherwise null.
     */
    public static RetryAction getFallbackOnHttpError(RangeStatus rs, LoadErrorInfo loadErrorInfo) {
        int i;

        IOException iOException = loadErrorInfo.exception;
        if (iOException instanceof HttpStatusException) {
            int i2 = ((HttpStatusException) iOException).statusCode;
            if (i2 == 403 || i2 == 404 || i2 == 410 || i2 == 416 || i2 == 500 || i2 == 503) {
                i = 1;
            } else {
                i = 0;
            }
            if (i != 0) {
                if (rs.hasGap(1)) {
                    return new RetryAction(1, 300000L, 2);
                }
                if (rs.hasGap(2)) {
                    return new RetryAction(2, 60000L, 2);
                }
            }
        }
        return null;
    }

    public static long getRetryDelayMs(LoadErrorInfo loadErrorInfo) {
        boolean z = true;
        IOException iOException = loadErrorInfo.exception;
        // Errors of these four types never retry.
        if (iOException instanceof ParserException ? true : iOException instanceof FileNotFoundException ? true : iOException instanceof WrappedIoException ? true : iOException instanceof SourceException) {
            z = false;
        }
        if (!z) {
            // Long.MIN_VALUE + 1 is the media time-unset value, returned here to mean no retry
            // delay.
            return -9223372036854775807L;
        }
        int defaultCode = CodedIOException.DEFAULT_CODE;
        boolean z2 = false;
        // The whole cause chain is searched, so a wrapped coded error with 2008 also stops
        // retries.
        for (Throwable th = iOException; th != null; th = th.getCause()) {
            if ((th instanceof CodedIOException) && ((CodedIOException) th).errorCode == 2008) {
                z2 = true;
                break;
            }
        }
        if (z2) {
            return -9223372036854775807L;
        }
        return ViewFactory.computeBackoff(loadErrorInfo.errorCount, 1, 1000, 5000);
    }

    /**
     * Works only with a collapsed cursor and non-negative lengths. Returns true only when the
     * range touches an emoji replacement span; then the range is widened to cover each whole span
     * and deleted. Otherwise the text is left unchanged and false is returned.
     */
    public static boolean deleteSpanAtCursor(EmojiInputConnection inputConnection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        if (editable != null && beforeLength >= 0 && afterLength >= 0) {
            int temp = Selection.getSelectionStart(editable);
            int end = Selection.getSelectionEnd(editable);
            if (!(temp == -1 || end == -1 || temp != end)) {
                int start;
                int end2;
                if (inCodePoints) {
                    // Walk backwards by code points; an unpaired surrogate gives -1.
                    int remainingCodePointCount = Math.max(beforeLength, 0);
                    int length = editable.length();
                    if (temp < 0 || length < temp || remainingCodePointCount < 0) {
                        start = -1;
                    } else {
                        int index = temp;
                        boolean waitingForHighSurrogate = false;
                        while (true) {
                            if (remainingCodePointCount == 0) {
                                start = index;
                                break;
                            }
                            index--;
                            if (index < 0) {
                                start = waitingForHighSurrogate ? -1 : 0;
                                break;
                            }
                            char charAt = editable.charAt(index);
                            if (waitingForHighSurrogate) {
                                if (!Character.isHighSurrogate(charAt)) {
                                    start = -1;
                                    break;
                                }
                                remainingCodePointCount--;
                                waitingForHighSurrogate = false;
                            } else if (!Character.isSurrogate(charAt)) {
                                remainingCodePointCount--;
                            } else if (Character.isHighSurrogate(charAt)) {
                                start = -1;
                                break;
                            } else {
                                waitingForHighSurrogate = true;
                            }
                        }
                    }
                    // Walk forwards by code points; an unpaired surrogate gives -1.
                    int remainingCodePointCount2 = Math.max(afterLength, 0);
                    int length2 = editable.length();
                    if (end < 0 || length2 < end || remainingCodePointCount2 < 0) {
                        end2 = -1;
                    } else {
                        int index = end;
                        boolean waitingForLowSurrogate = false;
                        while (true) {
                            if (remainingCodePointCount2 == 0) {
                                end2 = index;
                                break;
                            }
                            if (index >= length2) {
                                end2 = waitingForLowSurrogate ? -1 : length2;
                                break;
                            }
                            char charAt2 = editable.charAt(index);
                            if (waitingForLowSurrogate) {
                                if (!Character.isLowSurrogate(charAt2)) {
                                    end2 = -1;
                                    break;
                                }
                                remainingCodePointCount2--;
                                index++;
                                waitingForLowSurrogate = false;
                            } else if (!Character.isSurrogate(charAt2)) {
                                remainingCodePointCount2--;
                                index++;
                            } else if (Character.isLowSurrogate(charAt2)) {
                                end2 = -1;
                                break;
                            } else {
                                index++;
                                waitingForLowSurrogate = true;
                            }
                        }
                    }
                    if (start == -1 || end2 == -1) {
                        return false;
                    }
                } else {
                    // Char mode just clamps the range to [0, length].
                    start = Math.max(temp - beforeLength, 0);
                    end2 = Math.min(end + afterLength, editable.length());
                }

                int left = start;
                int right = end2;
                EmojiReplacementSpan[] emojiSpans = editable.getSpans(left, right, EmojiReplacementSpan.class);
                if (emojiSpans != null && emojiSpans.length > 0) {
                    for (EmojiReplacementSpan span : emojiSpans) {
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        left = Math.min(spanStart, left);
                        right = Math.max(spanEnd, right);
                    }
                    // getSpanStart/getSpanEnd return -1 for a detached span, so the widened range
                    // is clamped again.
                    int left2 = Math.max(left, 0);
                    int right2 = Math.min(right, editable.length());
                    // The batch edit makes the deletion reach the input method as a single change.
                    inputConnection.beginBatchEdit();
                    editable.delete(left2, right2);
                    inputConnection.endBatchEdit();
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onDictionaryDismissed() {
    }

}
