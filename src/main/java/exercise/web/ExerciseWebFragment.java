/*
 * Shows one exercise's HTML in a WebView, with an optional audio player and a translation panel.
 * onCreate reads the Exercise from saved state or arguments, and onViewCreated wires the player,
 * the panel and the WebView, then loads the content. While the page loads, a WebChromeClient
 * injects the theme, language, font and speaker scripts. Page events come back through
 * JsCallbackHandler, whose tasks read webView and audioPlayer directly, and paragraph translations
 * arrive as StatusItem events on EventBus and go to showTranslation. The player's position is
 * pushed into the page to highlight the current text, and a layout listener hides the player while
 * the keyboard is open.
 */
package exercise.web;


import events.StatusItem;

import util.KeyboardUtils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.analytics.AccountUtils;
import app.analytics.AppPrefs;
import app.analytics.DialogHelper;
import app.analytics.InsetsPadding;
import app.analytics.LanguageRepository;
import app.webview.WebViewBridge;
import app.webview.WebViewScripts;

import com.evvotec.englisheveryday.ApiConfig;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.RemoteConfigManager;
import com.evvotec.englisheveryday.entities.exercise.Exercise;
import com.evvotec.englisheveryday.features.exercise.EmailSuccessConsumer;
import com.evvotec.englisheveryday.features.exercise.ExerciseDetailActivity;
import com.evvotec.englisheveryday.features.exercise.ParagraphTranslator;
import com.evvotec.englisheveryday.features.exercise.TranslationCallback;
import com.evvotec.englisheveryday.features.jcplayer.JcPlayerView;
import com.evvotec.englisheveryday.utils.common.NativeUtils;
import com.evvotec.englisheveryday.widgets.WebWiewScrollHide.ObservableWebViewAutoScroll;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;


import touch.WebViewTouchListener;

import player.AudioItem;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.afollestad.materialdialogs.MaterialDialog;

@AndroidEntryPoint
public class ExerciseWebFragment extends BaseExerciseFragment implements View.OnClickListener, EmailSuccessConsumer {
    /**
     * Package-visible so SpeakerPodcastTask and SpeakerRepeatTask can control playback; it is
     * nulled in onDestroy, so every user checks it for null first.
     */
    JcPlayerView audioPlayer;

    /**
     * Package-visible for the JS callback tasks; onDestroyView sets it to null, and that null is
     * what the tasks and player callbacks test before touching the page.
     */
    ObservableWebViewAutoScroll webView;
    private View panel;
    private View audioContainer;
    private TextView titleView;
    private TextView languageButton;
    private TextView translateButton;
    private TextView translatorLabel;
    private RelativeLayout webContainer;


    /**
     * Comes from saved state or the extra_data argument; onViewCreated and attachLayoutListener
     * dereference it without a null check, so one of the two must supply it.
     */
    Exercise exercise;

    /**
     * Created anew in each onViewCreated; its callback writes machine translations into the panel
     * title, and onDestroy releases it.
     */
    private ParagraphTranslator translationHelper;

    /**
     * Last StatusItem shown, kept so that picking a new language in showLanguagePicker can run
     * showTranslation on it again.
     */
    private StatusItem translation;
    private View decorView;
    /**
     * Becomes true at the first 100% progress report, and only after that step runs; so the
     * invalid-tags script is skipped on that first 100% and runs on any later one.
     */
    private boolean pageLoaded;
    private final int keyboardThreshold = 150; // Ngưỡng xác định bàn phím xuất hiện
    /**
     * True when onCreate got saved state; the player then gets restored=true in initPlaylist and
     * the stored speed is not reapplied.
     */
    private boolean restored = false;
    // Hides the player while the soft keyboard takes up the screen and shows it again afterwards
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        // One Rect reused on every layout pass instead of allocating a new one per callback.
        private final Rect visibleFrame = new Rect();
        // Stays 0 until the first pass, so the first layout only records a baseline height and
        // never toggles the player.
        private int previousHeight;

