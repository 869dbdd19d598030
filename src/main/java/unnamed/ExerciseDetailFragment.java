/*
 * Shows one exercise as HTML in a web view, with an optional audio player and a draggable box that
 * shows translations of paragraphs. The exercise arrives as a parcelable under "extra_data",
 * either from the arguments or from saved state. onViewCreated then builds the player, the web
 * view with its selection helper, and the two translators, which it keeps in one ViewStateHolder.
 * Paragraph pairs reach showTranslation through EventBus, which is registered in onCreate and
 * unregistered in onDestroy; showTranslation either shows the translation it was given or starts a
 * request on the primary or the fallback translator. Teardown is split: onDestroyView frees the
 * web view and the layout listener, and onDestroy saves the audio speed, cancels pending calls and
 * detaches the translator listeners.
 */
package unnamed;

import org.greenrobot.eventbus.Subscribe;

import com.afollestad.materialdialogs.MaterialDialog;
import selection.SelectionSupport;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Call;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.exercise.Exercise;
import com.evvotec.englisheveryday.features.exercise.ExerciseDetailActivity;
import com.evvotec.englisheveryday.features.jcplayer.JcPlayerView;
import com.evvotec.englisheveryday.widgets.WebWiewScrollHide.ObservableWebViewAutoScroll;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.presenter.SingleDataSource;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class ExerciseDetailFragment extends HiltBaseFragment6 implements View.OnClickListener {

    /**
     * Created lazily by initializeComponentContext and then reused, so getContext and both
     * onAttach overloads hand out the same wrapper for as long as this instance lives.
     */
    public ContextWrapper componentContext;
    /**
     * Read once, when the wrapper is created, from FragmentGetContextFix. When true, getContext
     * still returns the wrapper after the fragment's own context has gone.
     */
    public boolean disableGetContextFix = false;
    /**
     * Guard that makes inject run its body once, although both onAttach overloads call it.
     */
    public boolean injected = false;
    public Exercise exercise;
    public ObservableWebViewAutoScroll webView;
    public TextView languageView;
    public TextView btvIntro;
    public TextView googleIntro;
    public View translationBox;
    public TextView translationView;
    /**
     * Set only when onCreate finds saved state. onViewCreated passes it to the player setup, and
     * it skips restoring the stored speed, so a recreated screen keeps the player's own state.
     */
    public boolean restoredFromState = false;
    @Nullable
    public View decorView;
    public boolean keyboardVisible;
    public RelativeLayout contentLayout;
    public JcPlayerView audioPlayer;
    public View shadowAudioPlayerView;
    /**
     * Holds the translation plumbing. label is the fallback UserApi and owner is the
     * GoogleTranslator. cache and listener are their pending Calls, and state is the paragraph
     * text being translated.
     */
    public ViewStateHolder translationTasks;
    public boolean darkMode = false;
    /**
     * The last pair given to showTranslation. The language dialog passes it back in to translate
     * the same paragraph again after a change.
     */
    public StringPair2 translationResult;
    /**
     * Built with this fragment at construction, so the same instance can be added to and later
     * removed from the decor view's observer.
     */
    public final KeyboardVisibilityListener globalLayoutListener = new KeyboardVisibilityListener(this);

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before inject, which reads the generated component.
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // A retained fragment could be reattached to a new activity while still holding a wrapper
        // built for the old one. The check accepts a first attach (no wrapper yet) or a reattach
        // to the same activity, and fails otherwise.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // Built from the base context returned by super.getContext(), not from this class's
            // override, which would return the wrapper itself.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With the fix active, a detached fragment (no base context) reports null, as a plain
        // fragment does. Without this check, the stale wrapper would be returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapper gives every view inflated for this fragment the
        // component context rather than the plain activity context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // The generated component is fetched through the holder interface. The cast of this to
            // the fragment type is what an injector call would receive.
            AppFragmentComponent injector = (AppFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            ExerciseDetailFragment fragment = (ExerciseDetailFragment) UnsafeCasts.unsafeCast(this);
            injector.getClass();
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // The exercise is taken from saved state in preference to the arguments, since
        // onSaveInstanceState writes the current one under the same key. This happens before
        // super.onCreate, so the field is set before any later lifecycle step reads it.
        if (savedInstanceState != null) {
            restoredFromState = true;
            exercise = savedInstanceState.getParcelable("extra_data");
        } else if (getArguments() != null)
            exercise = getArguments().getParcelable("extra_data");
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // onCreate on the same instance from failing.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // Read once per creation. updateWebColors picks its palette from this flag, so a theme
        // change made later is not seen until the fragment is created again.
        darkMode = AppPreferences.getInstance().isNightMode();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Resize mode lets the web view shrink when the keyboard opens, so input fields in the
        // exercise stay visible. onDestroyView switches the window back to pan mode.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return inflater.inflate(R.layout.fragment_exercise_with_webview, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fails fast if the inflated layout lacks the content container, before any other view is
        // looked up.
        Preconditions3.checkNotNull(view.findViewById(R.id.content_layout));
        audioPlayer = view.findViewById(R.id.audio_player);
        shadowAudioPlayerView = view.findViewById(R.id.shadow_audio_player_view);
        contentLayout = view.findViewById(R.id.content_layout);
        // Exercises without audio hide both the player and its shadow. The keyboard listener at
        // the end of this method is also skipped for them.
        if (exercise.getHasAudio()) {
            // The player takes a list, here holding a single entry built from the exercise title
            // and audio URL.
            ArrayList<ResolvedAudio> audioList = new ArrayList<>();
            audioList.add(ResolvedAudio.create(exercise.getRawTitle(), exercise.getAudioUrl()));
            audioPlayer.setupPlayer("", audioList, restoredFromState);
            if (!restoredFromState) {
                // The stored speed defaults to 1.0 when none was saved. onDestroy writes the
                // player's speed back under the same key, so a speed set on one exercise carries
                // over to the next.
                audioPlayer.setSpeed(((SharedPreferences) AppPreferences.getInstance().prefs).getFloat("key_speed_audio", 1f));
            }
            audioPlayer.setVisibility(View.VISIBLE);
            shadowAudioPlayerView.setVisibility(View.VISIBLE);
            audioPlayer.setPlayerViewCallback(new TargetAdapter(this));
        } else {
            shadowAudioPlayerView.setVisibility(View.GONE);
            audioPlayer.setVisibility(View.GONE);
        }
        translationBox = view.findViewById(R.id.translation_box);
        btvIntro = view.findViewById(R.id.btv_intro);
        googleIntro = view.findViewById(R.id.google_intro);
        // The tag keeps the label's original text. showTranslation can then restore it after the
        // Vietnamese branch has replaced it with the editors' caption.
        googleIntro.setTag(googleIntro.getText());
        translationView = view.findViewById(R.id.translation_view);
        languageView = view.findViewById(R.id.language);
        btvIntro.setOnClickListener(this);
        languageView.setOnClickListener(this);
        view.findViewById(R.id.info).setOnClickListener(this);
        view.findViewById(R.id.close).setOnClickListener(this);
        // A scrolling movement method lets long translations scroll inside the fixed-size view.
        translationView.setMovementMethod(new ScrollingMovementMethod());
        // The touch listener moves the whole translation box, so the user can drag it off the text
        // it covers.
        translationBox.setOnTouchListener(new DragTouchListener(translationBox));
        webView = view.findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        // Compatibility mode lets the HTML load some insecure subresources even though it is given
        // a secure base URL below.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getSettings().setJavaScriptEnabled(true);
        // Page scripts can reach KeyDoneJsBridge under the name KeyBoardClick. This only works
        // because JavaScript is enabled on the line above.
        webView.addJavascriptInterface(new KeyDoneJsBridge(this), "KeyBoardClick");
        // Reads the user's default keyboard. If its package name contains the string tested below,
        // the notice dialog is shown each time the view is created.
        String defaultKeyboard = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        if (defaultKeyboard != null && defaultKeyboard.contains("com.touchtype.swiftkey")) {
            // getContext returns the component wrapper here, which is why the cast to
            // ContextWrapper holds.
            ActivityUtils.showNoticeDialog((ContextWrapper) getContext(), getString(R.string.msg_notice_swiftkey_error), new ClickHandler(this, 8));
        }

        getActivity();
        SelectionSupport webViewHelper = SelectionSupport.create(getActivity(), webView);
        // A tapped word goes to the activity's dictionary panel (as the chem story screen does); the other page
        // events have nothing to do here.
        webViewHelper.setListener(new SelectionSupport.Listener() {
            @Override
            public void onSelectionChanged(String word, String paragraph) {
                // getActivity is read again on each callback and checked for null, because a
                // selection can arrive after the fragment has detached.
                ExerciseDetailActivity activity = (ExerciseDetailActivity) getActivity();
                if (activity != null && activity.dictPanel != null) {
                    // The word is posted to the UI thread, so the dictionary panel is updated on
                    // the main thread whatever thread delivers the selection.
                    activity.runOnUiThread(() -> activity.dictPanel.setWord(word, paragraph, false));
                }
            }
            @Override public void onSpeakerClicked(String text, String tag) { }
            @Override public void onSectionClicked(String text, String tag) { }
            @Override public void onSpeakerRepeatClicked(String tag) { }
            @Override public void onSpeakerPodcastClicked(String tag) { }
            @Override public void onPhrasesSelected(String text) { }
            @Override public void onPlayingSectionInPodcast(String tag) { }
            @Override public void onAllTextInSections(String text) { }
            @Override public void onAllHtml(String html) { }
        });
        webView.setWebViewClient(new HostWebViewClient(webViewHelper,5));
        webView.setWebChromeClient(new WebProgressClient(this, 3));
        // The exercise body is HTML loaded against a fixed base URL, which gives relative links
        // and page scripts an origin. UTF-8 is declared so non-ASCII text is decoded correctly.
        webView.loadDataWithBaseURL("https://app.example/", exercise.getContent(), "text/html", "UTF-8", "");

        // One task handler is shared by all four listeners below, so results and errors from both
        // translators end in the same place.
        AppTaskHandler taskHandler = new AppTaskHandler(this, 7);
        ViewStateHolder tasks = new ViewStateHolder(6);
        // An empty state means no paragraph is being translated. showTranslation sets it to the
        // requested text, and onDestroy resets it.
        tasks.state = "";
        ApiService fallbackApi = ApiClients.getApi();
        // The fallback translator is used only within the error window that showTranslation
        // checks.
        SingleDataSource fallbackTranslator = new UserApi(fallbackApi, 11);
        tasks.label = fallbackTranslator;
        // Each translator gets one data listener and one state listener, and all four share tasks
        // and taskHandler.
        fallbackTranslator.addDataListener(new TranslationErrorHandler(tasks, taskHandler, 11));
        fallbackTranslator.addStateListener(new TranslationErrorHandler(tasks, taskHandler, 0));
        SearchApi translateApi = ApiClients.getLegacyApi();
        SingleDataSource translator = new GoogleTranslator(translateApi);
        tasks.owner = translator;
        translator.addDataListener(new TranslationErrorHandler(tasks, taskHandler, 2));
        translator.addStateListener(new TranslationErrorHandler(tasks, taskHandler, 1));
        translationTasks = tasks;
        // Without audio the method ends here, so no global layout listener is attached and
        // decorView stays null.
        if (!exercise.getHasAudio()) {
            return;
        }
        decorView = getActivity().getWindow().getDecorView();
        // The listener runs on every layout pass of the whole window, which is why onDestroyView
        // must remove it.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    /**
     * Recolors the loaded page by running two javascript: URLs in order. The first passes the
     * page's app.changeColorInWeb a background color, a text color and a set of inline images for
     * the current theme. The second calls onColorChange with the dark-mode flag, for example
     * "javascript:onColorChange(true)". Both calls need a page that defines these functions and a
     * web view that is still alive.
     */
    public final void updateWebColors() {
        String colors;
        // Dark mode uses background #242424 with text #C4C4C4, and light mode uses #ffffff with
        // #0E0E0E. Each variant then lists its own image set.
        if (darkMode)
            colors = "javascript:app.changeColorInWeb(\"#242424\",\"#C4C4C4\",\"data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAADwAAAA8CAYAAAA6/NlyAAAABHNCSVQICAgIfAhkiAAABLpJREFUaEPtmmFO3DoQgD1efpGVoCd45QRlf0JsPThBeSd4cALYE7z2BCwn6PYEpSd4PMURP4ETdPcEBYnwbzPVrJJ9JpvETuKkC2wkhAT2eD7PeDwzCbA39sAb42Vr4Ndu8bWF1xZ+ZTtg7dJhGO4CwFZVfgCY7u3tTarOa2t8KfDNzc12FEXnjLHjBgp8FUI0md9g6eWphcAJ7L+Msd0mKyLivZTyXRMZLucWAgdB8AkA/nGxGCIeSimvXMhqKqMQWCn1gzH2vukCNB8ALnzfP3Mhq6mMMmBsKlybfyuEGDiUV1tUV8Cs1+vtrEK07gwYACgmOD/HVa+9zoBr+6DdxCsAGPq+f2sa/lqAGV1/nPNDE3SnwJzzv/b39y9NVrD9P+UKT09PR3Ecj5Is8LsQ4qhsfhPg7wBwGcfxJL1jgyA4AIBdRDwCgD9zFm4l6wrD8BgRv9B6QojS7LEyMCL+t7GxcWyKuAn8iDH2QQOfCCF2bC1oOy5Zi7JCuvMHZW5dFbiShZL0lCLzAtqkkC2kPk4HNmV1VYArwZJCQRCcAgBZWX+GQojs3+pwLua0ATz1PG93MBjcp6skAeMUEakSSlPQCSKOpJQXSik6U0tVEh0JKeVBI8LMZOfAAHDi+/5Yh42iqKySovq3MA/3PO+dvnlN4Z0DZyOfUopga1spu4GJ+8+rszoe4BQ4qwB1PhDxpqFVluJBWo6uAvBnKeWnFDCvTrZR8vr6+v1sNqOSM82KngUuRCSPoZ8JACyOT97Gcs6/6teiaws7ASbFlVJOSs7s1eMUOFu8K6WokKc+1+KxsXByJ/9MJyHiA2OsNNkHgG3tDr+jfJnmc87P9OTCKbDlGb4lJTKb8FCkVDLO2BTQU8ayyO4UmJTLLqaUojP2tyFwPUsw8jzD1BTQ2kylRYFzYMbYM+XzUsYM/JKCBVcZuTS5KeXYJ7oM3bp511irqSWdnX6/v5NNFhKrUTY1z5XJ/TnnYz1JSe5YqqLmyX3Rk4XSrDsVQpQ2E9uwMOl5JYQ4rHr/WvS372jD9E0Nw3CEiKfJJhpbvG0B0/pjz/OGtmlhAvutLCtDxM9a//uKc34RxzHNocdY0Gc9yGW1lBr3FhGHpsZ6sut0fZW+uaBrL47j+5ym/1LBUuRdbVpYX5PAx71ej37TnUrF99ZsNqOXbnSubV/RzJsCSilq/XxMF6hSN3cFXPU4lwasOI7Pk0RjPs4UmVuN0s7I7ARNGWN/VIF+cRbW3Phkc3PzMoqiRVvIxtIvFXiR3OQkNiMhxPB3By07B7UcVdBV0RuA42w2lop+qRZeagrkWDoX2hUw9aXmwaOLp+hLgQx0bufUCbDLLwBsN6woSyLox8fHM73z4vxasqiIbDmsx9X9UsCJhUnLdGcZY2d1PlmyJv1/oLEpkCfTGXANhQun6E28ErmV326QrJUEJsWUUlTw6y/XdPZasKsOvNQATIhrw2aBTW0j608PXbh3gVs3gk2A07cWD1JK6nQWPp0C57j1UrezysYi4ja9fNde2hk373cAF7l1Fda8sXee5x2YujGdA1tG6yrwU2pE9Pv9kQmWhHYOXIWkjbFr4DZ2dZVkri28StZoQ5c3Z+FfYSWwaqe/CekAAAAASUVORK5CYII=\",\"data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAADwAAAA8CAYAAAA6/NlyAAAABHNCSVQICAgIfAhkiAAABZBJREFUaEPtml2MFEUQx+s/3hoS9gTjBxISBaNPRBFf8Lar9U6NRA0JKmpMVPTJDwRBo/KoD35hQsRvjQ9+BKOSoBhFI8Y97Jq9CyECMfcM+GCiiXcQiDlyu9OmLz1kPHd3Zm9vOXbv+m12e7rq11Vd1V09oBnWMMN4aRa40y0+a+FZC3fYDEy7SxtjLgXQzcxDZ2JupxW4VCoVKpXKLgAXWmvXaq0/aTX0tAEbY9YBeCsGtNb+oLW+teOAh4aGzh0eHv4QwANJOGvtXq11b0cBl0qlRVEUfUdEyyaCdRywMYYBfE1EF1SzYkcBi8hGa+1rALpquWxHALv1OjIy4iLvvWlrMyuwMWYZgF+stXOJaIPW+p20sZP/tyxK+/z6TbX12oxLh2G43lr7hh/DAlillHJxIVNrCbCI9FlrdwKYn0kLIspq4X379l1y6tSpXwEs9GP/A0AppQ5mkTXlwMaY54joRQDnZFEgkYczpyURuc5aaxIx4c9cLrd0xYoVf6fJnDLgYrE4J5fLbSeiO9OENuLSYRhe43ZhQRDsLRQKLsqPNxF5lIjejZ8BbFNKbUyTPSXAxpjLAbj1ujRNYKNRWkScq47nbQAPK6U+iscwxnwG4D73bK0td3V1XdnT03Okng6pwMaYVQDcLNdy0S4AG4ioe7KwXuGqLm2M6Qdwg+9zLAiCvni9Dg4OLhgbGzsCYI6X/TYzPzFpYGPMHgA3NwOS9d1aQcu5dBRFDnqeH+sIMy9JuPbLRLTZT8hoPp9fuHz58mO915Na0cBiGz1prX82qcLP96kXpUqm0OoqirxIyNjHz6+55//7980ZHR38novM89CNa6w8aBhaRb4no9mZBsr6flpZExK3dtbFr5/P5JbElReRjInrQyyoy842TAd5LRNdnVbjZfmnAAwMDi8vl8sHYtZMBLAzDNdbaHXHwKpfL3X19faPVdKrp0iJyVgE75ZNWJqJdzLza/V4sFvO5XG6YiHI+mt+klPq57YEnrmVmPm0wESkRUY8HflwpdTpHJ8HbysLeyjYGsNb2aa373bMxZgeANd6tt2qtn257C3uwY/E6TgKLiDtQrPeQ25n5/k4BPr0RCYLgjni7aYzZDMDlZNe+Z+bbOg44GandoQXAKx7yR2Ze2SnAVV3aGLPNb3Ed505mvqsjgEWkatASkS+I6B4P+R4zP9b2wPXSkjEmBFDwaWmDUurNtgfOuvEIgqC3UCi4jdP/Wtvk4QMHDsw/efLk4bhsNCFg3Q3gS5+Dy5PdWroD/apqs9SK39L20hMOD8fz+fzixOHhUyKK864ws66lYz0LP0NEW1oBV23MesDGmF4AxcQO6wWt9fN+I3I+gKNxAQJAzW3l+PquByQiTkjL73u8K1atePgCQDFRAT3KzItjvUXEGcUZx7Uxa+0CrfVIwxaOX/CR8aqzpMRz3AWkuMTj76oOx6ckImquxJPVnVtcxHNFuct8uvlPEU9EPk/cajjrXqG1dtWPmi21iJcVupVlWiJ6CEB/skxb5X55s9Y6tSQ1ZcDxxPg97UtEFGSdrHpruNoY/ibS5dlYxqBSyt1OVtJkTjmwE9jKqxZfmv0NwEV+oo4T0dVprhxPREuAfbpwH6vszlqcT8vDCQ96EsB4xZKIImvtSq31T2mWbTmwE+DXtas2Ttl16cDAwLWVSqXorksBrGPm97PCjge+RjpPtm8Yhk9FUbSl3gVbVgs7HQ4dOjT3xIkT85j5j0Z1OiPA3sVnzicPiU3MzPmoJYau9RlEIy7dqBsn+58xl56opIhsIqKtid93M3PLr3amDdiBuk8Poyhy59hFRHQLM+9pxnpZ3p1W4FjBMAwvVkr9lUXhZvucFcDNQjTy/ixwI7PVjn1nLdyOVmtE51kLNzJb7dj3XwLHN2obYtN3AAAAAElFTkSuQmCC\",\"data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAADwAAAA8CAYAAAA6/NlyAAAABHNCSVQICAgIfAhkiAAAAxxJREFUaEPt2r9rFEEUB/Dvu0KFLYxYiCBoZ2kOu7s5vFiKELHRRkwjlqbTxkYQS4OlFv6oVBQSFVv1ZoYj1SVFwNL/IELSBe7JSE7Wy97u7Mz+us1tc83Mznzm7bt9u7OEQ3bQIfNiBq57xGcRnkW4ZitgdUkPBoO5ZrP5uwx7v98/x8zHWq3WzyzGTwQrpV4CWAKwEQTBQpFwpdQCM38kouNEdKPdbn/wRduAOTRIYWgp5X0iegL8u3W+E0LczB2stV5h5ntFoTc3N4OdnZ03AK6P4T4JIRZzB5sBlFKvANzOG62UOg9gDYD5HT+KAxeBllJeBfCWiIIJUSwWnBeamRta68cAHiRcrsWDs0avr6+f3Nvbew/gskVulgPOCi2lvADgCxGdscCaJuWBfdFSylsAXhDRUUts+WAX9NbW1pHt7e1nAO6mgI6alhvh0Sxsb1m9Xu80EX0moosO2GpEOA1aKfUIwENHrOm2JoS45tH/b9fE0jJpAK21qX7mh8PhMhHNxRUnUsrnRHQn6ZyVuQ+PT0Qp9Q1ANwZwoPb2QJebw0qpZQBPLaKVFbp08CoA22I+C3S5YCnldyK6ZBHhURNf9NSBDdwHPZVgH/TUgl3RUw12QU89OC26FuA06NqAbdG1AtugawdOQtcSHIc+Vdh76ajy0aG0TFGFHqzIlFJXhBBf05wkqq3z83DEmw7fuYz3z2VbxxmstV5iZrPRlueROdoZbJQFRDkyp31W2AtsBtZazzNzl5nDr3f+mxMRme3Wsx4TzSzS3mAbhNlQ393dXU35/JxLThcCHs08YuvVZr3CbbwjXSh4PwWWhsPhitnVT6vdb++FLhwcynvzTsw1r53RpYANOoO8dkKXBk6b18z8g4h++X6JUDrYNq8NuNPpdG33sib9P1QCbJPXI/CEgsf68q4MOCmvw2AfdKXAcXk9Dp6EFkI04253lQRPyOvI7dLxnA6C4ETc14KVBYfz2tTpjUaj2263N6KiF6rgXgshTN0+8ag02LESi+02A+exqlU65yzCVYpGHnOZRTiPVa3SOQ9dhP8A7ZoRW4KnZAcAAAAASUVORK5CYII=\",\"data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAADwAAAA8CAYAAAA6/NlyAAAABHNCSVQICAgIfAhkiAAAA6lJREFUaEPtmjFPGzEUx98zSgcuA9+g6dIVMlQIzqfC1BGQunQqqN3LN4COnVrmVipjN2CpuhHJPhBdAp+gMHYDKcACeZWlXHU5XXK2z5fcQbyh2M/v9/5+Zz8bhEfW8JHxwgT4oSs+UXii8AOLQOmXtBBiqV6vnzabzUsXsS81sJTyFABmAeAcEdd831d/52qlBQ7DcJ2Ivkd0RHTJGFvOC11aYLWUEfEwLqcL6NICK1Ap5S4AvHUJXWrgIqBLD+wauhLALqGdAodhOEdEs4jYyLV3DBhMRGuIqLap/42IbgHgNef8p86cuYF7kJ8BYElnwiL6ENFdEAQ1Hdu5gIUQHxDxi85ERfdBxDe+7//ImscaWAixh4irWROM6Pc7znlxCkspNwFALeNkOwOAUyI6LwIUEVeIaC5uGxFva7Xaq/n5eaEzp7HCKme73e4hIs7EJrggovUgCFo6k9r0GXAIuWKMLZkcN42BpZT7ALASh/U8b85VNZMWDFewyrYNMCW2heUqKBv5bATc24LaMeAzznlfTtks10FjXCprBXx0dLTa7Xb3Yg4ecM4L+VIPqJaMczYZTCOFhRDbiLgVGSGij0EQbLtUNbKVUg/nhjXO4VECK+diNx4Xas83+RoPEqG0CkcOj/VOa9QKF5EqRgonP1qIuOH7vrqVqEwzAu7llQJUlVHL87zNIg8cWVFst9szNzc3DZPcNgbOcmJUvydWW4tzvqwzd2WBk0fcqampZwsLC5lFS2WBhRAtRHwZOxNoHXGdA6sDAwA8nZ6e3ikyv0sBnDj7aueVTu4l+4wdOO2gj4hNky+oCfhYgdNgAeCCc17I7WVve+wrUznnWump1WlY5Iso4bKUPj4+btzf3/+J9dMObi7gccD21FWPbPFrYe0y1Rp4XLBhGG4RUV9JyhhbW1xcVFdPmc0KeBywQy78tdU1rod7y+k3ALxIhPJOXc8CQCczxHYdUl81iOiqXq83TPZ7I4WllO8B4Kudz25HKVgAWDW9QDQF/gYA79y6bmXtwPO8dRNlo1mMgFU5dn19/RcAnli5mW+QetU4Z4zt6n6g0qYzAlYGetAnAPA8YfAXEX3Kx5Q+2nTZDvPBGDgGrZ5V+t5qAWCXc75RBLQrm1bAVYa2Bq4qdC7gYdCIuOP7vnpWLVXLDTwMWvfaZZQRcQKcBm1zChoFuDPgCLrT6eyr/+JhjG3m2S+LgncKXJSTLu1OgF1Gs4y2JgqXURWXPj06hf8B0D0NWyykD8AAAAAASUVORK5CYII=\",\"data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAADwAAAA8CAYAAAA6/NlyAAAABHNCSVQICAgIfAhkiAAAA+JJREFUaEPtms9PU0EQx7/TFiX1wn9gvWjgkYAHz8LJIyVRW09C9KSt9j8Aj5740caLJvb4iibgxXiDxJNerAkPjsDRGyTKD9PXMYsU2tLS3fd26Su01+7Ozme/O7sz0xIu2YcuGS+6wBdd8a7CXYUv2A4E/kgnU+sj+5He4tLsjW0dex9o4ERqtUhEQwA2XRfjH95YRb/QgQVOpp0JAO8rgAzeLrs06hc6uMCp9RFQeblaUR3QgQUWoMnUah5Ej3VCBxrYBHTggXVDdwSwTmitwA+eOcMR4iEmivl9PhrP53H8f6aOPwzaY8L9hfmBzzJr+gYWkOEQz4BoRGZBM2O4ZGcHe2Rs+wJOpNZeEvGszEKmxzDRo8L8gN1qHc/AiZSzSIR4qwXO43sGSoWsZU7hRHotQ+CZehhm/klAEaBNE6AMjBEwXBPDhD0XkXsfs7e+yqyprLCI2VCYlwnUV3VzbAGhCTvXvyKzqJcxDZMQxk65jBGVdFMZOJF2lggYq4bdj0SHdVUzjTZDF6ywrQycTDtc4xSHRjtB2YrPSsCHT1AYPyqTRcwWcoM1MeXluDabo1NZT8APU2vxEPHiMTDwqZC1jNzUovA/VS15iNn6zVRSOJlypkGYqorfV3bOmtapasXWqXpYA6xyDJ8nsHDuuOPB2HLLiKvcxs1ECKzCx0q3s6d13gqbCBUlhesvLQCTdtbKm3DMlE0lYOHE4VMBURnxyn7kWsZkwtEKOp7Z6Ov5uxtTiW1l4FZOnNf3NaeNecXODY7KrN2xwKdS3HDohj3b37Jo6VjgZNoRhcrdk5xALsXVDnyYMDCu70eicybjOxDANbmvQlzJxF79mLYDN0r0XRe3VW5QFfC2AjeCBWPLzlmGupdAfZlqZy2p8JQadNbOmyjhWimdzKzH4JY3qpsQspvrC7gdsEfJz3J1W5gVylTPwO2DdaZAqClJy0zjC7mBpVYnQ7k8PKlgGvyqp6lebeZ0s4a/irqegBPp1e/EuFPjGKEEFu1Z/JbZZeUxTX7VYMbOQSQaU3nvlY504vnaUwrxW2WHDUwQsIRQXLWBqAScfOG8A+OJAf+VTIpjfBCOTqgoW1lACViUY73u7i8AV5Q81DBYdEhBtMlMedkLqtGySsDCgIC+Wtr9RkQ3aw3SFzBea2A7ZUL12J7lgzLwCfSflaO/FFXbz9tZa9IEtC6bnoA7GdozcKdC+wI+C5oZc4WcldF1FHXZ8Q18ptKSbRddMDJ2tAA3gvaSBck47HeMNuAKdK+7uwRGrAzK+Hkv/YI1m68V2JSTOu12gXXuZhBtdRUOoio6fbp0Cv8DEQ4PW4T5izMAAAAASUVORK5CYII=\")";
        else
            colors = "javascript:app.changeColorInWeb(\"#ffffff\",\"#0E0E0E\",\"data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAADwAAAA8CAYAAAA6/NlyAAAABHNCSVQICAgIfAhkiAAABLpJREFUaEPtmmFO3DoQgD1efpGVoCd45QRlf0JsPThBeSd4cALYE7z2BCwn6PYEpSd4PMURP4ETdPcEBYnwbzPVrJJ9JpvETuKkC2wkhAT2eD7PeDwzCbA39sAb42Vr4Ndu8bWF1xZ+ZTtg7dJhGO4CwFZVfgCY7u3tTarOa2t8KfDNzc12FEXnjLHjBgp8FUI0md9g6eWphcAJ7L+Msd0mKyLivZTyXRMZLucWAgdB8AkA/nGxGCIeSimvXMhqKqMQWCn1gzH2vukCNB8ALnzfP3Mhq6mMMmBsKlybfyuEGDiUV1tUV8Cs1+vtrEK07gwYACgmOD/HVa+9zoBr+6DdxCsAGPq+f2sa/lqAGV1/nPNDE3SnwJzzv/b39y9NVrD9P+UKT09PR3Ecj5Is8LsQ4qhsfhPg7wBwGcfxJL1jgyA4AIBdRDwCgD9zFm4l6wrD8BgRv9B6QojS7LEyMCL+t7GxcWyKuAn8iDH2QQOfCCF2bC1oOy5Zi7JCuvMHZW5dFbiShZL0lCLzAtqkkC2kPk4HNmV1VYArwZJCQRCcAgBZWX+GQojs3+pwLua0ATz1PG93MBjcp6skAeMUEakSSlPQCSKOpJQXSik6U0tVEh0JKeVBI8LMZOfAAHDi+/5Yh42iqKySovq3MA/3PO+dvnlN4Z0DZyOfUopga1spu4GJ+8+rszoe4BQ4qwB1PhDxpqFVluJBWo6uAvBnKeWnFDCvTrZR8vr6+v1sNqOSM82KngUuRCSPoZ8JACyOT97Gcs6/6teiaws7ASbFlVJOSs7s1eMUOFu8K6WokKc+1+KxsXByJ/9MJyHiA2OsNNkHgG3tDr+jfJnmc87P9OTCKbDlGb4lJTKb8FCkVDLO2BTQU8ayyO4UmJTLLqaUojP2tyFwPUsw8jzD1BTQ2kylRYFzYMbYM+XzUsYM/JKCBVcZuTS5KeXYJ7oM3bp511irqSWdnX6/v5NNFhKrUTY1z5XJ/TnnYz1JSe5YqqLmyX3Rk4XSrDsVQpQ2E9uwMOl5JYQ4rHr/WvS372jD9E0Nw3CEiKfJJhpbvG0B0/pjz/OGtmlhAvutLCtDxM9a//uKc34RxzHNocdY0Gc9yGW1lBr3FhGHpsZ6sut0fZW+uaBrL47j+5ym/1LBUuRdbVpYX5PAx71ej37TnUrF99ZsNqOXbnSubV/RzJsCSilq/XxMF6hSN3cFXPU4lwasOI7Pk0RjPs4UmVuN0s7I7ARNGWN/VIF+cRbW3Phkc3PzMoqiRVvIxtIvFXiR3OQkNiMhxPB3By07B7UcVdBV0RuA42w2lop+qRZeagrkWDoX2hUw9aXmwaOLp+hLgQx0bufUCbDLLwBsN6woSyLox8fHM73z4vxasqiIbDmsx9X9UsCJhUnLdGcZY2d1PlmyJv1/oLEpkCfTGXANhQun6E28ErmV326QrJUEJsWUUlTw6y/XdPZasKsOvNQATIhrw2aBTW0j608PXbh3gVs3gk2A07cWD1JK6nQWPp0C57j1UrezysYi4ja9fNde2hk373cAF7l1Fda8sXee5x2YujGdA1tG6yrwU2pE9Pv9kQmWhHYOXIWkjbFr4DZ2dZVkri28StZoQ5c3Z+FfYSWwaqe/CekAAAAASUVORK5CYII=\",\"data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAADwAAAA8CAYAAAA6/NlyAAAABHNCSVQICAgIfAhkiAAABZBJREFUaEPtml2MFEUQx+s/3hoS9gTjBxISBaNPRBFf8Lar9U6NRA0JKmpMVPTJDwRBo/KoD35hQsRvjQ9+BKOSoBhFI8Y97Jq9CyECMfcM+GCiiXcQiDlyu9OmLz1kPHd3Zm9vOXbv+m12e7rq11Vd1V09oBnWMMN4aRa40y0+a+FZC3fYDEy7SxtjLgXQzcxDZ2JupxW4VCoVKpXKLgAXWmvXaq0/aTX0tAEbY9YBeCsGtNb+oLW+teOAh4aGzh0eHv4QwANJOGvtXq11b0cBl0qlRVEUfUdEyyaCdRywMYYBfE1EF1SzYkcBi8hGa+1rALpquWxHALv1OjIy4iLvvWlrMyuwMWYZgF+stXOJaIPW+p20sZP/tyxK+/z6TbX12oxLh2G43lr7hh/DAlillHJxIVNrCbCI9FlrdwKYn0kLIspq4X379l1y6tSpXwEs9GP/A0AppQ5mkTXlwMaY54joRQDnZFEgkYczpyURuc5aaxIx4c9cLrd0xYoVf6fJnDLgYrE4J5fLbSeiO9OENuLSYRhe43ZhQRDsLRQKLsqPNxF5lIjejZ8BbFNKbUyTPSXAxpjLAbj1ujRNYKNRWkScq47nbQAPK6U+iscwxnwG4D73bK0td3V1XdnT03Okng6pwMaYVQDcLNdy0S4AG4ioe7KwXuGqLm2M6Qdwg+9zLAiCvni9Dg4OLhgbGzsCYI6X/TYzPzFpYGPMHgA3NwOS9d1aQcu5dBRFDnqeH+sIMy9JuPbLRLTZT8hoPp9fuHz58mO915Na0cBiGz1prX82qcLP96kXpUqm0OoqirxIyNjHz6+55//7980ZHR38novM89CNa6w8aBhaRb4no9mZBsr6flpZExK3dtbFr5/P5JbElReRjInrQyyoy842TAd5LRNdnVbjZfmnAAwMDi8vl8sHYtZMBLAzDNdbaHXHwKpfL3X19faPVdKrp0iJyVgE75ZNWJqJdzLza/V4sFvO5XG6YiHI+mt+klPq57YEnrmVmPm0wESkRUY8HflwpdTpHJ8HbysLeyjYGsNb2aa373bMxZgeANd6tt2qtn257C3uwY/E6TgKLiDtQrPeQ25n5/k4BPr0RCYLgjni7aYzZDMDlZNe+Z+bbOg44GandoQXAKx7yR2Ze2SnAVV3aGLPNb3Ed505mvqsjgEWkatASkS+I6B4P+R4zP9b2wPXSkjEmBFDwaWmDUurNtgfOuvEIgqC3UCi4jdP/Wtvk4QMHDsw/efLk4bhsNCFg3Q3gS5+Dy5PdWroD/apqs9SK39L20hMOD8fz+fzixOHhUyKK864ws66lYz0LP0NEW1oBV23MesDGmF4AxcQO6wWt9fN+I3I+gKNxAQJAzW3l+PquByQiTkjL73u8K1atePgCQDFRAT3KzItjvUXEGcUZx7Uxa+0CrfVIwxaOX/CR8aqzpMRz3AWkuMTj76oOx6ckImquxJPVnVtcxHNFuct8uvlPEU9EPk/cajjrXqG1dtWPmi21iJcVupVlWiJ6CEB/skxb5X55s9Y6tSQ1ZcDxxPg97UtEFGSdrHpruNoY/ibS5dlYxqBSyt1OVtJkTjmwE9jKqxZfmv0NwEV+oo4T0dVprhxPREuAfbpwH6vszlqcT8vDCQ96EsB4xZKIImvtSq31T2mWbTmwE+DXtas2Ttl16cDAwLWVSqXorksBrGPm97PCjge+RjpPtm8Yhk9FUbSl3gVbVgs7HQ4dOjT3xIkT85j5j0Z1OiPA3sVnzicPiU3MzPmoJYau9RlEIy7dqBsn+58xl56opIhsIqKtid93M3PLr3amDdiBuk8Poyhy59hFRHQLM+9pxnpZ3p1W4FjBMAwvVkr9lUXhZvucFcDNQjTy/ixwI7PVjn1nLdyOVmtE51kLNzJb7dj3XwLHN2obYtN3AAAAAElFTkSuQmCC\",\"data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAADwAAAA8CAYAAAA6/NlyAAAABHNCSVQICAgIfAhkiAAAAxxJREFUaEPt2r9rFEEUB/Dvu0KFLYxYiCBoZ2kOu7s5vFiKELHRRkwjlqbTxkYQS4OlFv6oVBQSFVv1ZoYj1SVFwNL/IELSBe7JSE7Wy97u7Mz+us1tc83Mznzm7bt9u7OEQ3bQIfNiBq57xGcRnkW4ZitgdUkPBoO5ZrP5uwx7v98/x8zHWq3WzyzGTwQrpV4CWAKwEQTBQpFwpdQCM38kouNEdKPdbn/wRduAOTRIYWgp5X0iegL8u3W+E0LczB2stV5h5ntFoTc3N4OdnZ03AK6P4T4JIRZzB5sBlFKvANzOG62UOg9gDYD5HT+KAxeBllJeBfCWiIIJUSwWnBeamRta68cAHiRcrsWDs0avr6+f3Nvbew/gskVulgPOCi2lvADgCxGdscCaJuWBfdFSylsAXhDRUUts+WAX9NbW1pHt7e1nAO6mgI6alhvh0Sxsb1m9Xu80EX0moosO2GpEOA1aKfUIwENHrOm2JoS45tH/b9fE0jJpAK21qX7mh8PhMhHNxRUnUsrnRHQn6ZyVuQ+PT0Qp9Q1ANwZwoPb2QJebw0qpZQBPLaKVFbp08CoA22I+C3S5YCnldyK6ZBHhURNf9NSBDdwHPZVgH/TUgl3RUw12QU89OC26FuA06NqAbdG1AtugawdOQtcSHIc+Vdh76ajy0aG0TFGFHqzIlFJXhBBf05wkqq3z83DEmw7fuYz3z2VbxxmstV5iZrPRlueROdoZbJQFRDkyp31W2AtsBtZazzNzl5nDr3f+mxMRme3Wsx4TzSzS3mAbhNlQ393dXU35/JxLThcCHs08YuvVZr3CbbwjXSh4PwWWhsPhitnVT6vdb++FLhwcynvzTsw1r53RpYANOoO8dkKXBk6b18z8g4h++X6JUDrYNq8NuNPpdG33sib9P1QCbJPXI/CEgsf68q4MOCmvw2AfdKXAcXk9Dp6EFkI04253lQRPyOvI7dLxnA6C4ETc14KVBYfz2tTpjUaj2263N6KiF6rgXgshTN0+8ag02LESi+02A+exqlU65yzCVYpGHnOZRTiPVa3SOQ9dhP8A7ZoRW4KnZAcAAAAASUVORK5CYII=\",\"data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAADwAAAA8CAYAAAA6/NlyAAAABHNCSVQICAgIfAhkiAAAA6lJREFUaEPtmjFPGzEUx98zSgcuA9+g6dIVMlQIzqfC1BGQunQqqN3LN4COnVrmVipjN2CpuhHJPhBdAp+gMHYDKcACeZWlXHU5XXK2z5fcQbyh2M/v9/5+Zz8bhEfW8JHxwgT4oSs+UXii8AOLQOmXtBBiqV6vnzabzUsXsS81sJTyFABmAeAcEdd831d/52qlBQ7DcJ2Ivkd0RHTJGFvOC11aYLWUEfEwLqcL6NICK1Ap5S4AvHUJXWrgIqBLD+wauhLALqGdAodhOEdEs4jYyLV3DBhMRGuIqLap/42IbgHgNef8p86cuYF7kJ8BYElnwiL6ENFdEAQ1Hdu5gIUQHxDxi85ERfdBxDe+7//ImscaWAixh4irWROM6Pc7znlxCkspNwFALeNkOwOAUyI6LwIUEVeIaC5uGxFva7Xaq/n5eaEzp7HCKme73e4hIs7EJrggovUgCFo6k9r0GXAIuWKMLZkcN42BpZT7ALASh/U8b85VNZMWDFewyrYNMCW2heUqKBv5bATc24LaMeAzznlfTtks10FjXCprBXx0dLTa7Xb3Yg4ecM4L+VIPqJaMczYZTCOFhRDbiLgVGSGij0EQbLtUNbKVUg/nhjXO4VECK+diNx4Xas83+RoPEqG0CkcOj/VOa9QKF5EqRgonP1qIuOH7vrqVqEwzAu7llQJUlVHL87zNIg8cWVFst9szNzc3DZPcNgbOcmJUvydWW4tzvqwzd2WBk0fcqampZwsLC5lFS2WBhRAtRHwZOxNoHXGdA6sDAwA8nZ6e3ikyv0sBnDj7aueVTu4l+4wdOO2gj4hNky+oCfhYgdNgAeCCc17I7WVve+wrUznnWump1WlY5Iso4bKUPj4+btzf3/+J9dMObi7gccD21FWPbPFrYe0y1Rp4XLBhGG4RUV9JyhhbW1xcVFdPmc0KeBywQy78tdU1rod7y+k3ALxIhPJOXc8CQCczxHYdUl81iOiqXq83TPZ7I4WllO8B4Kudz25HKVgAWDW9QDQF/gYA79y6bmXtwPO8dRNlo1mMgFU5dn19/RcAnli5mW+QetU4Z4zt6n6g0qYzAlYGetAnAPA8YfAXEX3Kx5Q+2nTZDvPBGDgGrZ5V+t5qAWCXc75RBLQrm1bAVYa2Bq4qdC7gYdCIuOP7vnpWLVXLDTwMWvfaZZQRcQKcBm1zChoFuDPgCLrT6eyr/+JhjG3m2S+LgncKXJSTLu1OgF1Gs4y2JgqXURWXPj06hf8B0D0NWyykD8AAAAAASUVORK5CYII=\",\"data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAADwAAAA8CAYAAAA6/NlyAAAABHNCSVQICAgIfAhkiAAAA+JJREFUaEPtms9PU0EQx7/TFiX1wn9gvWjgkYAHz8LJIyVRW09C9KSt9j8Aj5740caLJvb4iibgxXiDxJNerAkPjsDRGyTKD9PXMYsU2tLS3fd26Su01+7Ozme/O7sz0xIu2YcuGS+6wBdd8a7CXYUv2A4E/kgnU+sj+5He4tLsjW0dex9o4ERqtUhEQwA2XRfjH95YRb/QgQVOpp0JAO8rgAzeLrs06hc6uMCp9RFQeblaUR3QgQUWoMnUah5Ej3VCBxrYBHTggXVDdwSwTmitwA+eOcMR4iEmivl9PhrP53H8f6aOPwzaY8L9hfmBzzJr+gYWkOEQz4BoRGZBM2O4ZGcHe2Rs+wJOpNZeEvGszEKmxzDRo8L8gN1qHc/AiZSzSIR4qwXO43sGSoWsZU7hRHotQ+CZehhm/klAEaBNE6AMjBEwXBPDhD0XkXsfs7e+yqyprLCI2VCYlwnUV3VzbAGhCTvXvyKzqJcxDZMQxk65jBGVdFMZOJF2lggYq4bdj0SHdVUzjTZDF6ywrQycTDtc4xSHRjtB2YrPSsCHT1AYPyqTRcwWcoM1MeXluDabo1NZT8APU2vxEPHiMTDwqZC1jNzUovA/VS15iNn6zVRSOJlypkGYqorfV3bOmtapasXWqXpYA6xyDJ8nsHDuuOPB2HLLiKvcxs1ECKzCx0q3s6d13gqbCBUlhesvLQCTdtbKm3DMlE0lYOHE4VMBURnxyn7kWsZkwtEKOp7Z6Ov5uxtTiW1l4FZOnNf3NaeNecXODY7KrN2xwKdS3HDohj3b37Jo6VjgZNoRhcrdk5xALsXVDnyYMDCu70eicybjOxDANbmvQlzJxF79mLYDN0r0XRe3VW5QFfC2AjeCBWPLzlmGupdAfZlqZy2p8JQadNbOmyjhWimdzKzH4JY3qpsQspvrC7gdsEfJz3J1W5gVylTPwO2DdaZAqClJy0zjC7mBpVYnQ7k8PKlgGvyqp6lebeZ0s4a/irqegBPp1e/EuFPjGKEEFu1Z/JbZZeUxTX7VYMbOQSQaU3nvlY504vnaUwrxW2WHDUwQsIRQXLWBqAScfOG8A+OJAf+VTIpjfBCOTqgoW1lACViUY73u7i8AV5Q81DBYdEhBtMlMedkLqtGySsDCgIC+Wtr9RkQ3aw3SFzBea2A7ZUL12J7lgzLwCfSflaO/FFXbz9tZa9IEtC6bnoA7GdozcKdC+wI+C5oZc4WcldF1FHXZ8Q18ptKSbRddMDJ2tAA3gvaSBck47HeMNuAKdK+7uwRGrAzK+Hkv/YI1m68V2JSTOu12gXXuZhBtdRUOoio6fbp0Cv8DEQ4PW4T5izMAAAAASUVORK5CYII=\")";
        webView.loadUrl(colors);
        String loadUrl = "javascript:onColorChange(" + darkMode + ")";
        webView.loadUrl(loadUrl);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the key that onCreate reads first, so a recreated fragment shows the same
        // exercise even if its arguments changed.
        outState.putParcelable("extra_data", exercise);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Refreshed on every resume, so a language chosen elsewhere appears when the user returns.
        // The display name is looked up by language code in the map that is the pair's first
        // element.
        String currentLang = AppPreferences.getInstance().getPrimaryLanguage();
        String langDisplay = (String) ((LinkedHashMap) LanguageManager.getLanguages(getContext()).first).get(currentLang);
        languageView.setText(langDisplay);
    }

    @Override
    public final void onDestroyView() {
        // Order matters here: the view is detached from its parent before destroy, and its clients
        // are cleared so no callback reaches this fragment afterwards. Any exception thrown during
        // teardown is swallowed so that the rest of onDestroyView still runs.
        if (webView != null) {
            try {
                if (contentLayout != null)
                    contentLayout.removeView(webView);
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
        // Cleared even when teardown threw, so nothing after this point uses a destroyed web view.
        webView = null;
        // Removing the same listener instance added in onViewCreated. When decorView is null the
        // listener was never added.
        if (decorView != null)
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        // Puts back pan mode, undoing the resize mode set in onCreateView before the view goes
        // away.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onDestroyView();
    }

    /**
     * Takes a pair of paragraph text (first) and an existing translation (second). A null pair
     * does nothing. The pair is remembered so a language change can redo it. An online translation
     * is requested when the translation is empty or the app language is not Vietnamese; otherwise
     * the given translation is shown at once. In both cases the box is shown and an open sliding
     * panel is collapsed.
     */
    public final void showTranslation(@Nullable StringPair2 pair) {
        if (pair != null) {
            this.translationResult = pair;
            String rawText = pair.first;
            String translation = pair.second;
            // The placeholder appears at once and stays until a translator result replaces it. In
            // the direct branch below, it is replaced straight away.
            if (translationView != null)
                translationView.setText(R.string.loading);
            if (TextUtils.isEmpty(translation) || !AppPreferences.getInstance().isVietnamese()) {
                // In Vietnamese with an empty translation, the editors' intro is hidden, and the
                // original label text saved in the tag is restored just below.
                if (AppPreferences.getInstance().isVietnamese()) {
                    btvIntro.setPaintFlags(btvIntro.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    btvIntro.setVisibility(View.GONE);
                }
                googleIntro.setVisibility(View.VISIBLE);
                googleIntro.setText((CharSequence) googleIntro.getTag());
                ViewStateHolder tasks = translationTasks;
                if (tasks != null) {
                    // Any pending request for an earlier paragraph is cancelled on both
                    // translators. This keeps a late result from overwriting the new one.
                    Call translateCall = (Call) tasks.cache;
                    if (translateCall != null)
                        translateCall.cancel();
                    Call fallbackCall = (Call) tasks.listener;
                    if (fallbackCall != null)
                        fallbackCall.cancel();
                    tasks.state = rawText;
                    // Within 30 minutes of App.translateErrorTime the fallback translator is used.
                    if (App.translateErrorTime != 0L && System.currentTimeMillis() - App.translateErrorTime < 1800000L) {
                        // Worked example: an error recorded 10 minutes ago gives 600,000 ms, which
                        // is under 1,800,000, so the fallback is used. At 31 minutes the gap is
                        // 1,860,000 ms and the primary translator runs instead.
                        tasks.listener = ((UserApi) tasks.label).translateParagraph(rawText, false);
                    } else {
                        // Clearing the time ends the window. The primary translator stays in use
                        // until an error sets the time again.
                        App.translateErrorTime = 0L;
                        tasks.cache = ((GoogleTranslator) tasks.owner).translate(rawText, false);
                    }
                }
            } else {
                // A non-empty translation in Vietnamese is shown under the editors' fixed caption
                // instead of the label's original text.
                if (AppPreferences.getInstance().isVietnamese()) {
                    btvIntro.setVisibility(View.GONE);
                    googleIntro.setVisibility(View.VISIBLE);
                    googleIntro.setText("Biên tập viên dịch");
                } else {
                    // Not reached at present: this branch needs Vietnamese, so the else side only
                    // keeps the view states consistent.
                    btvIntro.setVisibility(View.GONE);
                    googleIntro.setVisibility(View.VISIBLE);
                }
                if (translationView != null)
                    translationView.setText(translation);
            }
            if (translationBox != null)
                translationBox.setVisibility(View.VISIBLE);
            // Assumes the host is an ExerciseDetailActivity. Collapsing when the panel's slide
            // offset is above zero keeps an open panel from covering the box.
            ExerciseDetailActivity activity = (ExerciseDetailActivity) getActivity();
            if (activity.slidingPanel != null && activity.slidingPanel.getSlideOffset() > 0)
                activity.slidingPanel.collapsePanel();
        }
    }

    @Subscribe
    public void onTranslationEvent(StringPair2 event) {
        showTranslation(event);
    }

    @Override
    public final void onClick(View v) {
        // Three view ids are handled, and clicks from any other view do nothing.
        if (v.getId() == R.id.info) {
            // The help text differs for Vietnamese and for other app languages.
            int message = AppPreferences.getInstance().isVietnamese() ? R.string.drag_to_move : R.string.drag_to_move_not_vietnamese;
            ActivityUtils.showNotice(getContext(), R.string.info, getString(message), R.string.ok, null);
        } else if (v.getId() == R.id.close) {
            // Closing only hides the box. The next showTranslation call shows it again.
            translationBox.setVisibility(View.GONE);
        } else if (v.getId() == R.id.language) {
            String selected = AppPreferences.getInstance().getPrimaryLanguage();
            List<String> values = LanguageManager.getLanguages(App.instance).getKeys();
            List<String> names = LanguageManager.getLanguages(App.instance).getValues();
            // A stored code missing from the list gives -1, which falls back to the first entry so
            // the dialog always opens with a selection.
            int index = values.indexOf(selected);
            if (index == -1)
                index = 0;
            // The choice is stored, then the last paragraph is translated again in it (as ExerciseWebFragment does).
            new MaterialDialog.Builder(getContext())
                    .title(R.string.select_your_language)
                    .items(names)
                    .alwaysCallSingleChoiceCallback()
                    .itemsCallbackSingleChoice(index, (dialog, itemView, which, text) -> {
                        // With alwaysCallSingleChoiceCallback, this runs on each tap, so every
                        // choice is saved and applied at once rather than when the dialog closes.
                        AppPreferences.getInstance().setPrimaryLanguage(values.get(which));
                        languageView.setText(names.get(which));
                        // Redoing the last pair sends the same paragraph again. If nothing has
                        // been shown yet, translationResult is null and nothing happens.
                        showTranslation(translationResult);
                        return false;
                    })
                    .show();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // audioPlayer is assigned in onViewCreated whether or not the exercise has audio, but the
        // speed is written back only when it has audio. Clearing the field makes a repeated
        // teardown skip this block.
        if (audioPlayer != null) {
            // Playback is paused before the speed is read and before release, so the saved speed
            // is the one in effect when playback stopped.
            audioPlayer.pausePlayback();
            if (exercise.getHasAudio())
                ((SharedPreferences.Editor) AppPreferences.getInstance().editor).putFloat("key_speed_audio", audioPlayer.getSpeed()).apply();
            audioPlayer.release();
            audioPlayer = null;
        }
        ViewStateHolder tasks = translationTasks;
        if (tasks != null) {
            // Marks that no paragraph is pending, then cancels both possible in-flight calls.
            tasks.state = "";
            Call translateCall = (Call) tasks.cache;
            if (translateCall != null)
                translateCall.cancel();
            Call fallbackCall = (Call) tasks.listener;
            if (fallbackCall != null)
                fallbackCall.cancel();
            SingleDataSource translator = (GoogleTranslator) tasks.owner;
            // Listeners are cleared on both translators, so a result arriving after destruction no
            // longer reaches the shared handler or this fragment.
            if (translator != null)
                translator.clearListeners();
            SingleDataSource fallbackTranslator = (UserApi) tasks.label;
            if (fallbackTranslator != null)
                fallbackTranslator.clearListeners();
        }
        // Checked before unregistering, matching the guarded register in onCreate.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

}
