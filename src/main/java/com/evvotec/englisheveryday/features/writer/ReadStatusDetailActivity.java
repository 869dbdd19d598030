/*
 * Shows one short writing (a "status") in a WebView and adds reading aids around it: a draggable
 * translation box, reading aloud, a highlight list, bookmarking, an offline save, native and
 * rewarded ads, and a sliding dictionary panel. onCreate reads the intent extras and any saved
 * state, wires the views and the page bridges, and then either renders a StatusDetail passed in
 * the intent or asks the presenter to load one, which arrives in onDataLoaded and goes on to
 * showStatus. createPresenter reads statusDetail and autoHighlightInfo, so onCreate sets both
 * before super.onCreate; presenter is assigned only there and is used later in onCreate.
 * Translations go through showTranslation, which picks the in-app or Google task, and their
 * results land in showTranslatedText. onDestroy nulls most view fields, so late callbacks check
 * those fields for null before touching them.
 */
package com.evvotec.englisheveryday.features.writer;

import app.presenter.BaseDataSource;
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
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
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
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import unnamed.ScreenWebViewClient;
import unnamed.SettingsListener;
import selection.SelectionSupport;
import unnamed.WebProgressClient;
import unnamed.BottomSheetSettingsFragment;
import unnamed.ApiRequestHelper;
import unnamed.GoogleTranslator;
import unnamed.NightModeUpdateEvent;
import unnamed.UserApi;
import app.favorites.TextToSpeechManager;
import unnamed.CallbackDispatcher2;
import unnamed.StatusDetailResponse;
import unnamed.MultiListener;
import unnamed.BackPressHandler;
import unnamed.TypedHolder;
import unnamed.AppPreferences;
import unnamed.LanguageManager;
import unnamed.AppConfig;
import unnamed.StringPair2;
import unnamed.ReadStatusCallback;
import unnamed.Anchor;
import unnamed.AdManager;
import unnamed.ReadStatusAction;
import unnamed.ApiClients;
import app.resources2.ToastUtils;
import unnamed.ReadStatusTouchListener;
import unnamed.ConnectorListener;
import unnamed.EventSink2;
import unnamed.PanelStateListener;
import android.text.Html;
import unnamed.WebTranslator;
import app.error.NetworkException;
import com.evvotec.englisheveryday.entities.CachedTranslation;
import android.speech.tts.UtteranceProgressListener;
import util.ErrorMessages;
import retrofit2.Call;
import unnamed.UserSession;
import unnamed.HighlightWordsBridge2;
import com.evvotec.englisheveryday.features.newsdetail.HighlightBottomSheet;
import unnamed.DragTouchListener;
import unnamed.AppServices;
import unnamed.NativeAdSlot;
import org.greenrobot.eventbus.Subscribe;
import unnamed.MenuItemClickHandler;
import unnamed.DefaultFloatHolder;
import unnamed.ActivityUtils;
import unnamed.InterstitialAdManager;
import unnamed.DictionaryContainerFragment;
import unnamed.VocabSearchLoader;
import unnamed.SyncRequest;
import unnamed.Preconditions3;
import unnamed.BaseControllerBinding;
import org.greenrobot.eventbus.EventBus;
import app.ui.list.RefreshPresenter;

/**
 * The screen's load handle is a SyncRequest: createPresenter returns the loader that produces it,
 * and onDataLoaded receives it. The screen also serves as the click handler for its buttons, as
 * the settings sheet's SettingsListener, and as the callback target for storage permission
 * results.
 */
public class ReadStatusDetailActivity extends Hilt_ReadStatusDetailActivity<SyncRequest> implements View.OnClickListener, SettingsListener, EasyPermissions.PermissionCallbacks {

    public static final int INITIAL_STATE = 0;

    /**
     * These fields belong to the floating translation box. translationView holds the translated
     * text or an error message, and btvIntroView and googleIntroView label where the text came
     * from. showTranslation switches those labels between its two cases.
     */
    public View translationBox;
    public TextView translationView;
    public TextView languageView;
    public TextView tipClickWordView;
    public TextView btvIntroView;
    public TextView googleIntroView;

    /**
     * Only the status id is passed here, with no StatusDetail under "extra_news". onCreate
     * therefore takes the presenter.loadModel path, and the content arrives later through
     * onDataLoaded.
     */
    public static void launch(Context context, String statusId) {
        var intent = new Intent(context, ReadStatusDetailActivity.class);
        intent.putExtra("extra_status_id", statusId);
        context.startActivity(intent);
    }

    /**
     * The header is updated only while the screen is resumed and has not been destroyed. onPause
     * clears isResumed, onPostResume sets it again, and onDestroy nulls headerSlider. A word that
     * arrives in the gap between those calls is dropped.
     */
    public static void updateDictHeader(ReadStatusDetailActivity activity, String keyword, String definition) {
        if (activity.isResumed) {
            HeaderSlideDictView header = activity.headerSlider;
            if (header != null) {
                header.showWord(keyword, definition);
            }
        }
    }

    // Static members that nothing in the tree references and that name classes no file declares: moved to ReadStatusDetailActivityCases.

    public final NativeAdSlot firstReadNextAd = new NativeAdSlot("native_readNext", "single");
    /**
     * Two native ad slots share the same unit name and layout. onCreate loads them one after the
     * other, each with its own ReadStatusCallback (index 0 and index 1), and both ad views stay
     * hidden until those callbacks act.
     */
    public final NativeAdSlot secondReadNextAd = new NativeAdSlot("native_readNext", "single");

    /**
     * statusId comes from the intent or from saved state. createPresenter replaces it with the
     * short writing id whenever a StatusDetail is already present. onSaveInstanceState stores it
     * under the same key that onCreate reads back.
     */
    public String statusId;
    /**
     * The field starts as "", but onCreate overwrites it with the intent extra. If the caller
     * passed no extra, as launch does not, the field holds null from then on.
     */
    public String searchingWord = "";
    public boolean nightMode = false;
    public StatusDetail statusDetail;
    /**
     * This raw list is passed as a Parcelable list both to the highlight sheet and into saved
     * state. onDataLoaded fills it from the server only when saved state has not already restored
     * it.
     */
    public ArrayList highlightInfos;
    /**
     * Holds the last query/translation pair that showTranslation accepted. A null pair is ignored
     * and leaves this field as it was.
     */
    public StringPair2 translationResult;
    /**
     * This is the same loader object that createPresenter returns, kept with its concrete type.
     * The translation, bookmark and load paths read and write its call fields through it directly.
     */
    public VocabSearchLoader presenter;
    /**
     * The field starts true, so updateDictHeader works before the first onPostResume.
     */
    public boolean isResumed = true;
    /**
     * Stores the free highlight allowance the server reports. Each onDataLoaded overwrites it, and
     * it round-trips through saved state.
     */
    public int freeHighlightCount = 0;
    /**
     * The sheet is created lazily on the first showHighlightSheet call and then reused. onDestroy
     * drops the reference.
     */
    public HighlightBottomSheet highlightSheet;
    public boolean isVoiceTipPending = false;
    /**
     * Set by showStatus when the TTS engine was not ready at render time. While it is set,
     * onSpeakerStateChanged keeps the speaker icons hidden even when speaking is requested.
     */
    public boolean isTtsUnavailable = false;
    /**
     * Restored from saved state only. Nothing shown here applies it to the scroll view.
     */
    public int scrollY = 0;

    public FloatingActionMenu highlightMenu;
    public ImageView voiceIcon;
    public ImageView downloadIcon;

    /**
     * Starts disabled and is enabled only while the sliding dictionary panel is open by any
     * amount. That is how the back key collapses the panel instead of leaving the screen.
     */
    public final BackPressHandler backCallback = new BackPressHandler(26, this, false);

