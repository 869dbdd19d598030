/*
 * Keeps constructors and interface callbacks of a two-slot holder: the integer type set by each
 * constructor decides what the untyped first and second fields carry, and each callback reads them
 * back with the casts for its own role. A callback on a holder built for another role therefore
 * fails with a ClassCastException. The reading-screen callbacks pass tapped or selected text to
 * ReadStatusDetailActivity, held in second, through tasks posted to the UI thread. Between calls,
 * first remembers the key of the text last handed to speech. Other members relay ad-player calls,
 * load edited saved words, null out a folder's words from a snapshot, build a file list and
 * rebuild seek-bar drawables around a tiled bitmap shader.
 */
package unnamed;

import app.favorites.TextToSpeechManager;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.AbsSeekBar;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.evvotec.englisheveryday.entities.TextSection;
import com.evvotec.englisheveryday.entities.SelveBex;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.features.writer.ReadStatusDetailActivity;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Members of {@link TypedHolder2} whose roles no construction in the build or the group sets up: the one live construction is ActivityPlayVideo's word-click listener (type 6, a WordClickableTextView and the activity); the reading-screen text sink (type 4, built by nothing), the saved-words, vocabulary-sync, ad-player, file-list and seek-bar roles are built by nothing, or only by files left out on purpose. Kept as they stood; left out of the build. */
final class TypedHolder2UnbuiltCases {
    /**
     * Type 11: first takes the timing, which must be non-null. Second takes the list, which is not
     * checked and may be null.
     */
    public TypedHolder2(AnimationTiming b, ArrayList c) {
        this.type = 11;
        Intrinsics.checkNotNullParameter(b, "animationTiming");
        this.first = b;
        this.second = c;
    }

    /**
     * Type 15: the function is cast to FunctionImpl here, so a Function0 of any other class fails
     * at construction rather than on later use.
     */
    public TypedHolder2(kotlin.jvm.functions.Function0 uw, ViewStateHolder c) {
        this.type = 15;
        this.first = (FunctionImpl) uw;
        this.second = c;
    }

    /**
     * Type 7: first keeps the callback. Second keeps the context's application context instead of
     * the context passed in. A null context throws at getApplicationContext.
     */
    public TypedHolder2(Context context, AdViewContract b) {
        this.type = 7;
        Intrinsics.checkNotNullParameter(b, "callback");
        this.first = b;
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        this.second = applicationContext;
    }

    /**
     * Type 3: first keeps the context. Second keeps a new ThreadExecutor made for this holder
     * alone.
     */
    public TypedHolder2(Context b) {
        this.type = 3;
        this.first = b;
        this.second = new ThreadExecutor(1);
    }

    /**
     * Type 4: second is the reading screen. First starts empty and later holds the key that
     * putEntry compares against.
     */
    public TypedHolder2(ReadStatusDetailActivity c) {
        this.type = 4;
        this.second = c;
        this.first = "";
    }

    @Override
    public void seekTo(long l) {
        ((AdClickHandler) this.first).seekTo(l);
    }

    @Override
    public void pausePlayback() {
        ((AdClickHandler) this.first).pause();
    }

    @Override
    public void markStartTime() {
        // The start is taken from uptimeMillis, a monotonic clock that wall-clock changes do not
        // move. Clearing pending at the same time keeps a value left from an earlier click from
        // pairing with the new start.
        ClickRecord g = (ClickRecord) ((AdClickHandler) this.first).clickRecord;
        g.startTime = SystemClock.uptimeMillis();
        g.pending = null;
    }