        @Override
        public void onGlobalLayout() {
            decorView.getWindowVisibleDisplayFrame(visibleFrame);
            int currentHeight = visibleFrame.height();
            // Example: a visible height drop from 1800 to 1100 px exceeds the 150 px threshold and
            // hides the player; growing back from 1100 to 1800 shows it; a change of 150 px or
            // less leaves visibility as it is.
            if (previousHeight != 0) {
                if (previousHeight > currentHeight + keyboardThreshold) {
                    audioPlayer.setVisibility(View.GONE);
                    audioContainer.setVisibility(View.GONE);
                } else if (previousHeight + keyboardThreshold < currentHeight) {
                    audioPlayer.setVisibility(View.VISIBLE);
                    audioContainer.setVisibility(View.VISIBLE);
                }
            }
            previousHeight = currentHeight;
        }



    };
    /**
     * Read once in onCreate; the theme scripts use this value for the fragment's whole lifetime,
     * even if the preference changes later.
     */
    private boolean nightMode = false;
    /**
     * Registered on the page as KeyBoardClick; page script calls onKeyDoneClickCallback to dismiss
     * the soft keyboard from the WebView.
     */
    private class JsBridge {
        @JavascriptInterface
        public void onKeyDoneClickCallback(){
            KeyboardUtils.hideKeyboard(webView);
        }
    }


    /**
     * Runs an inline script that sets display none on every .vbn_speaker and .vbn_speaker_repeat
     * element; it is used for exercises without audio.
     */
    private void hideSpeakerControls() {
        if (webView != null) {
            webView.loadUrl("javascript:(function() {" +
                    "var elements = document.querySelectorAll([\".vbn_speaker,.vbn_speaker_repeat\"]);\n" +
                    "        for (i = 0; i < elements.length; i++) {\n" +
                    "            var e = elements[i];\n" +
                    "            e.style.display = \"none\"" +
                    "};" +
                    "        })()");
        }
    }

    /**
     * Registers the listener only for exercises with audio, because it only toggles the player;
     * otherwise decorView stays null and detachLayoutListener does nothing.
     */
    private void attachLayoutListener() {
        if (!exercise.getHasAudio()) {
            return;
        }
        decorView = getActivity().getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * Stores the exercise under extra_data, the same key that onSaveInstanceState writes and
     * onCreate reads back.
     */
    public static ExerciseWebFragment newInstance(Exercise exercise) {
        Bundle args = new Bundle();
        args.putParcelable("extra_data", exercise);
        ExerciseWebFragment fragment = new ExerciseWebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens the named file from the app's assets and throws IOException when it is absent;
     * shouldInterceptRequest uses it for the bundled jQuery file.
     */
    public static InputStream openAsset(Context context, String file) throws IOException {
        AssetManager mgr = context.getAssets();
        return mgr.open(file);
    }

    private void detachLayoutListener() {
        if (decorView != null) {
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }


    @Override
    public void onClick(View v) {
        // The close button hides the panel, the info button shows a help dialog whose message
        // depends on whether the app language is Vietnamese, and the language button opens the
        // picker.
        switch (v.getId()) {
            case R.id.close_translate_button:
                panel.setVisibility(View.GONE);
                break;
            case R.id.translate_info:
                int resId = AppPrefs.getInstance().isVietnameseLanguage() ? R.string.translator_cancel : R.string.translate_cancel;
                DialogHelper.showTwoTextDialog(getContext(), R.string.help, getString(resId), R.string.close, null);
                break;
            case R.id.language_button:
                showLanguagePicker();
                break;
        }
    }

    /**
     * Preselects the current primary language and falls back to index 0 when its code is not in
     * the list; the code and name lists are read as parallel lists, matched by index.
     */
    private void showLanguagePicker() {
        String curLanguage = AppPrefs.getInstance().getPrimaryLanguage();
        List<String> languageCodes = LanguageRepository.getInstance(App.getInstance()).getLanguageCodes();
        List<String> languageNames = LanguageRepository.getInstance(App.getInstance()).getLanguageNames();
        int position = languageCodes.indexOf(curLanguage);
        if (position == -1) {
            position = 0;
        }
        new MaterialDialog.Builder(getContext())
                .title(R.string.choose_main_language)
                .items(languageNames).alwaysCallSingleChoiceCallback().itemsCallbackSingleChoice(position, new MaterialDialog.ListCallbackSingleChoice() {
            @Override
            public boolean onSelection(MaterialDialog dialog, View view, int adapterPosition, CharSequence text) {
                // alwaysCallSingleChoiceCallback makes this run on every tap; each run saves the
                // chosen code, relabels the button and re-runs showTranslation on the last item,
                // so the panel is redone in the new language.
                AppPrefs.getInstance().setManualPrimaryLanguage(languageCodes.get(adapterPosition));
                languageButton.setText(languageNames.get(adapterPosition));
                showTranslation(translation);
                return false;
            }
        })
                .show();
    }

    /**
     * Null items are ignored. The title first shows the no-translation text. An editor translation
     * is shown when one exists and the app language is Vietnamese; otherwise the label is reset
     * and ParagraphTranslator translates the paragraph, and its callback fills the title. In both
     * cases the panel is made visible and the activity, cast to ExerciseDetailActivity, is told
     * that a translation is shown.
     */
    private void showTranslation(StatusItem item) {
        if (item == null) {
            return;
        }
        translation = item;
        String paragraphText = item.text;
        String paragraphTranslation = item.translation;
        if (titleView != null) {
            titleView.setText(R.string.no_translation_available);
        }
        if (!TextUtils.isEmpty(paragraphTranslation) && AppPrefs.getInstance().isVietnameseLanguage()) {

            if (AppPrefs.getInstance().isVietnameseLanguage()) {
                translateButton.setVisibility(View.GONE);
                translatorLabel.setVisibility(View.VISIBLE);
                translatorLabel.setText("Biên tập viên dịch");
            } else {
                translateButton.setVisibility(View.GONE);
                translatorLabel.setVisibility(View.VISIBLE);
            }

            if (titleView != null) {
                titleView.setText(paragraphTranslation);
            }
        } else {
            if (AppPrefs.getInstance().isVietnameseLanguage()) {
                translateButton.setPaintFlags(translateButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                translateButton.setVisibility(View.GONE);
            }

            translatorLabel.setVisibility(View.VISIBLE);
            // Puts back the label's layout text, saved as its tag in onViewCreated, replacing the
            // fixed label that the editor-translation branch sets.
            translatorLabel.setText((CharSequence) translatorLabel.getTag());

            if (translationHelper != null) {
                translationHelper.translate(paragraphText);
            }
        }
        if (panel != null) {
            panel.setVisibility(View.VISIBLE);
        }
        ((ExerciseDetailActivity) getActivity()).onTranslationShown();
    }

    /**
     * Adds a search item to the text-selection menu, keeps it shown as an action and hides share;
     * tapping search ends the selection mode and runs the getSelectedPhrases page script.
     */
    @Override
    public void onActionModeStarted(final ActionMode mode) {
        Menu menu = mode.getMenu();
        MenuInflater inflater = mode.getMenuInflater();
        inflater.inflate(R.menu.menu_search_phrase, menu);
        mode.getMenu().findItem(R.id.menu_search).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                mode.finish();
                if (webView != null) {
                    webView.loadUrl(WebViewScripts.getSelectedPhrases);
                }
                return true;
            }
        });
        mode.getMenu().findItem(R.id.menu_search).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
        mode.getMenu().findItem(R.id.menu_share).setVisible(false);
        // refresh the action mode
        mode.invalidate();
    }

    /**
     * A non-null saved state takes priority over the arguments and marks the fragment as restored;
     * the exercise is read before super.onCreate.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        if (savedInstanceState != null) {
            restored = true;
            exercise = savedInstanceState.getParcelable("extra_data");
        } else if (getArguments() != null) {
            exercise = getArguments().getParcelable("extra_data");
        }
        super.onCreate(savedInstanceState);
        // The guard is needed because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        nightMode = AppPrefs.getInstance().isNightMode();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ADJUST_RESIZE makes the window shrink when the keyboard opens, which is the height
        // change the layout listener detects; onDestroyView switches back to ADJUST_PAN.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return inflater.inflate(R.layout.fragment_detail_web, container, false);
    }

    @Override
    public void onDestroy() {
        // The player is paused and its speed stored before kill(), so the speed saved in AppPrefs
        // carries over to the next player.
        super.onDestroy();
        if (audioPlayer != null) {
            audioPlayer.pause();
            AppPrefs.getInstance().setSpeedAudio(audioPlayer.getSpeed());
            audioPlayer.kill();
            audioPlayer = null;
        }
        if (translationHelper != null) {
            translationHelper.release();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        // The WebView is removed from its container, stopped and stripped of its clients before
        // destroy(); any exception is swallowed so the listener and input-mode cleanup below still
        // run.
        if (webView != null) {
            try {
                if (webContainer != null) {
                    webContainer.removeView(webView);
                }
                webView.stopLoading();
                webView.clearHistory();
                webView.setTag(null);
                webView.setWebChromeClient(null);
                webView.setWebViewClient(null);
                webView.removeAllViews();
                webView.destroy();
            } catch (Exception ignored) {
            }
        }
        // Setting webView to null is what the JS tasks and the player callbacks check, so they
        // stop touching a destroyed page.
        webView = null;
        detachLayoutListener();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Relabels the language button on every resume from the code-to-name map; a code that is
        // missing from the map sets null text.
        String langCode = AppPrefs.getInstance().getPrimaryLanguage();
        Map<String, String> langHashMap = LanguageRepository.getInstance(getContext()).getLanguageMap();
        String langName = langHashMap.get(langCode);
        languageButton.setText(langName);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under extra_data so that onCreate can restore the exercise after recreation.
        outState.putParcelable("extra_data", exercise);
    }

    /**
     * Receives StatusItem events posted by TranslateParagraphTask. No threadMode is set, so
     * EventBus calls it on the posting thread, which for that task is the main looper.
     */
    @Subscribe
    public void onTranslationEvent(StatusItem event) {
        showTranslation(event);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        InsetsPadding.applyBottomInsetPadding(view.findViewById(R.id.web_container));

        // A player left from an earlier view is paused, its speed saved and killed before the new
        // view's player replaces the field.
        if (audioPlayer != null) {
            audioPlayer.pause();
            AppPrefs.getInstance().setSpeedAudio(audioPlayer.getSpeed());
            audioPlayer.kill();
        }
        audioPlayer = (JcPlayerView) view.findViewById(R.id.jcplayer);
        audioContainer = view.findViewById(R.id.audio_container);

        webContainer = (RelativeLayout) view.findViewById(R.id.web_container);

        // With audio, a one-item playlist is built from the exercise's raw title and audio URL;
        // the stored speed is applied only when the fragment was not restored.
        if (exercise.getHasAudio()) {
            ArrayList<AudioItem> jcAudios = new ArrayList<>();
            jcAudios.add(AudioItem.fromUrl(exercise.getRawTitle(), exercise.getAudioUrl()));
            audioPlayer.initPlaylist(jcAudios, restored, "");
            if (!restored) {
                audioPlayer.setSpeed(AppPrefs.getInstance().getSpeedAudio());
            }
            audioPlayer.setVisibility(View.VISIBLE);
            audioContainer.setVisibility(View.VISIBLE);

            audioPlayer.setPlayerViewCallback(new JcPlayerView.PlayerViewCallback() {
                @Override
                public void onTimeChanged(long currentPos) {
                    // Positions arrive in milliseconds and are posted to the WebView as seconds,
                    // for example 83500 ms becomes 83.5 in the highlight script; webView is
                    // checked again inside the Runnable because the view may be destroyed before
                    // it runs.
                    if (webView != null) {
                        webView.post(new Runnable() {
                            @Override
                            public void run() {
                                if (webView != null) {
                                    webView.loadUrl(String.format(WebViewScripts.highlightAtTime, (float) currentPos / 1000f));
                                }
                            }
                        });
                    }
                }

                @Override
                public void onCompleted() {
                }

                @Override
                public void onPause() {
                    // Tells the page the audio is paused, by passing "true" to the setAudioPaused
                    // script.
                    if (webView != null) {
                        webView.loadUrl(String.format(WebViewScripts.setAudioPaused, "true"));
                    }
                }
            });
        } else {
            audioContainer.setVisibility(View.GONE);
            audioPlayer.setVisibility(View.GONE);
        }

        panel = view.findViewById(R.id.translated_panel);
        translateButton = view.findViewById(R.id.translate_keyword_button);
        translatorLabel = view.findViewById(R.id.translation_label);
        // The label's original text is kept as its tag so that showTranslation can restore it
        // after showing the fixed editor label.
        translatorLabel.setTag(translatorLabel.getText());
        titleView = view.findViewById(R.id.translated_title);
        languageButton = view.findViewById(R.id.language_button);
        translateButton.setOnClickListener(this);
        languageButton.setOnClickListener(this);
        view.findViewById(R.id.translate_info).setOnClickListener(this);
        view.findViewById(R.id.close_translate_button).setOnClickListener(this);

        titleView.setMovementMethod(new ScrollingMovementMethod());
        panel.setOnTouchListener(new WebViewTouchListener(panel));

        webView = (ObservableWebViewAutoScroll) view.findViewById(R.id.webview);
        // Compatibility mode lets the page load some mixed content next to its base URL.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setBackgroundColor(Color.TRANSPARENT);


        webView.getSettings().setJavaScriptEnabled(true);
        // Added before loadDataWithBaseURL, because a JavaScript interface is only visible to
        // pages loaded after it is added.
        webView.addJavascriptInterface(new JsBridge(), "KeyBoardClick");
        // When the default input method is one particular keyboard package, a dialog suggests
        // switching, and its button opens the system input method picker.
        String currentKeyboard = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        if (currentKeyboard != null && currentKeyboard.contains("com.touchtype.swiftkey")) {
            DialogHelper.showLabeledDialog(getContext(), getString(R.string.switch_keyboard_hint),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            InputMethodManager imeManager = (InputMethodManager) getActivity().getApplicationContext().getSystemService(
                                    Context.INPUT_METHOD_SERVICE);
                            imeManager.showInputMethodPicker();
                        }
                    });
        }

        // WebViewBridge delivers page callbacks to JsCallbackHandler, which passes work back to
        // this fragment and its activity.
        WebViewBridge bridge = WebViewBridge.attach(getActivity(), webView);
        JsCallbackHandler javascriptInterface = new JsCallbackHandler(this);
        bridge.setCallback(javascriptInterface);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onScaleChanged(WebView view, float oldScale, float newScale) {
                // Passes zoom changes to the bridge with both the old and the new scale.
                bridge.onScaleChanged(oldScale, newScale);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // Script requests under the base URL's js/ path can be served locally: names
                // containing vocabin0, vocabin1 or vocabin3 get a body from NativeUtils built with
                // the app signature, and the jQuery file comes from assets. Matching uses a
                // substring of the last path segment, so .../js/vocabin0.min.js also matches.
                // Other names, or an IO failure, fall through to the normal load.
                if (url.startsWith(ApiConfig.webBaseUrl + "js/")) {
                    String fileName = url.substring(url.lastIndexOf("/") + 1);
                    try {
                        InputStream is = null;
                        if (fileName.contains("vocabin0")) {
                            String content = NativeUtils.vocabin0(AccountUtils.getAppSignature(App.getInstance()));
                            is = new ByteArrayInputStream(content.getBytes("UTF-8"));
                        } else if (fileName.contains("vocabin1")) {
                            String content = NativeUtils.vocabin1(AccountUtils.getAppSignature(App.getInstance()));
                            is = new ByteArrayInputStream(content.getBytes("UTF-8"));
                        } else if (fileName.contains("vocabin3")) {
                            String content = NativeUtils.vocabin3(AccountUtils.getAppSignature(App.getInstance()));
                            is = new ByteArrayInputStream(content.getBytes("UTF-8"));
                        } else if (fileName.contains("jquery-1.8.3")) {
                            is = openAsset(App.getInstance(), fileName);
                        }
                        if (is != null) {
                            WebResourceResponse wr = new WebResourceResponse("text/javascript", "utf-8", is);
                            return wr;
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                return super.shouldInterceptRequest(view, url);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {


            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Once progress passes 5, every later progress report re-runs the theme, night
                // mode, language, font size and page init scripts, so they are applied again as
                // more of the page arrives.
                if (newProgress > 5) {
                    String styleScript;
                    // Night mode picks the dark background, text and accent colors; otherwise the
                    // light set is used, and both fill the same applyTheme template.
                    if (nightMode) {
                        styleScript = String.format(WebViewScripts.applyTheme, "#242424", "#C4C4C4", WebViewScripts.darkTextColor, WebViewScripts.darkLinkColor, WebViewScripts.darkHighlightColor, WebViewScripts.darkBorderColor, WebViewScripts.baseStyle);
                    } else {
                        styleScript = String.format(WebViewScripts.applyTheme, "#ffffff", "#0E0E0E", WebViewScripts.lightTextColor, WebViewScripts.lightLinkColor, WebViewScripts.lightHighlightColor, WebViewScripts.lightBorderColor, WebViewScripts.baseStyle);
                    }

                    String languageScript = String.format(WebViewScripts.setLanguage, AppPrefs.getInstance().getPrimaryLanguage());
                    String nightModeScript = String.format(WebViewScripts.setNightMode, nightMode);

                    webView.loadUrl(styleScript);
                    webView.loadUrl(nightModeScript);
                    webView.loadUrl(languageScript);
                    webView.loadUrl(String.format(WebViewScripts.setFontSize, AppPrefs.getInstance().getDetailFontSize()));
                    webView.loadUrl(WebViewScripts.initPage);
                    // Exercises with audio get podcast and repeat speaker setup; those without
                    // have all speaker icons hidden.
                    if (exercise != null) {
                        if (exercise.getHasAudio()) {
                            webView.loadUrl(WebViewScripts.initPodcastSpeakers);
                            webView.loadUrl(WebViewScripts.initRepeatSpeakers);
                        } else {
                            hideSpeakerControls();
                        }
                    }
                }
                // pageLoaded is still false at the first 100% report, so the invalid-tags script,
                // built from remote config, runs only on a later 100% report.
                if (pageLoaded && newProgress == 100) {
                    String tagScript = String.format(WebViewScripts.setInvalidTags, RemoteConfigManager.getInstance().getInvalidTagsForClickWord(), RemoteConfigManager.getInstance().getInvalidTagsPerHost());
                    webView.loadUrl(tagScript);
                }

                if (newProgress == 100) {
                    pageLoaded = true;
                }
            }
        });

        // Loaded with the web base URL so relative js/ paths resolve to URLs that
        // shouldInterceptRequest recognizes.
        webView.loadDataWithBaseURL(ApiConfig.webBaseUrl, exercise.getContent(), "text/html", "UTF-8", "");

        // Machine translation results and error messages both open the panel and go into its
        // title.
        translationHelper = new ParagraphTranslator(new TranslationCallback() {
            @Override
            public void onTranslated(String s) {
                if (panel != null) {
                    panel.setVisibility(View.VISIBLE);
                }
                if (titleView != null) {
                    titleView.setText(s);
                }
            }

            @Override
            public void onTranslationError(String response) {
                panel.setVisibility(View.VISIBLE);
                titleView.setText(response);
            }
        });
        // Attached last, after audioPlayer and audioContainer are assigned, because the listener
        // changes both.
        attachLayoutListener();

    }
}