    /**
     * EasyPermissions runs this method again once request 125 is fully granted, so the save
     * resumes without a second tap. With storage write permission held, it asks the page script to
     * build the offline HTML. The branch on nightMode chooses which of the two argument sets is
     * passed. Without the permission, it starts the request with a rationale.
     */
    @AfterPermissionGranted(125)
    private void requestPermission() {
        String[] perms = {"android.permission.WRITE_EXTERNAL_STORAGE"};
        if (EasyPermissions.hasPermissions(this, perms)) {
            if (nightMode) {
                contentWebView.loadUrl("javascript:app.getAllHtmlForOffline(\"data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAADwAAAA8CAYAAAA6/NlyAAAABHNCSVQICAgIfAhkiAAABLpJREFUaEPtmmFO3DoQgD1efpGVoCd45QRlf0JsPThBeSd4cALYE7z2BCwn6PYEpSd4PMURP4ETdPcEBYnwbzPVrJJ9JpvETuKkC2wkhAT2eD7PeDwzCbA39sAb42Vr4Ndu8bWF1xZ+ZTtg7dJhGO4CwFZVfgCY7u3tTarOa2t8KfDNzc12FEXnjLHjBgp8FUI0md9g6eWphcAJ7L+Msd0mKyLivZTyXRMZLucWAgdB8AkA/nGxGCIeSimvXMhqKqMQWCn1gzH2vukCNB8ALnzfP3Mhq6mMMmBsKlybfyuEGDiUV1tUV8Cs1+vtrEK07gwYACgmOD/HVa+9zoBr+6DdxCsAGPq+f2sa/lqAGV1/nPNDE3SnwJzzv/b39y9NVrD9P+UKT09PR3Ecj5Is8LsQ4qhsfhPg7wBwGcfxJL1jgyA4AIBdRDwCgD9zFm4l6wrD8BgRv9B6QojS7LEyMCL+t7GxcWyKuAn8iDH2QQOfCCF2bC1oOy5Zi7JCuvMHZW5dFbiShZL0lCLzAtqkkC2kPk4HNmV1VYArwZJCQRCcAgBZWX+GQojs3+pwLua0ATz1PG93MBjcp6skAeMUEakSSlPQCSKOpJQXSik6U0tVEh0JKeVBI8LMZOfAAHDi+/5Yh42iqKySovq3MA/3PO+dvnlN4Z0DZyOfUopga1spu4GJ+8+rszoe4BQ4qwB1PhDxpqFVluJBWo6uAvBnKeWnFDCvTrZR8vr6+v1sNqOSM82KngUuRCSPoZ8JACyOT97Gcs6/6teiaws7ASbFlVJOSs7s1eMUOFu8K6WokKc+1+KxsXByJ/9MJyHiA2OsNNkHgG3tDr+jfJnmc87P9OTCKbDlGb4lJTKb8FCkVDLO2BTQU8ayyO4UmJTLLqaUojP2tyFwPUsw8jzD1BTQ2kylRYFzYMbYM+XzUsYM/JKCBVcZuTS5KeXYJ7oM3bp511irqSWdnX6/v5NNFhKrUTY1z5XJ/TnnYz1JSe5YqqLmyX3Rk4XSrDsVQpQ2E9uwMOl5JYQ4rHr/WvS372jD9E0Nw3CEiKfJJhpbvG0B0/pjz/OGtmlhAvutLCtDxM9a//uKc34RxzHNocdY0Gc9yGW1lBr3FhGHpsZ6sut0fZW+uaBrL47j+5ym/1LBUuRdbVpYX5PAx71ej37TnUrF99ZsNqOXbnSubV/RzJsCSilq/XxMF6hSN3cFXPU4lwasOI7Pk0RjPs4UmVuN0s7I7ARNGWN/VIF+cRbW3Phkc3PzMoqiRVvIxtIvFXiR3OQkNiMhxPB3By07B7UcVdBV0RuA42w2lop+qRZeagrkWDoX2hUw9aXmwaOLp+hLgQx0bufUCbDLLwBsN6woSyLox8fHM73z4vxasqiIbDmsx9X9UsCJhUnLdGcZY2d1PlmyJv1/oLEpkCfTGXANhQun6E28ErmV326QrJUEJsWUUlTw6y/XdPZasKsOvNQATIhrw2aBTW0j608PXbh3gVs3gk2A07cWD1JK6nQWPp0C57j1UrezysYi4ja9fNde2hk373cAF7l1Fda8sXee5x2YujGdA1tG6yrwU2pE9Pv9kQmWhHYOXIWkjbFr4DZ2dZVkri28StZoQ5c3Z+FfYSWwaqe/CekAAAAASUVORK5CYII=\",\"data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAADwAAAA8CAYAAAA6/NlyAAAABHNCSVQICAgIfAhkiAAABZBJREFUaEPtml2MFEUQx+s/3hoS9gTjBxISBaNPRBFf8Lar9U6NRA0JKmpMVPTJDwRBo/KoD35hQsRvjQ9+BKOSoBhFI8Y97Jq9CyECMfcM+GCiiXcQiDlyu9OmLz1kPHd3Zm9vOXbv+m12e7rq11Vd1V09oBnWMMN4aRa40y0+a+FZC3fYDEy7SxtjLgXQzcxDZ2JupxW4VCoVKpXKLgAXWmvXaq0/aTX0tAEbY9YBeCsGtNb+oLW+teOAh4aGzh0eHv4QwANJOGvtXq11b0cBl0qlRVEUfUdEyyaCdRywMYYBfE1EF1SzYkcBi8hGa+1rALpquWxHALv1OjIy4iLvvWlrMyuwMWYZgF+stXOJaIPW+p20sZP/tyxK+/z6TbX12oxLh2G43lr7hh/DAlillHJxIVNrCbCI9FlrdwKYn0kLIspq4X379l1y6tSpXwEs9GP/A0AppQ5mkTXlwMaY54joRQDnZFEgkYczpyURuc5aaxIx4c9cLrd0xYoVf6fJnDLgYrE4J5fLbSeiO9OENuLSYRhe43ZhQRDsLRQKLsqPNxF5lIjejZ8BbFNKbUyTPSXAxpjLAbj1ujRNYKNRWkScq47nbQAPK6U+iscwxnwG4D73bK0td3V1XdnT03Okng6pwMaYVQDcLNdy0S4AG4ioe7KwXuGqLm2M6Qdwg+9zLAiCvni9Dg4OLhgbGzsCYI6X/TYzPzFpYGPMHgA3NwOS9d1aQcu5dBRFDnqeH+sIMy9JuPbLRLTZT8hoPp9fuHz58mO15Na0cBiGz1prX82qcLP96kXpUqm0OoqirxIyNjHz6+55//7980ZHR38novM89CNa6w8aBhaRb4no9mZBsr6flpZExK3dtbFr5/P5JbElReRjInrQyyoy842TAd5LRNdnVbjZfmnAAwMDi8vl8sHYtZMBLAzDNdbaHXHwKpfL3X19faPVdKrp0iJyVgE75ZNWJqJdzLza/V4sFvO5XG6YiHI+mt+klPq57YEnrmVmPm0wESkRUY8HflwpdTpHJ8HbysLeyjYGsNb2aa373bMxZgeANd6tt2qtn257C3uwY/E6TgKLiDtQrPeQ25n5/k4BPr0RCYLgjni7aYzZDMDlZNe+Z+bbOg44GandoQXAKx7yR2Ze2SnAVV3aGLPNb3Ed505mvqsjgEWkatASkS+I6B4P+R4zP9b2wPXSkjEmBFDwaWmDUurNtgfOuvEIgqC3UCi4jdP/Wtvk4QMHDsw/efLk4bhsNCFg3Q3gS5+Dy5PdWroD/apqs9SK39L20hMOD8fz+fzixOHhUyKK864ws66lYz0LP0NEW1oBV23MesDGmF4AxcQO6wWt9fN+I3I+gKNxAQJAzW3l+PquByQiTkjL73u8K1atePgCQDFRAT3KzItjvUXEGcUZx7Uxa+0CrfVIwxaOX/CR8aqzpMRz3AWkuMTj76oOx6ckImquxJPVnVtcxHNFuct8uvlPEU9EPk/cajjrXqG1dtWPmi21iJcVupVlWiJ6CEB/skxb5X55s9Y6tSQ1ZcDxxPg97UtEFGSdrHpruNoY/ibS5dlYxqBSyt1OVtJkTjmwE9jKqxZfmv0NwEV+oo4T0dVprhxPREuAfbpwH6vszlqcT8vDCQ96EsB4xZKIImvtSq31T2mWbTmwE+DXtas2Ttl16cDAwLWVSqXorksBrGPm97PCjge+RjpPtm8Yhk9FUbSl3gVbVgs7HQ4dOjT3xIkT85j5j0Z1OiPA3sVnzicPiU3MzPmoJYau9RlEIy7dqBsn+58xl56opIhsIqKtid93M3PLr3amDdiBuk8Poyhy59hFRHQLM+9pxnpZ3p1W4FjBMAwvVkr9lUXhZvucFcDNQjTy/ixwI7PVjn1nLdyOVmtE51kLNzJb7dj3XwLHN2obYtN3AAAAAElFTkSuQmCC\",\"data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAADwAAAA8CAYAAAA6/NlyAAAABHNCSVQICAgIfAhkiAAAAxxJREFUaEPt2r9rFEEUB/Dvu0KFLYxYiCBoZ2kOu7s5vFiKELHRRkwjlqbTxkYQS4OlFv6oVBQSFVv1ZoYj1SVFwNL/IELSBe7JSE7Wy97u7Mz+us1tc83Mznzm7bt9u7OEQ3bQIfNiBq57xGcRnkW4ZitgdUkPBoO5ZrP5uwx7v98/x8zHWq3WzyzGTwQrpV4CWAKwEQTBQpFwpdQCM38kouNEdKPdbn/wRduAOTRIYWgp5X0iegL8u3W+E0LczB2stV5h5ntFoTc3N4OdnZ03AK6P4T4JIRZzB5sBlFKvANzOG62UOg9gDYD5HT+KAxeBllJeBfCWiIIJUSwWnBeamRta68cAHiRcrsWDs0avr6+f3Nvbew/gskVulgPOCi2lvADgCxGdscCaJuWBfdFSylsAXhDRUUts+WAX9NbW1pHt7e1nAO6mgI6alhvh0Sxsb1m9Xu80EX0moosO2GpEOA1aKfUIwENHrOm2JoS45tH/b9fE0jJpAK21qX7mh8PhMhHNxRUnUsrnRHQn6ZyVuQ+PT0Qp9Q1ANwZwoPb2QJebw0qpZQBPLaKVFbp08CoA22I+C3S5YCnldyK6ZBHhURNf9NSBDdwHPZVgH/TUgl3RUw12QU89OC26FuA06NqAbdG1AtugawdOQtcSHIc+Vdh76ajy0aG0TFGFHqzIlFJXhBBf05wkqq3z83DEmw7fuYz3z2VbxxmstV5iZrPRlueROdoZbJQFRDkyp31W2AtsBtZazzNzl5nDr3f+mxMRme3Wsx4TzSzS3mAbhNlQ393dXU35/JxLThcCHs08YuvVZr3CbbwjXSh4PwWWhsPhitnVT6vdb++FLhwcynvzTsw1r53RpYANOoO8dkKXBk6b18z8g4h++X6JUDrYNq8NuNPpdG33sib9P1QCbJPXI/CEgsf68q4MOCmvw2AfdKXAcXk9Dp6EFkI04253lQRPyOvI7dLxnA6C4ETc14KVBYfz2tTpjUaj2263N6KiF6rgXgshTN0+8ag02LESi+02A+exqlU65yzCVYpGHnOZRTiPVa3SOQ9dhP8A7ZoRW4KnZAcAAAAASUVORK5CYII=\",\"data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAADwAAAA8CAYAAAA6/NlyAAAABHNCSVQICAgIfAhkiAAAA6lJREFUaEPtmjFPGzEUx98zSgcuA9+g6dIVMlQIzqfC1BGQunQqqN3LN4COnVrmVipjN2CpuhHJPhBdAp+gMHYDKcACeZWlXHU5XXK2z5fcQbyh2M/v9/5+Zz8bhEfW8JHxwgT4oSs+UXii8AOLQOmXtBBiqV6vnzabzUsXsS81sJTyFABmAeAcEdd831d/52qlBQ7DcJ2Ivkd0RHTJGFvOC11aYLWUEfEwLqcL6NICK1Ap5S4AvHUJXWrgIqBLD+wauhLALqGdAodhOEdEs4jYyLV3DBhMRGuIqLap/42IbgHgNef8p86cuYF7kJ8BYElnwiL6ENFdEAQ1Hdu5gIUQHxDxi85ERfdBxDe+7//ImscaWAixh4irWROM6Pc7znlxCkspNwFALeNkOwOAUyI6LwIUEVeIaC5uGxFva7Xaq/n5eaEzp7HCKme73e4hIs7EJrggovUgCFo6k9r0GXAIuWKMLZkcN42BpZT7ALASh/U8b85VNZMWDFewyrYNMCW2heUqKBv5bATc24LaMeAzznlfTtks10FjXCprBXx0dLTa7Xb3Yg4ecM4L+VIPqJaMczYZTCOFhRDbiLgVGSGij0EQbLtUNbKVUg/nhjXO4VECK+diNx4Xas83+RoPEqG0CkcOj/VOa9QKF5EqRgonP1qIuOH7vrqVqEwzAu7llQJUlVHL87zNIg8cWVFst9szNzc3DZPcNgbOcmJUvydWW4tzvqwzd2WBk0fcqampZwsLC5lFS2WBhRAtRHwZOxNoHXGdA6sDAwA8nZ6e3ikyv0sBnDj7aueVTu4l+4wdOO2gj4hNky+oCfhYgdNgAeCCc17I7WVve+wrUznnWump1WlY5Iso4bKUPj4+btzf3/+J9dMObi7gccD21FWPbPFrYe0y1Rp4XLBhGG4RUV9JyhhbW1xcVFdPmc0KeBywQy78tdU1rod7y+k3ALxIhPJOXc8CQCczxHYdUl81iOiqXq83TPZ7I4WllO8B4Kudz25HKVgAWDW9QDQF/gYA79y6bmXtwPO8dRNlo1mMgFU5dn19/RcAnli5mW+QetU4Z4zt6n6g0qYzAlYGetAnAPA8YfAXEX3Kx5Q+2nTZDvPBGDgGrZ5V+t5qAWCXc75RBLQrm1bAVYa2Bq4qdC7gYdCIuOP7vnpWLVXLDTwMWvfaZZQRcQKcBm1zChoFuDPgCLrT6eyr/+JhjG3m2S+LgncKXJSTLu1OgF1Gs4y2JgqXURWXPj06hf8B0D0NWyykD8AAAAAASUVORK5CYII=\",\"data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAADwAAAA8CAYAAAA6/NlyAAAABHNCSVQICAgIfAhkiAAAA+JJREFUaEPtms9PU0EQx7/TFiX1wn9gvWjgkYAHz8LJIyVRW09C9KSt9j8Aj5740caLJvb4iibgxXiDxJNerAkPjsDRGyTKD9PXMYsU2tLS3fd26Su01+7Ozme/O7sz0xIu2YcuGS+6wBdd8a7CXYUv2A4E/kgnU+sj+5He4tLsjW0dex9o4ERqtUhEQwA2XRfjH95YRb/QgQVOpp0JAO8rgAzeLrs06hc6uMCp9RFQeblaUR3QgQUWoMnUah5Ej3VCBxrYBHTggXVDdwSwTmitwA+eOcMR4iEmivl9PhrP53H8f6aOPwzaY8L9hfmBzzJr+gYWkOEQz4BoRGZBM2O4ZGcHe2Rs+wJOpNZeEvGszEKmxzDRo8L8gN1qHc/AiZSzSIR4qwXO43sGSoWsZU7hRHotQ+CZehhm/klAEaBNE6AMjBEwXBPDhD0XkXsfs7e+yqyprLCI2VCYlwnUV3VzbAGhCTvXvyKzqJcxDZMQxk65jBGVdFMZOJF2lggYq4bdj0SHdVUzjTZDF6ywrQycTDtc4xSHRjtB2YrPSsCHT1AYPyqTRcwWcoM1MeXluDabo1NZT8APU2vxEPHiMTDwqZC1jNzUovA/VS15iNn6zVRSOJlypkGYqorfV3bOmtapasXWqXpYA6xyDJ8nsHDuuOPB2HLLiKvcxs1ECKzCx0q3s6d13gqbCBUlhesvLQCTdtbKm3DMlE0lYOHE4VMBURnxyn7kWsZkwtEKOp7Z6Ov5uxtTiW1l4FZOnNf3NaeNecXODY7KrN2xwKdS3HDohj3b37Jo6VjgZNoRhcrdk5xALsXVDnyYMDCu70eicybjOxDANbmvQlzJxF79mLYDN0r0XRe3VW5QFfC2AjeCBWPLzlmGupdAfZlqZy2p8JQadNbOmyjhWimdzKzH4JY3qpsQspvrC7gdsEfJz3J1W5gVylTPwO2DdaZAqClJy0zjC7mBpVYnQ7k8PKlgGvyqp6lebeZ0s4a/irqegBPp1e/EuFPjGKEEFu1Z/JbZZeUxTX7VYMbOQSQaU3nvlY504vnaUwrxW2WHDUwQsIRQXLWBqAScfOG8A+OJAf+VTIpjfBCOTqgoW1lACViUY73u7i8AV5Q81DBYdEhBtMlMedkLqtGySsDCgIC+Wtr9RkQ3aw3SFzBea2A7ZUL12J7lgzLwCfSflaO/FFXbz9tZa9IEtC6bnoA7GdozcKdC+wI+C5oZc4WcldF1FHXZ8Q18ptKSbRddMDJ2tAA3gvaSBck47HeMNuAKdK+7uwRGrAzK+Hkv/YI1m68V2JSTOu12gXXuZhBtdRUOoio6fbp0Cv8DEQ4PW4T5izMAAAAASUVORK5CYII=\")");
            } else {
                contentWebView.loadUrl("javascript:app.getAllHtmlForOffline(\"data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAADwAAAA8CAYAAAA6/NlyAAAABHNCSVQICAgIfAhkiAAABLpJREFUaEPtmmFO3DoQgD1efpGVoCd45QRlf0JsPThBeSd4cALYE7z2BCwn6PYEpSd4PMURP4ETdPcEBYnwbzPVrJJ9JpvETuKkC2wkhAT2eD7PeDwzCbA39sAb42Vr4Ndu8bWF1xZ+ZTtg7dJhGO4CwFZVfgCY7u3tTarOa2t8KfDNzc12FEXnjLHjBgp8FUI0md9g6eWphcAJ7L+Msd0mKyLivZTyXRMZLucWAgdB8AkA/nGxGCIeSimvXMhqKqMQWCn1gzH2vukCNB8ALnzfP3Mhq6mMMmBsKlybfyuEGDiUV1tUV8Cs1+vtrEK07gwYACgmOD/HVa+9zoBr+6DdxCsAGPq+f2sa/lqAGV1/nPNDE3SnwJzzv/b39y9NVrD9P+UKT09PR3Ecj5Is8LsQ4qhsfhPg7wBwGcfxJL1jgyA4AIBdRDwCgD9zFm4l6wrD8BgRv9B6QojS7LEyMCL+t7GxcWyKuAn8iDH2QQOfCCF2bC1oOy5Zi7JCuvMHZW5dFbiShZL0lCLzAtqkkC2kPk4HNmV1VYArwZJCQRCcAgBZWX+GQojs3+pwLua0ATz1PG93MBjcp6skAeMUEakSSlPQCSKOpJQXSik6U0tVEh0JKeVBI8LMZOfAAHDi+/5Yh42iqKySovq3MA/3PO+dvnlN4Z0DZyOfUopga1spu4GJ+8+rszoe4BQ4qwB1PhDxpqFVluJBWo6uAvBnKeWnFDCvTrZR8vr6+v1sNqOSM82KngUuRCSPoZ8JACyOT97Gcs6/6teiaws7ASbFlVJOSs7s1eMUOFu8K6WokKc+1+KxsXByJ/9MJyHiA2OsNNkHgG3tDr+jfJnmc87P9OTCKbDlGb4lJTKb8FCkVDLO2BTQU8ayyO4UmJTLLqaUojP2tyFwPUsw8jzD1BTQ2kylRYFzYMbYM+XzUsYM/JKCBVcZuTS5KeXYJ7oM3bp511irqSWdnX6/v5NNFhKrUTY1z5XJ/TnnYz1JSe5YqqLmyX3Rk4XSrDsVQpQ2E9uwMOl5JYQ4rHr/WvS372jD9E0Nw3CEiKfJJhpbvG0B0/pjz/OGtmlhAvutLCtDxM9a//uKc34RxzHNocdY0Gc9yGW1lBr3FhGHpsZ6sut0fZW+uaBrL47j+5ym/1LBUuRdbVpYX5PAx71ej37TnUrF99ZsNqOXbnSubV/RzJsCSilq/XxMF6hSN3cFXPU4lwasOI7Pk0RjPs4UmVuN0s7I7ARNGWN/VIF+cRbW3Phkc3PzMoqiRVvIxtIvFXiR3OQkNiMhxPB3By07B7UcVdBV0RuA42w2lop+qRZeagrkWDoX2hUw9aXmwaOLp+hLgQx0bufUCbDLLwBsN6woSyLox8fHM73z4vxasqiIbDmsx9X9UsCJhUnLdGcZY2d1PlmyJv1/oLEpkCfTGXANhQun6E28ErmV326QrJUEJsWUUlTw6y/XdPZasKsOvNQATIhrw2aBTW0j608PXbh3gVs3gk2A07cWD1JK6nQWPp0C57j1UrezysYi4ja9fNde2hk373cAF7l1Fda8sXee5x2YujGdA1tG6yrwU2pE9Pv9kQmWhHYOXIWkjbFr4DZ2dZVkri28StZoQ5c3Z+FfYSWwaqe/CekAAAAASUVORK5CYII=\",\"data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAADwAAAA8CAYAAAA6/NlyAAAABHNCSVQICAgIfAhkiAAABZBJREFUaEPtml2MFEUQx+s/3hoS9gTjBxISBaNPRBFf8Lar9U6NRA0JKmpMVPTJDwRBo/KoD35hQsRvjQ9+BKOSoBhFI8Y97Jq9CyECMfcM+GCiiXcQiDlyu9OmLz1kPHd3Zm9vOXbv+m12e7rq11Vd1V09oBnWMMN4aRa40y0+a+FZC3fYDEy7SxtjLgXQzcxDZ2JupxW4VCoVKpXKLgAXWmvXaq0/aTX0tAEbY9YBeCsGtNb+oLW+teOAh4aGzh0eHv4QwANJOGvtXq11b0cBl0qlRVEUfUdEyyaCdRywMYYBfE1EF1SzYkcBi8hGa+1rALpquWxHALv1OjIy4iLvvWlrMyuwMWYZgF+stXOJaIPW+p20sZP/tyxK+/z6TbX12oxLh2G43lr7hh/DAlillHJxIVNrCbCI9FlrdwKYn0kLIspq4X379l1y6tSpXwEs9GP/A0AppQ5mkTXlwMaY54joRQDnZFEgkYczpyURuc5aaxIx4c9cLrd0xYoVf6fJnDLgYrE4J5fLbSeiO9OENuLSYRhe43ZhQRDsLRQKLsqPNxF5lIjejZ8BbFNKbUyTPSXAxpjLAbj1ujRNYKNRWkScq47nbQAPK6U+iscwxnwG4D73bK0td3V1XdnT03Okng6pwMaYVQDcLNdy0S4AG4ioe7KwXuGqLm2M6Qdwg+9zLAiCvni9Dg4OLhgbGzsCYI6X/TYzPzFpYGPMHgA3NwOS9d1aQcu5dBRFDnqeH+sIMy9JuPbLRLTZT8hoPp9fuHz58mO15Na0cBiGz1prX82qcLP96kXpUqm0OoqirxIyNjHz6+55//7980ZHR38novM89CNa6w8aBhaRb4no9mZBsr6flpZExK3dtbFr5/P5JbElReRjInrQyyoy842TAd5LRNdnVbjZfmnAAwMDi8vl8sHYtZMBLAzDNdbaHXHwKpfL3X19faPVdKrp0iJyVgE75ZNWJqJdzLza/V4sFvO5XG6YiHI+mt+klPq57YEnrmVmPm0wESkRUY8HflwpdTpHJ8HbysLeyjYGsNb2aa373bMxZgeANd6tt2qtn257C3uwY/E6TgKLiDtQrPeQ25n5/k4BPr0RCYLgjni7aYzZDMDlZNe+Z+bbOg44GandoQXAKx7yR2Ze2SnAVV3aGLPNb3Ed505mvqsjgEWkatASkS+I6B4P+R4zP9b2wPXSkjEmBFDwaWmDUurNtgfOuvEIgqC3UCi4jdP/Wtvk4QMHDsw/efLk4bhsNCFg3Q3gS5+Dy5PdWroD/apqs9SK39L20hMOD8fz+fzixOHhUyKK864ws66lYz0LP0NEW1oBV23MesDGmF4AxcQO6wWt9fN+I3I+gKNxAQJAzW3l+PquByQiTkjL73u8K1atePgCQDFRAT3KzItjvUXEGcUZx7Uxa+0CrfVIwxaOX/CR8aqzpMRz3AWkuMTj76oOx6ckImquxJPVnVtcxHNFuct8uvlPEU9EPk/cajjrXqG1dtWPmi21iJcVupVlWiJ6CEB/skxb5X55s9Y6tSQ1ZcDxxPg97UtEFGSdrHpruNoY/ibS5dlYxqBSyt1OVtJkTjmwE9jKqxZfmv0NwEV+oo4T0dVprhxPREuAfbpwH6vszlqcT8vDCQ96EsB4xZKIImvtSq31T2mWbTmwE+DXtas2Ttl16cDAwLWVSqXorksBrGPm97PCjge+RjpPtm8Yhk9FUbSl3gVbVgs7HQ4dOjT3xIkT85j5j0Z1OiPA3sVnzicPiU3MzPmoJYau9RlEIy7dqBsn+58xl56opIhsIqKtid93M3PLr3amDdiBuk8Poyhy59hFRHQLM+9pxnpZ3p1W4FjBMAwvVkr9lUXhZvucFcDNQjTy/ixwI7PVjn1nLdyOVmtE51kLNzJb7dj3XwLHN2obYtN3AAAAAElFTkSuQmCC\",\"data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAADwAAAA8CAYAAAA6/NlyAAAABHNCSVQICAgIfAhkiAAAAxxJREFUaEPt2r9rFEEUB/Dvu0KFLYxYiCBoZ2kOu7s5vFiKELHRRkwjlqbTxkYQS4OlFv6oVBQSFVv1ZoYj1SVFwNL/IELSBe7JSE7Wy97u7Mz+us1tc83Mznzm7bt9u7OEQ3bQIfNiBq57xGcRnkW4ZitgdUkPBoO5ZrP5uwx7v98/x8zHWq3WzyzGTwQrpV4CWAKwEQTBQpFwpdQCM38kouNEdKPdbn/wRduAOTRIYWgp5X0iegL8u3W+E0LczB2stV5h5ntFoTc3N4OdnZ03AK6P4T4JIRZzB5sBlFKvANzOG62UOg9gDYD5HT+KAxeBllJeBfCWiIIJUSwWnBeamRta68cAHiRcrsWDs0avr6+f3Nvbew/gskVulgPOCi2lvADgCxGdscCaJuWBfdFSylsAXhDRUUts+WAX9NbW1pHt7e1nAO6mgI6alhvh0Sxsb1m9Xu80EX0moosO2GpEOA1aKfUIwENHrOm2JoS45tH/b9fE0jJpAK21qX7mh8PhMhHNxRUnUsrnRHQn6ZyVuQ+PT0Qp9Q1ANwZwoPb2QJebw0qpZQBPLaKVFbp08CoA22I+C3S5YCnldyK6ZBHhURNf9NSBDdwHPZVgH/TUgl3RUw12QU89OC26FuA06NqAbdG1AtugawdOQtcSHIc+Vdh76ajy0aG0TFGFHqzIlFJXhBBf05wkqq3z83DEmw7fuYz3z2VbxxmstV5iZrPRlueROdoZbJQFRDkyp31W2AtsBtZazzNzl5nDr3f+mxMRme3Wsx4TzSzS3mAbhNlQ393dXU35/JxLThcCHs08YuvVZr3CbbwjXSh4PwWWhsPhitnVT6vdb++FLhwcynvzTsw1r53RpYANOoO8dkKXBk6b18z8g4h++X6JUDrYNq8NuNPpdG33sib9P1QCbJPXI/CEgsf68q4MOCmvw2AfdKXAcXk9Dp6EFkI04253lQRPyOvI7dLxnA6C4ETc14KVBYfz2tTpjUaj2263N6KiF6rgXgshTN0+8ag02LESi+02A+exqlU65yzCVYpGHnOZRTiPVa3SOQ9dhP8A7ZoRW4KnZAcAAAAASUVORK5CYII=\",\"data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAADwAAAA8CAYAAAA6/NlyAAAABHNCSVQICAgIfAhkiAAAA6lJREFUaEPtmjFPGzEUx98zSgcuA9+g6dIVMlQIzqfC1BGQunQqqN3LN4COnVrmVipjN2CpuhHJPhBdAp+gMHYDKcACeZWlXHU5XXK2z5fcQbyh2M/v9/5+Zz8bhEfW8JHxwgT4oSs+UXii8AOLQOmXtBBiqV6vnzabzUsXsS81sJTyFABmAeAcEdd831d/52qlBQ7DcJ2Ivkd0RHTJGFvOC11aYLWUEfEwLqcL6NICK1Ap5S4AvHUJXWrgIqBLD+wauhLALqGdAodhOEdEs4jYyLV3DBhMRGuIqLap/42IbgHgNef8p86cuYF7kJ8BYElnwiL6ENFdEAQ1Hdu5gIUQHxDxi85ERfdBxDe+7//ImscaWAixh4irWROM6Pc7znlxCkspNwFALeNkOwOAUyI6LwIUEVeIaC5uGxFva7Xaq/n5eaEzp7HCKme73e4hIs7EJrggovUgCFo6k9r0GXAIuWKMLZkcN42BpZT7ALASh/U8b85VNZMWDFewyrYNMCW2heUqKBv5bATc24LaMeAzznlfTtks10FjXCprBXx0dLTa7Xb3Yg4ecM4L+VIPqJaMczYZTCOFhRDbiLgVGSGij0EQbLtUNbKVUg/nhjXO4VECK+diNx4Xas83+RoPEqG0CkcOj/VOa9QKF5EqRgonP1qIuOH7vrqVqEwzAu7llQJUlVHL87zNIg8cWVFst9szNzc3DZPcNgbOcmJUvydWW4tzvqwzd2WBk0fcqampZwsLC5lFS2WBhRAtRHwZOxNoHXGdA6sDAwA8nZ6e3ikyv0sBnDj7aueVTu4l+4wdOO2gj4hNky+oCfhYgdNgAeCCc17I7WVve+wrUznnWump1WlY5Iso4bKUPj4+btzf3/+J9dMObi7gccD21FWPbPFrYe0y1Rp4XLBhGG4RUV9JyhhbW1xcVFdPmc0KeBywQy78tdU1rod7y+k3ALxIhPJOXc8CQCczxHYdUl81iOiqXq83TPZ7I4WllO8B4Kudz25HKVgAWDW9QDQF/gYA79y6bmXtwPO8dRNlo1mMgFU5dn19/RcAnli5mW+QetU4Z4zt6n6g0qYzAlYGetAnAPA8YfAXEX3Kx5Q+2nTZDvPBGDgGrZ5V+t5qAWCXc75RBLQrm1bAVYa2Bq4qdC7gYdCIuOP7vnpWLVXLDTwMWvfaZZQRcQKcBm1zChoFuDPgCLrT6eyr/+JhjG3m2S+LgncKXJSTLu1OgF1Gs4y2JgqXURWXPj06hf8B0D0NWyykD8AAAAAASUVORK5CYII=\",\"data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAADwAAAA8CAYAAAA6/NlyAAAABHNCSVQICAgIfAhkiAAAA+JJREFUaEPtms9PU0EQx7/TFiX1wn9gvWjgkYAHz8LJIyVRW09C9KSt9j8Aj5740caLJvb4iibgxXiDxJNerAkPjsDRGyTKD9PXMYsU2tLS3fd26Su01+7Ozme/O7sz0xIu2YcuGS+6wBdd8a7CXYUv2A4E/kgnU+sj+5He4tLsjW0dex9o4ERqtUhEQwA2XRfjH95YRb/QgQVOpp0JAO8rgAzeLrs06hc6uMCp9RFQeblaUR3QgQUWoMnUah5Ej3VCBxrYBHTggXVDdwSwTmitwA+eOcMR4iEmivl9PhrP53H8f6aOPwzaY8L9hfmBzzJr+gYWkOEQz4BoRGZBM2O4ZGcHe2Rs+wJOpNZeEvGszEKmxzDRo8L8gN1qHc/AiZSzSIR4qwXO43sGSoWsZU7hRHotQ+CZehhm/klAEaBNE6AMjBEwXBPDhD0XkXsfs7e+yqyprLCI2VCYlwnUV3VzbAGhCTvXvyKzqJcxDZMQxk65jBGVdFMZOJF2lggYq4bdj0SHdVUzjTZDF6ywrQycTDtc4xSHRjtB2YrPSsCHT1AYPyqTRcwWcoM1MeXluDabo1NZT8APU2vxEPHiMTDwqZC1jNzUovA/VS15iNn6zVRSOJlypkGYqorfV3bOmtapasXWqXpYA6xyDJ8nsHDuuOPB2HLLiKvcxs1ECKzCx0q3s6d13gqbCBUlhesvLQCTdtbKm3DMlE0lYOHE4VMBURnxyn7kWsZkwtEKOp7Z6Ov5uxtTiW1l4FZOnNf3NaeNecXODY7KrN2xwKdS3HDohj3b37Jo6VjgZNoRhcrdk5xALsXVDnyYMDCu70eicybjOxDANbmvQlzJxF79mLYDN0r0XRe3VW5QFfC2AjeCBWPLzlmGupdAfZlqZy2p8JQadNbOmyjhWimdzKzH4JY3qpsQspvrC7gdsEfJz3J1W5gVylTPwO2DdaZAqClJy0zjC7mBpVYnQ7k8PKlgGvyqp6lebeZ0s4a/irqegBPp1e/EuFPjGKEEFu1Z/JbZZeUxTX7VYMbOQSQaU3nvlY504vnaUwrxW2WHDUwQsIRQXLWBqAScfOG8A+OJAf+VTIpjfBCOTqgoW1lACViUY73u7i8AV5Q81DBYdEhBtMlMedkLqtGySsDCgIC+Wtr9RkQ3aw3SFzBea2A7ZUL12J7lgzLwCfSflaO/FFXbz9tZa9IEtC6bnoA7GdozcKdC+wI+C5oZc4WcldF1FHXZ8Q18ptKSbRddMDJ2tAA3gvaSBck47HeMNuAKdK+7uwRGrAzK+Hkv/YI1m68V2JSTOu12gXXuZhBtdRUOoio6fbp0Cv8DEQ4PW4T5izMAAAAASUVORK5CYII=\")");
            }
        } else {
            // The rationale text gets a trailing newline before it is shown in the permission
            // dialog.
            String hint = getString(R.string.request_permission_to_save_file) + "\n";
            EasyPermissions.requestPermissions(this, hint, 125, perms);
        }
    }