    /**
     * Picks one of four branches for text s with key b. A playing screen posts StatusUiTask code
     * 0. A repeat of the key in first while speech is still active posts code 1 and empties first.
     * A set notice preference stores b and posts the text. Otherwise showVoiceNotice gets a
     * SpeakTask. Example: with first empty, tapping key "p1" stores "p1"; tapping "p1" again while
     * speaking takes the second branch and empties first, so a third tap is treated as new.
     */
    @Override
    public void putEntry(String s, String b) {
        ReadStatusDetailActivity activity = (ReadStatusDetailActivity) this.second;
        // s.trim() throws on a null s. Text that is blank after trimming is dropped before
        // anything is posted.
        if (TextUtils.isEmpty(s.trim())) {
            return;
        }
        if (activity.isPlaying) {
            activity.runOnUiThread(new StatusUiTask(this, 0));
        } else if (!TextUtils.isEmpty(b) && b.equals((String) this.first) && TextToSpeechManager.getInstance().isSpeaking()) {
            activity.runOnUiThread(new StatusUiTask(this, 1));
            this.first = "";
        } else if (AppPreferences.getInstance().isShowNoticeVoice()) {
            this.first = b;
            activity.runOnUiThread(new MessageTask(activity, null, s, false, 15));
        } else {
            // On this path first is left unchanged. A later tap with the same key is therefore not
            // matched by the second branch.
            ReadStatusDetailActivity.showVoiceNotice(activity, new SpeakTask(this, s, b));
        }
    }

    /**
     * Nothing happens for blank text, in selection mode or when the root view is null. The
     * click_word event is tracked only when the task is actually posted.
     */
    @Override
    public void putHeader(String s, String s1) {
        if (!TextUtils.isEmpty(s.trim())) {
            ReadStatusDetailActivity activity = (ReadStatusDetailActivity) this.second;
            if (!activity.selectionMode) {
                View rootView = activity.rootView;
                if (rootView != null) {
                    rootView.post(new MessageTask(this, s, s1, false, 16));
                    new ApiRequestHelper().track("click_word");
                }
            }
        }
    }

    /**
     * key is a JSON list of sections. Their texts are joined, each followed by one space, and null
     * entries are skipped. Example: sections "A", null, "B" give "A B ".
     */
    @Override
    public void removeEntry(String key) {
        ReadStatusDetailActivity activity = (ReadStatusDetailActivity) this.second;
        if (!TextUtils.isEmpty(key)) {
            if (activity.isPlaying) {
                activity.runOnUiThread(new StatusUiTask(this, 2));
                return;
            }
            List<TextSection> listSections = (List) new Gson().fromJson(key, new SectionListType().getType());
            if (listSections.size() == 0) {
                return;
            }
            String p = "";
            for (TextSection textSection : listSections) {
                if (textSection == null) {
                    continue;
                }
                p = StringUtils.builderOf(p).append(textSection.getText()).append(" ").toString();
            }
            if (AppPreferences.getInstance().isShowNoticeVoice()) {
                // Text under 4000 characters is posted without the section list. Longer text is
                // posted together with the list.
                if (p.length() < 4000) {
                    System.currentTimeMillis();
                    activity.runOnUiThread(new MessageTask(activity, null, p, false, 15));
                } else {
                    System.currentTimeMillis();
                    activity.runOnUiThread(new MessageTask(activity, listSections, p, false, 15));
                }
            } else {
                // Without the notice preference, the joined text and the sections go to
                // showVoiceNotice inside a SectionSpeakTask and are not posted directly.
                ReadStatusDetailActivity.showVoiceNotice(activity, new SectionSpeakTask(3, this, p, listSections));
            }
        }
    }

    @Override
    public void onAdAvailable(Object hw) {
    }

    @Override
    public void onAdStarted(Object hw) {
    }

    @Override
    public void onAdFinished(Object hw) {
    }

    @Override
    public void removeKey(String s) {
        Activity c = (ReadStatusDetailActivity) this.second;
        new ApiRequestHelper().track("search_phrase");
        c.runOnUiThread(new PhraseSearchTask(this, s, false, 12));
    }

    /**
     * Posts through a Handler on the main looper, so any thread can call this. Blank text is
     * neither tracked nor posted.
     */
    @Override
    public void putValue(String s, String s1) {
        if (TextUtils.isEmpty(s.trim())) {
            return;
        }
        new ApiRequestHelper().track("translate_paragraph");
        new Handler(Looper.getMainLooper()).post(new TranslateTask(s, s1, 2));
    }

    public void useFirebaseSource() {
        this.first = ClientKind.ANDROID_FIREBASE;
    }

    public void setOverrideEvent() {
        this.second = ProductIdSource.EVENT_OVERRIDE;
    }

