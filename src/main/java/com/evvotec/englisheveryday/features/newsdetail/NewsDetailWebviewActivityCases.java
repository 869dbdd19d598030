package com.evvotec.englisheveryday.features.newsdetail;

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
import com.google.android.gms.ads.rewarded.RewardedAd;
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
import unnamed.LoaderHandle;
import unnamed.ResolvedAudio;
import unnamed.WebViewTracker;
import unnamed.WebProgressClient;
import unnamed.ApiService;
import unnamed.BottomSheetSettingsFragment;
import unnamed.DatabaseCacheIndex;
import unnamed.ApiRequestHelper;
import unnamed.SearchApi;
import unnamed.DownloadRequestBuilder;
import unnamed.DelegatingCallback;
import unnamed.MultiPurposeHolder;
import unnamed.GoogleTranslator;
import unnamed.PayloadHolder2;
import unnamed.MediaFetchTask;
import unnamed.NightModeChangedEvent;
import unnamed.UserApi;
import unnamed.TextToSpeechManager;
import unnamed.NewsEventListener;
import unnamed.TranslateResultListener;
import unnamed.NewsDetailCallback;
import unnamed.DismissClickListener;
import unnamed.NewsStateListener;
import unnamed.AdPlacement;
import unnamed.DebouncedClickListener;
import unnamed.ScrollTouchListener;
import unnamed.BackPressHandler;
import unnamed.AppPreferences;
import unnamed.TtsProgressListener;
import unnamed.EventSender;
import unnamed.StringPair2;
import unnamed.NewsDetailClickListener;
import unnamed.Anchor;
import unnamed.AdManager;
import unnamed.NavigationHelper;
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
import unnamed.DownloadRequest;
import unnamed.re4;
import unnamed.ErrorPolicy;
import unnamed.SdkHelpers;
import unnamed.ApiResponse7;
import unnamed.AdFullScreenCallback;
import unnamed.ResultHandlerTask;
import unnamed.ApiTaskCallback;
import com.evvotec.englisheveryday.entities.NewsDetailResponse;
import unnamed.UserSession;
import com.evvotec.englisheveryday.features.newsdetail.HighlightBottomSheet;
import unnamed.AdsWatchViewModel;
import unnamed.DragTouchListener;
import unnamed.AppServices;
import unnamed.RewardedLoadCallback;
import unnamed.NewsDetailRequest;
import unnamed.LoadingController;
import unnamed.wtc;
import unnamed.MenuItemClickHandler;
import unnamed.Analytics4;
import unnamed.DefaultFloatHolder;
import unnamed.ActivityUtils;
import unnamed.InterstitialAdManager;
import unnamed.HighlightActions;
import unnamed.LanguageManager;
import unnamed.DictionaryContainerFragment;
import unnamed.TranslationCallback;
import unnamed.AppConfig;
import unnamed.NewsDetailAction;
import unnamed.SimpleDialog;
import unnamed.Preconditions3;
import unnamed.BaseControllerBinding;
import androidx.fragment.app.FragmentTransaction;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import retrofit2.Call;

/** Static members of {@link NewsDetailWebviewActivity} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class NewsDetailWebviewActivityCases
{
    /**
     * news must be loaded. The file is named newId + "." + the extension of the audio URL. For
     * example, id "123" with an extension of "mp3" gives "123.mp3".
     */
    public static void startAudioDownload(NewsDetailWebviewActivity activity) {
        String audioUrl = activity.news.getAudioUrl();
        String directory = FileUtils.getAudioDir();
        String fileName = activity.news.getNewId() + "." + FileUtils.getFileExtension(activity.news.getAudioUrl());
        DownloadRequest request = new DownloadRequestBuilder(audioUrl, directory, fileName, 1).build();
        request.progressListener = new NewsStateListener(activity);
        request.startListener = new NewsEventListener(activity);
        activity.audioDownloadId = request.start(new NewsDetailCallback(activity, 1));
    }
}
