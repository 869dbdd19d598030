/*
 * Shows the voice notice on a ReadStatusDetailActivity. It returns at once when the app
 * preferences report the notice as shown. Otherwise it shows a notice dialog, with the message
 * chosen by the user's language, and then writes true under "key_is_show_notice_voice". The step
 * that follows the user's choice goes to VoiceNoticeListener together with the action. This method
 * never runs the action itself.
 */
package com.evvotec.englisheveryday.features.writer;

import com.afollestad.materialdialogs.MaterialDialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.HighlightInfo;
import com.evvotec.englisheveryday.entities.LogoutDeviceInfo;
import com.evvotec.englisheveryday.entities.writer.StatusDetail;
import com.evvotec.englisheveryday.features.editorchoice.EditorChoiceActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew;
import com.evvotec.englisheveryday.view.slidinguppanel.SlidingUpPanelLayout;
import com.evvotec.englisheveryday.widgets.HeaderSlideDictView;
import com.evvotec.englisheveryday.widgets.NativeAdsView;
import com.evvotec.englisheveryday.widgets.NativeAdsViewSmall;
import com.evvotec.englisheveryday.widgets.NestedScrollViewTrackingState;
import com.evvotec.englisheveryday.widgets.WebWiewScrollHide.ObservableWebView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import unnamed.ScreenWebViewClient;
import unnamed.ReadStatusView;
import unnamed.SettingsListener;
import unnamed.LoaderHandle;
import unnamed.WebViewConnector;
import unnamed.WebProgressClient;
import unnamed.BottomSheetSettingsFragment;
import unnamed.ApiRequestHelper;
import unnamed.GoogleTranslator;
import unnamed.ReadStatusPanelListener;
import unnamed.ThemeChangedEvent;
import unnamed.UserApi;
import app.favorites.TextToSpeechManager;
import unnamed.PresenterCallback;
import unnamed.CallbackDispatcher2;
import unnamed.StatusDetailResponse;
import unnamed.VoiceAction;
import unnamed.MultiListener;
import unnamed.BackPressHandler;
import unnamed.TypedHolder;
import unnamed.AppPreferences;
import unnamed.LanguageManager;
import unnamed.AppConfig;
import unnamed.UtteranceListener;
import unnamed.StringPair2;
import unnamed.TaskDispatcher3;
import unnamed.ReadStatusCallback;
import unnamed.Anchor;
import unnamed.AdManager;
import unnamed.ReadStatusAction;
import unnamed.VoiceNoticeListener;
import unnamed.ApiClients;
import unnamed.ContextPresenter;
import unnamed.ReadStatusClickListener;
import app.resources2.ToastUtils;
import unnamed.ReadStatusTouchListener;
import unnamed.ConnectorListener;
import retrofit2.Call;
import unnamed.UserSession;
import unnamed.HighlightWordsBridge2;
import com.evvotec.englisheveryday.features.newsdetail.HighlightBottomSheet;
import unnamed.DragTouchListener;
import unnamed.PanelCallback;
import unnamed.AppServices;
import unnamed.RewardedAdCallback;
import unnamed.NativeAdSlot;
import unnamed.ReadStatusSuccessListener;
import unnamed.EventHandlerAnnotation;
import unnamed.MenuItemClickHandler;
import unnamed.DefaultFloatHolder;
import unnamed.ActivityUtils;
import unnamed.InterstitialAdManager;
import unnamed.ReadStatusListener;
import unnamed.DictionaryContainerFragment;
import unnamed.VocabSearchLoader;
import unnamed.SyncRequest;
import unnamed.Preconditions3;
import unnamed.BaseControllerBinding;
import org.greenrobot.eventbus.EventBus;
import base.BasePresenter;

/** Static members of {@link ReadStatusDetailActivity} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class ReadStatusDetailActivityCases
{
    /**
     * The action is only passed to the dialog's VoiceNoticeListener, with the value 1. Whether and
     * when it runs depends on that listener.
     */
    public static void showVoiceNotice(ReadStatusDetailActivity activity, VoiceAction action) {
        // When isShowNoticeVoice is true, nothing is shown and nothing is written.
        if (AppPreferences.getInstance().isShowNoticeVoice()) {
            return;
        }
        // isVietnamese picks msg_voice_vn, and any other case gets msg_voice. The dialog is shown
        // before the flag is written, so if showing it throws, the flag stays unset. The editor
        // field is cast to SharedPreferences.Editor, so it must hold one. apply changes the stored
        // value in memory at once and writes it to disk later.
        ActivityUtils.showNoticeDialog(activity,
                AppPreferences.getInstance().isVietnamese() ? activity.getString(R.string.msg_voice_vn)
                        : activity.getString(R.string.msg_voice), new VoiceNoticeListener(action, 1));
        ((SharedPreferences.Editor) AppPreferences.getInstance().editor).putBoolean("key_is_show_notice_voice", true).apply();
    }
}