    /**
     * Both parts of the pair are the same shared Boolean.TRUE instance.
     */
    public DuPair buildStatusPair() {
        Boolean bool = Boolean.TRUE;
        return new DuPair(bool, bool);
    }

    @Override
    public void removeItem(String key) {
    }

    /**
     * Timber's tag applies only to the next log call, which is why tag is set again before the
     * second log. Loading runs only when the screen's repository exists. Success goes to
     * SavedWordsSuccess wrapping the callback in first, and failure goes to TaggedDispatcher code
     * 8 on this holder.
     */
    @Override
    public void onResult(CacheType cacheType) {
        Timber.Forest logger = Timber.Forest;
        logger.tag("AllSavedWord");
        logger.d("LOAD DATA cacheType %s", cacheType);
        SavedWordsScreen screen = (SavedWordsScreen) this.second;
        if (SavedWordsScreen.getRepository(screen) != null) {
            logger.tag("AllSavedWord");
            logger.d("LOAD DATA fetchEditedWords ");
            Task task = SavedWordsScreen.getRepository(screen).fetchEditedWords(cacheType);
            SavedWordsCallback callback = (SavedWordsCallback) this.first;
            task.addOnSuccessListener(new SavedWordsSuccess(callback, 2)).addOnFailureListener(new TaggedDispatcher(this, 8));
        }
    }

    @Override
    public void putValue(String s) {
    }

    @Override
    public void clearAll() {
    }

    @Override
    public void onPlayerError(SnapshotData we) {
        VocabSyncManager c;
        SelveBex selveBex;
        DbReference zg;
        switch (this.type) {
            // Kinds 9: no caller builds them and they name classes that no file of the tree declares; moved to TypedHolder2Cases.
            default:
                // Walks every child of the snapshot and converts its value to a Word. When the
                // word's folder id equals first, ignoring case, null is written at the same key
                // under the sync manager's saved-words reference.
                DataSnapshotHolder a = we.getChildren();
                Iterator b = (Iterator) a.iterator;
                while (b.hasNext()) {
                    ChildEntry o = (ChildEntry) b.next();
                    // Only the key of this child reference is used, to address the same entry
                    // under savedWordsRef.
                    zg = ((SnapshotData) a.snapshot).reference.child(o.key.name);
                    Word word = (Word) JsonMapper.convert(Word.class, Holder.wrap(o.node).node.getValue());
                    if (((String) this.first).equalsIgnoreCase(word.getFolderId())) {
                        ((DbReference) ((VocabSyncManager) this.second).savedWordsRef).child(zg.getKey()).setValue(null);
                    }
                }
        }
    }

    /**
     * The null check here means buildFileList can fail only when setFiles was never called.
     */
    public void setFiles(List list) {
        if (list == null) {
            throw new NullPointerException("Null files");
        }
        this.first = list;
    }

    public FileList buildFileList() {
        List files = (List) this.first;
        if (files != null) {
            // Second is passed as the list's String and is not checked, so it may be null.
            return new FileList(files, (String) this.second);
        }
        throw new IllegalStateException("Missing required properties: files");
    }

    @Override
    public void clearKey(String key) {
    }

    /**
     * Styled attribute index 0 becomes the indeterminate drawable and index 1 the progress
     * drawable, each rebuilt by tintDrawable. A missing attribute leaves that drawable of the seek
     * bar unchanged.
     */
    public void applySeekBarDrawables(AttributeSet set, int defStyle) {
        AbsSeekBar absSeekBar = (AbsSeekBar) this.first;
        StyledAttrs yx = StyledAttrs.obtain(absSeekBar.getContext(), set, attributeIds, defStyle, 0);
        Drawable drawableO = yx.getDrawable(0);
        if (drawableO != null) {
            // The animation is rebuilt frame by frame with clipping on, keeping each frame's
            // duration and the one-shot flag. Level 10000, the maximum Drawable level, makes
            // clipped frames show in full.
            if (drawableO instanceof AnimationDrawable) {
                AnimationDrawable animationDrawable = (AnimationDrawable) drawableO;
                int numberOfFrames = animationDrawable.getNumberOfFrames();
                AnimationDrawable animationDrawable2 = new AnimationDrawable();
                animationDrawable2.setOneShot(animationDrawable.isOneShot());
                for (int i = 0; i < numberOfFrames; i++) {
                    Drawable drawableTintDrawable = tintDrawable(animationDrawable.getFrame(i), true);
                    drawableTintDrawable.setLevel(10000);
                    animationDrawable2.addFrame(drawableTintDrawable, animationDrawable.getDuration(i));
                }
                animationDrawable2.setLevel(10000);
                drawableO = animationDrawable2;
            }
            absSeekBar.setIndeterminateDrawable(drawableO);
        }
        Drawable drawableO2 = yx.getDrawable(1);
        if (drawableO2 != null) {
            absSeekBar.setProgressDrawable(tintDrawable(drawableO2, false));
        }
        yx.recycle();
    }

