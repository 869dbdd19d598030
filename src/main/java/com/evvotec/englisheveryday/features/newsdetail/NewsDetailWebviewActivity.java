/*
 * Shows one news article in a WebView and connects it to translation, dictionary lookup,
 * highlighting, reading aloud, audio playback, bookmarking, offline saving and ads. The article
 * comes from the intent, from the offline table after a recreate, or from the view model built in
 * createPresenter, and these paths lead to updateNewsUi, which prepares the player or
 * text-to-speech and loads the HTML. Sentences picked in the page arrive as EventBus events and
 * pass through showTranslation to one of the two translators the view model holds. onDestroy
 * records reading progress and then releases players, ads, views and the WebView. State for a
 * recreate travels through onSaveInstanceState back into onCreate.
 */
package com.evvotec.englisheveryday.features.newsdetail;

import app.presenter.BaseDataSource;
import com.afollestad.materialdialogs.MaterialDialog;
import androidx.appcompat.app.AlertDialog;

import timber.log.Timber;
import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.ActionMode;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.gson.Gson;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.HighlightInfo;
import com.evvotec.englisheveryday.entities.LogoutDeviceInfo;
import com.evvotec.englisheveryday.entities.NewsV2;
import com.evvotec.englisheveryday.entities.dalmezo.RecentDataLearning;
import com.evvotec.englisheveryday.features.editorchoice.EditorChoiceActivity;
import com.evvotec.englisheveryday.features.jcplayer.JcPlayerView;
import com.evvotec.englisheveryday.features.purchase.PurchaseActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew;
import com.evvotec.englisheveryday.view.slidinguppanel.SlidingUpPanelLayout;
import com.evvotec.englisheveryday.widgets.HeaderSlideDictView;
import com.evvotec.englisheveryday.widgets.SuggestNewsRelatedView;
import com.evvotec.englisheveryday.widgets.WebWiewScrollHide.ObservableWebViewAutoScroll;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import unnamed.ScreenWebViewClient;
import com.evvotec.englisheveryday.features.newsdetail.NewsDetailView;
import unnamed.SettingsListener;
import unnamed.ResolvedAudio;
import selection.SelectionSupport;
import unnamed.WebProgressClient;
import unnamed.ApiService;
import unnamed.BottomSheetSettingsFragment;
import unnamed.DatabaseCacheIndex;
import app.database.DatabaseHelper;
import unnamed.EventSink2;
import unnamed.DatabaseTask;
import unnamed.WebTranslator;
import unnamed.DispatchRunnable11;
import app.database.NewsDao;
import app.error.NetworkException;
import com.evvotec.englisheveryday.entities.CachedTranslation;
import com.downloader.PRDownloader;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import android.database.sqlite.SQLiteDatabase;
import android.speech.tts.UtteranceProgressListener;
import android.text.Html;
import unnamed.ApiRequestHelper;
import unnamed.SearchApi;
import unnamed.DelegatingCallback;
import unnamed.MultiPurposeHolder;
import unnamed.GoogleTranslator;
import unnamed.PayloadHolder2;
import unnamed.MediaFetchTask;
import unnamed.NightModeUpdateEvent;
import unnamed.UserApi;
import app.favorites.TextToSpeechManager;
import unnamed.NewsDetailCallback;
import unnamed.DismissClickListener;
import unnamed.AdPlacement;
import unnamed.DebouncedClickListener;
import unnamed.BackPressHandler;
import unnamed.AppPreferences;
import unnamed.MissionManager;
import unnamed.MissionType;
import unnamed.StringPair2;
import unnamed.Anchor;
import unnamed.AdManager;
import unnamed.NewsDismissListener;
import unnamed.ClickListenerWrapper;
import unnamed.ViewFactory;
import util.FileUtils;
import unnamed.ApiClients;
import unnamed.ContextPresenter;
import unnamed.ShortDictBinder;
import unnamed.HighlightWordsBridge;
import unnamed.DispatchHolder;
import app.resources2.ToastUtils;
import unnamed.StringUtils;
import unnamed.BoolFlag;
import unnamed.SdkHelpers;
import unnamed.ApiResponse7;
import unnamed.AdFullScreenCallback;
import unnamed.ResultHandlerTask;
import com.evvotec.englisheveryday.entities.NewsDetailResponse;
import unnamed.UserSession;
import com.evvotec.englisheveryday.features.newsdetail.HighlightBottomSheet;
import unnamed.AdsWatchViewModel;
import unnamed.DragTouchListener;
import unnamed.AppServices;
import unnamed.NewsDetailRequest;
import unnamed.LoadingController;
import unnamed.MenuItemClickHandler;
import unnamed.Analytics4;
import unnamed.DefaultFloatHolder;
import unnamed.ActivityUtils;
import unnamed.InterstitialAdManager;
import unnamed.HighlightActions;
import unnamed.LanguageManager;
import unnamed.DictionaryContainerFragment;
import app.feature.UpgradeProHelper;
import unnamed.AppConfig;
import unnamed.NewsDetailAction;
import unnamed.Preconditions3;
import unnamed.BaseControllerBinding;
import androidx.fragment.app.FragmentTransaction;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.ui.list.RefreshPresenter;
import retrofit2.Call;

/**
 * The activity is its own click listener for the toolbar and translation-box buttons, the settings
 * sheet's listener and the permission callback. Its public fields are shared between lifecycle
 * methods, listeners and the page's script bridges. onDestroy nulls most of them, so code that can
 * run from a late callback checks them for null before use.
 */
public class NewsDetailWebviewActivity extends Hilt_NewsDetailWebviewActivity<NewsDetailRequest> implements View.OnClickListener, SettingsListener, EasyPermissions.PermissionCallbacks {
    public static final int DEFAULT_STATE;
    /**
     * For articles not opened from a pack, packId stays null and packMode stays -1. A non-empty
     * packId alone is what arms the completion timer in onCreate.
     */
    public String packId;
    public ObservableWebViewAutoScroll webView;
    /**
     * The id the presenter loads by. createPresenter overwrites it with the article's own id when
     * a whole article was passed in, and a tap on a related article replaces it.
     */
    public String newsId;
    public String searchingWord = "";
    public int packMode;
    /**
     * The current article. It is set from the intent, the offline table or the presenter's
     * response, and set to null by a related-article tap until the reload answers. Most handlers
     * return early while it is null.
     */
    public NewsV2 news;
    /**
     * Highlight standards offered in the sheet. They are filled only from the first loaded article
     * or from saved state, so reloading with another standard keeps the list the sheet was built
     * from.
     */
    public ArrayList<HighlightInfo> highlightInfos;
    public boolean nightMode = false;
    /**
     * False between onPause and onPostResume. While it is false, showWordInHeader drops incoming
     * words.
     */
    public boolean isResumed = true;
    public View parentView;
    /**
     * Free highlight uses left, taken from each loaded article and carried across a recreate.
     */
    public int freeHighlightCount = 0;
    /**
     * Set only from saved state in onCreate. When true, the article is read from the offline table
     * instead of the network.
     */
    public boolean isOfflineNews;
    public boolean voiceSelected = false;
    public boolean isShowingGuide = false;
    /**
     * Set by the back button and read by onDestroy: only then is the audio player paused, its
     * speed saved and the player released.
     */
    public boolean shouldReleaseAudio = false;
    /**
     * True when the text-to-speech engine was not ready as the article was shown. While it is
     * true, onSpeakerStateChanged keeps the speaker icons hidden even when the setting is switched
     * on.
     */
    public boolean ttsDisabled = false;
    public Dialog guideDialog;
    /**
     * Time the screen opened, in milliseconds. onDestroy compares it against 5000 ms before
     * recording a read.
     */
    public long time = 0L;
    /**
     * Bound to the looper of the thread that builds the activity. It carries the pack timer, which
     * onDestroy removes.
     */
    public final Handler handler = new Handler();
    /**
     * Posted 120 s after opening a pack article and removed in onDestroy: marks the article done in its pack.
     */
    public final Runnable runnable = () -> new MediaFetchTask(ApiClients.getApi(), newsId, packId, packMode).onCleared();
    public SuggestNewsRelatedView relatedNewsView;
    /**
     * -1 until a download starts, then the PRDownloader id of the latest thumbnail or audio
     * download.
     */
    public int audioDownloadId = -1;
    public int pendingCode = -1;
    /**
     * Loaded in onResume for non-pro users when none is held. onDestroy detaches its callback and
     * drops both references.
     */
    public RewardedAd rewardedAd;
    public AdFullScreenCallback rewardedCallback = new AdFullScreenCallback(this, 4);
    /**
     * Last sentence and translation pair passed to showTranslation.
     */
    public StringPair2 currentTranslation;
    /**
     * True when onCreate received saved state. The audio player then keeps its own state, and the
     * stored speed is not reapplied.
     */
    public boolean isRecreated = false;


    /**
     * Scroll position restored from saved state; onSaveInstanceState writes the WebView's current
     * scrollY.
     */
    public int scrollY = 0;
    public View translationBox;
    /**
     * Selected highlight standard. Its unique name becomes the presenter's highlightKey, and a
     * non-null value shows the highlight menu after the HTML loads.
     */
    public HighlightInfo highlightInfo;
    /**
     * The same object createPresenter returns, typed as the view model so handlers can reach its
     * translators, pending calls and fields.
     */
    public AdsWatchViewModel presenter;
    public TextView translationView;
    public TextView languageView;
    public TextView tipClickWord;
    public TextView introButton;
    public TextView googleIntro;
    public FloatingActionMenu highlightMenu;
    /**
     * Read-count thresholds split from a remote-config comma string, compared with
     * App.freeReadCounter in onCreate.
     */
    public String[] keywords;
    public JcPlayerView audioPlayerView;
    public ImageView voiceImage;
    public ImageView downloadImage;
    public SlidingUpPanelLayout slidingLayout;

    public View shadowAudioPlayerView;

    public HeaderSlideDictView headerSlider;
    public HighlightBottomSheet highlightSheet;
    /**
     * The listener given to the selection tracker. The voice button also calls it to read the
     * whole article aloud.
     */
    public DatabaseCacheIndex pageListener;
    /** Set by the article's scroll listeners (NewsDetailCallback, PayloadHolder2): touched again / scrolled down / scrolled. */
    public boolean paused;
    public boolean finished;
    public boolean scrolled;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Static so that callers holding only the activity can close the guide. A null dialog or one
     * that is already hidden is left alone.
     */
    public static void dismissGuideDialog(NewsDetailWebviewActivity activity) {
        Dialog dialog = activity.guideDialog;
        if (dialog != null && dialog.isShowing()) {
            activity.guideDialog.dismiss();
        }
    }

    // Static members that nothing in the tree references and that name classes no file declares: moved to NewsDetailWebviewActivityCases.

    public static void showWordInHeader(NewsDetailWebviewActivity activity, String word, String meaning) {
        if (activity.isResumed) {
            HeaderSlideDictView view = activity.headerSlider;
            if (view != null) {
                view.showWord(word, meaning);
            }
        }
    }

    /**
     * Shows the reading-aloud notice at most once: after it is shown, the stored preference makes
     * every later call return at once. The text is the Vietnamese one when the app language is
     * Vietnamese, and the given listener is handed to the dialog wrapped in a
     * ClickListenerWrapper.
     */
    public static void showVoiceNotice(NewsDetailWebviewActivity activity, DebouncedClickListener listener) {
        if (AppPreferences.getInstance().isShowNoticeVoice()) {
            return;
        }
        ActivityUtils.showNoticeDialog(activity,
                AppPreferences.getInstance().isVietnamese() ? activity.getString(R.string.msg_voice_vn)
                : activity.getString(R.string.msg_voice), new ClickListenerWrapper(listener, 0));
        ((SharedPreferences.Editor) AppPreferences.getInstance().editor).putBoolean("key_is_show_notice_voice", true).apply();
    }

    /**
     * Passes the whole article as a parcelable extra, so onCreate can show it at once without a
     * network load.
     */
    public static void launchWithNews(Context context, NewsV2 news) {
        Intent intent = new Intent(context, NewsDetailWebviewActivity.class);
        intent.putExtra("extra_news", news);
        context.startActivity(intent);
    }

