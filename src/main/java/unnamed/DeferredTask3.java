package unnamed;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.facebook.AccessToken;
import com.google.android.gms.ads.LoadAdError;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.HighlightInfo;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.features.history.HistoryActivity;
import com.evvotec.englisheveryday.features.video.ActivityPlayVideo;
import com.evvotec.englisheveryday.features.website.TranslateBrowserActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.vocabulary.board.VocabBoardActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.vocabulary.board.VocabBoardImage;
import com.unity3d.ads.UnityAds;

import io.bidmachine.AdsFormat;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import android.content.pm.PackageManager;

/* Runnable that performs one of several deferred actions, selected by kind. Kinds 23-26 and 28 (SDK code,
   moved to DeferredTask3SdkCases) do nothing. */
public final class DeferredTask3 implements Runnable {
    /**
     * What first and second hold depends on kind. Each case casts them, so a pair that does not
     * match its kind fails with ClassCastException in run().
     */
    public final int kind;
    public final Object first, second;

    /**
     * The caller must pass objects whose types match what the chosen kind casts to.
     */
    public DeferredTask3(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Always kind 7: first is the highlight, second the activity.
     */
    public DeferredTask3(VideoHighlightSheet sheet, HighlightInfo highlightInfo, FragmentActivity fragmentActivity) {
        kind = 7;
        this.first = highlightInfo;
        this.second = fragmentActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object computedHash = null;
        Object host;
        int kind = this.kind;
        int i = 0;
        String hash = null;
        switch (kind) {
        // Kinds 7: no caller builds them; no construction in the build or the group passes them; moved to DeferredTask3Cases.
        // Kinds 1: no caller builds them and they name classes that no file of the tree declares; moved to DeferredTask3Cases.
            // Kinds 0, 2, 5, 6, 8, 9, 10, 11, 12, 13, 14, 17, 18, 19, 21, 22, 27: no caller builds them and they name classes that no file of the tree declares; moved to DeferredTask3Cases.
            case 23:
            case 24:
            case 25:
            case 26:
            case 28:
                return;
            case 3:
                AudioWaitPacer audioWaitPacer = (AudioWaitPacer) this.first;
                kotlin.jvm.functions.Function0 noArgSupplier = (kotlin.jvm.functions.Function0) this.second;
                // The pending timeout is cleared before the callback runs, so the callback sees no
                // timeout pending.
                audioWaitPacer.pendingTimeout = null;
                noArgSupplier.invoke();
                return;
            // Kind 4 (an executor hand-off; only an executor copy outside the group builds it): moved to DeferredTask3Cases.
            case 15:
                VocabBoardActivity vocabBoardActivity = (VocabBoardActivity) this.first;
                VocabBoardImage trackOutputHolder = (VocabBoardImage) this.second;
                // Nothing happens once the activity is finishing or destroyed.
                if (!vocabBoardActivity.isFinishing() && !vocabBoardActivity.isDestroyed()) {
                    // A null holder ends with a toast and an "error" save result.
                    if (trackOutputHolder == null) {
                        Toast.makeText(vocabBoardActivity, R.string.vocab_board_save_coming_soon, Toast.LENGTH_SHORT).show();
                        vocabBoardActivity.notifySaveResult("error", false);
                        return;
                    } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && AppUtils4.checkPermissionCompat(vocabBoardActivity, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                        vocabBoardActivity.setCurrentItem(trackOutputHolder);
                        vocabBoardActivity.getResultLauncher().launch("android.permission.WRITE_EXTERNAL_STORAGE");
                        return;
                    } else {
                        vocabBoardActivity.saveItem(trackOutputHolder);
                        return;
                    }
                }
                return;
            case 16:
                FrameLayout frameLayout = (FrameLayout) this.first;
                TutorBubble tutorBubble = (TutorBubble) this.second;
                ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
                FrameLayout.LayoutParams params;
                if (layoutParams instanceof FrameLayout.LayoutParams) {
                    params = (FrameLayout.LayoutParams) layoutParams;
                } else {
                    params = null;
                }
                // Only FrameLayout params are changed. Any other params type leaves the layout as
                // it is.
                if (params != null) {
                    int height = tutorBubble.anchor.getHeight();
                    // The bottom margin is the anchor height plus 12dp. With an anchor of 100 px
                    // and dpToPx(12) returning 24, the margin is 124 px.
                    params.bottomMargin = tutorBubble.dpToPx(12.0f) + height;
                    frameLayout.setLayoutParams(params);
                    return;
                }
                return;
            case 20:
                CallbackRouter callbackRouter = (CallbackRouter) this.first;
                Word word = (Word) this.second;
                AppServices.getInstance().grantFreeUses(3, "new_search", true);
                HistoryActivity.startWithWord(((LearnedWordsFragment) callbackRouter.target).getContext(), word.getWord());
                return;
            // The default branch (an ad SDK load failure; kinds 7 and 14 and any unlisted kind): the live constructions pass 3, 4,
            // 15 and 20, which have their own cases; moved to DeferredTask3Cases.
        }
    }
}
