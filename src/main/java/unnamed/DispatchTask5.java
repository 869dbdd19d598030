/*
 * Runs one of four jobs chosen by the integer kind, with the three Object fields and the int
 * number carrying that job's inputs. Kind 2 draws a fixed-size pronunciation poster on a canvas,
 * fits its word list and text blocks to the space left, and posts a preview and full bitmap to a
 * listener on PronCardRenderer's main handler. Kind 4 copies AudioRecord data into a recording
 * file while tracking the peak level on the repository. Kind 5 stores a finished shadowing turn in
 * the view model and publishes its items, scroll index and panel state. Kind 6 inflates a share
 * card under a chosen night mode, renders it to a bitmap and posts it through BitmapStorage's main
 * handler.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import kotlin.io.CloseableKt;
import kotlin.ranges.RangesKt;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;
import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioRecord;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.new4english.learnenglish.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Runnable that performs one of several posted tasks, selected by {@code kind}.
 */
public final class DispatchTask5 implements Runnable {
    /**
     * Picks the branch in run(); only 2, 4, 5 and 6 do any work, and any other value makes run()
     * return without effect.
     */
    public final int kind;
    /**
     * Per kind: poster output width in pixels (2), read buffer size in bytes (4), turn index (5),
     * requested ui mode whose night bits are used (6).
     */
    public final int number;
    /**
     * The roles of first, second and third depend on kind: context, listener and poster data for
     * 2; repository, file name and AudioRecord for 4; view model, bot card and user card for 5;
     * context, callback and card info for 6.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Typed constructor for the recording job; it always fixes kind to 4, so these arguments reach
     * only that branch.
     */
    public DispatchTask5(int number, ShadowingAudioRepositoryImpl repository, String fileName, AudioRecord audioRecord) {
        this.kind = 4;
        this.number = number;
        this.first = repository;
        this.second = fileName;
        this.third = audioRecord;
    }

    /**
     * The three general constructors store the same five fields and differ only in parameter
     * order, so each argument lands in its slot purely by position.
     */
    public DispatchTask5(Object first, int number, Object third, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.number = number;
        this.third = third;
        this.second = second;
    }

    public DispatchTask5(Object first, Object third, int number, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.number = number;
        this.second = second;
    }

    public DispatchTask5(Object first, Object third, Object second, int number, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
        this.number = number;
    }