    /**
     * Passes only the id. onCreate then finds no article and asks the presenter to load it.
     */
    public static void launchWithNewsId(Context context, String id) {
        Intent intent = new Intent(context, NewsDetailWebviewActivity.class);
        intent.putExtra("extra_news_id", id);
        context.startActivity(intent);
    }

    /**
     * An article opened from a pack: after two minutes on the page it is marked done in that pack
     * (packMode 1 story, 2 podcast).
     */
    public static void launchWithPack(Context context, String id, String packId, int packMode) {
        Intent intent = new Intent(context, NewsDetailWebviewActivity.class);
        intent.putExtra("extra_news_id", id);
        intent.putExtra("extra_pack_id", packId);
        intent.putExtra("extra_pack_mode", packMode);
        context.startActivity(intent);
    }

    @AfterPermissionGranted(125)
    private void requestPermission() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Both branches pass five inline image data URIs to the page's getAllHtmlForOffline
            // and return; nightMode alone picks which call is made.
            if (nightMode) {
                webView.loadUrl("javascript:app.getAllHtmlForOffline(\"data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAADwAAAA8CAYAAAA6/NlyAAAABHNCSVQICAgIfAhkiAAABLpJREFUaEPtmmFO3DoQgD1efpGVoCd45QRlf0JsPThBeSd4cALYE7z2BCwn6PYEpSd4PMURP4ETdPcEBYnwbzPVrJJ9JpvETuKkC2wkhAT2eD7PeDwzCbA39sAb42Vr4Ndu8bWF1xZ+ZTtg7dJhGO4CwFZVfgCY7u3tTarOa2t8KfDNzc12FEXnjLHjBgp8FUI0md9g6eWphcAJ7L+Msd0mKyLivZTyXRMZLucWAgdB8AkA/nGxGCIeSimvXMhqKqMQWCn1gzH2vukCNB8ALnzfP3Mhq6mMMmBsKlybfyuEGDiUV1tUV8Cs1+vtrEK07gwYACgmOD/HVa+9zoBr+6DdxCsAGPq+f2sa/lqAGV1/nPNDE3SnwJzzv/b39y9NVrD9P+UKT09PR3Ecj5Is8LsQ4qhsfhPg7wBwGcfxJL1jgyA4AIBdRDwCgD9zFm4l6wrD8BgRv9B6QojS7LEyMCL+t7GxcWyKuAn8iDH2QQOfCCF2bC1oOy5Zi7JCuvMHZW5dFbiShZL0lCLzAtqkkC2kPk4HNmV1VYArwZJCQRCcAgBZWX+GQojs3+pwLua0ATz1PG93MBjcp6skAeMUEakSSlPQCSKOpJQXSik6U0tVEh0JKeVBI8LMZOfAAHDi+/5Yh42iqKySovq3MA/3PO+dvnlN4Z0DZyOfUopga1spu4GJ+8+rszoe4BQ4qwB1PhDxpqFVluJBWo6uAvBnKeWnFDCvTrZR8vr6+v1sNqOSM82KngUuRCSPoZ8JACyOT97Gcs6/6teiaws7ASbFlVJOSs7s1eMUOFu8K6WokKc+1+KxsXByJ/9MJyHiA2OsNNkHgG3tDr+jfJnmc87P9OTCKbDlGb4lJTKb8FCkVDLO2BTQU8ayyO4UmJTLLqaUojP2tyFwPUsw8jzD1BTQ2kylRYFzYMbYM+XzUsYM/JKCBVcZuTS5KeXYJ7oM3bp511irqSWdnX6/v5NNFhKrUTY1z5XJ/TnnYz1JSe5YqqLmyX3Rk4XSrDsVQpQ2E9uwMOl5JYQ4rHr/WvS372jD9E0Nw3CEiKfJJhpbvG0B0/pjz/OGtmlhAvutLCtDxM9a//uKc34RxzHNocdY0Gc9yGW1lBr3FhGHpsZ6sut0fZW+uaBrL47j+5ym/1LBUuRdbVpYX5PAx71ej37TnUrF99ZsNqOXbnSubV/RzJsCSilq/XxMF6hSN3cFXPU4lwasOI7Pk0RjPs4UmVuN0s7I7ARNGWN/VIF+cRbW3Phkc3PzMoqiRVvIxtIvFXiR3OQkNiMhxPB3By07B7UcVdBV0RuA42w2lop+qRZeagrkWDoX2hUw9aXmwaOLp+hLgQx0bufUCbDLLwBsN6woSyLox8fHM73z4vxasqiIbDmsx9X9UsCJhUnLdGcZY2d1PlmyJv1/oLEpkCfTGXANhQun6E28ErmV326QrJUEJsWUUlTw6y/XdPZasKsOvNQATIhrw2aBTW0j608PXbh3gVs3gk2A07cWD1JK6nQWPp0C57j1UrezysYi4ja9fNde2hk373cAF7l1Fda8sXee5x2YujGdA1tG6yrwU2pE9Pv9kQmWhHYOXIWkjbFr4DZ2dZVkri28StZoQ5c3Z+FfYSWwaqe/CekAAAAASUVORK5CYII=\",\"data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAADwAAAA8CAYAAAA6/NlyAAAABHNCSVQICAgIfAhkiAAABZBJREFUaEPtml2MFEUQx+s/3hoS9gTjBxISBaNPRBFf8Lar9U6NRA0JKmpMVPTJDwRBo/KoD35hQsRvjQ9+BKOSoBhFI8Y97Jq9CyECMfcM+GCiiXcQiDlyu9OmLz1kPHd3Zm9vOXbv+m12e7rq11Vd1V09oBnWMMN4aRa40y0+a+FZC3fYDEy7SxtjLgXQzcxDZ2JupxW4VCoVKpXKLgAXWmvXaq0/aTX0tAEbY9YBeCsGtNb+oLW+teOAh4aGzh0eHv4QwANJOGvtXq11b0cBl0qlRVEUfUdEyyaCdRywMYYBfE1EF1SzYkcBi8hGa+1rALpquWxHALv1OjIy4iLvvWlrMyuwMWYZgF+stXOJaIPW+p20sZP/tyxK+/z6TbX12oxLh2G43lr7hh/DAlillHJxIVNrCbCI9FlrdwKYn0kLIspq4X379l1y6tSpXwEs9GP/A0AppQ5mkTXlwMaY54joRQDnZFEgkYczpyURuc5aaxIx4c9cLrd0xYoVf6fJnDLgYrE4J5fLbSeiO9OENuLSYRhe43ZhQRDsLRQKLsqPNxF5lIjejZ8BbFNKbUyTPSXAxpjLAbj1ujRNYKNRWkScq47nbQAPK6U+iscwxnwG4D73bK0td3V1XdnT03Okng6pwMaYVQDcLNdy0S4AG4ioe7KwXuGqLm2M6Qdwg+9zLAiCvni9Dg4OLhgbGzsCYI6X/TYzPzFpYGPMHgA3NwOS9d1aQcu5dBRFDnqeH+sIMy9JuPbLRLTZT8hoPp9fuHz58mO015Na0cBiGz1prX82qcLP96kXpUqm0OoqirxIyNjHz6+55//7980ZHR38novM89CNa6w8aBhaRb4no9mZBsr6flpZExK3dtbFr5/P5JbElReRjInrQyyoy842TAd5LRNdnVbjZfmnAAwMDi8vl8sHYtZMBLAzDNdbaHXHwKpfL3X19faPVdKrp0iJyVgE75ZNWJqJdzLza/V4sFvO5XG6YiHI+mt+klPq57YEnrmVmPm0wESkRUY8HflwpdTpHJ8HbysLeyjYGsNb2aa373bMxZgeANd6tt2qtn257C3uwY/E6TgKLiDtQrPeQ25n5/k4BPr0RCYLgjni7aYzZDMDlZNe+Z+bbOg44GandoQXAKx7yR2Ze2SnAVV3aGLPNb3Ed505mvqsjgEWkatASkS+I6B4P+R4zP9b2wPXSkjEmBFDwaWmDUurNtgfOuvEIgqC3UCi4jdP/Wtvk4QMHDsw/efLk4bhsNCFg3Q3gS5+Dy5PdWroD/apqs9SK39L20hMOD8fz+fzixOHhUyKK864ws66lYz0LP0NEW1oBV23MesDGmF4AxcQO6wWt9fN+I3I+gKNxAQJAzW3l+PquByQiTkjL73u8K1atePgCQDFRAT3KzItjvUXEGcUZx7Uxa+0CrfVIwxaOX/CR8aqzpMRz3AWkuMTj76oOx6ckImquxJPVnVtcxHNFuct8uvlPEU9EPk/cajjrXqG1dtWPmi21iJcVupVlWiJ6CEB/skxb5X55s9Y6tSQ1ZcDxxPg97UtEFGSdrHpruNoY/ibS5dlYxqBSyt1OVtJkTjmwE9jKqxZfmv0NwEV+oo4T0dVprhxPREuAfbpwH6vszlqcT8vDCQ96EsB4xZKIImvtSq31T2mWbTmwE+DXtas2Ttl16cDAwLWVSqXorksBrGPm97PCjge+RjpPtm8Yhk9FUbSl3gVbVgs7HQ4dOjT3xIkT85j5j0Z1OiPA3sVnzicPiU3MzPmoJYau9RlEIy7dqBsn+58xl56opIhsIqKtid93M3PLr3amDdiBuk8Poyhy59hFRHQLM+9pxnpZ3p1W4FjBMAwvVkr9lUXhZvucFcDNQjTy/ixwI7PVjn1nLdyOVmtE51kLNzJb7dj3XwLHN2obYtN3AAAAAElFTkSuQmCC\",\"data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAADwAAAA8CAYAAAA6/NlyAAAABHNCSVQICAgIfAhkiAAAAxxJREFUaEPt2r9rFEEUB/Dvu0KFLYxYiCBoZ2kOu7s5vFiKELHRRkwjlqbTxkYQS4OlFv6oVBQSFVv1ZoYj1SVFwNL/IELSBe7JSE7Wy97u7Mz+us1tc83Mznzm7bt9u7OEQ3bQIfNiBq57xGcRnkW4ZitgdUkPBoO5ZrP5uwx7v98/x8zHWq3WzyzGTwQrpV4CWAKwEQTBQpFwpdQCM38kouNEdKPdbn/wRduAOTRIYWgp5X0iegL8u3W+E0LczB2stV5h5ntFoTc3N4OdnZ03AK6P4T4JIRZzB5sBlFKvANzOG62UOg9gDYD5HT+KAxeBllJeBfCWiIIJUSwWnBeamRta68cAHiRcrsWDs0avr6+f3Nvbew/gskVulgPOCi2lvADgCxGdscCaJuWBfdFSylsAXhDRUUts+WAX9NbW1pHt7e1nAO6mgI6alhvh0Sxsb1m9Xu80EX0moosO2GpEOA1aKfUIwENHrOm2JoS45tH/b9fE0jJpAK21qX7mh8PhMhHNxRUnUsrnRHQn6ZyVuQ+PT0Qp9Q1ANwZwoPb2QJebw0qpZQBPLaKVFbp08CoA22I+C3S5YCnldyK6ZBHhURNf9NSBDdwHPZVgH/TUgl3RUw12QU89OC26FuA06NqAbdG1AtugawdOQtcSHIc+Vdh76ajy0aG0TFGFHqzIlFJXhBBf05wkqq3z83DEmw7fuYz3z2VbxxmstV5iZrPRlueROdoZbJQFRDkyp31W2AtsBtZazzNzl5nDr3f+mxMRme3Wsx4TzSzS3mAbhNlQ393dXU35/JxLThcCHs08YuvVZr3CbbwjXSh4PwWWhsPhitnVT6vdb++FLhwcynvzTsw1r53RpYANOoO8dkKXBk6b18z8g4h++X6JUDrYNq8NuNPpdG33sib9P1QCbJPXI/CEgsf68q4MOCmvw2AfdKXAcXk9Dp6EFkI04253lQRPyOvI7dLxnA6C4ETc14KVBYfz2tTpjUaj2263N6KiF6rgXgshTN0+8ag02LESi+02A+exqlU65yzCVYpGHnOZRTiPVa3SOQ9dhP8A7ZoRW4KnZAcAAAAASUVORK5CYII=\",\"data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAADwAAAA8CAYAAAA6/NlyAAAABHNCSVQICAgIfAhkiAAAA6lJREFUaEPtmjFPGzEUx98zSgcuA9+g6dIVMlQIzqfC1BGQunQqqN3LN4COnVrmVipjN2CpuhHJPhBdAp+gMHYDKcACeZWlXHU5XXK2z5fcQbyh2M/v9/5+Zz8bhEfW8JHxwgT4oSs+UXii8AOLQOmXtBBiqV6vnzabzUsXsS81sJTyFABmAeAcEdd831d/52qlBQ7DcJ2Ivkd0RHTJGFvOC11aYLWUEfEwLqcL6NICK1Ap5S4AvHUJXWrgIqBLD+wauhLALqGdAodhOEdEs4jYyLV3DBhMRGuIqLap/42IbgHgNef8p86cuYF7kJ8BYElnwiL6ENFdEAQ1Hdu5gIUQHxDxi85ERfdBxDe+7//ImscaWAixh4irWROM6Pc7znlxCkspNwFALeNkOwOAUyI6LwIUEVeIaC5uGxFva7Xaq/n5eaEzp7HCKme73e4hIs7EJrggovUgCFo6k9r0GXAIuWKMLZkcN42BpZT7ALASh/U8b85VNZMWDFewyrYNMCW2heUqKBv5bATc24LaMeAzznlfTtks10FjXCprBXx0dLTa7Xb3Yg4ecM4L+VIPqJaMczYZTCOFhRDbiLgVGSGij0EQbLtUNbKVUg/nhjXO4VECK+diNx4Xas83+RoPEqG0CkcOj/VOa9QKF5EqRgonP1qIuOH7vrqVqEwzAu7llQJUlVHL87zNIg8cWVFst9szNzc3DZPcNgbOcmJUvydWW4tzvqwzd2WBk0fcqampZwsLC5lFS2WBhRAtRHwZOxNoHXGdA6sDAwA8nZ6e3ikyv0sBnDj7aueVTu4l+4wdOO2gj4hNky+oCfhYgdNgAeCCc17I7WVve+wrUznnWump1WlY5Iso4bKUPj4+btzf3/+J9dMObi7gccD21FWPbPFrYe0y1Rp4XLBhGG4RUV9JyhhbW1xcVFdPmc0KeBywQy78tdU1rod7y+k3ALxIhPJOXc8CQCczxHYdUl81iOiqXq83TPZ7I4WllO8B4Kudz25HKVgAWDW9QDQF/gYA79y6bmXtwPO8dRNlo1mMgFU5dn19/RcAnli5mW+QetU4Z4zt6n6g0qYzAlYGetAnAPA8YfAXEX3Kx5Q+2nTZDvPBGDgGrZ5V+t5qAWCXc75RBLQrm1bAVYa2Bq4qdC7gYdCIuOP7vnpWLVXLDTwMWvfaZZQRcQKcBm1zChoFuDPgCLrT6eyr/+JhjG3m2S+LgncKXJSTLu1OgF1Gs4y2JgqXURWXPj06hf8B0D0NWyykD8AAAAAASUVORK5CYII=\",\"data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAADwAAAA8CAYAAAA6/NlyAAAABHNCSVQICAgIfAhkiAAAA+JJREFUaEPtms9PU0EQx7/TFiX1wn9gvWjgkYAHz8LJIyVRW09C9KSt9j8Aj5740caLJvb4iibgxXiDxJNerAkPjsDRGyTKD9PXMYsU2tLS3fd26Su01+7Ozme/O7sz0xIu2YcuGS+6wBdd8a7CXYUv2A4E/kgnU+sj+5He4tLsjW0dex9o4ERqtUhEQwA2XRfjH95YRb/QgQVOpp0JAO8rgAzeLrs06hc6uMCp9RFQeblaUR3QgQUWoMnUah5Ej3VCBxrYBHTggXVDdwSwTmitwA+eOcMR4iEmivl9PhrP53H8f6aOPwzaY8L9hfmBzzJr+gYWkOEQz4BoRGZBM2O4ZGcHe2Rs+wJOpNZeEvGszEKmxzDRo8L8gN1qHc/AiZSzSIR4qwXO43sGSoWsZU7hRHotQ+CZehhm/klAEaBNE6AMjBEwXBPDhD0XkXsfs7e+yqyprLCI2VCYlwnUV3VzbAGhCTvXvyKzqJcxDZMQxk65jBGVdFMZOJF2lggYq4bdj0SHdVUzjTZDF6ywrQycTDtc4xSHRjtB2YrPSsCHT1AYPyqTRcwWcoM1MeXluDabo1NZT8APU2vxEPHiMTDwqZC1jNzUovA/VS15iNn6zVRSOJlypkGYqorfV3bOmtapasXWqXpYA6xyDJ8nsHDuuOPB2HLLiKvcxs1ECKzCx0q3s6d13gqbCBUlhesvLQCTdtbKm3DMlE0lYOHE4VMBURnxyn7kWsZkwtEKOp7Z6Ov5uxtTiW1l4FZOnNf3NaeNecXODY7KrN2xwKdS3HDohj3b37Jo6VjgZNoRhcrdk5xALsXVDnyYMDCu70eicybjOxDANbmvQlzJxF79mLYDN0r0XRe3VW5QFfC2AjeCBWPLzlmGupdAfZlqZy2p8JQadNbOmyjhWimdzKzH4JY3qpsQspvrC7gdsEfJz3J1W5gVylTPwO2DdaZAqClJy0zjC7mBpVYnQ7k8PKlgGvyqp6lebeZ0s4a/irqegBPp1e/EuFPjGKEEFu1Z/JbZZeUxTX7VYMbOQSQaU3nvlY504vnaUwrxW2WHDUwQsIRQXLWBqAScfOG8A+OJAf+VTIpjfBCOTqgoW1lACViUY73u7i8AV5Q81DBYdEhBtMlMedkLqtGySsDCgIC+Wtr9RkQ3aw3SFzBea2A7ZUL12J7lgzLwCfSflaO/FFXbz9tZa9IEtC6bnoA7GdozcKdC+wI+C5oZc4WcldF1FHXZ8Q18ptKSbRddMDJ2tAA3gvaSBck47HeMNuAKdK+7uwRGrAzK+Hkv/YI1m68V2JSTOu12gXXuZhBtdRUOoio6fbp0Cv8DEQ4PW4T5izMAAAAASUVORK5CYII=\")");
                return;
            }
            webView.loadUrl("javascript:app.getAllHtmlForOffline(\"data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAADwAAAA8CAYAAAA6/NlyAAAABHNCSVQICAgIfAhkiAAABLpJREFUaEPtmmFO3DoQgD1efpGVoCd45QRlf0JsPThBeSd4cALYE7z2BCwn6PYEpSd4PMURP4ETdPcEBYnwbzPVrJJ9JpvETuKkC2wkhAT2eD7PeDwzCbA39sAb42Vr4Ndu8bWF1xZ+ZTtg7dJhGO4CwFZVfgCY7u3tTarOa2t8KfDNzc12FEXnjLHjBgp8FUI0md9g6eWphcAJ7L+Msd0mKyLivZTyXRMZLucWAgdB8AkA/nGxGCIeSimvXMhqKqMQWCn1gzH2vukCNB8ALnzfP3Mhq6mMMmBsKlybfyuEGDiUV1tUV8Cs1+vtrEK07gwYACgmOD/HVa+9zoBr+6DdxCsAGPq+f2sa/lqAGV1/nPNDE3SnwJzzv/b39y9NVrD9P+UKT09PR3Ecj5Is8LsQ4qhsfhPg7wBwGcfxJL1jgyA4AIBdRDwCgD9zFm4l6wrD8BgRv9B6QojS7LEyMCL+t7GxcWyKuAn8iDH2QQOfCCF2bC1oOy5Zi7JCuvMHZW5dFbiShZL0lCLzAtqkkC2kPk4HNmV1VYArwZJCQRCcAgBZWX+GQojs3+pwLua0ATz1PG93MBjcp6skAeMUEakSSlPQCSKOpJQXSik6U0tVEh0JKeVBI8LMZOfAAHDi+/5Yh42iqKySovq3MA/3PO+dvnlN4Z0DZyOfUopga1spu4GJ+8+rszoe4BQ4qwB1PhDxpqFVluJBWo6uAvBnKeWnFDCvTrZR8vr6+v1sNqOSM82KngUuRCSPoZ8JACyOT97Gcs6/6teiaws7ASbFlVJOSs7s1eMUOFu8K6WokKc+1+KxsXByJ/9MJyHiA2OsNNkHgG3tDr+jfJnmc87P9OTCKbDlGb4lJTKb8FCkVDLO2BTQU8ayyO4UmJTLLqaUojP2tyFwPUsw8jzD1BTQ2kylRYFzYMbYM+XzUsYM/JKCBVcZuTS5KeXYJ7oM3bp511irqSWdnX6/v5NNFhKrUTY1z5XJ/TnnYz1JSe5YqqLmyX3Rk4XSrDsVQpQ2E9uwMOl5JYQ4rHr/WvS372jD9E0Nw3CEiKfJJhpbvG0B0/pjz/OGtmlhAvutLCtDxM9a//uKc34RxzHNocdY0Gc9yGW1lBr3FhGHpsZ6sut0fZW+uaBrL47j+5ym/1LBUuRdbVpYX5PAx71ej37TnUrF99ZsNqOXbnSubV/RzJsCSilq/XxMF6hSN3cFXPU4lwasOI7Pk0RjPs4UmVuN0s7I7ARNGWN/VIF+cRbW3Phkc3PzMoqiRVvIxtIvFXiR3OQkNiMhxPB3By07B7UcVdBV0RuA42w2lop+qRZeagrkWDoX2hUw9aXmwaOLp+hLgQx0bufUCbDLLwBsN6woSyLox8fHM73z4vxasqiIbDmsx9X9UsCJhUnLdGcZY2d1PlmyJv1/oLEpkCfTGXANhQun6E28ErmV326QrJUEJsWUUlTw6y/XdPZasKsOvNQATIhrw2aBTW0j608PXbh3gVs3gk2A07cWD1JK6nQWPp0C57j1UrezysYi4ja9fNde2hk373cAF7l1Fda8sXee5x2YujGdA1tG6yrwU2pE9Pv9kQmWhHYOXIWkjbFr4DZ2dZVkri28StZoQ5c3Z+FfYSWwaqe/CekAAAAASUVORK5CYII=\",\"data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAADwAAAA8CAYAAAA6/NlyAAAABHNCSVQICAgIfAhkiAAABZBJREFUaEPtml2MFEUQx+s/3hoS9gTjBxISBaNPRBFf8Lar9U6NRA0JKmpMVPTJDwRBo/KoD35hQsRvjQ9+BKOSoBhFI8Y97Jq9CyECMfcM+GCiiXcQiDlyu9OmLz1kPHd3Zm9vOXbv+m12e7rq11Vd1V09oBnWMMN4aRa40y0+a+FZC3fYDEy7SxtjLgXQzcxDZ2JupxW4VCoVKpXKLgAXWmvXaq0/aTX0tAEbY9YBeCsGtNb+oLW+teOAh4aGzh0eHv4QwANJOGvtXq11b0cBl0qlRVEUfUdEyyaCdRywMYYBfE1EF1SzYkcBi8hGa+1rALpquWxHALv1OjIy4iLvvWlrMyuwMWYZgF+stXOJaIPW+p20sZP/tyxK+/z6TbX12oxLh2G43lr7hh/DAlillHJxIVNrCbCI9FlrdwKYn0kLIspq4X379l1y6tSpXwEs9GP/A0AppQ5mkTXlwMaY54joRQDnZFEgkYczpyURuc5aaxIx4c9cLrd0xYoVf6fJnDLgYrE4J5fLbSeiO9OENuLSYRhe43ZhQRDsLRQKLsqPNxF5lIjejZ8BbFNKbUyTPSXAxpjLAbj1ujRNYKNRWkScq47nbQAPK6U+iscwxnwG4D73bK0td3V1XdnT03Okng6pwMaYVQDcLNdy0S4AG4ioe7KwXuGqLm2M6Qdwg+9zLAiCvni9Dg4OLhgbGzsCYI6X/TYzPzFpYGPMHgA3NwOS9d1aQcu5dBRFDnqeH+sIMy9JuPbLRLTZT8hoPp9fuHz58mO015Na0cBiGz1prX82qcLP96kXpUqm0OoqirxIyNjHz6+55//7980ZHR38novM89CNa6w8aBhaRb4no9mZBsr6flpZExK3dtbFr5/P5JbElReRjInrQyyoy842TAd5LRNdnVbjZfmnAAwMDi8vl8sHYtZMBLAzDNdbaHXHwKpfL3X19faPVdKrp0iJyVgE75ZNWJqJdzLza/V4sFvO5XG6YiHI+mt+klPq57YEnrmVmPm0wESkRUY8HflwpdTpHJ8HbysLeyjYGsNb2aa373bMxZgeANd6tt2qtn257C3uwY/E6TgKLiDtQrPeQ25n5/k4BPr0RCYLgjni7aYzZDMDlZNe+Z+bbOg44GandoQXAKx7yR2Ze2SnAVV3aGLPNb3Ed505mvqsjgEWkatASkS+I6B4P+R4zP9b2wPXSkjEmBFDwaWmDUurNtgfOuvEIgqC3UCi4jdP/Wtvk4QMHDsw/efLk4bhsNCFg3Q3gS5+Dy5PdWroD/apqs9SK39L20hMOD8fz+fzixOHhUyKK864ws66lYz0LP0NEW1oBV23MesDGmF4AxcQO6wWt9fN+I3I+gKNxAQJAzW3l+PquByQiTkjL73u8K1atePgCQDFRAT3KzItjvUXEGcUZx7Uxa+0CrfVIwxaOX/CR8aqzpMRz3AWkuMTj76oOx6ckImquxJPVnVtcxHNFuct8uvlPEU9EPk/cajjrXqG1dtWPmi21iJcVupVlWiJ6CEB/skxb5X55s9Y6tSQ1ZcDxxPg97UtEFGSdrHpruNoY/ibS5dlYxqBSyt1OVtJkTjmwE9jKqxZfmv0NwEV+oo4T0dVprhxPREuAfbpwH6vszlqcT8vDCQ96EsB4xZKIImvtSq31T2mWbTmwE+DXtas2Ttl16cDAwLWVSqXorksBrGPm97PCjge+RjpPtm8Yhk9FUbSl3gVbVgs7HQ4dOjT3xIkT85j5j0Z1OiPA3sVnzicPiU3MzPmoJYau9RlEIy7dqBsn+58xl56opIhsIqKtid93M3PLr3amDdiBuk8Poyhy59hFRHQLM+9pxnpZ3p1W4FjBMAwvVkr9lUXhZvucFcDNQjTy/ixwI7PVjn1nLdyOVmtE51kLNzJb7dj3XwLHN2obYtN3AAAAAElFTkSuQmCC\",\"data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAADwAAAA8CAYAAAA6/NlyAAAABHNCSVQICAgIfAhkiAAAAxxJREFUaEPt2r9rFEEUB/Dvu0KFLYxYiCBoZ2kOu7s5vFiKELHRRkwjlqbTxkYQS4OlFv6oVBQSFVv1ZoYj1SVFwNL/IELSBe7JSE7Wy97u7Mz+us1tc83Mznzm7bt9u7OEQ3bQIfNiBq57xGcRnkW4ZitgdUkPBoO5ZrP5uwx7v98/x8zHWq3WzyzGTwQrpV4CWAKwEQTBQpFwpdQCM38kouNEdKPdbn/wRduAOTRIYWgp5X0iegL8u3W+E0LczB2stV5h5ntFoTc3N4OdnZ03AK6P4T4JIRZzB5sBlFKvANzOG62UOg9gDYD5HT+KAxeBllJeBfCWiIIJUSwWnBeamRta68cAHiRcrsWDs0avr6+f3Nvbew/gskVulgPOCi2lvADgCxGdscCaJuWBfdFSylsAXhDRUUts+WAX9NbW1pHt7e1nAO6mgI6alhvh0Sxsb1m9Xu80EX0moosO2GpEOA1aKfUIwENHrOm2JoS45tH/b9fE0jJpAK21qX7mh8PhMhHNxRUnUsrnRHQn6ZyVuQ+PT0Qp9Q1ANwZwoPb2QJebw0qpZQBPLaKVFbp08CoA22I+C3S5YCnldyK6ZBHhURNf9NSBDdwHPZVgH/TUgl3RUw12QU89OC26FuA06NqAbdG1AtugawdOQtcSHIc+Vdh76ajy0aG0TFGFHqzIlFJXhBBf05wkqq3z83DEmw7fuYz3z2VbxxmstV5iZrPRlueROdoZbJQFRDkyp31W2AtsBtZazzNzl5nDr3f+mxMRme3Wsx4TzSzS3mAbhNlQ393dXU35/JxLThcCHs08YuvVZr3CbbwjXSh4PwWWhsPhitnVT6vdb++FLhwcynvzTsw1r53RpYANOoO8dkKXBk6b18z8g4h++X6JUDrYNq8NuNPpdG33sib9P1QCbJPXI/CEgsf68q4MOCmvw2AfdKXAcXk9Dp6EFkI04253lQRPyOvI7dLxnA6C4ETc14KVBYfz2tTpjUaj2263N6KiF6rgXgshTN0+8ag02LESi+02A+exqlU65yzCVYpGHnOZRTiPVa3SOQ9dhP8A7ZoRW4KnZAcAAAAASUVORK5CYII=\",\"data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAADwAAAA8CAYAAAA6/NlyAAAABHNCSVQICAgIfAhkiAAAA6lJREFUaEPtmjFPGzEUx98zSgcuA9+g6dIVMlQIzqfC1BGQunQqqN3LN4COnVrmVipjN2CpuhHJPhBdAp+gMHYDKcACeZWlXHU5XXK2z5fcQbyh2M/v9/5+Zz8bhEfW8JHxwgT4oSs+UXii8AOLQOmXtBBiqV6vnzabzUsXsS81sJTyFABmAeAcEdd831d/52qlBQ7DcJ2Ivkd0RHTJGFvOC11aYLWUEfEwLqcL6NICK1Ap5S4AvHUJXWrgIqBLD+wauhLALqGdAodhOEdEs4jYyLV3DBhMRGuIqLap/42IbgHgNef8p86cuYF7kJ8BYElnwiL6ENFdEAQ1Hdu5gIUQHxDxi85ERfdBxDe+7//ImscaWAixh4irWROM6Pc7znlxCkspNwFALeNkOwOAUyI6LwIUEVeIaC5uGxFva7Xaq/n5eaEzp7HCKme73e4hIs7EJrggovUgCFo6k9r0GXAIuWKMLZkcN42BpZT7ALASh/U8b85VNZMWDFewyrYNMCW2heUqKBv5bATc24LaMeAzznlfTtks10FjXCprBXx0dLTa7Xb3Yg4ecM4L+VIPqJaMczYZTCOFhRDbiLgVGSGij0EQbLtUNbKVUg/nhjXO4VECK+diNx4Xas83+RoPEqG0CkcOj/VOa9QKF5EqRgonP1qIuOH7vrqVqEwzAu7llQJUlVHL87zNIg8cWVFst9szNzc3DZPcNgbOcmJUvydWW4tzvqwzd2WBk0fcqampZwsLC5lFS2WBhRAtRHwZOxNoHXGdA6sDAwA8nZ6e3ikyv0sBnDj7aueVTu4l+4wdOO2gj4hNky+oCfhYgdNgAeCCc17I7WVve+wrUznnWump1WlY5Iso4bKUPj4+btzf3/+J9dMObi7gccD21FWPbPFrYe0y1Rp4XLBhGG4RUV9JyhhbW1xcVFdPmc0KeBywQy78tdU1rod7y+k3ALxIhPJOXc8CQCczxHYdUl81iOiqXq83TPZ7I4WllO8B4Kudz25HKVgAWDW9QDQF/gYA79y6bmXtwPO8dRNlo1mMgFU5dn19/RcAnli5mW+QetU4Z4zt6n6g0qYzAlYGetAnAPA8YfAXEX3Kx5Q+2nTZDvPBGDgGrZ5V+t5qAWCXc75RBLQrm1bAVYa2Bq4qdC7gYdCIuOP7vnpWLVXLDTwMWvfaZZQRcQKcBm1zChoFuDPgCLrT6eyr/+JhjG3m2S+LgncKXJSTLu1OgF1Gs4y2JgqXURWXPj06hf8B0D0NWyykD8AAAAAASUVORK5CYII=\",\"data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAADwAAAA8CAYAAAA6/NlyAAAABHNCSVQICAgIfAhkiAAAA+JJREFUaEPtms9PU0EQx7/TFiX1wn9gvWjgkYAHz8LJIyVRW09C9KSt9j8Aj5740caLJvb4iibgxXiDxJNerAkPjsDRGyTKD9PXMYsU2tLS3fd26Su01+7Ozme/O7sz0xIu2YcuGS+6wBdd8a7CXYUv2A4E/kgnU+sj+5He4tLsjW0dex9o4ERqtUhEQwA2XRfjH95YRb/QgQVOpp0JAO8rgAzeLrs06hc6uMCp9RFQeblaUR3QgQUWoMnUah5Ej3VCBxrYBHTggXVDdwSwTmitwA+eOcMR4iEmivl9PhrP53H8f6aOPwzaY8L9hfmBzzJr+gYWkOEQz4BoRGZBM2O4ZGcHe2Rs+wJOpNZeEvGszEKmxzDRo8L8gN1qHc/AiZSzSIR4qwXO43sGSoWsZU7hRHotQ+CZehhm/klAEaBNE6AMjBEwXBPDhD0XkXsfs7e+yqyprLCI2VCYlwnUV3VzbAGhCTvXvyKzqJcxDZMQxk65jBGVdFMZOJF2lggYq4bdj0SHdVUzjTZDF6ywrQycTDtc4xSHRjtB2YrPSsCHT1AYPyqTRcwWcoM1MeXluDabo1NZT8APU2vxEPHiMTDwqZC1jNzUovA/VS15iNn6zVRSOJlypkGYqorfV3bOmtapasXWqXpYA6xyDJ8nsHDuuOPB2HLLiKvcxs1ECKzCx0q3s6d13gqbCBUlhesvLQCTdtbKm3DMlE0lYOHE4VMBURnxyn7kWsZkwtEKOp7Z6Ov5uxtTiW1l4FZOnNf3NaeNecXODY7KrN2xwKdS3HDohj3b37Jo6VjgZNoRhcrdk5xALsXVDnyYMDCu70eicybjOxDANbmvQlzJxF79mLYDN0r0XRe3VW5QFfC2AjeCBWPLzlmGupdAfZlqZy2p8JQadNbOmyjhWimdzKzH4JY3qpsQspvrC7gdsEfJz3J1W5gVylTPwO2DdaZAqClJy0zjC7mBpVYnQ7k8PKlgGvyqp6lebeZ0s4a/irqegBPp1e/EuFPjGKEEFu1Z/JbZZeUxTX7VYMbOQSQaU3nvlY504vnaUwrxW2WHDUwQsIRQXLWBqAScfOG8A+OJAf+VTIpjfBCOTqgoW1lACViUY73u7i8AV5Q81DBYdEhBtMlMedkLqtGySsDCgIC+Wtr9RkQ3aw3SFzBea2A7ZUL12J7lgzLwCfSflaO/FFXbz9tZa9IEtC6bnoA7GdozcKdC+wI+C5oZc4WcldF1FHXZ8Q18ptKSbRddMDJ2tAA3gvaSBck47HeMNuAKdK+7uwRGrAzK+Hkv/YI1m68V2JSTOu12gXXuZhBtdRUOoio6fbp0Cv8DEQ4PW4T5izMAAAAASUVORK5CYII=\")");
            return;
        }
        // The rationale text gets a trailing line break. The answer comes back through
        // onRequestPermissionsResult.
        EasyPermissions.requestPermissions(this, getString(R.string.request_permission_to_save_file) + "\n", 125, perms);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_news_detail_webview;
    }

    @Override
    public final RefreshPresenter<NewsDetailRequest> createPresenter() {
        // An article passed in the intent wins over the id extra, so the presenter works with that
        // article's own id.
        if (news != null) {
            newsId = news.getNewId();
        }
        String keyword = highlightInfo != null ? highlightInfo.getStandardUniqueName() : "";
        Timber.Forest logger = Timber.Forest;
        logger.d(StringUtils.startMessage(logger, "NewsDetailDebug", "newPresenter: final newsId=").append(newsId)
                .append(", news=").append(this.news != null).toString());
        // currentSentence starts empty. showTranslation sets it before each translation call, and
        // the retry below reads it.
        AdsWatchViewModel viewModel = new AdsWatchViewModel(this, this);
        viewModel.currentSentence = "";
        viewModel.newsId = newsId;
        viewModel.highlightKey = keyword;
        ApiService translateService = ApiClients.getApi();
        (viewModel.translateApi = new UserApi(translateService, 11)).addStateListener(new ResultHandlerTask(this, 0));
        viewModel.translateApi.addDataListener(() -> showTranslatedText(((CachedTranslation) viewModel.translateApi.getResult2()).getTranslatedText()));
        SearchApi searchApi = ApiClients.getLegacyApi();
        (viewModel.googleTranslator = new GoogleTranslator(searchApi)).addDataListener(() -> ((WebTranslator) viewModel.googleTranslator.getResult2())
                .getTranslatedResult(data -> showTranslatedText(data.getTranslatedText())));
        // A Google failure other than the network's opens the 30-minute window of the in-app translation and retries there.
        viewModel.googleTranslator.addStateListener(error -> {
            if (error instanceof NetworkException) {
                new ResultHandlerTask(this, 0).onStateChanged(error);
                return;
            }
            // The window's start is set only when none is open, so a failure inside an open window
            // does not push its end further out. Example: unlocked at T, a failure at T + 10 min
            // keeps T, and the window still ends at T + 30 min.
            if (App.translateUnlockTime == 0L) App.translateUnlockTime = System.currentTimeMillis();
            // Retries with the sentence last sent, which showTranslation stored. The call is kept
            // so that a newer sentence can cancel it.
            viewModel.translateCall = viewModel.translateApi.translateParagraph(viewModel.currentSentence, false);
        });
        ApiService helperService = ApiClients.getApi();
        viewModel.requestHelper = new ApiRequestHelper(helperService, 0);
        ApiService bookmarkService = ApiClients.getApi();
        // The bookmark client is built with 5 and gets its service afterwards. onClick later
        // enqueues the add-bookmark call with this object as the Retrofit callback, and the state
        // and data listeners registered here handle the outcome.
        UserApi bookmarkApi = new UserApi(5);
        bookmarkApi.api = bookmarkService;
        viewModel.bookmarkApi = bookmarkApi;
        bookmarkApi.addStateListener(new ResultHandlerTask(this, 1));
        viewModel.bookmarkApi.addDataListener(new ShortDictBinder(this, 13));
        // Kept in presenter as well as returned, for the handlers that need the view model's own
        // fields.
        presenter = viewModel;
        return viewModel;
    }

    @Override
    protected boolean shouldLoadOnCreate() {
        return false;
    }

    /**
     * Turns a loaded article into the screen: ads and offline controls first, then either the
     * audio player or reading aloud, then the HTML and the highlight menu. It runs for each load,
     * including after a related article or another highlight standard is loaded. It returns at
     * once when the WebView is gone or the activity is finishing or destroyed, which covers
     * answers that arrive after the user has left.
     */
    public final void updateNewsUi(NewsV2 data) {
        if (webView == null || isFinishing() || isDestroyed()) return;

        // Bilingual news without pro access
        if (data != null && data.getEditorNews() && !App.hasProAccess()) {
            if (!UserSession.isLoggedIn()) {
                if (AppPreferences.getInstance().getLatestProInfo() != null) {
                    ToastUtils.makeText(App.instance, R.string.msg_not_logged_in, Toast.LENGTH_LONG).show();
                }
            }
            findViewById(R.id.ad_container).setVisibility(View.GONE);
        }
        // The database helper is set up on every call, before either branch below uses
        // LoadingController.
        LoadingController.initializeInstance2(new DatabaseHelper(App.instance));
        // A saved article has no highlight, bookmark or download button, and the page's speaker
        // images are reset through its script.
        if (data.getOffline()) {
            findViewById(R.id.highlight).setVisibility(View.GONE);
            findViewById(R.id.bookmark).setVisibility(View.GONE);
            webView.loadUrl("javascript:app.resetSpeakerMuteImage(true)");
            webView.loadUrl("javascript:app.resetSpeakerRepeatClickedImage()");
            downloadImage.setVisibility(View.GONE);
        } else {
            LoadingController.getInstance().withDatabase(new MultiPurposeHolder(this, data, false, 19));
        }
        // Audio articles need both the flag and a non-empty URL; an audio article with an empty
        // URL falls to the reading-aloud branch instead.
        if (data.isAudioNews() && !TextUtils.isEmpty(data.getAudioUrl())) {
            // The screen stays on while an audio article is open.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            if (audioPlayerView != null) {
                audioPlayerView.setVisibility(View.VISIBLE);
                shadowAudioPlayerView.setVisibility(View.VISIBLE);
                ArrayList<ResolvedAudio> playlist = new ArrayList<>();
                // The playlist always holds one track: a saved article's file is wrapped directly
                // with 4, while an online one goes through ResolvedAudio.create.
                if (data.getOffline()) {
                    ResolvedAudio jcAudio = new ResolvedAudio(data.getRawTitle(), data.getAudioUrl(), 4);
                    playlist.add(jcAudio);
                } else {
                    ResolvedAudio jcAudio = ResolvedAudio.create(data.getRawTitle(), data.getAudioUrl());
                    playlist.add(jcAudio);
                }
                // isRecreated lets the player keep its state after a recreate. The stored speed is
                // applied only on a fresh start and defaults to 1.0 when none was saved.
                audioPlayerView.setupPlayer(newsId, playlist, isRecreated);
                if (!isRecreated) {
                    audioPlayerView.setSpeed(((SharedPreferences) AppPreferences.getInstance().prefs).getFloat("key_speed_audio", 1.0F));
                }
                audioPlayerView.setPlayerViewCallback(new NewsDetailCallback(this, 2));
            }
            // The download tooltip is shown once in total, and only while the download button is
            // visible. Marking it shown is what stops later articles from showing it, and each
            // branch below repeats this check.
            if (!((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("tooltip_download", false)) {
                if (downloadImage.getVisibility() == View.VISIBLE) {
                    ActivityUtils.showTooltip(this, findViewById(R.id.download), R.string.tooltip_highlight, Anchor.BOTTOM);
                    AppPreferences.getInstance().markTooltipDownloadShown();
                }
            }
        } else {
            // Reading aloud is offered only when the engine is ready at this moment. Otherwise
            // ttsDisabled becomes true, and onSpeakerStateChanged will not bring the icons back
            // for this article.
            if (TextToSpeechManager.getInstance().isReady()) {
                boolean isGuidelineShown = ((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("news_guideline_shown", false);
                // The TTS tip waits until both guide dialogs were accepted and stays away once it
                // has been closed.
                if (isGuidelineShown && ((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("ClosedTipLongPressWord", false)
                        && !AppPreferences.getInstance().isTipEnableTtsClosed()) {
                    tipClickWord.setVisibility(View.VISIBLE);
                    tipClickWord.setText(R.string.msg_tip_tts);
                }
                if (AppPreferences.getInstance().isShowSpeaker()) {
                    voiceImage.setVisibility(View.VISIBLE);
                } else {
                    voiceImage.setVisibility(View.GONE);
                }
                ttsDisabled = false;
                if (!((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("tooltip_download", false)) {
                    if (downloadImage.getVisibility() == View.VISIBLE) {
                        ActivityUtils.showTooltip(this, findViewById(R.id.download), R.string.tooltip_highlight, Anchor.BOTTOM);
                        AppPreferences.getInstance().markTooltipDownloadShown();
                    }
                }
                // The progress listener is set on the shared manager each time an article is
                // shown, so the screen shown last receives the callbacks. They may arrive off the
                // main thread, hence runOnUiThread.
                TextToSpeechManager manager = TextToSpeechManager.getInstance();
                UtteranceProgressListener progressListener = new UtteranceProgressListener() {
                    @Override
                    public void onStart(String utteranceId) {
                    }

                    // When the reading ends, the page and the voice icon go back to idle.
                    @Override
                    public void onDone(String utteranceId) {
                        // Checking isSpeaking means the icons are reset only once nothing more is
                        // being spoken, not at the end of each queued utterance.
                        if (!TextToSpeechManager.getInstance().isSpeaking()) runOnUiThread(() -> resetSpeakerState());
                    }

                    @Override
                    public void onError(String utteranceId) {
                        runOnUiThread(() -> resetSpeakerState());
                    }
                };
                manager.setProgressListener(progressListener);
            } else {
                voiceImage.setVisibility(View.GONE);
                ttsDisabled = true;
                if (!((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("tooltip_download", false)) {
                    if (downloadImage.getVisibility() == View.VISIBLE) {
                        ActivityUtils.showTooltip(this, findViewById(R.id.download), R.string.tooltip_highlight, Anchor.BOTTOM);
                        AppPreferences.getInstance().markTooltipDownloadShown();
                    }
                }
                hideSpeakerIcons();
            }
            // A second tap stops the reading; otherwise the article's text is read aloud (the first time after the notice).
            voiceImage.setOnClickListener(v -> {
                if (TextToSpeechManager.getInstance().isSpeaking()) {
                    TextToSpeechManager.getInstance().stop();
                    resetSpeakerState();
                } else if (news != null && !TextUtils.isEmpty(news.getContent()) && pageListener != null) {
                    // The content HTML is flattened to plain text with Html.fromHtml in legacy
                    // mode before it is read. Without an article, content or page listener the tap
                    // does nothing.
                    pageListener.onSpeakerClicked(Html.fromHtml(news.getContent(), Html.FROM_HTML_MODE_LEGACY).toString(), "");
                }
            });
        }
        // The menu is hidden before the HTML loads and shown again only when a highlight standard
        // is selected.
        highlightMenu.setVisibility(View.GONE);
        // The article HTML is loaded with a fixed base URL, so relative resources in it resolve
        // against that URL. The history URL is empty.
        webView.loadDataWithBaseURL("https://reader.example/", data.getContent(), "text/html", "UTF-8", "");
        if (highlightInfo != null) {
            highlightMenu.setVisibility(View.VISIBLE);
            // The highlight-list tooltip shows once, and then its preference is set.
            if (!((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("tooltip_list_highlight", false)) {
                ActivityUtils.showTooltip(this, findViewById(R.id.get_highlight), R.string.tooltip_get_list_highlight, Anchor.TOP);
                ((SharedPreferences.Editor) AppPreferences.getInstance().editor).putBoolean("tooltip_list_highlight", true).apply();
            }
        }
    }

    /** Back to idle after reading aloud: the page's speaker images and section colours, and the voice icon. */
    public final void resetSpeakerState() {
        if (webView != null) {
            webView.loadUrl("javascript:app.resetSpeakerMuteImage(false)");
            // Sections are recoloured with the current night-mode flag and the fixed grey
            // '#979797'. The close and editor's-choice buttons make the same call when the
            // translation box goes away.
            webView.loadUrl("javascript:app.resetColorOfSections(" + nightMode + ", '#979797')");
        }
        if (voiceImage != null) {
            voiceImage.setImageResource(R.drawable.ic_speaker_svg);
        }
    }

    /** A finished translation goes into the box, unless the screen was torn down meanwhile. */
    public final void showTranslatedText(String text) {
        if (translationView != null) {
            translationView.setText(text);
        }
    }

    /**
     * The page's offline HTML (asked for by the download button): the article is saved with it once its thumbnail (and,
     * for audio news, its audio) is downloaded.
     */
    public final void onOfflineHtml(String html) {
        // Empty HTML or a missing article is ignored. Otherwise the HTML is stored on the article
        // and the download button hidden, so the save cannot be started a second time from it.
        if (news == null || TextUtils.isEmpty(html)) return;
        news.setContentOffline(html);
        downloadImage.setVisibility(View.GONE);
        // The thumbnail is saved in the audio directory as newId + "." + the thumbnail's
        // extension. For id n1 and an extension of jpg that is n1.jpg. The returned id replaces
        // any earlier download id.
        audioDownloadId = PRDownloader.download(news.getThumb(), FileUtils.getAudioDir(),
                news.getNewId() + "." + FileUtils.getFileExtension(news.getThumb())).build().start(new NewsDetailCallback(this, 0));
    }

    /** The audio step of the offline save: the file is named newId + "." + the audio URL's extension. */
    public static void downloadAudio(NewsDetailWebviewActivity activity) {
        String audioUrl = activity.news.getAudioUrl();
        String fileName = activity.news.getNewId() + "." + FileUtils.getFileExtension(audioUrl);
        // A NewsDetailCallback built with 1 receives this download's events; the thumbnail
        // download used one built with 0.
        activity.audioDownloadId = PRDownloader.download(audioUrl, FileUtils.getAudioDir(), fileName).build().start(new NewsDetailCallback(activity, 1));
    }

    /**
     * Hide speaker and repeat icons when TTS is disabled
     */
    public final void hideSpeakerIcons() {
        if (webView != null) {
            // The script hides every element with class vbn_speaker or vbn_speaker_repeat by
            // setting its display to none. It acts only on what the page holds at that moment.
            webView.loadUrl("javascript:(function() {" +
                    "var elements = document.querySelectorAll([\".vbn_speaker,.vbn_speaker_repeat\"]);\n" +
                    "        for (i = 0; i < elements.length; i++) {\n" +
                    "            var e = elements[i];\n" +
                    "            e.style.display = \"none\"};" +
                    "        })()");
        }
        if (voiceImage != null) {
            voiceImage.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses the interstitial placement for leaving: audio articles first, then bilingual ones,
     * then all others, including when no article is loaded. An article with both flags counts as
     * listening, and Boolean.TRUE.equals treats a null flag as false. The two NewsDetailAction
     * objects, built with 0 and 1, are what the ad manager is given to call back into.
     */
    public final void handleBackPressed() {
        AdPlacement adSource;
        if (news != null && Boolean.TRUE.equals(news.isAudioNews())) {
            adSource = AdPlacement.ON_BACK_LISTENING;
        } else if (news != null && Boolean.TRUE.equals(news.getEditorNews())) {
            adSource = AdPlacement.ON_BACK_BILINGUAL_NEWS;
        } else {
            adSource = AdPlacement.ON_BACK_NEWS;
        }
        InterstitialAdManager.showInterstitial(this, adSource, new NewsDetailAction(this, 0), new NewsDetailAction(this, 1));
    }

    /**
     * Opens the list of highlight standards. With no list there is nothing to pick, so it returns.
     * Opening it clears key_ask_highlight. The sheet is built once per activity and reused, and a
     * fragment left under the same tag is removed first, so only one sheet is shown under that
     * tag.
     */
    public final void showHighlightSheet() {
        if (highlightInfos == null || highlightInfos.size() == 0) return;
        ((SharedPreferences.Editor) AppPreferences.getInstance().editor).putBoolean("key_ask_highlight", false).apply();
        if (highlightSheet == null) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("extra_data", highlightInfos);
            bundle.putBoolean("extra_is_video", false);
            HighlightBottomSheet sheet = new HighlightBottomSheet();
            sheet.setArguments(bundle);
            highlightSheet = sheet;
            // A picked highlight standard reloads the article with it (none: without one), as the
            // status screen's sheet does.
            sheet.setSelectionListener(new HighlightBottomSheet.HighlightSelectListener() {
                @Override
                public void onHighlightSelected(HighlightInfo info) {
                    highlightInfo = info;
                    // The reload uses the new key. highlightInfos itself is not replaced, because
                    // onDataLoaded fills it only once.
                    presenter.highlightKey = info != null ? info.getStandardUniqueName() : "";
                    presenter.reload();
                }

                @Override
                public void onClose() {
                }
            });
            sheet.setDismissListener(new NewsDismissListener(this, 1));
        }

        // isAdded keeps the reused sheet from being shown while it is already added, which the
        // fragment manager rejects.
        if (!highlightSheet.isAdded()) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            Fragment prev = fragmentManager.findFragmentByTag("bottomSheetHighlightFragment");
            if (prev != null) {
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.remove(prev);
                ft.commit();
            }
            highlightSheet.show(fragmentManager, "bottomSheetHighlightFragment");
        }
    }

    /**
     * Shows the translation box for a picked sentence. A pair whose second part is non-empty, for
     * a Vietnamese user, is shown as the editor's translation under a fixed label. Otherwise the
     * loading text stays and the sentence goes to a translator, whose listener from
     * createPresenter replaces it. Example: ("Hello.", "") goes to a translator, while ("Hello.",
     * "x") for a Vietnamese user shows x at once.
     */
    public final void showTranslation(StringPair2 pair2) {
        if (pair2 == null) return;
        currentTranslation = pair2;

        String sentence = pair2.first;
        String translation = pair2.second;

        // The loading text goes in first, so the previous sentence's translation is not left up
        // while waiting.
        if (translationView != null) {
            translationView.setText(R.string.loading);
        }

        if (!TextUtils.isEmpty(translation) && AppPreferences.getInstance().isVietnamese()) {
            if (AppPreferences.getInstance().isVietnamese()){
                introButton.setVisibility(View.GONE);
                googleIntro.setVisibility(View.VISIBLE);
                googleIntro.setText("Biên tập viên dịch");
            } else {
                introButton.setVisibility(View.GONE);
                googleIntro.setVisibility(View.VISIBLE);
            }

            if (translationView != null) {
                translationView.setText(translation);
            }
        } else {
            if (AppPreferences.getInstance().isVietnamese()) {
                // Vietnamese users also get the underlined editor's-choice button, which opens
                // EditorChoiceActivity.
                introButton.setPaintFlags(introButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                introButton.setVisibility(View.VISIBLE);
            }
            googleIntro.setVisibility(View.VISIBLE);
            // The label's layout text was stored in its tag in onCreate. Putting it back undoes
            // the fixed label written for editor translations.
            googleIntro.setText((CharSequence) googleIntro.getTag());
            if (presenter != null) {
                // Calls still in flight for an earlier sentence are cancelled before the new one
                // starts.
                Call googleCall = presenter.googleCall;
                if (googleCall != null) {
                    googleCall.cancel();
                }
                Call translateCall = presenter.translateCall;
                if (translateCall != null) {
                    translateCall.cancel();
                }
                presenter.currentSentence = sentence;
                // Within 30 minutes of the unlock use the in-app translation, else Google
                if (App.translateUnlockTime != 0L && System.currentTimeMillis() - App.translateUnlockTime < 1800000L) {
                    presenter.translateCall = presenter.translateApi.translateParagraph(sentence, false);
                } else {
                    // Past the window, its start is cleared, so the in-app translator is used
                    // again only after a new googleTranslator failure. Example: unlocked at T, a
                    // sentence at T + 29 min goes in-app, while one at T + 31 min (1,860,000 ms is
                    // not under 1,800,000) clears the start and goes to googleTranslator.
                    App.translateUnlockTime = 0L;
                    presenter.googleCall = presenter.googleTranslator.translate(sentence, false);
                }
            }
        }

        // The box is shown in both cases. An opened dictionary panel, meaning an offset above 0,
        // is collapsed.
        if (translationBox != null) {
            translationBox.setVisibility(View.VISIBLE);
        }
        if (slidingLayout != null && slidingLayout.getSlideOffset() > 0.0F) {
            slidingLayout.collapsePanel();
        }
    }


    /**
     * Nothing happens here: after a grant for 125, the annotated requestPermission runs again and
     * starts the export.
     */
    @Override
    public final void onPermissionsGranted(int requestCode, List<String> list) {
    }

    @Override
    public final void onPermissionsDenied(int requestCode, List<String> list) {
        // The settings dialog's defaults: rationale_ask_again, title_settings_dialog, ok, cancel, request code 16061.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public final void onFontSizeChanged(int fontSize) {
        if (webView != null) {
            webView.loadUrl(String.format("javascript:app.adjustFontSize(%d)", fontSize));
        }
        DefaultFloatHolder.getInstance().getClass();
        AppPreferences.getInstance().setDetailFontSize(fontSize);
    }

    @Override
    public final void onDataLoaded(NewsDetailRequest request) {
        hideLoading();

        news = ((NewsDetailResponse) request.getResult2()).getData();
        LogoutDeviceInfo logoutDeviceInfo = ((NewsDetailResponse) request.getResult2()).getLogoutDeviceInfo();
        if (((NewsDetailResponse) request.getResult2()).isLogout() && logoutDeviceInfo != null
                && logoutDeviceInfo.getLoggedInDevices() != null) {
            ActivityUtils.showLoggedInDevices(this, logoutDeviceInfo.getLoggedInDevices(),
                    logoutDeviceInfo.getMaxConcurrentLoginDeviceNumber(), false);
        } else {
            if (news == null) return;
            // Only the first article fills the list, so reloading for another standard or a
            // related article keeps the list the sheet was built from.
            if (highlightInfos == null)
                highlightInfos = news.getHighlightStandards();
            // The free-highlight count follows each loaded article.
            freeHighlightCount = news.getFreeTimesHightlight();
            updateNewsUi(news);
        }
    }

    @Override
    public final void onSpeakerStateChanged(boolean isEnable) {
        if (isEnable) {
            if (TextToSpeechManager.getInstance().isReady() && !ttsDisabled) {
                if (voiceImage != null) {
                    voiceImage.setVisibility(View.VISIBLE);
                }
                if (webView != null) {
                    webView.loadUrl("javascript:app.showSpeakerImages()");
                }
            } else {
                hideSpeakerIcons();
            }
        } else {
            hideSpeakerIcons();
        }
    }

    @Override
    public final void onSpeechRateChanged(float speechRate) {
        // Passes the settings sheet's rate to the shared text-to-speech manager.
        TextToSpeechManager.getInstance().setSpeechRate2(speechRate);
    }

    @Override
    public final void toggleNightMode() {
        nightMode = !nightMode;
        AppPreferences.getInstance().setNightMode(nightMode);
        App.instance.applyNightMode();
        EventBus.getDefault().post(new NightModeUpdateEvent());
        recreate();
    }

    @Override
    public final void onActionModeStarted(ActionMode mode) {
        Menu menu = mode.getMenu();
        mode.getMenuInflater().inflate(R.menu.phrases_menu, menu);
        mode.getMenu().findItem(R.id.search).setOnMenuItemClickListener(new MenuItemClickHandler(5, this, mode));
        mode.getMenu().findItem(R.id.search).setShowAsActionFlags(2);
        mode.getMenu().findItem(R.id.copy).setVisible(false);
        mode.invalidate();
        super.onActionModeStarted(mode);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK) {
            ToastUtils.makeToast(this, R.string.sign_in_done, Toast.LENGTH_SHORT).show();
        }

        if (requestCode == 200 && resultCode == RESULT_OK) {
            Fragment current = getSupportFragmentManager().findFragmentById(R.id.frame_lookup);
            if (current instanceof DictionaryContainerFragment) {
                DictionaryContainerFragment tabDictionary = (DictionaryContainerFragment) current;
                tabDictionary.buildTabs();
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            if (audioPlayerView != null) {
                // Leaving through the back button is what lets onDestroy release the player; other
                // ways out leave it alone.
                shouldReleaseAudio = true;
            }
            handleBackPressed();
        } else if (view.getId() == R.id.btn_update_pro) {
            // The upgrade tap is tracked before the purchase screen opens.
            new ApiRequestHelper().trackAction("click_upgrade_songngu");
            Intent intent = new Intent(NewsDetailWebviewActivity.this, PurchaseActivity.class);
            startActivity(intent);

        } else if (view.getId() == R.id.btv_intro) {
            // Hides the box and restores the section colours before opening the editor's-choice
            // screen.
            translationBox.setVisibility(View.GONE);
            if (webView != null) {
                webView.loadUrl("javascript:app.resetColorOfSections(" + nightMode + ", '#979797')");
            }

            Intent intent = new Intent(NewsDetailWebviewActivity.this, EditorChoiceActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.bookmark) {
            // Without an article there is nothing to bookmark.
            if (news == null) return;
            if (UserSession.isLoggedIn()) {
                AdsWatchViewModel viewModel = presenter;
                String newId = news.getNewId();
                Call bookmarkCall = viewModel.bookmarkCall;
                // A bookmark request that is still running is cancelled, so repeated taps leave
                // one call in flight. The new call is stored for the next tap to cancel.
                if (bookmarkCall != null) {
                    bookmarkCall.cancel();
                }
                UserApi bookmarkApi = viewModel.bookmarkApi;
                HashMap<String, String> map = new HashMap<>();
                map.put("newsId", newId);
                // The request body has a single field, newsId, and bookmarkApi doubles as the
                // Retrofit callback.
                Call<ApiResponse7> call = ((ApiService) bookmarkApi.api).addBookmark(map);
                call.enqueue(bookmarkApi);
                viewModel.bookmarkCall = call;
            } else {
                // Logged-out users are told to sign in and sent to the login screen.
                ToastUtils.makeText(this, R.string.sign_in_to_save_bookmark, Toast.LENGTH_LONG).show();
                Intent intent = new Intent(this, LoginActivityNew.class);
                startActivity(intent);
            }
        } else if (view.getId() == R.id.info) {
            String msgText;
            if (AppPreferences.getInstance().isVietnamese())
                msgText = getString(R.string.drag_to_move);
            else {
                msgText = getString(R.string.drag_to_move_not_vietnamese);
            }
            // The drag hint text differs for Vietnamese users. The notice has an OK button and no
            // action.
            ActivityUtils.showNotice(this, R.string.info, msgText, R.string.ok, null);

        } else if (view.getId() == R.id.close) {
            translationBox.setVisibility(View.GONE);
            if (webView != null) {
                webView.loadUrl("javascript:app.resetColorOfSections(" + nightMode + ", '#979797')");
            }

        } else if (view.getId() == R.id.language) {
            String language = AppPreferences.getInstance().getPrimaryLanguage();

            List listPlugins = LanguageManager.getLanguages(this.getApplicationContext()).getKeys();
            List listItems = LanguageManager.getLanguages(this.getApplicationContext()).getValues();
            ArrayList languageKeys = (ArrayList) listPlugins;

            // Preselects the saved primary language. A saved language missing from the keys gives
            // -1, which becomes 0, so the first entry is preselected.
            int modelIndex = languageKeys.indexOf(language);
            modelIndex = modelIndex == -1 ? 0 : modelIndex;

            MaterialDialog.Builder languageDialogBuilder = new MaterialDialog.Builder(this);
            languageDialogBuilder.title(R.string.select_your_language);
            languageDialogBuilder.items(listItems);
            languageDialogBuilder.cancelable(true);
            // The pick is handled by a DispatchHolder that holds both lists.
            languageDialogBuilder.itemsCallbackSingleChoice(modelIndex, new DispatchHolder(this, languageKeys, listItems, false, 2));
            languageDialogBuilder.show();

        } else if (view.getId() == R.id.btn_more) {
            Analytics4.logAnalyticsEvent("screen_view", "screen_name", "news_settings");
            // The settings sheet is offered only once an article is loaded, and extra_is_audio
            // tells it whether the article is audio.
            if (news != null) {
                try {
                    boolean isAudio = news.isAudioNews();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("extra_is_audio", isAudio);
                    BottomSheetSettingsFragment bottomSheetSettingsFragment = new BottomSheetSettingsFragment();
                    bottomSheetSettingsFragment.setArguments(bundle);
                    bottomSheetSettingsFragment.dismissListener = new NewsDismissListener(this, 0);
                    bottomSheetSettingsFragment.show(getSupportFragmentManager(), "bottomSheetSettingFragment");

                } catch (IllegalStateException ignored) {
                }
            }

        } else if (view.getId() == R.id.highlight) {
            if (news != null) {
                // Opening highlights goes through the feature gate with two HighlightActions,
                // built with 0 and 1.
                AppServices.getInstance().onFeatureClick("openHighlight", null, new HighlightActions(this, 0),  new HighlightActions(this, 1));
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        packMode = getIntent().getIntExtra("extra_pack_mode", -1);
        packId = getIntent().getStringExtra("extra_pack_id");
        newsId = getIntent().getStringExtra("extra_news_id");
        searchingWord = getIntent().getStringExtra("extra_searching_word");
        news = (NewsV2) getIntent().getParcelableExtra("extra_news");
        if (savedInstanceState != null) {
            isRecreated = true;
            scrollY = savedInstanceState.getInt("state_scroll_y", 0);
            newsId = savedInstanceState.getString("extra_news_id");
            packId = savedInstanceState.getString("extra_pack_id");
            packMode = savedInstanceState.getInt("extra_pack_mode");
            searchingWord = savedInstanceState.getString("extra_searching_word");
            // isOfflineNews is known only from saved state, so a fresh launch never takes the
            // offline-table path.
            isOfflineNews = savedInstanceState.getBoolean("extra_is_offline_news");
            freeHighlightCount = savedInstanceState.getInt("extra_number_free_highlight");
            highlightInfos = savedInstanceState.getParcelableArrayList("extra_number_highlight_infos");
        }
        Timber.Forest logger = Timber.Forest;
        logger.d(StringUtils.startMessage(logger, "NewsDetailDebug", "getExtraData: newsId=").append(newsId)
                .append(", news=").append(news != null ? "newId=" + news.getNewId() : "null")
                .append(", isRecreate=").append(isRecreated).toString());

        // Check for automatic highlight mode
        boolean useHighlight = ((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("key_auto_highlight", false);
        // With auto highlight on, the saved standard is set before the presenter is created, so
        // the first load already carries its key.
        if (useHighlight) {
            highlightInfo = AppPreferences.getInstance().getHighlight(false);
        }

        super.onCreate(savedInstanceState);

        // Back presses go to a BackPressHandler built with 19.
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 19));

        if (!App.hasProAccess()) {
            // Counts article opens for non-pro users; the count is matched against the
            // remote-config thresholds below.
            App.freeReadCounter++;
        }

        time = System.currentTimeMillis();
        // Registers with EventBus.getDefault() once. onDestroy unregisters at its end.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (!TextUtils.isEmpty(AppConfig.initRemoteConfig().getFullAdReadThreshold())) {
            // The thresholds come as a comma-separated string: "3,6" gives {"3", "6"}.
            keywords = AppConfig.initRemoteConfig().getFullAdReadThreshold().split(",");
        }

        nightMode = AppPreferences.getInstance().isNightMode();
        relatedNewsView = findViewById(R.id.related_news);
        // A suggested article opens in place of this one.
        relatedNewsView.setOnRelatedNewsCallback(id -> {
            newsId = id;
            news = null;
            // The presenter's id is changed too, because reload works from its own copy.
            presenter.newsId = id;
            presenter.reload();
        });

        voiceImage = findViewById(R.id.voice);

        parentView = findViewById(R.id.parent);

        Toolbar toolbar = findViewById(R.id.toolbar);
        tipClickWord = findViewById(R.id.tip_click_word);

        Preconditions3.applyInsets(findViewById(R.id.parent), true, true, true, false);
        Preconditions3.applyInsets(findViewById(R.id.dict_panel_content), false, true, false, false);

        // The TTS tip closes for good once tapped.
        tipClickWord.setOnClickListener(v -> {
            tipClickWord.setVisibility(View.GONE);
            ((SharedPreferences.Editor) AppPreferences.getInstance().editor).putBoolean("isClosedTipEnableTTS", true).apply();
        });

        // At most one guide per launch: the tap guide until it is accepted, then the phrase guide
        // until it is accepted. Neither can be cancelled, so only the accept button closes it and
        // sets its preference. The dialog lives in the shared ActivityUtils.dictDialog, so one
        // still showing from elsewhere is dismissed first.
        if (!((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("news_guideline_shown", false)) {
            try {
                if (ActivityUtils.dictDialog != null && ActivityUtils.dictDialog.isShowing()) {
                    ActivityUtils.dictDialog.dismiss();
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setCancelable(false);
                builder.setView(R.layout.dialog_guide_click);
                ActivityUtils.dictDialog = builder.show();
                if (ActivityUtils.dictDialog.getWindow() != null) {
                    // Clearing these flags lets the dialog's window take focus and input, and the
                    // soft input mode asks for the keyboard to be visible.
                    ActivityUtils.dictDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                    ActivityUtils.dictDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    View btn_accept = ActivityUtils.dictDialog.findViewById(R.id.btn_accept);
                    if (btn_accept != null)
                        btn_accept.setOnClickListener(v -> {
                            ((SharedPreferences.Editor) AppPreferences.getInstance().editor).putBoolean("news_guideline_shown", true).apply();
                            ActivityUtils.dictDialog.dismiss();
                        });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (!((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("ClosedTipLongPressWord", false)) {
            try {
                if (ActivityUtils.dictDialog != null && ActivityUtils.dictDialog.isShowing()) {
                    ActivityUtils.dictDialog.dismiss();
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setCancelable(false);
                builder.setView(R.layout.dialog_guide_trans_pharse);
                ActivityUtils.dictDialog = builder.show();
                if (ActivityUtils.dictDialog.getWindow() != null) {
                    ActivityUtils.dictDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                    ActivityUtils.dictDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    View btn_accept = ActivityUtils.dictDialog.findViewById(R.id.btn_accept);
                    if (btn_accept != null)
                        btn_accept.setOnClickListener(v -> {
                            ((SharedPreferences.Editor) AppPreferences.getInstance().editor).putBoolean("ClosedTipLongPressWord", true).apply();
                            ActivityUtils.dictDialog.dismiss();
                        });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The player and its shadow stay hidden until an audio article is shown.
        audioPlayerView = findViewById(R.id.audio_player);
        audioPlayerView.setVisibility(View.GONE);
        shadowAudioPlayerView = findViewById(R.id.shadow_audio_player_view);
        shadowAudioPlayerView.setVisibility(View.GONE);

        webView = findViewById(R.id.content_layout);
        webView.setBackgroundColor(Color.TRANSPARENT);

        webView.setScrollViewCallbacks(new PayloadHolder2(this, 8));

        webView.setOnTouchListener(new NewsDetailCallback(this, 3));

        findViewById(R.id.view_disable).setOnClickListener(this);
        findViewById(R.id.btn_update_pro).setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.bookmark).setOnClickListener(this);
        findViewById(R.id.highlight).setOnClickListener(this);
        findViewById(R.id.btn_more).setOnClickListener(this);

        highlightMenu = findViewById(R.id.get_highlight);
        highlightMenu.setIconAnimated(false);

        translationBox = findViewById(R.id.translation_box);
        introButton = findViewById(R.id.btv_intro);
        googleIntro = findViewById(R.id.google_intro);
        // The label's layout text is kept in its tag so that showTranslation can restore it.
        googleIntro.setTag(googleIntro.getText());
        translationView = findViewById(R.id.translation_view);
        languageView = findViewById(R.id.language);
        introButton.setOnClickListener(this);
        languageView.setOnClickListener(this);
        findViewById(R.id.info).setOnClickListener(this);
        findViewById(R.id.close).setOnClickListener(this);
        // The highlight list asks the page for its highlighted words (they come back through HighlightWords).
        highlightMenu.setOnMenuToggleListener(opened -> {
            if (webView != null) webView.loadUrl("javascript:app.getHighlightWords()");
        });
        translationView.setMovementMethod(new ScrollingMovementMethod());
        // The translation box can be dragged around, and its text scrolls inside it.
        translationBox.setOnTouchListener(new DragTouchListener(translationBox));
        downloadImage = findViewById(R.id.download);
        // The download button goes through the permission check before the page is asked for
        // offline HTML.
        downloadImage.setOnClickListener(v -> requestPermission());

        findViewById(R.id.btn_trans).bringToFront();

        // The floating translate button appears only while the float dictionary is enabled, and it
        // is brought in front of the page.
        findViewById(R.id.btn_trans).setVisibility(AppPreferences.getInstance().isFloatDictEnabled() ? View.VISIBLE : View.GONE);
        // The translate button opens the quick search; the typed word opens in the dictionary panel.
        findViewById(R.id.btn_trans).setOnClickListener(v -> ActivityUtils.showQuickSearchDialog(this, new EventSink2() {
            @Override
            public void onDismiss() {
            }

            @Override
            public void onError3(String word) {
                showWordInHeader(NewsDetailWebviewActivity.this, word, "");
            }
        }));

        // Compatibility mode lets the page load some plain-HTTP resources under the article's
        // HTTPS base URL. JavaScript must be on for every app.* call made with loadUrl.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.getSettings().setJavaScriptEnabled(true);
        // The page reaches HighlightWordsBridge as window.HighlightWords.
        webView.addJavascriptInterface(new HighlightWordsBridge(this), "HighlightWords");
        // The page's script reaches this screen as window.TextSelection; its callbacks start with no section playing.
        SelectionSupport tracker = SelectionSupport.create(this, webView);
        // The cache index starts with empty name, path and key. It serves both as the tracker's
        // listener and as pageListener for the voice button.
        DatabaseCacheIndex cacheIndex = new DatabaseCacheIndex();
        cacheIndex.owner = this;
        cacheIndex.name = "";
        cacheIndex.path = "";
        cacheIndex.key = "";
        tracker.setListener(cacheIndex);
        pageListener = cacheIndex;
        webView.setOnTouchListener(tracker);
        webView.setWebViewClient(new ScreenWebViewClient(this, tracker, 2));

        webView.setWebChromeClient(new WebProgressClient(this, 10));
        // Three sources: the offline table when saved state says the article was offline, then the
        // article from the intent, else the presenter. Only the last one goes to the network.
        if (isOfflineNews) {
            LoadingController.initializeInstance2(new DatabaseHelper(App.instance));
            // The saved article is read back from the offline table and shown (nothing when it is gone).
            LoadingController.getInstance().runTask(new DatabaseTask() {
                @Override
                public long execute(SQLiteDatabase database) {
                    // Looks up the row by id. A missing row leaves news null, and onFinished then
                    // shows nothing but still hides the loading view.
                    news = new NewsDao(database).getNewsById(newsId);
                    return 0L;
                }

                @Override
                public void onFinished(Long result) {
                    hideLoading();
                    if (news != null) updateNewsUi(news);
                }
            });
        } else {
            if (news != null) {
                updateNewsUi(news);
                hideLoading();
            } else if (presenter != null) {
                presenter.loadModel();
            }
        }

        // Non-pro users get an interstitial preloaded for leaving. When the open count matches a
        // threshold, for example count 3 with thresholds "3,6", the preload is asked for again.
        if (!App.hasProAccess()) {
            AdManager.getInstance().getClass();
            InterstitialAdManager.preloadInterstitial();

            if (keywords != null) {
                if (Arrays.asList(keywords).contains(String.valueOf(App.freeReadCounter))) {
                    AdManager.getInstance().getClass();
                    InterstitialAdManager.preloadInterstitial();
                }
            }
        }

        // The last read time is stamped on every open, whether or not the article loads.
        AppPreferences.getInstance().setLastNewsReadTime(System.currentTimeMillis());

        slidingLayout = findViewById(R.id.sliding_layout);
        headerSlider = findViewById(R.id.header_slider);
        // The header is attached to the sliding panel with an empty callback.
        headerSlider.attach(slidingLayout, () -> { }, this);
        // Only pack articles arm the timer. onDestroy removes it, so leaving within 120 s marks
        // nothing in the pack.
        if (!TextUtils.isEmpty(packId)) {
            handler.postDelayed(runnable, 120 * 1000);
        }
    }

    @Override
    public final void onDestroy() {
        // Read counters, analytics, the reading mission and the recent-learning entry are recorded only when the
        // article was open for more than 5000 ms and its data loaded. Example: opened at T and
        // destroyed at T + 4 s records nothing.
        if (System.currentTimeMillis() - time > 5000) {
            if (news != null) {
                AppPreferences feedbackPrefs = AppPreferences.getInstance();
                // Three counters grow by one per qualifying read: feedback, rating and share, the
                // last only while the share prompt has not been turned off. Example: a stored
                // CountForRating of 4 becomes 5.
                int feedbackCount = ((SharedPreferences) feedbackPrefs.prefs).getInt("count_to_feedback", 0) + 1;
                ((SharedPreferences.Editor) feedbackPrefs.editor).putInt("count_to_feedback", feedbackCount).apply();
                AppPreferences ratingPrefs = AppPreferences.getInstance();
                int ratingCount = ((SharedPreferences) ratingPrefs.prefs).getInt("CountForRating", 0) + 1;
                ((SharedPreferences.Editor) ratingPrefs.editor).putInt("CountForRating", ratingCount).apply();
                if (!((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("key_dont_show_share", false)) {
                    AppPreferences sharePrefs = AppPreferences.getInstance();
                    int shareCount = ((SharedPreferences) sharePrefs.prefs).getInt("count_to_share_fb", 0) + 1;
                    ((SharedPreferences.Editor) sharePrefs.editor).putInt("count_to_share_fb", shareCount).apply();
                }
                // Bilingual reads and plain text reads are logged as separate events; audio
                // articles log no read event here.
                if (news.getEditorNews()) {
                    ViewFactory.logEvent("read_songngu");
                }
                else if (!news.isAudioNews()) {
                    ViewFactory.logEvent("read_news");
                }
                // The article read counts for today's reading mission.
                MissionManager.recordMissionProgress(MissionType.READING, this, null, null);
            }
            if (news != null) {
                // The recent entry copies only the id, thumbnail, title and audio flag into a
                // fresh NewsV2, rather than the whole article.
                NewsV2 recentData = new NewsV2();
                recentData.setNewId(news.getNewId());
                recentData.setThumb(news.getThumb());
                recentData.setRawTitle(news.getRawTitle());
                recentData.setIsAudio(news.isAudioNews());

                HashMap mapPayload = SdkHelpers.pairMap("dalmeZo", "news", "dalmeZoData", new Gson().toJson(recentData));
                // Logged-out users keep only the latest entry locally under "KEY_RECENT_LEARNING",
                // each write replacing the last. Logged-in users send the same data as a
                // "dalmeZo" payload instead.
                if (!UserSession.isLoggedIn()) {
                    RecentDataLearning learning = new RecentDataLearning(recentData);
                    AppPreferences recentPrefs = AppPreferences.getInstance();
                    String learningJson = new Gson().toJson(learning);
                    ((SharedPreferences.Editor) recentPrefs.editor).putString("KEY_RECENT_LEARNING", learningJson).apply();
                } else {
                    // Merge keeps the user document's other fields and writes only the keys of the
                    // map.
                    FirebaseFirestore.getInstance().collection("users").document(UserSession.getUserId()).set(mapPayload, SetOptions.merge());
                }
            }
        }

        handler.removeCallbacks(runnable);

        currentTranslation = null;
        googleIntro = null;
        parentView = null;
        introButton = null;

        shadowAudioPlayerView = null;

        AdManager.getInstance().getClass();
        // Only for pro users is the shared interstitial dropped, after its callback is cleared.
        // Non-pro users keep the preloaded one for the next screen.
        if (App.hasProAccess()) {
            InterstitialAd interstitialAd = InterstitialAdManager.interstitialAd;
            if (interstitialAd != null) {
                interstitialAd.setFullScreenContentCallback(null);
            }
            InterstitialAdManager.interstitialAd = null;
        }
        // The rewarded ad's callback is detached, and both the ad and its callback are no longer
        // held here.
        if (rewardedAd != null) {
            rewardedCallback = null;
            rewardedAd.setFullScreenContentCallback(null);
            rewardedAd = null;
        }
        // Text-to-speech is shut down with false on every destroy, including a recreate.
        TextToSpeechManager.getInstance().shutdown(false);
        // The player is torn down only after the back button set shouldReleaseAudio. When the
        // activity is destroyed any other way, such as a night-mode recreate, the player is left
        // alone. A shown player's speed is saved before release, and updateNewsUi reads it back from
        // "key_speed_audio" on the next fresh start.
        if (shouldReleaseAudio && audioPlayerView != null) {
            if (audioPlayerView != null) {
                audioPlayerView.pausePlayback();
            }
            AppPreferences speedPrefs = AppPreferences.getInstance();
            // The speed is read before release and saved only when the player was visible, that
            // is, when an audio article was shown.
            float speed = audioPlayerView.getSpeed();
            if (audioPlayerView.getVisibility() == View.VISIBLE)
                ((SharedPreferences.Editor) speedPrefs.editor).putFloat("key_speed_audio", speed).apply();
            audioPlayerView.removeAllViews();
            audioPlayerView.release();
            audioPlayerView = null;
        }
        super.onDestroy();
        if (guideDialog != null) {
            if (guideDialog.isShowing()) guideDialog.dismiss();
            guideDialog = null;
        }
        ActivityUtils.clearDialogRefs();
        if (presenter != null) {
            // The presenter's own onDestroy runs before the reference is dropped.
            presenter.onDestroy();
            presenter = null;
        }
        if (slidingLayout != null) {
            slidingLayout.removeAllViews();
        }
        slidingLayout = null;
        if (headerSlider != null) {
            headerSlider.release();
            headerSlider = null;
        }

        // The WebView is stopped, detached from its clients and destroyed. Any exception during
        // this teardown is ignored so the rest of onDestroy still runs.
        if (webView != null) {
            try {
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
        // relatedNewsView is always set in onCreate. Its callback and article are cleared so they
        // no longer hold this activity.
        SuggestNewsRelatedView relatedView = relatedNewsView;
        relatedView.relatedNewsCallback = null;
        relatedView.news = null;
        relatedNewsView = null;
        webView = null;

        newsId = null;
        news = null;
        highlightInfos = null;

        translationBox = null;
        translationView = null;
        languageView = null;
        tipClickWord = null;

        highlightInfo = null;
        highlightMenu = null;
        keywords = null;

        voiceImage = null;
        if (downloadImage != null) downloadImage = null;

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            if (bundle.containsKey("extra_news_id")) {
                newsId = bundle.getString("extra_news_id");
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        isResumed = false;
        if (audioPlayerView != null && !isFinishing()) {
            audioPlayerView.applyForegroundState();
        }
        if (TextToSpeechManager.getInstance().isSpeaking()) {
            TextToSpeechManager.getInstance().stop();
            if (webView != null) {
                webView.loadUrl("javascript:app.resetSpeakerMuteImage(false)");
                webView.loadUrl("javascript:app.resetColorOfSections(" + nightMode + ", '#979797')");
            }
            if (voiceImage != null) {
                voiceImage.setImageResource(R.drawable.ic_speaker_svg);
            }
        }
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        // isResumed turns true only after resume has completed, so header words come back with the
        // screen.
        isResumed = true;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results go to EasyPermissions, which calls onPermissionsGranted or onPermissionsDenied
        // and reruns the @AfterPermissionGranted method for 125.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The screen view is logged on every resume. A non-pro user with no rewarded ad gets one
        // loaded, and a failed load leaves it null, so the next resume tries again.
        Analytics4.logAnalyticsEvent("screen_view", "screen_name", "news_article");
        if (!App.hasProAccess() && rewardedAd == null) {
            App app = App.instance;
            String adUnitId = AppConfig.initRemoteConfig().getRewardedAdId();
            AdManager.getInstance().getClass();
            RewardedAd.load(app, adUnitId, AdManager.buildAdRequest(), new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(RewardedAd ad) {
                    rewardedAd = ad;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    rewardedAd = null;
                }
            });
        }
        final String language = AppPreferences.getInstance().getPrimaryLanguage();

        // The label is looked up in the language map by the saved code on each resume, so a change
        // made on another screen shows on return.
        String mKey = (String) ((LinkedHashMap) LanguageManager.getLanguages(getApplicationContext()).first).get(language);
        languageView.setText(mKey);

    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("extra_news_id", newsId);
        outState.putString("extra_pack_id", packId);
        outState.putInt("extra_pack_mode", packMode);
        outState.putString("extra_searching_word", searchingWord);
        // Saves what onCreate reads back. The offline flag comes from the current article and is
        // false when there is none.
        outState.putBoolean("extra_is_offline_news", news != null ? news.getOffline().booleanValue() : false);
        outState.putBoolean("extra_night_mode", nightMode);
        outState.putInt("extra_number_free_highlight", freeHighlightCount);
        outState.putParcelableArrayList("extra_number_highlight_infos", highlightInfos);
        // The scroll position is saved only while the WebView exists.
        if (webView != null) {
            outState.putInt("state_scroll_y", webView.getScrollY());
        }
    }

    @Subscribe
    public void onTranslationEvent(StringPair2 event) {
        // Blocked: the upgrade dialog, which shows the translation once unlocked; allowed: shown at once.
        AppServices.getInstance().onFeatureClick("translateParagraph", null,
                () -> UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(this, "translateParagraph", () -> showTranslation(event)),
                () -> showTranslation(event));
    }

    public final void onHighlightsSaved(ArrayList highlights) {
    }

    public final void onReadyToShow() {
    }

}