    /**
     * Restored only from saved state. When it is true, onCreate neither renders nor loads the
     * content.
     */
    public boolean isOffline;
    public ObservableWebView contentWebView;
    public SlidingUpPanelLayout slidingLayout;
    public NativeAdsViewSmall topAdsView;
    public NativeAdsView bottomAdsView;
    public HeaderSlideDictView headerSlider;
    public HighlightInfo autoHighlightInfo;
    public NestedScrollViewTrackingState nestedScrollView;
    /** Set by the scroll view's touch listener while a finger drags it, and by its scroll-state listener while it moves. */
    public boolean dragging;
    public boolean scrolling;

    /** A word selected while the page is dragged or still scrolling is taken as part of the scroll. */
    public static boolean isScrolling(ReadStatusDetailActivity activity) {
        return activity.dragging || activity.scrolling;
    }
    /**
     * Caches one loaded rewarded ad. loadRewardedAd does nothing while this field is set, and a
     * failed load resets it to null so the next onResume tries again.
     */
    public RewardedAd rewardedAd;
    /**
     * Created in onCreate as the selection connector's listener. The voice button also uses it to
     * start reading the status text aloud.
     */
    public ConnectorListener pageListener;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_read_status_detail_webview;
    }

    @Override
    public final RefreshPresenter<SyncRequest> createPresenter() {
        // A detail passed in the intent is the authoritative source of the id the loader will
        // request.
        if (statusDetail != null) {
            statusId = statusDetail.getShortWritingId();
        }
        String path = autoHighlightInfo != null ? autoHighlightInfo.getStandardUniqueName() : "";
        VocabSearchLoader searchLoader = new VocabSearchLoader(this, this);
        // The query starts out empty. showTranslation sets it before each request, and the Google
        // failure handler reuses it to retry the same text in-app.
        searchLoader.currentQuery = "";
        searchLoader.endpoint = statusId;
        searchLoader.queryParam = path;

        UserApi textTask = new UserApi(ApiClients.getApi(), 11);
        searchLoader.retryTask = textTask;
        // Success and failure both end up in the box. On success the box shows the cached
        // translation's text, and on failure it shows the message derived from the error.
        textTask.addDataListener(() -> showTranslatedText(((CachedTranslation) textTask.getResult2()).getTranslatedText()));
        textTask.addStateListener(error -> showTranslatedText(ErrorMessages.getErrorMessage(error)));

        GoogleTranslator googleTask = new GoogleTranslator(ApiClients.getLegacyApi());
        searchLoader.requestTask = googleTask;
        // Google's result is unwrapped in two steps: the task result is cast to WebTranslator, and
        // that object then hands the translated text to a callback.
        googleTask.addDataListener(() -> ((WebTranslator) googleTask.getResult2()).getTranslatedResult(data -> showTranslatedText(data.getTranslatedText())));
        // A Google failure other than the network's opens the 30-minute window of the in-app translation and retries there.
        googleTask.addStateListener(error -> {
            // A network failure is shown as-is. Retrying in-app over the same broken connection
            // would not help.
            if (error instanceof NetworkException) {
                showTranslatedText(ErrorMessages.getErrorMessage(error));
                return;
            }
            // The window start is set only if no window is open yet, so repeated failures do not
            // push it forward. For example, a failure at time T keeps the in-app task in use until
            // T + 1,800,000 ms.
            if (App.firstLaunchTime == 0L) App.firstLaunchTime = System.currentTimeMillis();
            // The retry call is stored as pendingCall so that the next showTranslation can cancel
            // it.
            searchLoader.pendingCall = textTask.translateParagraph(searchLoader.currentQuery, false);
        });

        ApiRequestHelper submitTask = new ApiRequestHelper(ApiClients.getApi(), 0);
        searchLoader.syncTask = submitTask;

        // The bookmark button enqueues its request with this task as the callback. Its listeners
        // show the "added" success toast or the error message.
        ApiRequestHelper pollTask = new ApiRequestHelper(ApiClients.getApi(), 11);
        searchLoader.pollTask = pollTask;
        pollTask.addDataListener(() -> ToastUtils.makeSuccessText(this, R.string.added_favorite, Toast.LENGTH_LONG).show());
        pollTask.addStateListener(error -> ToastUtils.makeText(this, ErrorMessages.getErrorMessage(error), Toast.LENGTH_LONG).show());

        this.presenter = searchLoader;
        return searchLoader;
    }

    @Override
    protected boolean shouldLoadOnCreate() {
        return false;
    }

    /**
     * Does nothing once the web view is gone or the activity is finishing or destroyed, because
     * the load result can arrive after teardown has started. Otherwise it sets up the speaker UI
     * and the one-time tooltips according to whether TTS is ready, binds the voice button, renders
     * the HTML, and reveals the highlight menu when auto-highlight is on.
     */
    public final void showStatus(StatusDetail detail) {
        if (contentWebView != null && !isFinishing() && !isDestroyed()) {
            // Voice setting
            if (TextToSpeechManager.getInstance().isReady()) {
                // The TTS tip appears only when all three conditions hold: the reading guideline
                // has been seen, the long-press tip has been closed, and the TTS tip itself has
                // not been closed.
                if (((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("news_guideline_shown", false)
                        && ((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("ClosedTipLongPressWord", false)
                        && !AppPreferences.getInstance().isTipEnableTtsClosed()) {
                    tipClickWordView.setVisibility(View.VISIBLE);
                    tipClickWordView.setText(R.string.msg_tip_tts);
                }
                if (AppPreferences.getInstance().isShowSpeaker()) {
                    voiceIcon.setVisibility(View.VISIBLE);
                } else {
                    voiceIcon.setVisibility(View.GONE);
                }

                isTtsUnavailable = false;
                // hien tooltip highlight
                if (!((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("tooltip_download", false)
                        && downloadIcon.getVisibility() == View.VISIBLE) {
                    ActivityUtils.showTooltip(this, findViewById(R.id.download),
                            R.string.tooltip_highlight, Anchor.BOTTOM);
                    AppPreferences.getInstance().markTooltipDownloadShown();
                }

                // Utterance callbacks arrive off the main thread, so the UI reset is posted with
                // runOnUiThread. onDone can fire once per utterance, so the reset waits until
                // nothing is still speaking. An error resets the UI immediately.
                UtteranceProgressListener utteranceListener = new UtteranceProgressListener() {
                    @Override
                    public void onStart(String utteranceId) {
                    }

                    // When the reading ends, the page and the voice icon go back to idle.
                    @Override
                    public void onDone(String utteranceId) {
                        if (!TextToSpeechManager.getInstance().isSpeaking()) runOnUiThread(() -> resetSpeakerState());
                    }

                    @Override
                    public void onError(String utteranceId) {
                        runOnUiThread(() -> resetSpeakerState());
                    }
                };
                TextToSpeechManager.getInstance().setProgressListener(utteranceListener);
            } else {
                // With TTS not ready, the voice icon and the page's speaker images are hidden. The
                // flag set here keeps onSpeakerStateChanged from showing them again later.
                voiceIcon.setVisibility(View.GONE);
                isTtsUnavailable = true;
                // hien tooltip highlight
                if (!((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("tooltip_download", false)
                        && downloadIcon.getVisibility() == View.VISIBLE) {
                    ActivityUtils.showTooltip(this, findViewById(R.id.download),
                            R.string.tooltip_highlight, Anchor.BOTTOM);
                    AppPreferences.getInstance().markTooltipDownloadShown();
                }
                hideSpeakerIcons();
            }
            // A second tap stops the reading; otherwise the status text is read aloud.
            voiceIcon.setOnClickListener(v -> {
                if (TextToSpeechManager.getInstance().isSpeaking()) {
                    TextToSpeechManager.getInstance().stop();
                    resetSpeakerState();
                } else if (!TextUtils.isEmpty(detail.getContent()) && pageListener != null) {
                    // The status HTML is flattened to plain text in legacy mode, so the engine
                    // reads the words without any markup.
                    pageListener.onSpeakerClicked(Html.fromHtml(detail.getContent(), Html.FROM_HTML_MODE_LEGACY).toString(), "");
                }
            });

            // The highlight menu stays hidden while the page loads, and only auto-highlight mode
            // reveals it.
            highlightMenu.setVisibility(View.GONE);
            // The content is given a fixed base URL, against which any relative references in the
            // HTML resolve. The history URL is left empty.
            contentWebView.loadDataWithBaseURL(
                    "https://reader.example/", detail.getContent(),
                    "text/html", "UTF-8", "");

            if (autoHighlightInfo != null) {
                highlightMenu.setVisibility(View.VISIBLE);
                // The highlight-list tooltip is shown only once. Its flag is written directly to
                // preferences right after it is displayed.
                if (!((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("tooltip_list_highlight", false)) {
                    ActivityUtils.showTooltip(this, findViewById(R.id.get_highlight),
                            R.string.tooltip_get_list_highlight, Anchor.TOP);
                    ((SharedPreferences.Editor) AppPreferences.getInstance().editor).putBoolean("tooltip_list_highlight", true).apply();
                }
            }
        }
    }

    /** Back to idle after reading aloud: the page's speaker images and section colours, and the voice icon. */
    public final void resetSpeakerState() {
        if (contentWebView != null) {
            contentWebView.loadUrl("javascript:app.resetSpeakerMuteImage(false)");
            contentWebView.loadUrl("javascript:app.resetColorOfSections(" + nightMode + ", '#979797')");
        }
        if (voiceIcon != null) voiceIcon.setImageResource(R.drawable.ic_speaker_svg);
    }

    /** A finished translation goes into the box, unless the screen was torn down meanwhile. */
    public final void showTranslatedText(String text) {
        if (translationView != null) translationView.setText(text);
    }

    /**
     * Runs an inline script that hides every element with the page's speaker or repeat-speaker
     * class, then hides the native voice icon. Each step is skipped when its view has already been
     * released.
     */
    public final void hideSpeakerIcons() {
        if (contentWebView != null) {
            contentWebView.loadUrl("javascript:(function() {" +
                    "var elements = document.querySelectorAll([\".vbn_speaker,.vbn_speaker_repeat\"]);\n" +
                    "        for (i = 0; i < elements.length; i++) {\n" +
                    "            var e = elements[i];\n" +
                    "            e.style.display = \"none\"" +
                    "};" +
                    "        })()");
        }
        if (voiceIcon != null) voiceIcon.setVisibility(View.GONE);
    }

    /**
     * Runs on every onResume. It loads an ad only for users without pro access and only when none
     * is cached. The callbacks replace or clear the cached ad.
     */
    public final void loadRewardedAd() {
        if (!App.hasProAccess() && rewardedAd == null) {
            App app = App.instance;
            String rewardId = AppConfig.initRemoteConfig().getRewardedAdId();
            AdManager.getInstance();
            RewardedAd.load(app, rewardId, AdManager.buildAdRequest(), new RewardedAdLoadCallback() {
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
    }

    /**
     * Returns early when there is nothing to list. Otherwise it clears "key_ask_highlight" and
     * shows the sheet. The sheet is built once from the list as it stands at that moment, so a
     * later change to highlightInfos does not reach an already created sheet. The isAdded check
     * keeps the sheet from being shown twice.
     */
    public final void showHighlightSheet() {
        if (highlightInfos == null || highlightInfos.size() == 0) {
            return;
        }
        ((SharedPreferences.Editor) AppPreferences.getInstance().editor).putBoolean("key_ask_highlight", false).apply();
        if (highlightSheet == null) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("extra_data", highlightInfos);
            bundle.putBoolean("extra_is_video", false);
            HighlightBottomSheet sheet = new HighlightBottomSheet();
            sheet.setArguments(bundle);
            highlightSheet = sheet;
            sheet.setSelectionListener(new MultiListener(this, 16));
        }
        if (!highlightSheet.isAdded()) {
            highlightSheet.show(getSupportFragmentManager(), "bottomSheetHighlightFragment");
        }
    }

    /**
     * Routes a query/translation pair to the box. When the pair carries a translation and the app
     * is in Vietnamese mode, that text is shown directly under a fixed label. In every other case
     * the query is sent out. Example: a Vietnamese user with an empty translation sees both intro
     * views and triggers a request, and a non-Vietnamese user always triggers a request.
     */
    public final void showTranslation(StringPair2 result) {
        if (result != null) {
            translationResult = result;
            String query = result.first;
            String translatedText = result.second;
            // A loading placeholder is set first, so the previous query's text is never left in
            // view while the new result is pending.
            if (translationView != null) translationView.setText(R.string.loading);
            if (TextUtils.isEmpty(translatedText) || !AppPreferences.getInstance().isVietnamese()) {
                if (AppPreferences.getInstance().isVietnamese()) {
                    // Set underline
                    btvIntroView.setPaintFlags(btvIntroView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    btvIntroView.setVisibility(View.VISIBLE);
                }
                googleIntroView.setVisibility(View.VISIBLE);
                // Restores the original intro text saved as the view's tag in onCreate, because
                // the direct-translation branch overwrites that text.
                googleIntroView.setText((CharSequence) googleIntroView.getTag());
                VocabSearchLoader pres = presenter;
                if (pres != null) {
                    // Cancels any earlier request still in flight before starting this one. Both
                    // fields are checked because the earlier request may have gone to either task.
                    Call searchCall = pres.searchCall;
                    if (searchCall != null) {
                        searchCall.cancel();
                    }
                    Call pendingCall = pres.pendingCall;
                    if (pendingCall != null) {
                        pendingCall.cancel();
                    }
                    pres.currentQuery = query;
                    // Uses the in-app task while the 30-minute window opened by a Google failure
                    // is running. Once the window has expired, the clock is reset to 0 and Google
                    // is tried again. Example: a failure at T followed by a query at T+10 min goes
                    // in-app, while a query at T+31 min resets the clock and goes to Google.
                    if (App.firstLaunchTime != 0L
                            && System.currentTimeMillis() - App.firstLaunchTime < 1800000L) {
                        pres.pendingCall = pres.retryTask.translateParagraph(query, false);
                    } else {
                        App.firstLaunchTime = 0L;
                        pres.searchCall = pres.requestTask.translate(query, false);
                    }
                }
            } else {
                if (AppPreferences.getInstance().isVietnamese()) {
                    btvIntroView.setVisibility(View.GONE);
                    googleIntroView.setVisibility(View.VISIBLE);
                    // A fixed label replaces the intro text for a direct translation. The tag
                    // keeps the original text for the request branch.
                    googleIntroView.setText("Bi\u00ean t\u1eadp vi\u00ean d\u1ecbch");
                } else {
                    btvIntroView.setVisibility(View.GONE);
                    googleIntroView.setVisibility(View.VISIBLE);
                }
                if (translationView != null)
                    translationView.setText(translatedText);
            }
            // The box is shown in both cases, and the dictionary panel is collapsed whenever its
            // offset is above zero.
            if (translationBox != null) translationBox.setVisibility(View.VISIBLE);
            if (slidingLayout != null && slidingLayout.getSlideOffset() > 0.0F) {
                slidingLayout.collapsePanel();
            }
        }
    }

    @Override
    public final void onPermissionsGranted(int requestCode, List<String> list) {
    }

    @Override
    public final void onPermissionsDenied(int requestCode, List<String> list) {
        // The settings dialog's defaults: rationale_ask_again, title_settings_dialog, ok, cancel, request code 16061.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            // A permanently denied permission can no longer be requested in-app, so the user is
            // sent to the system settings instead.
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public final void onFontSizeChanged(int size) {
        if (contentWebView != null) {
            contentWebView.loadUrl(String.format("javascript:app.adjustFontSize(%d)", size));
        }
        DefaultFloatHolder.getInstance();
        AppPreferences.getInstance().setDetailFontSize(size);
    }

    @Override
    public final void onDataLoaded(SyncRequest handle) {
        SyncRequest request = handle;
        hideLoading();
        StatusDetailResponse data = (StatusDetailResponse) request.getResult2();
        statusDetail = data.getData();
        LogoutDeviceInfo logoutDeviceInfo = data.getLogoutDeviceInfo();
        if (data.isLogout() && logoutDeviceInfo != null && logoutDeviceInfo.getLoggedInDevices() != null) {
            ActivityUtils.showLoggedInDevices(this,
                    logoutDeviceInfo.getLoggedInDevices(), logoutDeviceInfo.getMaxConcurrentLoginDeviceNumber(),
                    false);
            return;
        }
        if (statusDetail == null) return;

        if (highlightInfos == null) {
            highlightInfos = statusDetail.getHighlightStandards();
        }
        freeHighlightCount = statusDetail.getFreeTimesHightlight();
        showStatus(statusDetail);
    }

    public final void onHighlightListChanged(ArrayList list) {

    }

    public final void onEmptyState() {

    }

    @Subscribe
    public void onTranslationEvent(StringPair2 event) {
        AppServices.getInstance().onFeatureClick(
                "translateParagraph", null,
                new ReadStatusAction(this, event, 0),
                new ReadStatusAction(this, event, 1));
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedState) {
        statusId = getIntent().getStringExtra("extra_status_id");
        searchingWord = getIntent().getStringExtra("extra_searching_word");
        statusDetail = (StatusDetail) getIntent().getParcelableExtra("extra_news");
        if (savedState != null) {
            scrollY = savedState.getInt("state_scroll_y", 0);
            statusId = savedState.getString("extra_status_id");
            searchingWord = savedState.getString("extra_searching_word");
            isOffline = savedState.getBoolean("extra_is_offline_news");
            freeHighlightCount = savedState.getInt("extra_number_free_highlight");
            highlightInfos = savedState.getParcelableArrayList("extra_number_highlight_infos");
        }

        // The auto-highlight info is read before super.onCreate because createPresenter builds the
        // loader's query parameter from it.
        if (((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("key_auto_highlight", false)) {
            autoHighlightInfo = AppPreferences.getInstance().getHighlight(false);
        }

        super.onCreate(savedState);
        // Every open by a user without pro access adds one to the app-wide free-read counter.
        if (!App.hasProAccess()) {
            App.freeReadCount++;
        }
        // The guard avoids registering twice, because EventBus throws when a subscriber that is
        // already registered registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        AppPreferences preferences = AppPreferences.getInstance();
        // Every open increases the feedback counter, and also the share counter unless the user
        // turned sharing prompts off.
        final int feedbackCount = ((SharedPreferences) preferences.prefs).getInt("count_to_feedback", 0) + 1;
        ((SharedPreferences.Editor) preferences.editor).putInt("count_to_feedback", feedbackCount).apply();
        if (!((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("key_dont_show_share", false)) {
            AppPreferences sharePreferences = AppPreferences.getInstance();
            int shareCount = ((SharedPreferences) sharePreferences.prefs).getInt("count_to_share_fb", 0) + 1;
            ((SharedPreferences.Editor) sharePreferences.editor).putInt("count_to_share_fb", shareCount).apply();
        }
        if (!TextUtils.isEmpty(AppConfig.initRemoteConfig().getFullAdReadThreshold())) {
            AppConfig.initRemoteConfig().getFullAdReadThreshold().split(",");
        }
        // Night mode is taken from preferences. This is also the value that toggleNightMode saved
        // before recreating the activity.
        nightMode = AppPreferences.getInstance().isNightMode();

        // Both ad containers start hidden and stay that way until the ad slot callbacks act.
        topAdsView = findViewById(R.id.ads_top);
        bottomAdsView = findViewById(R.id.ads_bottom);
        topAdsView.setVisibility(View.GONE);
        bottomAdsView.setVisibility(View.GONE);

        ReadStatusCallback listener = new ReadStatusCallback(this, 0);
        firstReadNextAd.load(this, listener);

        ReadStatusCallback listenerB = new ReadStatusCallback(this, 1);
        secondReadNextAd.load(this, listenerB);

        nestedScrollView = findViewById(R.id.nested_scroll);
        voiceIcon = findViewById(R.id.voice);

        tipClickWordView = findViewById(R.id.tip_click_word);
        // The TTS tip closes for good once tapped.
        tipClickWordView.setOnClickListener(v -> {
            tipClickWordView.setVisibility(View.GONE);
            ((SharedPreferences.Editor) AppPreferences.getInstance().editor).putBoolean("isClosedTipEnableTTS", true).apply();
        });

        contentWebView = findViewById(R.id.content_layout);
        contentWebView.setBackgroundColor(Color.TRANSPARENT);

        nestedScrollView.setOnTouchListener(new ReadStatusTouchListener(this, 1));

        nestedScrollView.setScrollListener(new CallbackDispatcher2(this, 21));

        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.bookmark).setOnClickListener(this);
        findViewById(R.id.highlight).setOnClickListener(this);
        findViewById(R.id.btn_more).setOnClickListener(this);
        highlightMenu = findViewById(R.id.get_highlight);
        highlightMenu.setIconAnimated(false);
        translationBox = findViewById(R.id.translation_box);
        btvIntroView = findViewById(R.id.btv_intro);
        googleIntroView = findViewById(R.id.google_intro);
        // The intro's layout text is kept in its tag so that showTranslation can restore it after
        // the direct-translation label has replaced it.
        googleIntroView.setTag(googleIntroView.getText());
        translationView = findViewById(R.id.translation_view);
        languageView = findViewById(R.id.language);
        btvIntroView.setOnClickListener(this);
        languageView.setOnClickListener(this);
        findViewById(R.id.info).setOnClickListener(this);
        findViewById(R.id.close).setOnClickListener(this);
        // The highlight list asks the page for its highlighted words (they come back through HighlightWords).
        highlightMenu.setOnMenuToggleListener(opened -> {
            if (contentWebView != null) contentWebView.loadUrl("javascript:app.getHighlightWords()");
        });
        // The translation text scrolls inside the box, and the box itself can be dragged around
        // the screen.
        translationView.setMovementMethod(new ScrollingMovementMethod());
        translationBox.setOnTouchListener(new DragTouchListener(translationBox));
        downloadIcon = findViewById(R.id.download);
        // Tapping download starts the permission-checked offline save.
        downloadIcon.setOnClickListener(v -> requestPermission());

        findViewById(R.id.btn_trans).bringToFront();
        // The translate button appears only when the floating dictionary is enabled. It is brought
        // to the front so the content cannot cover it.
        findViewById(R.id.btn_trans).setVisibility(AppPreferences.getInstance().isFloatDictEnabled() ? View.VISIBLE : View.GONE);
        // The translate button opens the quick search; the typed word opens in the dictionary panel.
        findViewById(R.id.btn_trans).setOnClickListener(v -> ActivityUtils.showQuickSearchDialog(this, new EventSink2() {
            @Override
            public void onDismiss() {
            }

            @Override
            public void onError3(String word) {
                // The word typed in the quick search is shown in the dictionary header with an
                // empty definition.
                updateDictHeader(ReadStatusDetailActivity.this, word, "");
            }
        }));

        WebSettings settings = contentWebView.getSettings();
        // The compatibility mode lets the page load some insecure resources even though the base
        // URL is https. JavaScript must stay enabled, or the bridges and every app.* call made
        // from this class stop working.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setJavaScriptEnabled(true);
        // Exposes the bridge to page scripts as window.HighlightWords, which is where
        // getHighlightWords sends its answer.
        contentWebView.addJavascriptInterface(new HighlightWordsBridge2(this), "HighlightWords");
        // The page's script reaches this screen as window.TextSelection.
        SelectionSupport connector = SelectionSupport.create(this, contentWebView);
        pageListener = new ConnectorListener(this);
        connector.setListener(pageListener);
        // The same connector receives the web view's touches and is also handed to the
        // WebViewClient, so selection handling follows both touches and page loads.
        contentWebView.setOnTouchListener(connector);
        contentWebView.setWebViewClient(new ScreenWebViewClient(this, connector, 3));
        contentWebView.setWebChromeClient(new WebProgressClient(this, 11));

        // There are three ways in: an offline restore shows nothing, a detail passed in the intent
        // is rendered immediately with the spinner hidden, and otherwise the presenter loads the
        // status and onDataLoaded renders it.
        if (!isOffline) {
            if (statusDetail != null) {
                showStatus(statusDetail);
                hideLoading();
            } else {
                presenter.loadModel();
            }
        }
        // Preloads an interstitial ad and records the time of this read.
        InterstitialAdManager.preloadInterstitial();
        AppPreferences.getInstance().setLastNewsReadTime(System.currentTimeMillis());
        slidingLayout = findViewById(R.id.sliding_layout);
        // The back callback is tied to this activity's lifecycle and starts out enabled only if
        // the panel is already open.
        getOnBackPressedDispatcher().addCallback(this, backCallback);
        if (slidingLayout != null) {
            backCallback.setEnabled(slidingLayout.getSlideOffset() > 0.0F);
            // Back collapses the panel while it is open.
            slidingLayout.setPanelSlideListener(new PanelStateListener() {
                @Override
                public void onPanelSlide(float offset) {
                    // Any offset above zero counts as open. At offset 0 the callback is disabled,
                    // and back falls through to the default behaviour.
                    backCallback.setEnabled(offset > 0.0F);
                }

                @Override
                public void onPanelExpanded() {
                }

                @Override
                public void onPanelCollapsed() {
                }

                @Override
                public void onPanelOpened() {
                }

                @Override
                public void onPanelHidden() {
                }
            });
        }
        headerSlider = findViewById(R.id.header_slider);
        View dictContent = findViewById(R.id.dict_panel_content);
        Preconditions3.applyInsets(dictContent, false, true, false, false);
        // Attaches the dictionary header to the sliding panel with an empty callback.
        headerSlider.attach(slidingLayout, () -> { }, this);
    }

    @Override
    public final void onSpeechRateChanged(float rate) {
        TextToSpeechManager.getInstance().setSpeechRate2(rate);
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
    public final void onSpeakerStateChanged(boolean isSpeaking) {
        if (isSpeaking) {
            if (TextToSpeechManager.getInstance().isReady() && !isTtsUnavailable) {
                if (voiceIcon != null) {
                    voiceIcon.setVisibility(View.VISIBLE);
                }
                if (contentWebView != null) {
                    contentWebView.loadUrl("javascript:app.showSpeakerImages()");
                }
            } else {
                hideSpeakerIcons();
            }
        } else {
            hideSpeakerIcons();
        }
    }

    @Override
    public final void onActionModeStarted(ActionMode mode) {
        Menu menu = mode.getMenu();
        mode.getMenuInflater().inflate(R.menu.phrases_menu, menu);
        mode.getMenu().findItem(R.id.search)
                .setOnMenuItemClickListener(
                        new MenuItemClickHandler(6, this, mode));
        mode.getMenu().findItem(R.id.search).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
        mode.getMenu().findItem(R.id.copy).setVisible(false);
        mode.invalidate();
        super.onActionModeStarted(mode);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK) {
            ToastUtils.makeSuccess(this, R.string.sign_in_done, Toast.LENGTH_SHORT).show();
        }
        if (requestCode == 200 && resultCode == RESULT_OK) {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frame_lookup);
            if (fragment instanceof DictionaryContainerFragment) {
                ((DictionaryContainerFragment) fragment).buildTabs();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.btv_intro) {
            // Closing the box through the editor-translation intro also clears the section colours
            // and opens the editor choice screen.
            translationBox.setVisibility(View.GONE);
            if (contentWebView != null) {
                contentWebView.loadUrl(
                        "javascript:app.resetColorOfSections("
                                + nightMode + ", '#979797')");
            }
            Intent startDownloader = new Intent(this, EditorChoiceActivity.class);
            startActivity(startDownloader);
        } else if (v.getId() == R.id.bookmark) {
            // Bookmarking needs a loaded detail. A logged-in user's request is sent as a map
            // holding only shortWritingId, any earlier bookmark call is cancelled first, and
            // pollTask's listeners report the result. A logged-out user gets a toast and the login
            // screen.
            if (statusDetail != null) {
                if (UserSession.isLoggedIn()) {
                    VocabSearchLoader pres = presenter;
                    String shortWritingId = statusDetail.getShortWritingId();
                    Call bookmarkCall = pres.bookmarkCall;
                    if (bookmarkCall != null) {
                        bookmarkCall.cancel();
                    }
                    HashMap<String, String> map = new HashMap<>();
                    map.put("shortWritingId", shortWritingId);
                    pres.bookmarkCall = pres.pollTask.api.addFavoriteShortWriting(map);
                    pres.bookmarkCall.enqueue(pres.pollTask);
                } else {
                    ToastUtils.makeInfo(this, R.string.sign_in_to_save_bookmark,
                            Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(this, LoginActivityNew.class);
                    startActivity(intent);
                }
            }
        } else if (v.getId() == R.id.info) {
            // The drag hint is worded differently for Vietnamese and other languages.
            String message = getString(
                    AppPreferences.getInstance().isVietnamese()
                            ? R.string.drag_to_move
                            : R.string.drag_to_move_not_vietnamese);
            ActivityUtils.showNotice(this, R.string.info, message,
                    R.string.ok, null);
        } else if (v.getId() == R.id.close) {
            // Same as the intro tap, but without leaving the screen.
            translationBox.setVisibility(View.GONE);
            if (contentWebView != null) {
                contentWebView.loadUrl(
                        "javascript:app.resetColorOfSections("
                                + nightMode + ", '#979797')");
            }
        } else if (v.getId() == R.id.language) {
            // Lists the language names and preselects the current primary language. A code not
            // found in the list (index -1) falls back to the first entry. The chosen item is
            // handled by TypedHolder, which receives both the code list and the name list.
            String currentLanguage = AppPreferences.getInstance().getPrimaryLanguage();
            List<String> codes = LanguageManager.getLanguages(getApplicationContext()).getKeys();
            List<String> names = LanguageManager.getLanguages(getApplicationContext()).getValues();
            int index = codes.indexOf(currentLanguage);
            if (index == -1) index = 0;
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.title(R.string.select_your_language);
            builder.items(names);
            builder.cancelable(true);
            builder.itemsCallbackSingleChoice(index, new TypedHolder(9, this, codes, names));
            builder.show();
        } else if (v.getId() == R.id.btn_more) {
            if (statusDetail != null) {
                // Showing a fragment after the state has been saved throws IllegalStateException,
                // and that case is ignored so the tap has no effect instead of crashing.
                try {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("extra_is_audio", false);
                    BottomSheetSettingsFragment settingsSheet = new BottomSheetSettingsFragment();
                    settingsSheet.setArguments(bundle);
                    settingsSheet.show(getSupportFragmentManager(), "bottomSheetSettingFragment");
                } catch (IllegalStateException ignored) {
                }
            }
        } else if (v.getId() == R.id.highlight) {
            // Opening highlights goes through the "openHighlight" feature check with two callbacks
            // that differ by index (2 and 3).
            if (statusDetail != null) {
                AppServices.getInstance().onFeatureClick(
                        "openHighlight", null,
                        new ReadStatusCallback(this, 2),
                        new ReadStatusCallback(this, 3));
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.isResumed = false;
        if (TextToSpeechManager.getInstance().isSpeaking()) {
            TextToSpeechManager.getInstance().stop();
            if (contentWebView != null) {
                contentWebView.loadUrl("javascript:app.resetSpeakerMuteImage(false)");
                contentWebView.loadUrl(
                        "javascript:app.resetColorOfSections("
                                + nightMode + ", '#979797')");
            }
            if (voiceIcon != null) voiceIcon.setImageResource(R.drawable.ic_speaker_svg);
        }

    }

    @Override
    public final void onDestroy() {
        TextToSpeechManager.getInstance().shutdown(false);
        highlightSheet = null;
        super.onDestroy();
        ActivityUtils.clearDialogRefs();
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
        if (slidingLayout != null) {
            slidingLayout.removeAllViews();
        }
        slidingLayout = null;
        if (headerSlider != null) {
            headerSlider.release();
        }
        if (contentWebView != null) {
            try {
                contentWebView.stopLoading();
                contentWebView.clearHistory();
                contentWebView.setTag(null);
                contentWebView.setWebChromeClient(null);
                contentWebView.setWebViewClient(null);
                contentWebView.removeAllViews();
                contentWebView.destroy();
            } catch (Exception ignored) {
            }
        }
        if (bottomAdsView != null) {
            bottomAdsView.clearAd();
            bottomAdsView = null;
        }

        if (topAdsView != null) {
            topAdsView.removeAllViewsInLayout();
            // The ad view is destroyed before its references are dropped.
            if (topAdsView.adView != null) {
                topAdsView.adView.destroy();
            }
            topAdsView.adView = null;
            topAdsView.thumbView = null;
            topAdsView.bottomDivider = null;
            topAdsView = null;
        }
        contentWebView = null;
        headerSlider = null;
        statusId = null;
        statusDetail = null;
        highlightInfos = null;
        translationBox = null;
        translationView = null;
        languageView = null;
        rewardedAd = null;
        autoHighlightInfo = null;
        highlightMenu = null;
        voiceIcon = null;
        downloadIcon = null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        this.isResumed = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        loadRewardedAd();
        String language = AppPreferences.getInstance().getPrimaryLanguage();
        String name = (String) ((LinkedHashMap) LanguageManager.getLanguages(getApplicationContext()).first).get(language);
        languageView.setText(name);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("extra_status_id", statusId);
        outState.putString("extra_searching_word", searchingWord);
        outState.putBoolean("extra_night_mode", nightMode);
        outState.putInt("extra_number_free_highlight", freeHighlightCount);
        outState.putParcelableArrayList("extra_number_highlight_infos", highlightInfos);
        if (nestedScrollView != null) {
            outState.putInt("state_scroll_y", nestedScrollView.getScrollY());
        }
    }
}