    @Override
    public final void run() {
        // Any throwable from a branch, checked or not, is rethrown unchanged through sneakyThrow.
        try {
            switch (this.kind) {
            // Kinds 1: no live construction passes them (evidence in the commit message); moved to DispatchTask5Cases.
                // Kinds 3, 7, 8: no live construction passes them (evidence in the commit message); moved to DispatchTask5Cases.
                case 2:
                    // Every coordinate below is an absolute pixel on a 1600 by 2000 canvas; 61 is
                    // the side margin, leaving a content width of 1600 - 2 * 61 = 1478.
                    Context context = (Context) this.first;
                    ReaderSharePosterData pron = (ReaderSharePosterData) this.third;
                    int outputWidthPx = this.number;
                    Function1<ShareImages, kotlin.Unit> listener = (Function1<ShareImages, kotlin.Unit>) this.second;
                    ExecutorService executorService = PronCardRenderer.executor;
                    Intrinsics.checkNotNull(context);
                    Intrinsics.checkNotNullParameter(pron, "data");
                    List words = pron.words;
                    Bitmap bitmap = Bitmap.createBitmap(1600, 2000, Bitmap.Config.ARGB_8888);
                    Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
                    Canvas canvas = new Canvas(bitmap);
                    // The holder supplies the typefaces read from its third and fourth fields; the
                    // same holder is passed to every measuring and drawing call so measured and
                    // drawn text match.
                    ObfuscatedSessionHolder holder = new ObfuscatedSessionHolder(context);
                    Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    bgPaint.setColor(-460294);
                    canvas.drawRect(new RectF(0.0f, 0.0f, 1600.0f, 2000.0f), bgPaint);
                    TextPaint headingPaint = PronCardRenderer.createPaint((Typeface) holder.fourth, 122.0f, -2544352);
                    headingPaint.setLetterSpacing(0.02f);
                    // Uppercasing with Locale.US keeps the heading independent of the device
                    // locale, where some languages map letters such as i differently.
                    String heading = pron.heading.toUpperCase(Locale.US);
                    // The value returned by drawLayout is treated as the y just below the heading,
                    // and 43 px of gap is added to place the rule.
                    float heroBottom = PronCardRenderer.drawLayout(canvas, PronCardRenderer.createLayout(heading, headingPaint, 1478, 1.0f, 1, Layout.Alignment.ALIGN_CENTER), 61.0f, 61.0f) + 43;
                    Paint rulePaint = new Paint();
                    rulePaint.setColor(-2544352);
                    canvas.drawRect(61.0f, heroBottom, 1539.0f, heroBottom + 9, rulePaint);
                    // The kicker starts 43 px below the 9 px rule and may wrap to any number of
                    // lines; its returned bottom plus 43 becomes the hero top.
                    float heroTop = PronCardRenderer.drawLayout(canvas, PronCardRenderer.createLayout(pron.kicker, PronCardRenderer.createPaint((Typeface) holder.third, 43.0f, -15196889), 1478, 1.4f, Integer.MAX_VALUE, Layout.Alignment.ALIGN_CENTER), 61.0f, heroBottom + 9 + 43) + 43;
                    RectF heroRect = new RectF(61.0f, heroTop, 1539.0f, heroTop + 477);
                    canvas.save();
                    Path heroClip = new Path();
                    heroClip.addRoundRect(heroRect, 26.0f, 26.0f, Path.Direction.CW);
                    // The clip stays active until restore, so the hero image, gradient and title
                    // are all cut to the 26 px rounded corners.
                    canvas.clipPath(heroClip);
                    Bitmap heroBitmap = null;
                    String thumbUrl = pron.thumbUrl;
                    if (thumbUrl != null && !StringsKt.isBlank(thumbUrl)) {
                        Exception imageException;
                        try {
                            // Both submit and get can throw; either failure is logged and leaves
                            // heroBitmap null. get blocks the calling thread until Glide finishes.
                            FutureTarget<Bitmap> future = Glide.with(context).asBitmap().load(thumbUrl).submit(1478, 477);
                            try {
                                heroBitmap = future.get();
                            } catch (Exception e) {
                                imageException = e;
                                Timber.Forest.e("poster hero load failed: %s", imageException, thumbUrl);
                            }
                        } catch (Exception e2) {
                            imageException = e2;
                            Timber.Forest.e("poster hero load failed: %s", imageException, thumbUrl);
                        }
                    }
                    if (heroBitmap != null) {
                        // Center-crop the hero image into the rounded rect
                        float scale = Math.max(heroRect.width() / heroBitmap.getWidth(), heroRect.height() / heroBitmap.getHeight());
                        float drawX = heroRect.left + ((heroRect.width() - (heroBitmap.getWidth() * scale)) / 2.0f);
                        float drawY = heroRect.top + ((heroRect.height() - (heroBitmap.getHeight() * scale)) / 2.0f);
                        Matrix matrix = new Matrix();
                        matrix.setScale(scale, scale);
                        matrix.postTranslate(drawX, drawY);
                        canvas.drawBitmap(heroBitmap, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
                    } else {
                        Paint placeholderPaint = new Paint();
                        placeholderPaint.setColor(-2544352);
                        canvas.drawRect(heroRect, placeholderPaint);
                    }
                    // The gradient covers the bottom 262.35 px, which is 55% of the 477 px hero,
                    // so the white title sits on the darker part.
                    RectF gradRect = new RectF(heroRect.left, heroRect.bottom - 262.35f, heroRect.right, heroRect.bottom);
                    Paint gradPaint = new Paint();
                    gradPaint.setShader(new LinearGradient(0.0f, gradRect.bottom, 0.0f, gradRect.top, -1391850222, 658706, Shader.TileMode.CLAMP));
                    canvas.drawRect(gradRect, gradPaint);
                    StaticLayout titleLayout = PronCardRenderer.createLayout(pron.title, PronCardRenderer.createPaint((Typeface) holder.fourth, 61.0f, -1), (int) (heroRect.width() - 86), 1.2f, 32, Layout.Alignment.ALIGN_NORMAL);
                    // The title is placed so its bottom is 35 px above the hero bottom, with 43 px
                    // insets on each side matching the width minus 86.
                    PronCardRenderer.drawLayout(canvas, titleLayout, heroRect.left + 43, (heroRect.bottom - 35) - titleLayout.getHeight());
                    canvas.restore();
                    // A 4 px gray rule sits 43 px below the hero, and the list area starts 35 px
                    // below that rule.
                    float sharedRuleBottom = heroRect.bottom + 43 + 4.0f;
                    Paint grayRulePaint = new Paint();
                    grayRulePaint.setColor(-1447189);
                    canvas.drawRect(61.0f, heroRect.bottom + 43, 1539.0f, sharedRuleBottom, grayRulePaint);
                    // Fixed bottom edge of the list area, 96 px above the canvas bottom; the rail
                    // below also stops at 1904.
                    float fixedBottom = 1904;
                    float listTop = sharedRuleBottom + 35;
                    Drawable watermark = ContextCompat.getDrawable(context, R.drawable.ic_brand_watermark);
                    if (watermark == null) {
                        Timber.Forest.w("poster watermark drawable missing");
                    } else {
                        int midY = (int) ((listTop + fixedBottom) / 2.0f);
                        // The watermark is a 620 px square centered on x = 800, the canvas middle,
                        // and vertically between listTop and 1904; alpha 25 of 255 keeps it faint.
                        watermark.setBounds(490, midY - 310, 1110, midY + 310);
                        watermark.setAlpha(25);
                        watermark.draw(canvas);
                    }
                    WordGroup group = null;
                    float availableHeight = fixedBottom - listTop;
                    // With no space left the full word list is kept at both scales of 1.0 and no
                    // fitting is attempted.
                    if (availableHeight <= 0.0f) {
                        group = new WordGroup(words, 1.0f, 1.0f);
                    } else {
                        CardGeometry allGeometry = PronCardRenderer.computeLayout(words);
                        // The sections' scale: their height below listTop at a given scale (a guess: the sections drawn beside all words).
                        Function1<Float, Float> titleFitFunction = scale -> PronCardRenderer.drawSections(null, holder, pron, words, allGeometry.getSectionsX(), allGeometry.getSectionsWidth(), listTop, scale) - listTop;
                        // The sections' scale is searched with 0.6 and 2.0 as the outer values
                        // against availableHeight; drawSections with a null canvas only measures.
                        float titleOffsetY = PronCardRenderer.solveBisect(0.6f, availableHeight, 2.0f, titleFitFunction);
                        if (words.isEmpty()) {
                            group = new WordGroup(words, 1.0f, titleOffsetY);
                        } else {
                            // Trial lengths run from the full size down to at most five; with 8
                            // words the loop tries 8, 7, 6 and then accepts 5 whether it fits or
                            // not.
                            int headCount = words.size();
                            int tailCount = words.size();
                            if (5 <= tailCount) {
                                tailCount = 5;
                            }
                            if (tailCount <= headCount) {
                                // Drop words from the end until the entries fit, stopping at five
                                while (true) {
                                    List head = CollectionsKt.take(words, headCount);
                                    CardGeometry wordsGeometry = PronCardRenderer.computeLayout(head);
                                    float offsetY = PronCardRenderer.solveBisect(0.45f, availableHeight, 1.35f, scale -> PronCardRenderer.drawEntries(null, holder, pron, head, wordsGeometry.getEntriesWidth(), listTop, scale) - listTop);
                                    // A prefix is accepted once its entries at the solved scale
                                    // fit, or when it has exactly five words; shorter lists are
                                    // never cut below their own size.
                                    if (PronCardRenderer.drawEntries(null, holder, pron, head, wordsGeometry.getEntriesWidth(), listTop, offsetY) - listTop <= availableHeight || headCount == 5) {
                                        group = new WordGroup(head, offsetY, titleOffsetY);
                                        break;
                                    }
                                    if (headCount != tailCount) {
                                        headCount--;
                                    } else {
                                        break;
                                    }
                                }
                                // Reached when a list of fewer than five words does not fit: with
                                // 3 words headCount equals tailCount on the first pass, the loop
                                // breaks and all words are kept at scale 0.6.
                                if (group == null) {
                                    group = new WordGroup(words, 0.6f, titleOffsetY);
                                }
                            } else {
                                group = new WordGroup(words, 0.6f, titleOffsetY);
                            }
                        }
                    }
                    WordGroup group2 = group;
                    List fittedWords = group2.words;
                    CardGeometry fittedGeometry = PronCardRenderer.computeLayout(fittedWords);
                    if (fittedWords.isEmpty()) {
                        // With no words only the sections are drawn, using offsetY as their scale,
                        // with no entries column or rail.
                        PronCardRenderer.drawSections(canvas, holder, pron, fittedWords, fittedGeometry.getSectionsX(), fittedGeometry.getSectionsWidth(), listTop, group2.offsetY);
                    } else {
                        // offsetX carries the entries' scale found by the fitting loop; offsetY
                        // carries the sections' scale.
                        PronCardRenderer.drawEntries(canvas, holder, pron, fittedWords, fittedGeometry.getEntriesWidth(), listTop, group2.offsetX);
                        float railLeft = fittedGeometry.getDividerX();
                        Paint railPaint = new Paint();
                        railPaint.setColor(-1447189);
                        // The 4 px divider rail runs from listTop to the fixed bottom at the
                        // geometry's divider x.
                        canvas.drawRect(railLeft, listTop, railLeft + 4.0f, 1904.0f, railPaint);
                        float pronTextOffsetY = group2.offsetY;
                        List sections = pron.blocks;
                        if (!PronCardRenderer.fitsWithin(fittedWords, pron, holder, listTop, pronTextOffsetY, availableHeight, sections)) {
                            // Trailing blocks are dropped one at a time but the first is always
                            // kept, so this loop ends with a fit or a single block.
                            while (sections.size() > 1 && !PronCardRenderer.fitsWithin(fittedWords, pron, holder, listTop, pronTextOffsetY, availableHeight, sections)) {
                                sections = CollectionsKt.dropLast(sections, 1);
                            }
                            // Still too long: shorten the last section at a sentence or word boundary
                            if (!PronCardRenderer.fitsWithin(fittedWords, pron, holder, listTop, pronTextOffsetY, availableHeight, sections) && !sections.isEmpty()) {
                                String text = ((TermSection) CollectionsKt.last(sections)).getText();
                                while (true) {
                                    if (text.length() > 0) {
                                        String charSequence = text;
                                        // The search starts at length - 2, skipping the final
                                        // character, so a trailing period is not found again and
                                        // each pass must cut further.
                                        String truncated = StringsKt.trimEnd((CharSequence) charSequence).toString();
                                        int index = truncated.length() - 2;
                                        while (true) {
                                            if (index < 0) {
                                                index = -1;
                                                break;
                                            }
                                            int index2 = index - 1;
                                            char c = truncated.charAt(index);
                                            if (c == '.' || c == '!' || c == '?') {
                                                break;
                                            }
                                            index = index2;
                                        }
                                        // A sentence cut is taken only past the midpoint; for
                                        // "Hello there friend. Ok" (22 chars) the period at 18 is
                                        // past 11, giving "Hello there friend.", and the next pass
                                        // falls back to the first space, giving "Hello".
                                        if (index > charSequence.length() / 2) {
                                            text = charSequence.substring(0, index + 1);
                                            Intrinsics.checkNotNullExpressionValue(text, "substring(...)");
                                        } else {
                                            // Without a late sentence end the text is cut at its
                                            // first space; text with no space becomes empty, and
                                            // the next pass leaves only an ellipsis.
                                            int space = StringsKt.indexOf(StringsKt.trim((CharSequence) charSequence).toString(), ' ', 0, false);
                                            if (space > 0) {
                                                text = charSequence.substring(0, space);
                                                Intrinsics.checkNotNullExpressionValue(text, "substring(...)");
                                            } else {
                                                text = "";
                                            }
                                        }
                                        if (text.length() > 0) {
                                            Intrinsics.checkNotNullParameter(text + "\u2026", "text");
                                            // The block list is replaced by one block holding the
                                            // shortened text plus an ellipsis; text keeps the form
                                            // without the ellipsis for the next pass.
                                            sections = CollectionsKt.listOf(new TermSection(text + "\u2026", null));
                                            if (PronCardRenderer.fitsWithin(fittedWords, pron, holder, listTop, pronTextOffsetY, availableHeight, sections)) {
                                                break;
                                            }
                                        }
                                    } else {
                                        // Ends the loop with an ellipsis-only block, used once
                                        // shortening has removed every word.
                                        sections = CollectionsKt.listOf(new TermSection("\u2026", null));
                                        break;
                                    }
                                }
                            }
                        }
                        // The poster data is copied with the fitted blocks, so the drawn sections
                        // match what fitsWithin measured.
                        PronCardRenderer.drawSections(canvas, holder, ReaderSharePosterData.withBlocks(pron, sections), fittedWords, fittedGeometry.getSectionsX(), fittedGeometry.getSectionsWidth(), listTop, pronTextOffsetY);
                    }
                    // The preview width is clamped to 1..1600 and the height scaled in long
                    // arithmetic; 800 gives 2000 * 800 / 1600 = 1000. At 1600 the full bitmap is
                    // used as both preview and full image.
                    int requestedWidth = RangesKt.coerceIn(outputWidthPx, 1, bitmap.getWidth());
                    Bitmap previewBitmap = requestedWidth == bitmap.getWidth() ? bitmap : Bitmap.createScaledBitmap(bitmap, requestedWidth, Math.max(1, (int) ((((long) bitmap.getHeight()) * requestedWidth) / bitmap.getWidth())), true);
                    Intrinsics.checkNotNullExpressionValue(previewBitmap, "createScaledBitmap(...)");
                    ShareImages result = new ShareImages(previewBitmap, bitmap);
                    // The listener is called on the main handler, not on the thread that drew the
                    // poster.
                    PronCardRenderer.mainHandler.post(() -> listener.invoke(result));
                    return;
                case 4:
                    int bufferSize = this.number;
                    ShadowingAudioRepositoryImpl repository = (ShadowingAudioRepositoryImpl) this.first;
                    String fileName2 = (String) this.second;
                    AudioRecord audioRecord = (AudioRecord) this.third;
                    // One buffer of the requested size is reused for every read, and each chunk is
                    // written to the file before its level is computed.
                    byte[] buffer = new byte[bufferSize];
                    File destinationFile = repository.recordingFile(fileName2);
                    FileOutputStream fos = new FileOutputStream(destinationFile);
                    Throwable fosError = null;
                    try {
                        // The loop ends only when repository.recording reads false between reads.
                        while (repository.recording) {
                            int bytesRead = audioRecord.read(buffer, 0, bufferSize);
                            // Reads that return zero or a negative error code are skipped and the
                            // loop reads again.
                            if (bytesRead > 0) {
                                fos.write(buffer, 0, bytesRead);
                                // RMS level of the 16-bit little-endian samples in dBFS, floored at -120
                                double sumSquares = 0.0d;
                                // An odd trailing byte is written to the file but left out of the
                                // level, since it is not a whole sample.
                                int sampleCount = bytesRead / 2;
                                int sampleIndex = 0;
                                while (sampleIndex < sampleCount) {
                                    int sampleOffset = sampleIndex * 2;
                                    // The low byte is masked to stay unsigned while the high byte
                                    // keeps its sign, giving a signed 16-bit little-endian sample.
                                    short sample = (short) ((buffer[sampleOffset + 1] << 8) | (buffer[sampleOffset] & 255));
                                    // The short product is computed in int; at most 32768 * 32768
                                    // = 1073741824, which fits.
                                    sumSquares += sample * sample;
                                    sampleIndex++;
                                }
                                double meanSquare = sampleCount == 0 ? 0.0d : sumSquares / sampleCount;
                                // Full-scale reference is 32768; a steady amplitude of 16384 gives
                                // 20 * log10(0.5), about -6.02 dBFS, and silence gives -120.
                                float decibels = meanSquare <= 0.0d ? -120.0f : (float) (Math.log10(Math.sqrt(meanSquare) / 32768.0) * 20);
                                if (decibels < -120.0f) {
                                    decibels = -120.0f;
                                }
                                // peakDb only rises here, so it holds the loudest chunk level seen
                                // during this recording.
                                if (decibels > repository.peakDb) {
                                    repository.peakDb = decibels;
                                }
                            }
                        }
                    } catch (Throwable th) {
                        fosError = th;
                        throw th;
                    } finally {
                        // closeFinally closes the stream on every exit; a close failure after an
                        // earlier error is attached to that error instead of replacing it.
                        CloseableKt.closeFinally(fos, fosError);
                    }
                    return;
                case 5:
                    CardState userState = (CardState) this.third;
                    CardState botState = (CardState) this.second;
                    int turnIndex = this.number;
                    BaseConversationViewModel shadowingViewModel = (ShadowingViewModel) this.first;
                    // Syncing is cleared before any other state changes.
                    shadowingViewModel.isSyncing.setValue(false);
                    // The partner card (third) is copied with state INACTIVE. The pair, index and snapshot
                    // are stored before items, result index and panel state are published.
                    CardState finalUser = userState.withState(StateKind.INACTIVE);
                    // The ordered pair, the done index and the snapshot all use the INACTIVE copy,
                    // not the incoming user card.
                    shadowingViewModel.currentPair = BaseConversationViewModel.createOrderedPair(finalUser, botState);
                    shadowingViewModel.doneIndices.add(turnIndex);
                    shadowingViewModel.pairs.put(turnIndex, new PairSnapshot(finalUser, botState));
                    shadowingViewModel.pendingIndex = null;
                    // buildItems runs after pendingIndex is cleared and the pair stored, so the
                    // rebuilt items reflect the finished turn.
                    shadowingViewModel.items.setValue(shadowingViewModel.buildItems(turnIndex, ResultType.RESULT));
                    shadowingViewModel.scrollIndex.setValue(shadowingViewModel.indexOfResultItem(turnIndex));
                    // Only the last index of pairList gives ALL_DONE; an empty pairList never
                    // matches.
                    boolean isLastShadowingTurn = turnIndex == ((List) shadowingViewModel.pairList).size() - 1;
                    shadowingViewModel.panelState.setValue(isLastShadowingTurn ? PanelState.ALL_DONE : PanelState.NEXT);
                    return;
                case 6:
                    Context baseContext = (Context) this.first;
                    int shareUiMode = this.number;
                    ShareCardInfo info = (ShareCardInfo) this.third;
                    Function1 callback = (Function1) this.second;
                    ExecutorService backgroundExecutor = BitmapStorage.backgroundExecutor;
                    Intrinsics.checkNotNull(baseContext);
                    // A copy of the current configuration is changed so the base context's own
                    // configuration stays as it was.
                    Configuration config = baseContext.getResources().getConfiguration();
                    Configuration overrideConfig = new Configuration(config);
                    // Take only the night-mode bits from the requested ui mode
                    overrideConfig.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | (shareUiMode & Configuration.UI_MODE_NIGHT_MASK);
                    Context shareContext = baseContext.createConfigurationContext(overrideConfig);
                    Intrinsics.checkNotNullExpressionValue(shareContext, "createConfigurationContext(...)");
                    // Inflating through shareContext makes night-qualified resources follow the
                    // chosen mode; there is no parent view, so the card is never attached to a
                    // window.
                    View card = LayoutInflater.from(shareContext).inflate(R.layout.view_share_vocab_card_c, null, false);
                    TextView avatar = (TextView) card.findViewById(R.id.share_card_avatar);
                    String avatarInitials = info.avatarInitials;
                    String avatarUrl = info.avatarUrl;
                    // Initials are always set; the avatar image only covers them when its load
                    // below succeeds.
                    avatar.setText(avatarInitials);
                    ((TextView) card.findViewById(R.id.share_card_owner_name)).setText(info.ownerName);
                    ((TextView) card.findViewById(R.id.share_card_set_name)).setText("\u201c" + info.setName + "\u201d");
                    ((TextView) card.findViewById(R.id.share_card_word_count)).setText(String.valueOf(info.wordCount));
                    ((TextView) card.findViewById(R.id.share_card_code)).setText(info.code);
                    // The typefaces are loaded from asset paths on every run and applied by view
                    // id; ids whose view is absent are skipped.
                    Typeface interTightBlack = BitmapStorage.loadTypeface(shareContext, "fonts/InterTight-Black.ttf");
                    Typeface interTightExtraBold = BitmapStorage.loadTypeface(shareContext, "fonts/InterTight-ExtraBold.ttf");
                    Typeface interTightBold = BitmapStorage.loadTypeface(shareContext, "fonts/InterTight-Bold.ttf");
                    Typeface interTightSemiBold = BitmapStorage.loadTypeface(shareContext, "fonts/InterTight-SemiBold.ttf");
                    TextView wordCount = (TextView) card.findViewById(R.id.share_card_word_count);
                    if (wordCount != null) {
                        wordCount.setTypeface(interTightBlack);
                    }
                    int[] extraBoldIds = {R.id.share_card_brand, R.id.share_card_owner_name, R.id.share_card_set_name, R.id.share_card_code, R.id.share_card_avatar};
                    for (int viewId : extraBoldIds) {
                        TextView view = (TextView) card.findViewById(viewId);
                        if (view != null) {
                            view.setTypeface(interTightExtraBold);
                        }
                    }
                    int[] boldIds = {R.id.share_card_just_created, R.id.share_card_words_suffix};
                    for (int viewId2 : boldIds) {
                        TextView view2 = (TextView) card.findViewById(viewId2);
                        if (view2 != null) {
                            view2.setTypeface(interTightBold);
                        }
                    }
                    int[] semiBoldIds = {R.id.share_card_code_label, R.id.share_card_invite};
                    for (int viewId3 : semiBoldIds) {
                        TextView view3 = (TextView) card.findViewById(viewId3);
                        if (view3 != null) {
                            view3.setTypeface(interTightSemiBold);
                        }
                    }
                    // Only a BitmapDrawable logo is rounded, with a radius of 27% of its width, so
                    // 100 px wide gives 27; any exception is logged and the logo left as inflated.
                    ImageView logo = (ImageView) card.findViewById(R.id.share_card_logo);
                    if (logo != null) {
                        try {
                            Drawable logoDrawable = logo.getDrawable();
                            BitmapDrawable bitmapDrawable = logoDrawable instanceof BitmapDrawable ? (BitmapDrawable) logoDrawable : null;
                            if (bitmapDrawable != null) {
                                Bitmap logoBitmap = bitmapDrawable.getBitmap();
                                if (logoBitmap != null) {
                                    float cornerRadius = logoBitmap.getWidth() * 0.27f;
                                    Resources resources = shareContext.getResources();
                                    RoundedBitmapDrawable rounded = RoundedBitmapDrawableFactory.create(resources, logoBitmap);
                                    rounded.setCornerRadius(cornerRadius);
                                    logo.setImageDrawable(rounded);
                                }
                            }
                        } catch (Exception e3) {
                            Timber.Forest.e("round logo corners failed", e3);
                        }
                    }
                    if (avatarUrl.length() != 0) {
                        try {
                            // The avatar is requested at 32 dp, for example 96 px at density 3,
                            // and get blocks until Glide finishes.
                            int avatarSizePx = (int) (32 * shareContext.getResources().getDisplayMetrics().density);
                            RequestBuilder<Bitmap> avatarRequest = Glide.with(shareContext).asBitmap().load(avatarUrl);
                            // The signature adds avatarKey to Glide's cache key, so a new key
                            // loads a new image even when the URL is unchanged.
                            avatarRequest.signature(new ObjectKey(info.avatarKey));
                            Bitmap loadedAvatar = avatarRequest.submit(avatarSizePx, avatarSizePx).get();
                            if (loadedAvatar != null) {
                                Resources resources2 = shareContext.getResources();
                                RoundedBitmapDrawable rounded2 = RoundedBitmapDrawableFactory.create(resources2, loadedAvatar);
                                rounded2.setCircular(true);
                                ImageView avatarImage = (ImageView) card.findViewById(R.id.share_card_avatar_image);
                                avatarImage.setImageDrawable(rounded2);
                                avatarImage.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e4) {
                            // On failure the image view stays as inflated and the initials remain
                            // the visible avatar.
                            Timber.Forest.e("load share avatar failed, fallback initials", e4);
                        }
                    }
                    int cardWidthPx = (int) (320 * shareContext.getResources().getDisplayMetrics().density);
                    // 1073741824 is MeasureSpec.EXACTLY and 0 is UNSPECIFIED, so the width is
                    // fixed at 320 dp and the height grows to fit the content.
                    card.measure(View.MeasureSpec.makeMeasureSpec(cardWidthPx, 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0));
                    card.layout(0, 0, card.getMeasuredWidth(), card.getMeasuredHeight());
                    // Measure and layout must come before this call, since the bitmap takes the
                    // measured size and draw uses the laid-out positions.
                    Bitmap output = Bitmap.createBitmap(card.getMeasuredWidth(), card.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                    Intrinsics.checkNotNullExpressionValue(output, "createBitmap(...)");
                    card.draw(new Canvas(output));
                    // The bitmap and callback are handed to a TaskRunnable6 with code 20 on the
                    // main handler.
                    BitmapStorage.mainHandler.post(new TaskRunnable6(20, callback, output));
                    return;
                // Kinds other than 2, 4, 5 and 6 do nothing.
                default:
                    return;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler's flow
            // check.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from run() without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable escapes as is, even a checked
        // one that run() cannot declare.
        throw (T) thrown;
    }
}