    /**
     * Rebuilds a drawable tree. Layers are rebuilt recursively, and each bitmap becomes a rounded
     * ShapeDrawable painted by a shader of that bitmap. Any other drawable, including a ViewHost,
     * is returned as it is.
     */
    public Drawable tintDrawable(Drawable drawable, boolean clip) {
        if (drawable instanceof ViewHost) {
            ((ProxyDrawable) ((ViewHost) drawable)).getClass();
        } else if (drawable instanceof LayerDrawable) {
            LayerDrawable layerDrawable2 = (LayerDrawable) drawable;
            int numberOfLayers = layerDrawable2.getNumberOfLayers();
            Drawable[] drawableArr = new Drawable[numberOfLayers];
            for (int i = 0; i < numberOfLayers; i++) {
                int id = layerDrawable2.getId(i);
                boolean z = true;
                // Only the progress and secondaryProgress layers are clipped. Other layers, such
                // as a background, keep their full width.
                if (id != android.R.id.progress && id != android.R.id.secondaryProgress) {
                    z = false;
                }
                drawableArr[i] = tintDrawable(layerDrawable2.getDrawable(i), z);
            }
            LayerDrawable layerDrawable3 = new LayerDrawable(drawableArr);
            // Copies each layer's id, gravity, size and insets to the new LayerDrawable, so the
            // seek bar still finds layers by id. These setters need API level 23 or later.
            for (int i2 = 0; i2 < numberOfLayers; i2++) {
                layerDrawable3.setId(i2, layerDrawable2.getId(i2));
                layerDrawable3.setLayerGravity(i2, layerDrawable2.getLayerGravity(i2));
                layerDrawable3.setLayerWidth(i2, layerDrawable2.getLayerWidth(i2));
                layerDrawable3.setLayerHeight(i2, layerDrawable2.getLayerHeight(i2));
                layerDrawable3.setLayerInsetLeft(i2, layerDrawable2.getLayerInsetLeft(i2));
                layerDrawable3.setLayerInsetRight(i2, layerDrawable2.getLayerInsetRight(i2));
                layerDrawable3.setLayerInsetTop(i2, layerDrawable2.getLayerInsetTop(i2));
                layerDrawable3.setLayerInsetBottom(i2, layerDrawable2.getLayerInsetBottom(i2));
                layerDrawable3.setLayerInsetStart(i2, layerDrawable2.getLayerInsetStart(i2));
                layerDrawable3.setLayerInsetEnd(i2, layerDrawable2.getLayerInsetEnd(i2));
            }
            return layerDrawable3;
        } else if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            // Only the first bitmap seen is kept in second. Later bitmaps do not replace it.
            if (((Bitmap) this.second) == null) {
                this.second = bitmap;
            }
            // Eight radii give x and y for each of the four corners, 5 pixels each.
            RoundRectShape roundRectShape = new RoundRectShape(new float[]{5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f}, null, null);
            ShapeDrawable shapeDrawable = new ShapeDrawable(roundRectShape);
            // The bitmap repeats horizontally and its edge pixels stretch vertically.
            Shader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
            shapeDrawable.getPaint().setShader(bitmapShader);
            shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
            if (clip) {
                // Gravity 3 is Gravity.LEFT and orientation 1 is ClipDrawable.HORIZONTAL, so the
                // level reveals the shape from the left edge.
                return new ClipDrawable(shapeDrawable, 3, 1);
            }
            return shapeDrawable;
        }
        return drawable;
    }
}
