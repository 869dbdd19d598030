/*
 * Runs one of several small UI, speech or reflection tasks, chosen by the integer opcode, using
 * three untyped argument slots that each task casts to the types it expects. A task either updates
 * a screen (a dictionary header, a player's duration label, a web page's section colours and
 * speaker icon) or starts text-to-speech. Opcodes 11 and 15 also charge a free-use counter in
 * shared preferences. The constructors only store the arguments, and run() reads and casts them. A
 * slot holding the wrong type for its opcode throws ClassCastException when the runnable executes,
 * not when it is built.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import util.Checks;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ComponentName;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.RemoteConfigManager;
import com.evvotec.englisheveryday.entities.TextSection;
import com.evvotec.englisheveryday.features.chemstories.ChemStoryDetailActivity;
import com.evvotec.englisheveryday.features.chemstories.ChemStoryVideoDetailActivity;
import com.evvotec.englisheveryday.features.exercise.ExerciseDetailActivity;
import com.evvotec.englisheveryday.features.jcplayer.JcPlayerView;
import com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity;
import com.evvotec.englisheveryday.features.website.TranslateBrowserActivity;
import com.evvotec.englisheveryday.features.writer.ReadStatusDetailActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONException;

import rm.com.audiowave.AudioWaveView;

import app.favorites.TextToSpeechManager;

public final class DispatchRunnable11 implements Runnable {
    // Selects which task run() performs; the three arguments are interpreted per opcode.
    public final int opcode;
    /**
     * In the screen tasks this holds the target object, either directly or wrapped in an adapter;
     * in opcode 12 it is the single argument handed to the reflected method.
     */
    public Object thirdArg;
    /**
     * Payload slot: a raw word, a minutes string, a list of TextSection or a Method, depending on
     * the opcode.
     */
    public Object firstArg;
    public Object secondArg;

    /**
     * Leaves all three slots null, and 19 matches no case in run()'s switch, so running an
     * instance built this way does nothing.
     */
    public DispatchRunnable11() {
        opcode = 19;
    }

    public DispatchRunnable11(int opcode, Object firstArg, Object secondArg, Object thirdArg) {
        this.opcode = opcode;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    // The animation constructor (opcode 27: a view, spec, bounds and animator) is called by nothing; moved to DispatchRunnable11Cases.

    public DispatchRunnable11(Object third, Object first, Object second, boolean flag, int opcode) {
        // The parameter order differs from the four-argument constructor because the third slot
        // comes first, and the boolean flag is not stored anywhere.
        this.opcode = opcode;
        thirdArg = third;
        firstArg = first;
        secondArg = second;
    }

    @Override
    public void run() {
        // None of the casts below is checked beforehand, so a caller must pair each opcode with
        // exactly the slot types that its case reads.
        switch (opcode) {
        // Kinds 2: no caller builds them; no construction in the build or the group passes them; moved to DispatchRunnable11Cases.
        // Kinds 4, 14: no live construction passes them (evidence in the commit message); moved to DispatchRunnable11Cases.
        // Kinds 5, 20: no live construction passes them (evidence in the commit message); moved to DispatchRunnable11Cases.
            // Kinds 0, 3, 6, 7, 10, 13, 16, 17, 19, 21, 22, 23, 24, 25, 26, 27, 28: no caller builds them and they name classes that no file of the tree declares; moved to DispatchRunnable11Cases.
            // Kind 18 (Crashlytics' rate-limited report queue, built only by CrashlyticsController, which nothing builds): moved to DispatchRunnable11SdkCases.
            case 1: {
                // The activity arrives wrapped in a DelegatingCallback2, and its target field is
                // cast back to the concrete screen.
                ChemStoryDetailActivity activity = (ChemStoryDetailActivity) ((DelegatingCallback2) this.thirdArg).target;
                // The raw word has its punctuation removed first, while the surrounding sentence
                // is passed on unchanged.
                String word = Analytics4.stripPunctuation((String) this.firstArg);
                String sentence = (String) this.secondArg;
                // If the screen is not visible or has no dictionary header, the lookup is dropped
                // silently rather than queued.
                if (activity.visible && activity.dictHeader != null) {
                    activity.dictHeader.showWord(word, sentence);
                }

                return;
            }
            case 8: {
                // Opcode 8 reaches the player through a TargetAdapter, while opcode 9 receives it
                // directly; both write the same label, e.g. "03" and "25" become "03:25".
                JcPlayerView player = (JcPlayerView) ((TargetAdapter) this.thirdArg).target;
                if (player.currentDurationText != null) {
                    player.currentDurationText.setText(String.valueOf((String) this.firstArg + ":" + (String) this.secondArg));
                }

                return;
            }
            case 9: {
                JcPlayerView player = (JcPlayerView) this.thirdArg;
                if (player.currentDurationText != null) {
                    player.currentDurationText.setText(String.valueOf((String) this.firstArg + ":" + (String) this.secondArg));
                }
                return;
            }
            case 11: {
                String text = (String) this.secondArg;
                NewsDetailWebviewActivity activity = (NewsDetailWebviewActivity) this.thirdArg;
                if (activity.webView != null) {
                    // The free quota comes from remote config, so it can change between runs
                    // without a new build.
                    int numberAudioPlayForFree = RemoteConfigManager.getInstance().getFreeTextToSpeechNum();
                    // Speech is blocked only when all three hold: the counter has reached the
                    // quota, the user is not premium, and a rewarded ad is loaded. For example,
                    // with a quota of 5 and a counter of 5 it is blocked, but with no rewardedAd
                    // speech still goes ahead.
                    if (((SharedPreferences) AppSettings.getInstance().preferences).getInt("key_speech_num", 0) >= numberAudioPlayForFree && !App.isPremium() && activity.rewardedAd != null) {
                        if (activity.webView != null) {
                            // Blocking resets the page via JavaScript, passing the activity's
                            // nightMode flag so the page can pick its colours, then restores the
                            // speaker image with false.
                            activity.webView.loadUrl("javascript:app.resetColorOfSections(" + activity.nightMode + ", '#979797')");
                            activity.webView.loadUrl("javascript:app.resetSpeakerMuteImage(" + false + ")");
                        }
                    } else {
                        if (!App.isPremium()) {
                            AppSettings settings = AppSettings.getInstance();
                            // Each allowed non-premium playback adds one, e.g. 4 becomes 5, so
                            // with a quota of 5 the next request with an ad loaded is blocked;
                            // apply() writes asynchronously.
                            int speechCount = ((SharedPreferences) settings.preferences).getInt("key_speech_num", 0) + 1;
                            ((SharedPreferences.Editor) settings.editor).putInt("key_speech_num", speechCount).apply();
                        }

                        List sectionsRead = (List) this.firstArg;
                        // A null list means the whole text is spoken at once at the user's rate;
                        // otherwise each section is queued separately together with its section
                        // id.
                        if (sectionsRead == null) {
                            // The US or UK voice is chosen on every call from the current setting,
                            // so a change takes effect on the next playback.
                            if (AppSettings.getInstance().isAutoSpeakUS()) {
                                TextToSpeechManager.getInstance().speakUsWithUserRate(text);
                            } else {
                                TextToSpeechManager.getInstance().speakUkWithUserRate(text);
                            }
                        } else {
                            for (TextSection section : (List<TextSection>) sectionsRead) {
                                if (AppSettings.getInstance().isAutoSpeakUS()) {
                                    TextToSpeechManager.getInstance().speakUsWithId(section.getText(), section.getSectionId());
                                } else {
                                    TextToSpeechManager.getInstance().speakUkWithId(section.getText(), section.getSectionId());
                                }
                            }
                        }

                        // After speech has started, the speaker icon changes to the mute drawable.
                        if (activity.voiceImage != null) {
                            activity.voiceImage.setImageResource(R.drawable.ic_mute_svg);
                        }
                    }
                }

                return;
            }
            case 12:
                // Invokes the method on receiver secondArg with thirdArg as its only argument; the
                // two checked reflection exceptions are printed and swallowed, but unchecked ones
                // such as IllegalArgumentException propagate out of run().
                try {
                    ((Method) this.firstArg).invoke(this.secondArg, this.thirdArg);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
                break;
            // Mirrors opcode 11 for the status-reading screen, using its contentWebView and
            // voiceIcon; both screens share the same "key_speech_num" counter, so they draw on one
            // quota.
            case 15: {
                String text = (String) this.secondArg;
                ReadStatusDetailActivity activity = (ReadStatusDetailActivity) this.thirdArg;
                if (activity.contentWebView != null) {
                    int numberAudioPlayForFree = RemoteConfigManager.getInstance().getFreeTextToSpeechNum();
                    if (((SharedPreferences) AppSettings.getInstance().preferences).getInt("key_speech_num", 0) >= numberAudioPlayForFree && !App.isPremium() && activity.rewardedAd != null) {
                        if (activity.contentWebView != null) {
                            activity.contentWebView.loadUrl("javascript:app.resetColorOfSections(" + activity.nightMode + ", '#979797')");
                            activity.contentWebView.loadUrl("javascript:app.resetSpeakerMuteImage(" + false + ")");
                        }
                    } else {
                        if (!App.isPremium()) {
                            AppSettings settings = AppSettings.getInstance();
                            int speechCount = ((SharedPreferences) settings.preferences).getInt("key_speech_num", 0) + 1;
                            ((SharedPreferences.Editor) settings.editor).putInt("key_speech_num", speechCount).apply();
                        }

                        List sections = (List) this.firstArg;
                        if (sections == null) {
                            if (AppSettings.getInstance().isAutoSpeakUS()) {
                                TextToSpeechManager.getInstance().speakUsWithUserRate(text);
                            } else {
                                TextToSpeechManager.getInstance().speakUkWithUserRate(text);
                            }
                        } else {
                            // Elements are cast to TextSection one by one, so a wrong element type
                            // fails partway through, after the earlier sections have already been
                            // queued.
                            for (Object value : sections) {
                                TextSection ts = (TextSection) value;
                                if (AppSettings.getInstance().isAutoSpeakUS()) {
                                    TextToSpeechManager.getInstance().speakUsWithId(ts.getText(), ts.getSectionId());
                                } else {
                                    TextToSpeechManager.getInstance().speakUkWithId(ts.getText(), ts.getSectionId());
                                }
                            }
                        }

                        if (activity.voiceIcon != null) {
                            activity.voiceIcon.setImageResource(R.drawable.ic_mute_svg);
                        }
                    }
                }
                return;
            }
            // The default branch (a polling refresh; reached only by kinds that ad adapters outside the group build) is in
            // DispatchRunnable11Cases.
        }
    }

    @Override
    public String toString() {
        // Only opcode 22 gets a custom description, built from the wrapped runnable's own text
        // plus a suffix; every other opcode falls back to Object's default.
        switch (opcode) {
            case 22:
                return ((Runnable) secondArg).toString() + "(scheduled in SynchronizationContext)";
        }
        return super.toString();
    }
}
