/*
 * Builds a dictionary settings screen with a default-dictionary choice, three preference switches
 * and two offline dictionary rows. Each row's button downloads, asks to delete, ignores the click
 * or offers an update, depending on a mode picked from the stored database versions, remote config
 * and App flags. onCreate reads the screen mode, seeds the stored dictionary order and reads
 * installed versions into primaryDbCount and secondaryDbCount. onViewCreated binds the views and
 * registers three broadcast receivers for progress and cancel; onResume and the EventBus download
 * events redraw both rows. A download runs from a row button through checkStorageAndDownload,
 * showDownloadDialog and downloadDictionaryLink, which starts DownloadDictService.
 */
package com.evvotec.englisheveryday.features.dictionary;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import com.google.gson.Gson;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.RemoteConfigManager;
import com.evvotec.englisheveryday.entities.DictionaryConfig;
import com.evvotec.englisheveryday.entities.DictionarySource;
import com.evvotec.englisheveryday.entities.LinkDownload;
import com.evvotec.englisheveryday.features.dictionary.floatdict.DictService;
import com.evvotec.englisheveryday.features.download.DownloadDictService;
import com.evvotec.englisheveryday.features.order.OrderDictionaryActivity;

import app.presenter.DataChangeListener;
import app.presenter.StateListener;
import app.database2.DbConnectionHolder;
import app.database2.OxfordDatabase;
import app.database2.ShortDictDatabase;
import app.database2.VersionDao;
import app.error.AppException;
import events.AccountChangedEvent;
import events.DownloadFailEvent;
import events.DownloadSuccessEvent;
import unnamed.DownloadLinkManager;
import listener.SafeClickListener;
import app.analytics.AppPrefs;
import app.analytics.AppUtils;
import app.analytics.DialogHelper;
import app.analytics.InsetsPadding;
import app.resources2.ToastUtils;
import unnamed.Analytics4;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;


/**
 * The version counts and row modes are instance state shared by the lifecycle callbacks, the click
 * handlers, the broadcast receivers and the EventBus subscribers.
 */
@AndroidEntryPoint
public class DictionarySettingsFragment extends Hilt_DictionarySettingsFragment {

    /**
     * Screen mode taken from the "extra_mode" argument or saved state; it stays 1 when onCreate
     * finds neither, and the value 2 changes which sections onViewCreated shows.
     */
    private int mode = 1;

    private ProgressBar anhVietProgressBar;
    private ProgressBar oxfordProgressBar;

    /**
     * Installed short-dictionary version read in onCreate; -1 means it was not read or no
     * connection was given, and any value not above zero keeps updateOxfordViews out of mode 4.
     */
    private int primaryDbCount = -1;
    /**
     * Oxford version, read from the Oxford database when full Oxford download is on and copied
     * from remote config otherwise.
     */
    private int secondaryDbCount = -1;
    /**
     * Row modes written by the two update methods and read by the download buttons: 1 starts a
     * download, 2 asks to delete, 3 shows the progress container and ignores clicks, 4 deletes and
     * downloads again.
     */
    private int anhVietMode;
    private int oxfordMode;

    private ImageView oxfordIcon;
    private ImageView anhVietIcon;
    private SwitchCompat firstSwitch;
    private SwitchCompat secondSwitch;
    private SwitchCompat offlineSwitch;
    private RadioGroup dictionaryRadioGroup;
    private RadioButton oxfordRadioButton;
    private RadioButton anhVietRadioButton;

    private View anhVietProgressContainer;
    private View oxfordProgressContainer;
    private TextView anhVietSizeText;
    private TextView oxfordSizeText;
    /**
     * Size summaries built once in onViewCreated and written back into the size text at the start
     * of each row refresh; they are empty until then.
     */
    private String oxfordStatusSummary = "";
    private String anhVietStatusSummary = "";

    /**
     * Created in onViewCreated, registered on the host activity and unregistered in onDestroy or
     * on the next view creation.
     */
    private BroadcastReceiver anhVietProgressReceiver;
    private BroadcastReceiver oxfordProgressReceiver;

