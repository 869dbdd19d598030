package com.evvotec.englisheveryday.features.save;

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import app.feature.UpgradeProHelper;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.firebase.firestore.FirebaseFirestore;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import api.response.GoogleImagesResponse;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.entities.shortdict.ShortDictData;
import com.evvotec.englisheveryday.entities.shortdict.ShortDictDefinitionItem;
import com.evvotec.englisheveryday.presentation_refactor.ui.auth.login.LoginActivityNew;
import com.evvotec.englisheveryday.widgets.ExpandableTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.ActivityUtils;
import unnamed.AlertBuilder;
import analytics.breadcrumbs.AnalyticsLogger;
import unnamed.ApiClients;
import unnamed.ApiRequestHelper;
import unnamed.ApiService;
import unnamed.AppPreferences;
import unnamed.BackgroundFactory;
import unnamed.DefaultCallbacks;
import unnamed.DialogClickListener;
import unnamed.DispatchRunnable6;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import unnamed.ErrorConsumer;
import unnamed.EventHandlerAnnotation;
import unnamed.AppServices;
import util.FileUtils;
import unnamed.FolderDao;
import unnamed.FolderEvent;
import unnamed.FolderLoadListener;
import unnamed.GoogleImageRepo;
import unnamed.ImageEditClickListener;
import unnamed.ImageListAdapter;
import unnamed.LoaderCallable;
import unnamed.NetworkCallbackDispatcher;
import unnamed.NotificationHelper;
import unnamed.PayloadHolder2;
import unnamed.PlaceholderItem;
import unnamed.PreferenceStore;
import unnamed.SavingDialogFactory;
import unnamed.SavingWordCallback;
import unnamed.SavingWordClickListener;
import unnamed.SavingWordConsumer;
import unnamed.SavingWordListener;
import unnamed.ScheduleHolder;
import unnamed.ServiceLocator;
import unnamed.SettingEntity;
import unnamed.ShortDictBinder;
import unnamed.ShortDictResponse;
import unnamed.SpacingItemDecoration;
import unnamed.AppConfig;
import unnamed.TaskDispatcher3;
import app.resources2.ToastUtils;
import unnamed.TouchDispatcher;
import unnamed.TypedTextWatcher;
import unnamed.UiHelpers;
import unnamed.UpgradeCallback;
import unnamed.UploadSuccessListener;
import unnamed.UserApi;
import unnamed.UserSession;
import unnamed.ViewFactory;
import unnamed.VocabRepository;
import unnamed.WordChangedEvent;
import unnamed.WordDataChangeListener;
import unnamed.WordReviewDialog;
import unnamed.WorkSchedulers;

/** Static members of {@link SavingWordActivity} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class SavingWordActivityCases
{
    public static void showSaveImageFailedDialog(SavingWordActivity activity, String message) {
        AlertBuilder builder = new AlertBuilder(activity);
        builder.setTitle(activity.getString(R.string.save_img_failed));
        builder.params.message = message;
        builder.setPositiveButton(activity.getString(R.string.btn_skip_img), new DialogClickListener(activity, 2));
        builder.setNegativeButton(activity.getString(R.string.btn_edit_img), new ImageEditClickListener(1));
        builder.show();
    }
}