    private View anhVietDownloadButton;
    private View oxfordDownloadButton;
    private TextView anhVietStatusText;
    private TextView oxfordStatusText;
    private BroadcastReceiver cancelReceiver;

    /**
     * The offline switch calls this only when the host activity implements it; other hosts just
     * get the preference change.
     */
    public interface OnOxfordToggleListener {
        void onOxfordToggled(boolean enabled);
    }

    /**
     * The mode travels in the fragment arguments, so onCreate can read it after recreation;
     * onSaveInstanceState stores it again under the same key.
     */
    public static DictionarySettingsFragment newInstance(int mode) {
        Bundle args = new Bundle();
        args.putInt("extra_mode", mode);
        DictionarySettingsFragment fragment = new DictionarySettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(2131558648, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        InsetsPadding.applyBottomInsetPadding(view.findViewById(2131362367));
        dictionaryRadioGroup = view.findViewById(2131363575);
        oxfordRadioButton = view.findViewById(2131363572);
        anhVietRadioButton = view.findViewById(2131363573);
        firstSwitch = view.findViewById(2131363554);
        secondSwitch = view.findViewById(2131363569);
        offlineSwitch = view.findViewById(2131363561);
        oxfordIcon = view.findViewById(2131362437);
        anhVietIcon = view.findViewById(2131362440);
        oxfordProgressBar = view.findViewById(2131361957);
        oxfordProgressContainer = view.findViewById(2131361958);
        anhVietProgressBar = view.findViewById(2131363224);
        anhVietProgressContainer = view.findViewById(2131363225);

        // When the view is created again while the fragment lives on, the receivers from the
        // previous view are unregistered before the fields are replaced, so none stays registered
        // twice.
        if (cancelReceiver != null && getActivity() != null) {
            getActivity().unregisterReceiver(cancelReceiver);
            getActivity().unregisterReceiver(oxfordProgressReceiver);
            getActivity().unregisterReceiver(anhVietProgressReceiver);
        }
        // Clears the App flag that a row refresh checks, so that row leaves mode 3 and falls back
        // to mode 1 or 2. Example: isoxford true clears debugLogging and redraws the anhViet row,
        // while false clears debugEnabled and redraws the Oxford row.
        cancelReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                boolean isOxford = intent.getBooleanExtra("isoxford", false);
                if (isOxford) {
                    App.getInstance().debugLogging = false;
                    updateAnhVietViews();
                } else {
                    App.getInstance().debugEnabled = false;
                    updateOxfordViews();
                }
            }
        };

        // The stored choice is applied before the listener is attached, so this initial check does
        // not write the preference back.
        if (AppPrefs.getInstance().isAnhVietDefault()) {
            anhVietRadioButton.setChecked(true);
        } else {
            oxfordRadioButton.setChecked(true);
        }

        dictionaryRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Stores true only when the anhViet button is checked; any other id, including -1
                // after a cleared check, stores false.
                AppPrefs.getInstance().setAnhVietDefault(checkedId == anhVietRadioButton.getId());
            }
        });

        // Mode 2 shows one section and hides three others; other modes keep the layout's default
        // visibility.
        if (mode == 2) {
            view.findViewById(2131361954).setVisibility(View.VISIBLE);
            view.findViewById(2131363287).setVisibility(View.GONE);
            view.findViewById(2131363467).setVisibility(View.GONE);
            view.findViewById(2131362597).setVisibility(View.GONE);
        }

        // A missing total arrives as -1 and makes the bar indeterminate; a total of 0 leaves the
        // bar unchanged. Example: total 40,000,000 and current 10,000,000 give max 40,000,000 and
        // progress 10,000,000, a quarter-full bar. The casts to int hold byte counts only up to
        // Integer.MAX_VALUE.
        oxfordProgressReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null) {
                    long total = intent.getLongExtra("total_byte", -1L);
                    long current = intent.getLongExtra("current_byte", -1L);
                    oxfordProgressBar.setIndeterminate(total < 0L);
                    if (total > 0L) {
                        oxfordProgressBar.setMax((int) total);
                        oxfordProgressBar.setProgress((int) current);
                    }
                }
            }
        };
        // Same handling for the anhViet bar; below, this receiver is registered for
        // "action.ox.progress", while the receiver driving the Oxford bar takes
        // "action.av.progress".
        anhVietProgressReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null) {
                    long total = intent.getLongExtra("total_byte", -1L);
                    long current = intent.getLongExtra("current_byte", -1L);
                    anhVietProgressBar.setIndeterminate(total < 0L);
                    if (total > 0L) {
                        anhVietProgressBar.setMax((int) total);
                        anhVietProgressBar.setProgress((int) current);
                    }
                }
            }
        };

        // Receivers are registered on the activity and removed on the next view creation or in
        // onDestroy; the checks must match, or unregister throws for a receiver that was never
        // added.
        if (getActivity() != null) {
            // From API 33 a runtime receiver must declare whether it is exported.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getActivity().registerReceiver(cancelReceiver, new IntentFilter("action.cancel.notification"), Context.RECEIVER_EXPORTED);
                getActivity().registerReceiver(oxfordProgressReceiver, new IntentFilter("action.av.progress"), Context.RECEIVER_EXPORTED);
                getActivity().registerReceiver(anhVietProgressReceiver, new IntentFilter("action.ox.progress"), Context.RECEIVER_EXPORTED);
            } else {
                getActivity().registerReceiver(cancelReceiver, new IntentFilter("action.cancel.notification"));
                getActivity().registerReceiver(oxfordProgressReceiver, new IntentFilter("action.av.progress"));
                getActivity().registerReceiver(anhVietProgressReceiver, new IntentFilter("action.ox.progress"));
            }
        }

        // Sends the cancel action with isoxford false; cancelReceiver gets it, as does any other
        // receiver registered for that action, and redraws the Oxford row.
        view.findViewById(2131362059).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                Intent cancelIntent = new Intent("action.cancel.notification");
                cancelIntent.putExtra("isoxford", false);
                getActivity().sendBroadcast(cancelIntent);
            }
        });

        // isoxford true, which cancelReceiver maps to the anhViet row.
        view.findViewById(2131362061).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                Intent cancelIntent = new Intent("action.cancel.notification");
                cancelIntent.putExtra("isoxford", true);
                getActivity().sendBroadcast(cancelIntent);
            }
        });

        anhVietDownloadButton = view.findViewById(2131362149);
        oxfordDownloadButton = view.findViewById(2131362048);
        anhVietStatusText = view.findViewById(2131363868);
        anhVietSizeText = view.findViewById(2131363867);
        oxfordStatusText = view.findViewById(2131363850);
        oxfordSizeText = view.findViewById(2131363849);

        // The anhViet summary uses the full Oxford size when Oxford download is on and the short
        // size otherwise, the same choice showDownloadDialog(true) makes; the Oxford summary uses
        // the anhviet size, as showDownloadDialog(false) does.
        String anhVietSize = AppPrefs.getInstance().isDownloadOxEnabled()
                ? RemoteConfigManager.getInstance().getOxfordMbSize()
                : RemoteConfigManager.getInstance().getOxfordShortMbSize();
        anhVietStatusSummary = String.format(getString(2131952993), anhVietSize);
        oxfordStatusSummary = String.format(getString(2131952993), RemoteConfigManager.getInstance().getAnhvietMbSize());

        // This row passes true through the download helpers, which ends in startOxfordDownload;
        // mode 3 ignores the click while the progress container is shown.
        anhVietDownloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (anhVietMode) {
                    case 1:
                        // Resets the bar so progress from an earlier run is not shown when the new
                        // download begins.
                        anhVietProgressBar.setProgress(0);
                        checkStorageAndDownload(true);
                        break;
                    case 2:
                        showDeleteConfirmation(true);
                        break;
                    case 3:
                        break;
                    case 4:
                        confirmDictionaryChange(true);
                        break;
                }
            }
        });

        oxfordDownloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (oxfordMode) {
                    case 1:
                        oxfordProgressBar.setProgress(0);
                        checkStorageAndDownload(false);
                        break;
                    case 2:
                        showDeleteConfirmation(false);
                        break;
                    case 3:
                        break;
                    case 4:
                        confirmDictionaryChange(false);
                        break;
                }
            }
        });

        // Must run after oxfordDownloadButton is assigned above, because it sets that view's
        // visibility.
        updateLogoutVisibility();

        view.findViewById(2131362049).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pops this fragment when it sits on the back stack and finishes the host activity
                // otherwise.
                if (requireActivity().getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    requireActivity().getSupportFragmentManager().popBackStack();
                } else {
                    requireActivity().finish();
                }
            }
        });

        view.findViewById(2131362418).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderDictionaryActivity.start(getActivity(), 0);
            }
        });

        view.findViewById(2131363286).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The floating dictionary starts only with overlay permission; otherwise the
                // dialog's confirm opens the system permission screen, and onActivityResult checks
                // again when the user returns.
                if (Settings.canDrawOverlays(getActivity())) {
                    DictService.start(App.getInstance());
                } else {
                    DialogHelper.showMessageDialog(
                            getContext(),
                            2131952702,
                            2131951752,
                            new SafeClickListener() {
                                @Override
                                public void onSafeClick(View v) {
                                    requestOverlayPermission();
                                }
                            }
                    );
                }
            }
        });

        // Each switch gets its stored value before its listener is attached, so setting it here
        // does not write the preference back.
        firstSwitch.setChecked(AppPrefs.getInstance().isAutoPlayAudioWhenLookUp());
        firstSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppPrefs.getInstance().setAutoPlayAudioWhenLookUp(isChecked);
            }
        });

        // Inverted: a checked switch means the short dictionary is disabled, so the stored value
        // is always the opposite of the switch state.
        secondSwitch.setChecked(!AppPrefs.getInstance().isEnableShortDict());
        secondSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppPrefs.getInstance().setEnableShortDict(!isChecked);
            }
        });

        view.findViewById(2131361955).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row toggles the switch, and its listener then saves the new value.
                firstSwitch.setChecked(!firstSwitch.isChecked());
            }
        });

        view.findViewById(2131363435).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                secondSwitch.setChecked(!secondSwitch.isChecked());
            }
        });

        offlineSwitch.setChecked(AppPrefs.getInstance().isEnableFloatDict());
        offlineSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppPrefs.getInstance().setEnableFloatDict(isChecked);
                if (getActivity() instanceof OnOxfordToggleListener) {
                    ((OnOxfordToggleListener) getActivity()).onOxfordToggled(isChecked);
                }
            }
        });
    }

    /**
     * Opens the overlay permission screen for this package; request code 1222 matches the return
     * in onActivityResult.
     */
    private void requestOverlayPermission() {
        Intent intent = new Intent(
                "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                Uri.parse("package:" + getContext().getPackageName())
        );
        startActivityForResult(intent, 1222);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is not started anywhere here; only RESULT_OK shows the success toast.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            ToastUtils.makeSuccessText(getActivity(), 2131953106, Toast.LENGTH_SHORT, true).show();
        }
        // Permission is checked directly and resultCode is not used, so the service starts
        // whenever permission is now granted.
        if (requestCode == 1222 && Settings.canDrawOverlays(getActivity())) {
            DictService.start(App.getInstance());
        }
    }

    /**
     * After deleting, both rows are redrawn, because each row's mode depends on what is installed.
     */
    private void showDeleteConfirmation(final boolean isPrimary) {
        DialogHelper.showMessageDialog(
                getContext(),
                2131953181,
                new SafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        AppUtils.deleteDictionaryFile(isPrimary);
                        updateOxfordViews();
                        updateAnhVietViews();
                    }
                }
        );
    }

    /**
     * Checks only trial access; without it the user goes to the upgrade screen tagged
     * "download_dict". Free storage is compared later in showDownloadDialog.
     */
    private void checkStorageAndDownload(boolean isPrimary) {
        if (App.isTrialAllowed()) {
            showDownloadDialog(isPrimary);
        } else {
            DialogHelper.startUpgrade(getContext(), 2131952748, "download_dict");
        }
    }

    private void showDownloadDialog(boolean primary) {
        String downloadSize;
        // The primary path uses the same size choice as the anhViet summary, so the dialog and the
        // row show the same size.
        if (primary) {
            downloadSize = AppPrefs.getInstance().isDownloadOxEnabled()
                    ? RemoteConfigManager.getInstance().getOxfordMbSize()
                    : RemoteConfigManager.getInstance().getOxfordShortMbSize();
        } else {
            downloadSize = RemoteConfigManager.getInstance().getAnhvietMbSize();
        }

        String availableSpace = Analytics4.availableStorageText();
        long availableBytes = Analytics4.availableStorageBytes();
        // Remote config sizes are given in megabytes
        long requiredBytes = Long.parseLong(downloadSize) * 1048576;

        // Example: size "150" gives 157,286,400 bytes; with 100,000,000 bytes free the first title
        // is used, otherwise the primary and secondary paths each get their own title. A size that
        // is not a whole number makes Long.parseLong throw NumberFormatException. The confirm
        // button offers the download in both cases.
        int messageRes = requiredBytes > availableBytes
                ? 2131952736
                : (primary ? 2131951956 : 2131951952);

        String message = String.format(getString(2131952676), downloadSize, availableSpace);
        DialogHelper.showCustomDialog(
                getContext(),
                messageRes,
                message,
                2131951730,
                2131951744,
                null,
                new SafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        downloadDictionaryLink(primary);
                    }
                }
        );
    }

    /**
     * Each call creates a new DownloadLinkManager. Both listeners are added before the value
     * listener is attached at the end, so they are in place when link data arrives.
     */
    private void downloadDictionaryLink(final boolean isPrimary) {
        final DownloadLinkManager linkPresenter = new DownloadLinkManager();
        linkPresenter.addDataListener(new DataChangeListener() {
            @Override
            public void onDataChanged() {
                // nextLink(isPrimary) picks the link; a null or empty link shows an error toast
                // and starts nothing.
                LinkDownload linkDownload = linkPresenter.nextLink(isPrimary);
                if (linkDownload != null && !TextUtils.isEmpty(linkDownload.getLink())) {
                    if (isPrimary) {
                        // "?dl=0" is stripped before the link is stored in a static App field:
                        // lastScreenTag for primary, lastSessionTag for secondary.
                        App.lastScreenTag = linkDownload.getLink().replace("?dl=0", "");
                    } else {
                        App.lastSessionTag = linkDownload.getLink().replace("?dl=0", "");
                    }
                    // If the fragment is detached when the data arrives, the link is still stored
                    // but no download starts.
                    if (getActivity() != null) {
                        if (isPrimary) {
                            DownloadDictService.startOxfordDownload(getActivity());
                            // The row is redrawn right after the start call; it shows mode 3 only
                            // if the App flag it checks is already set.
                            updateAnhVietViews();
                        } else {
                            DownloadDictService.startAvDownload(getActivity());
                            updateOxfordViews();
                        }
                    }
                } else {
                    ToastUtils.makeErrorText(getContext(), 2131951812, Toast.LENGTH_SHORT, true).show();
                }
            }
        });
        linkPresenter.addStateListener(new StateListener() {
            @Override
            public void onStateChanged(AppException exception) {
                // Any error the manager reports shows the same error toast; nothing retries.
                ToastUtils.makeErrorText(getContext(), 2131953127, Toast.LENGTH_SHORT, true).show();
            }
        });
        linkPresenter.database.addValueEventListener(linkPresenter.linkChangeListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The mode is read before super.onCreate. With no saved state and no arguments the method
        // returns early after super.onCreate: the EventBus and database setup do not run.
        if (savedInstanceState != null) {
            mode = savedInstanceState.getInt("extra_mode");
        } else {
            if (getArguments() == null) {
                super.onCreate(savedInstanceState);
                return;
            }
            mode = getArguments().getInt("extra_mode");
        }

        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // A null or empty stored list counts as no stored order.
        List<DictionarySource> orderedSources = AppPrefs.getInstance().getOrderedDictionarySources();
        // The dictionary order is seeded from remote config only while no order is stored, so the
        // user's own order is kept. With no list published, the in-app default list is used.
        if (orderedSources == null || orderedSources.size() == 0) {
            Gson gson = new Gson();
            DictionaryConfig config = gson.fromJson(RemoteConfigManager.getInstance().getAndroidDictionariesV2(), DictionaryConfig.class);
            List<DictionarySource> sources = new ArrayList<>();
            if (config != null && config.getDictionaries() != null) {
                for (DictionarySource dictionarySource : config.getDictionaries()) {
                    // Only the "anhviet" source changes here: it is enabled only for the
                    // Vietnamese language setting, and every source keeps its config order.
                    if (dictionarySource.getUniqueName().equals("anhviet")) {
                        dictionarySource.setEnable(AppPrefs.getInstance().isVietnameseLanguage());
                    }
                    sources.add(dictionarySource);
                }
                AppPrefs.getInstance().setVerDict(config.getVersion());
                AppPrefs.getInstance().setOrderedDictionarySources(sources);
            }
        }

        // Puts the short-dictionary version into primaryDbCount; a null connection gives -1, and
        // VERSION_ERROR deletes that dictionary file with flag false so the row offers a fresh
        // download. The returned 0L is not used.
        if (AppPrefs.getInstance().hasAvOffline()) {
            ShortDictDatabase.getInstance().runSync(new DbConnectionHolder.DbQuery() {
                @Override
                public long run(SQLiteDatabase db) {
                    if (db == null) {
                        primaryDbCount = -1;
                        return 0L;
                    }
                    VersionDao dao = new VersionDao(db);
                    primaryDbCount = dao.getVersion();
                    if (primaryDbCount == VersionDao.VERSION_ERROR) {
                        AppUtils.deleteDictionaryFile(false);
                    }
                    return 0L;
                }
            }, DbConnectionHolder.TYPE_USER);
        }

        if (AppPrefs.getInstance().hasOxfordOffline()) {
            // With full Oxford download on, the version comes from the Oxford database, and
            // VERSION_ERROR deletes with flag true.
            if (AppPrefs.getInstance().isDownloadOxEnabled()) {
                OxfordDatabase.getInstance().runSync(new DbConnectionHolder.DbQuery() {
                    @Override
                    public long run(SQLiteDatabase db) {
                        if (db == null) {
                            secondaryDbCount = -1;
                            return 0L;
                        }
                        VersionDao dao = new VersionDao(db);
                        secondaryDbCount = dao.getVersion();
                        if (secondaryDbCount == VersionDao.VERSION_ERROR) {
                            AppUtils.deleteDictionaryFile(true);
                        }
                        return 0L;
                    }
                }, DbConnectionHolder.TYPE_OXFORD);
            } else {
                // Example: remote version 7 gives secondaryDbCount 7; in updateAnhVietViews 7 < 7
                // is false, so the row shows mode 2 rather than 4 as long as remote config returns
                // the same value both times.
                secondaryDbCount = RemoteConfigManager.getInstance().getOxfordVersion();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getActivity() != null) {
            getActivity().unregisterReceiver(cancelReceiver);
            getActivity().unregisterReceiver(oxfordProgressReceiver);
            getActivity().unregisterReceiver(anhVietProgressReceiver);
        }
        // The check is needed because onCreate returns before registering when it has no arguments
        // and no saved state.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both rows are redrawn on each resume, so installs, deletions or permission changes made
        // while the screen was hidden are shown.
        AppUtils.logAnalyticsEvent("screen_view", "screen_name", "dict_settings");
        updateOxfordViews();
        updateAnhVietViews();
    }

    /**
     * Example: with the offline database present and primaryDbCount 3 below a remote anhviet
     * version of 5, the row enters mode 4 and offers an update; a count of -1 or a current version
     * gives mode 2. With no database, the row is in mode 3 if debugEnabled is set and in mode 1
     * otherwise.
     */
    private void updateOxfordViews() {
        oxfordSizeText.setText(oxfordStatusSummary);
        if (DbConnectionHolder.isOfflineEnabled()) {
            if (primaryDbCount > 0 && primaryDbCount < RemoteConfigManager.getInstance().getAnhvietVersion()) {
                oxfordMode = 4;
                oxfordStatusText.setText(2131952835);
                oxfordSizeText.setVisibility(View.VISIBLE);
                oxfordProgressContainer.setVisibility(View.GONE);
            } else {
                oxfordMode = 2;
                oxfordStatusText.setText(2131951915);
                // In mode 2 the size summary is replaced by a fixed string; the next refresh
                // writes the summary back first.
                oxfordSizeText.setText(2131952615);
                oxfordProgressContainer.setVisibility(View.GONE);
            }
            oxfordIcon.setImageResource(2131231440);
        } else {
            oxfordIcon.setImageResource(2131231485);
            if (App.getInstance().debugEnabled) {
                oxfordMode = 3;
                oxfordStatusText.setText(2131951966);
                oxfordSizeText.setVisibility(View.VISIBLE);
                oxfordProgressContainer.setVisibility(View.VISIBLE);
            } else {
                oxfordMode = 1;
                oxfordStatusText.setText(2131951953);
                oxfordSizeText.setVisibility(View.VISIBLE);
                oxfordProgressContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same rules as updateOxfordViews, using isAvailableFor(false), secondaryDbCount against the
     * remote Oxford version, and the debugLogging flag for mode 3.
     */
    private void updateAnhVietViews() {
        anhVietSizeText.setText(anhVietStatusSummary);
        if (DbConnectionHolder.isAvailableFor(false)) {
            if (secondaryDbCount > 0 && secondaryDbCount < RemoteConfigManager.getInstance().getOxfordVersion()) {
                anhVietMode = 4;
                anhVietStatusText.setText(2131952836);
                anhVietSizeText.setVisibility(View.VISIBLE);
                anhVietProgressContainer.setVisibility(View.GONE);
            } else {
                anhVietMode = 2;
                anhVietStatusText.setText(2131951917);
                anhVietSizeText.setText(2131952615);
                anhVietProgressContainer.setVisibility(View.GONE);
            }
            anhVietIcon.setImageResource(2131231440);
        } else {
            anhVietIcon.setImageResource(2131231485);
            if (App.getInstance().debugLogging) {
                anhVietMode = 3;
                anhVietStatusText.setText(2131951967);
                anhVietSizeText.setVisibility(View.VISIBLE);
                anhVietProgressContainer.setVisibility(View.VISIBLE);
            } else {
                anhVietMode = 1;
                anhVietStatusText.setText(2131951956);
                anhVietSizeText.setVisibility(View.VISIBLE);
                anhVietProgressContainer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same key as the argument, so onCreate reads both sources the same way.
        outState.putInt("extra_mode", mode);
    }

    private void confirmDictionaryChange(final boolean isPrimary) {
        // The installed file is deleted before the download dialog appears, so closing that dialog
        // leaves the row with no dictionary until a new download runs.
        if (App.isTrialAllowed()) {
            AppUtils.deleteDictionaryFile(isPrimary);
            checkStorageAndDownload(isPrimary);
        } else {
            DialogHelper.startUpgrade(getContext(), 2131952748, "download_dict");
        }
    }

    @Subscribe
    public void DownloadFailEvent(DownloadFailEvent event) {
        // isOxford true redraws the anhViet row, the same pairing the cancel receiver and the
        // download buttons use.
        if (event.isOxford) {
            updateAnhVietViews();
        } else {
            updateOxfordViews();
        }
    }

    @Subscribe
    public void DownloadSuccessEvent(DownloadSuccessEvent event) {
        if (event.isOxford) {
            updateAnhVietViews();
        } else {
            updateOxfordViews();
        }
    }

    public void updateLogoutVisibility() {
        // The Oxford row's button is shown only for the Vietnamese language setting;
        // AccountChangedEvent runs this check again.
        if (AppPrefs.getInstance().isVietnameseLanguage()) {
            oxfordDownloadButton.setVisibility(View.VISIBLE);
        } else {
            oxfordDownloadButton.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void onLogoutEvent(AccountChangedEvent event) {
        updateLogoutVisibility();
    }
}
