/*
 * Drives the dictionary settings screen: onCreate reads the display mode, seeds a stored
 * dictionary order from remote config when none exists, and reads the installed offline dictionary
 * versions. onViewCreated binds the switches, radio buttons and download rows, registers three
 * broadcast receivers for cancel and progress actions, and precomputes the required-storage memos.
 * updateAvStatus and updateOxfordStatus turn readiness, download flags and versions into
 * avState/oxState and row text. They run on every resume and on EventBus download events. Hilt
 * injection and context wrapping are done by hand in onAttach, getContext and inject. Receivers
 * and the EventBus subscription are released in onDestroy.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import app.resources2.ToastUtils;

import unnamed.ActivityUtils;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import com.google.gson.Gson;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.DictionarySource;
import com.evvotec.englisheveryday.features.dictionary.DictionaryFragment_MembersInjector;
import com.evvotec.englisheveryday.features.dictionary.floatdict.DictService;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

public class DictionarySettingsFragment extends HiltBaseFragment {
    public GetDictionaryOrderUseCase dictRepository;
    public SaveDictionaryOrderUseCase dictionaryOrderUseCase;

    public SwitchCompat shortDictSwitch;
    public SwitchCompat floatDictSwitch;
    public RadioGroup voiceGroup;
    public SwitchCompat audioDictSwitch;
    public RadioButton usRadio;
    public RadioButton ukRadio;
    /**
     * Layout mode, restored in onCreate from saved state or arguments. Value 2 shows only the
     * auto-audio row and hides the quick, floating and sort dictionary rows.
     */
    public int mode = 1;
    public ImageView avDownloadIcon;
    public ImageView oxDownloadIcon;
    public View avButton;
    public View oxfordButton;
    public ProgressBar avProgressBar;
    public View avProgressView;
    public ProgressBar oxProgressBar;
    public View oxProgressView;
    public DictSwitchReceiver cancelReceiver;
    public DownloadProgressReceiver avProgressReceiver;
    public DownloadProgressReceiver oxProgressReceiver;
    /**
     * Oxford row state set only by updateOxfordStatus: 1 not downloaded, 2 ready and current, 3
     * downloading, 4 ready but older than the remote version.
     */
    public int oxState;
    /**
     * Anh-Viet row state, with the same four values as oxState, set only by updateAvStatus.
     */
    public int avState;
    public TextView avMeSettingText;
    public TextView oxfordSettingText;
    public TextView avSettingText;
    public TextView oxfordMeSettingText;
    /**
     * Installed database version. -1 means it was not read or the database was missing, 0 an empty
     * version table, and -10 a failed query.
     */
    public int oxfordVersion = -1;
    public int avVersion = -1;
    /**
     * Formatted storage-size text from onViewCreated. The status methods put it on screen, so it
     * must be set before onResume runs.
     */
    public String avRequiredMemo = "";
    public String oxfordRequiredMemo = "";

    @Override
    public final void onResume() {
        // Runs after onViewCreated, so the status methods can use the bound views and memo
        // strings. Refreshing here catches downloads that finished while the screen was hidden.
        super.onResume();
        AppUtils.logAnalyticsEvent("screen_view", "screen_name", "dict_settings");
        updateAvStatus();
        updateOxfordStatus();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key that onCreate reads first, so a recreated fragment keeps its
        // layout mode even without arguments.
        outState.putInt("extra_mode", mode);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewUtils.setupContentLayout(view.findViewById(R.id.content_layout));
        voiceGroup = view.findViewById(R.id.sw_voice);
        ukRadio = view.findViewById(R.id.sw_uk);
        usRadio = view.findViewById(R.id.sw_us);
        audioDictSwitch = view.findViewById(R.id.sw_audio_dict);
        shortDictSwitch = view.findViewById(R.id.sw_short_dict);
        floatDictSwitch = view.findViewById(R.id.sw_float_dict);
        avDownloadIcon = view.findViewById(R.id.download_av);
        oxDownloadIcon = view.findViewById(R.id.download_ox);
        avProgressBar = view.findViewById(R.id.av_progressBar);
        avProgressView = view.findViewById(R.id.av_progressBar_view);
        oxProgressBar = view.findViewById(R.id.ox_progressBar);
        oxProgressView = view.findViewById(R.id.ox_progressBar_view);

        // The fragment can outlive its view, so receivers from an earlier view are still
        // registered. They are released before fresh instances are made, so no duplicates stay
        // attached to the activity.
        if (cancelReceiver != null && getActivity() != null) {
            getActivity().unregisterReceiver(cancelReceiver);
            getActivity().unregisterReceiver(avProgressReceiver);
            getActivity().unregisterReceiver(oxProgressReceiver);
        }
        cancelReceiver = new DictSwitchReceiver(this, 1);
        // UK is checked whenever the stored preference is not US, so exactly one radio starts
        // selected. The listener is attached after this, so the initial check does not fire it.
        if(AppPreferencesProvider.getInstance().isAutoSpeakUS()) {
            usRadio.setChecked(true);
        }else {
            ukRadio.setChecked(true);
        }
        VoiceChangeListener listener = new VoiceChangeListener(this, 0);
        voiceGroup.setOnCheckedChangeListener(listener);

        // Only the visibility is changed. The hidden rows still get their listeners and switch
        // states below.
        if (mode == 2) {
            view.findViewById(R.id.auto_audio_view).setVisibility(View.VISIBLE);
            view.findViewById(R.id.quick_dict_view).setVisibility(View.GONE);
            view.findViewById(R.id.float_dict_view).setVisibility(View.GONE);
            view.findViewById(R.id.sort_dict_view).setVisibility(View.GONE);
        }
        avProgressReceiver = new DownloadProgressReceiver(this, 0);
        oxProgressReceiver = new DownloadProgressReceiver(this, 1);
        if(getActivity() != null) {
            // From API 33 the receivers are registered with RECEIVER_NOT_EXPORTED, so only
            // broadcasts from this app reach them. Each registration here is paired with an
            // unregisterReceiver call on the next view creation or in onDestroy. That call throws if the receiver was never
            // registered.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getActivity().registerReceiver(cancelReceiver, new IntentFilter("action.cancel.notification"), Context.RECEIVER_NOT_EXPORTED);
                getActivity().registerReceiver(avProgressReceiver, new IntentFilter("action.av.progress"), Context.RECEIVER_NOT_EXPORTED);
                getActivity().registerReceiver(oxProgressReceiver, new IntentFilter("action.ox.progress"), Context.RECEIVER_NOT_EXPORTED);
            } else {
                getActivity().registerReceiver(cancelReceiver, new IntentFilter("action.cancel.notification"));
                getActivity().registerReceiver(avProgressReceiver, new IntentFilter("action.av.progress"));
                getActivity().registerReceiver(oxProgressReceiver, new IntentFilter("action.ox.progress"));
            }
        }
        view.findViewById(R.id.btn_cancel_av).setOnClickListener(new CancelClickListener(this, 0));
        view.findViewById(R.id.btn_cancel_ox).setOnClickListener(new CancelClickListener(this, 1));
        oxfordButton = view.findViewById(R.id.btn_oxford);
        avButton = view.findViewById(R.id.btn_av);
        oxfordSettingText = view.findViewById(R.id.txt_oxford_setting);
        oxfordMeSettingText = view.findViewById(R.id.txt_oxford_me_setting);
        avSettingText = view.findViewById(R.id.txt_av_setting);
        avMeSettingText = view.findViewById(R.id.txt_av_me_setting);
        // The full or the short Oxford size is chosen by the same preference that
        // checkStorageAndDownload tests, so the memo matches the size the dialog will ask for.
        oxfordRequiredMemo = String.format(getString(R.string.require_memo),AppPreferencesProvider.getInstance().isDownloadOxEnabled() ? ((RemoteConfigValues) RemoteConfigHolder.getInstance().config).getString("oxford_mb_size") : ((RemoteConfigValues) RemoteConfigHolder.getInstance().config).getString("oxford_short_mb_size"));
        avRequiredMemo = String.format(getString(R.string.require_memo),((RemoteConfigValues) RemoteConfigHolder.getInstance().config).getString("anhviet_mb_size"));
        // set click
        oxfordButton.setOnClickListener(new SettingsClickListener(this, 6));
        avButton.setOnClickListener(new SettingsClickListener(this, 0));
        // The Anh-Viet row is shown only for Vietnamese users. onLogoutEvent repeats this test
        // when that setting may change.
        if(AppPreferencesProvider.getInstance().isVietnamese()){
            avButton.setVisibility(View.VISIBLE);
        }else {
            avButton.setVisibility(View.GONE);
        }
        view.findViewById(R.id.btn_back).setOnClickListener(new SettingsClickListener(this, 1));
        view.findViewById(R.id.dict_settings).setOnClickListener(new SettingsClickListener(this, 2));
        view.findViewById(R.id.quick_dict).setOnClickListener(new SettingsClickListener(this, 3));

        // Defaults to true, so auto-play is on until the user turns it off.
        audioDictSwitch.setChecked(((SharedPreferences) AppPreferencesProvider.getInstance().preferences).getBoolean("isAutoPlayAudioWhenLookUp", true));
        audioDictSwitch.setOnCheckedChangeListener(new AutoPlayCheckListener(0));

        // The switch shows the inverse of isShortDictEnabled: checked means the short dictionary
        // is off.
        shortDictSwitch.setChecked(!AppPreferencesProvider.getInstance().isShortDictEnabled());
        shortDictSwitch.setOnCheckedChangeListener(new DictSwitchListener(this, 0));

        view.findViewById(R.id.auto_speak).setOnClickListener(new SettingsClickListener(this, 4));

        view.findViewById(R.id.short_dict).setOnClickListener(new SettingsClickListener(this, 5));

        floatDictSwitch.setChecked(AppPreferencesProvider.getInstance().isFloatDictEnabled());
        floatDictSwitch.setOnCheckedChangeListener(new DictSwitchListener(this, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Saved state wins over arguments, so a rotation keeps the mode the fragment already had.
        if (savedInstanceState != null) {
            mode = savedInstanceState.getInt("extra_mode");
        }else {
            if(getArguments() != null) {
                mode = getArguments().getInt("extra_mode");
            }else {
                // With neither saved state nor arguments, mode stays 1. EventBus registration,
                // order seeding and version reads are all skipped.
                super.onCreate(savedInstanceState);
                return;
            }
        }
        super.onCreate(savedInstanceState);
        // Guarded because onCreate can run again for the same instance, and EventBus rejects a
        // second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // blockingFirst waits on this thread for the first emission of the stored order.
        // dictRepository must already be injected by onAttach, which the fragment lifecycle runs
        // before onCreate.
        List<DictionarySource> dictionaryList = new ArrayList<>((Collection) dictRepository.repository.getDictionaries().blockingFirst());
        if (dictionaryList.size() == 0) {
            Gson gson = new Gson();
            // Seeds the order only when storage is empty. If the config JSON is missing or has no
            // dictionary list, nothing is saved and the version key is left alone.
            DictionariesData model = gson.fromJson(((RemoteConfigValues) RemoteConfigHolder.getInstance().config).getString("android_dictionaries_v2"),
                    DictionariesData.class);
            List<DictionarySource> list = new ArrayList<>();
            if (model != null && model.getDictionaries() != null) {
                for (DictionarySource item : model.getDictionaries()) {
                    // The anhviet entry is enabled only for Vietnamese users. Every other entry
                    // keeps the enable flag from the JSON.
                    if (item.getUniqueName().equals("anhviet")) {
                        item.setEnable(AppPreferencesProvider.getInstance().isVietnamese());
                    }
                    list.add(item);
                }
                AppPreferences preferences = AppPreferencesProvider.getInstance();
                int version = model.getVersion();
                SharedPreferences.Editor editor = (SharedPreferences.Editor) preferences.editor;
                // The config's version number is stored next to the seeded list.
                editor.putInt("getVerDict", version);
                editor.apply();
                ((CompletableTask) dictionaryOrderUseCase.execute(new ArrayList<>(list))).subscribe();
            }
        }
        SQLiteDatabase db;
        // The version is read only when the offline flag is set. Otherwise avVersion stays at -1.
        if (((SharedPreferences) AppPreferencesProvider.getInstance().preferences).getBoolean("key_has_av_offline", false)) {
            int v = 0;
            db = EncryptedDatabaseHelper.getInstance().getDatabase(2);
            if (db == null) {
                avVersion = -1;
            } else {
                String query = "SELECT * FROM version";
                Cursor cursor = null;
                try {
                    cursor = db.rawQuery(query, null);
                    // Each row overwrites v, so the last row's id is the result. An empty table
                    // leaves v at 0, which the status methods treat as not outdated.
                    if (cursor.moveToFirst()) {
                        do {
                            v = cursor.getInt(cursor.getColumnIndex("id"));
                        } while (cursor.moveToNext());
                    }
                    if (!cursor.isClosed()) {
                        cursor.close();
                    }
                } catch (Exception e) {
                    if (cursor != null && !cursor.isClosed()) {
                        cursor.close();
                    }
                    // -10 marks a read failure. The cursor is closed first so it does not leak.
                    v = -10;
                }
                avVersion = v;
                if (v == -10) {
                    // On a failed read the offline Anh-Viet data is cleared with the false
                    // argument, and the Oxford branch passes true.
                    AppUtils.clearOfflineDictionary(false);
                }
            }
        }
        if (((SharedPreferences) AppPreferencesProvider.getInstance().preferences).getBoolean("key_has_oxford_offline", false)) {
            // Only the full Oxford download has its own database to query. In the other case the
            // version is taken from remote config instead.
            if(AppPreferencesProvider.getInstance().isDownloadOxEnabled()) {
                db = OxfordDatabaseHelper.getInstance().getDatabase(1);
                int v = 0;
                if (db == null) {
                    oxfordVersion = -1;
                } else {
                    String query = "SELECT * FROM version";
                    Cursor cursor = null;
                    try {
                        cursor = db.rawQuery(query, null);
                        if (cursor.moveToFirst()) {
                            do {
                                v = cursor.getInt(cursor.getColumnIndex("id"));
                            } while (cursor.moveToNext());
                        }
                        if (!cursor.isClosed()) {
                            cursor.close();
                        }
                    } catch (Exception e) {
                        if (cursor != null && !cursor.isClosed()) {
                            cursor.close();
                        }
                        v = -10;
                    }
                    oxfordVersion = v;
                    if (v == -10) {
                        AppUtils.clearOfflineDictionary(true);
                    }
                }
            }else {
                // Copying the remote version means updateOxfordStatus finds oxfordVersion equal to
                // it, never smaller. So this branch never yields state 4.
                oxfordVersion = (int) ((RemoteConfigValues) RemoteConfigHolder.getInstance().config).getLong("oxford_version");
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dictonary, container, false);
    }

    public static void loadDictionaryOrder(DictionarySettingsFragment fragment) {
        // Starts the dictionary-order stream on the background scheduler and observes it on the
        // main thread, with callable kind 6 bound to this fragment. The peek, consumer and
        // callback objects are created with only their kind codes here.
        DictionaryStream stream = fragment.dictRepository.repository.getDictionaries();
        FragmentCallable callable = new FragmentCallable(fragment, 6);
        ObservedCompletable observed = new SourceCompletable(4, stream, callable)
                .subscribeOn(TaskSchedulers.BACKGROUND)
                .observeOn(UiSchedulers.mainThread());
        SwitchFunction emptyFunction = new SwitchFunction(null, 6);
        SwitchConsumer subscribeConsumer = new SwitchConsumer(emptyFunction, 4);
        TaskAction emptyAction;
        CompletableTask task = new PeekCompletable(observed, subscribeConsumer, NoOps.EMPTY_CONSUMER,
                emptyAction = NoOps.EMPTY_ACTION, emptyAction, emptyAction);
        SwitchConsumer completeConsumer = new SwitchConsumer(null, 5);
        SwitchCallback callback = new SwitchCallback(22);
        SwitchHandler handler = new SwitchHandler(5);
        CompositeCallback composite = new CompositeCallback(handler, callback);
        // Subscription is started directly through subscribeActual. A NullPointerException is
        // rethrown as is, and any other Throwable is passed through ErrorHelper.toNpe and thrown
        // from there.
        try {
            task.subscribeActual(new CallbackObserver(composite, completeConsumer));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            throw ErrorHelper.toNpe(e, e, "Actually not, but can't pass out an exception otherwise...", e);
        }
    }

    public final void checkStorageAndDownload(final boolean isOxford) {
        // Without pro access no storage check runs and only the upgrade dialog is shown, tagged
        // "download_dict".
        if (App.hasProAccess()) {
            String requiredMemo;
            if(isOxford){
                requiredMemo = AppPreferencesProvider.getInstance().isDownloadOxEnabled() ? ((RemoteConfigValues) RemoteConfigHolder.getInstance().config).getString("oxford_mb_size")
                : ((RemoteConfigValues) RemoteConfigHolder.getInstance().config).getString("oxford_short_mb_size");
            }else {
                requiredMemo = ((RemoteConfigValues) RemoteConfigHolder.getInstance().config).getString("anhviet_mb_size");
            }
            String available = AppUtils.availableStorageText();
            long bytesAvailable = AppUtils.availableStorageBytes();
            int status;
            // The size strings hold whole megabytes and are multiplied in long arithmetic before
            // being compared with the free byte count. For example, "150" gives 150 * 1024 * 1024
            // = 157,286,400 bytes. A non-numeric string throws NumberFormatException here. When
            // storage is short, only the dialog title changes; the download button is still
            // offered.
            if (Long.parseLong(requiredMemo) * 1024 * 1024 > bytesAvailable) {
                status = R.string.msg_storage_full;
            } else {
                status = isOxford ? R.string.download_en_dict_for_offline
                        : R.string.download_av;
            }
            // The confirm action receives isOxford, so the download it starts matches the row that
            // was tapped. The message shows both the required size and the free space text.
            ActivityUtils.showConfirmDialog(getContext(), status, String.format(getString(R.string.msg_memo_requried), requiredMemo, available), R.string.btn_cancel, R.string.btn_download, new FragmentClickAction(this, isOxford, 1));
        } else {
            ActivityUtils.showUpgradeDialog(getContext(), "download_dict");
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflaters used for this fragment's views get the Hilt context wrapper, so injected views
        // can reach the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // The wrapper is created before injection, since injection reads the generated component.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Fails when a retained fragment is attached to a different activity than the one its
        // wrapper was built for.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 with RESULT_OK only shows a toast. Request 1222 starts DictService only if
        // the overlay permission is now granted, and nothing happens when it is still denied.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            ToastUtils.make(getActivity(), R.string.sign_in_done, Toast.LENGTH_SHORT).show();
        }
        if (requestCode == 1222) {
            if (Settings.canDrawOverlays(getActivity())) {
                Context context = App.instance;
                int notificationId = DictService.NOTIFICATION_ID;
                context.startService(new Intent(context, DictService.class));
            }
        }
    }

    /**
     * Created once by initContextWrapper and returned by getContext for the rest of the fragment's
     * life.
     */
    public ContextWrapper componentContext;

    /**
     * Read from the context when the wrapper is created. When true, getContext returns the wrapper
     * even after the fragment's own context is gone.
     */
    public boolean contextFixDisabled = false;

    /**
     * Set before the members are assigned, so the two onAttach overloads inject only once between
     * them.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null while detached, unless the fix flag is set. Otherwise it returns the
        // wrapper, creating it on first use.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    public final void initContextWrapper() {
        // Built only when null, so later calls keep the first wrapper and flag.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            AppFragmentComponent injector = (AppFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            DictionarySettingsFragment fragment = (DictionarySettingsFragment) UnsafeCasts.unsafeCast(this);
            FragmentComponentImpl component = (FragmentComponentImpl) injector;
            // The get use case comes from the singleton component. A new save use case is built on
            // each injection around the repository from the activity component's singleton
            // provider.
            DictionaryFragment_MembersInjector.injectGetDictionaryOrderUseCase(fragment, component.singletonComponent.getDictionaryOrderUseCase());
            ViewModelKeysComponent activityComponent = component.activityComponent;
            DictionaryFragment_MembersInjector.injectSaveDictionaryOrderUseCase(fragment,
                    new SaveDictionaryOrderUseCase((DictionaryOrderRepository) activityComponent.singletonComponent.dictionaryOrderRepositoryProvider.get()));
        }
    }

    public final void updateAvStatus() {
        avMeSettingText.setText(avRequiredMemo);
        // Ready and older than the remote version gives state 4, for example installed 3 against
        // remote 5. Any version at or above the remote one, or 0 or -1, gives state 2 with the
        // delete message in place of the memo.
        if (AppPreferences.isAvDictionaryReady()) {
            if (avVersion > 0 && avVersion < (int) ((RemoteConfigValues) RemoteConfigHolder.getInstance().config).getLong("anhviet_version")) {
                avState = 4;
                avSettingText.setText(R.string.need_update_av);
                avMeSettingText.setVisibility(View.VISIBLE);
                avProgressView.setVisibility(View.GONE);
            } else {
                avState = 2;
                avSettingText.setText(R.string.delete_data_av);
                avMeSettingText.setText(R.string.msg_delete_dict);
                avProgressView.setVisibility(View.GONE);
            }
            avDownloadIcon.setImageResource(R.drawable.ic_check_dict_svg);
        } else {
            // When not ready, the download icon is shown. The app-wide isDownloadingAv flag
            // separates an active download (state 3, progress row visible) from idle (state 1).
            avDownloadIcon.setImageResource(R.drawable.ic_download_excel_svg);
            if (App.instance.isDownloadingAv) {
                avState = 3;
                avSettingText.setText(R.string.downloading_av);
                avMeSettingText.setVisibility(View.VISIBLE);
                avProgressView.setVisibility(View.VISIBLE);
            } else {
                avState = 1;
                avSettingText.setText(R.string.download_av_for_offline);
                avMeSettingText.setVisibility(View.VISIBLE);
                avProgressView.setVisibility(View.GONE);
            }
        }
    }

    public final void updateOxfordStatus() {
        oxfordMeSettingText.setText(oxfordRequiredMemo);
        // Same rules as updateAvStatus, with the app-wide isDownloadingOx flag and the
        // oxford_version config key.
        if (AppPreferences.isOxfordDictionaryReady(false)) {
            if (oxfordVersion > 0 && oxfordVersion < (int) ((RemoteConfigValues) RemoteConfigHolder.getInstance().config).getLong("oxford_version")) {
                oxState = 4;
                oxfordSettingText.setText(R.string.need_update_ox);
                oxfordMeSettingText.setVisibility(View.VISIBLE);
                oxProgressView.setVisibility(View.GONE);
            } else {
                oxState = 2;
                oxfordSettingText.setText(R.string.delete_ox_data);
                oxfordMeSettingText.setText(R.string.msg_delete_dict);
                oxProgressView.setVisibility(View.GONE);
            }
            oxDownloadIcon.setImageResource(R.drawable.ic_check_dict_svg);
        } else {
            oxDownloadIcon.setImageResource(R.drawable.ic_download_excel_svg);
            if (App.instance.isDownloadingOx) {
                oxState = 3;
                oxfordSettingText.setText(R.string.downloading_ox);
                oxfordMeSettingText.setVisibility(View.VISIBLE);
                oxProgressView.setVisibility(View.VISIBLE);
            } else {
                oxState = 1;
                oxfordSettingText.setText(R.string.download_en_dict_for_offline);
                oxfordMeSettingText.setVisibility(View.VISIBLE);
                oxProgressView.setVisibility(View.GONE);
            }
        }
    }

    @EventSubscriber
    public void DownloadSuccessEvent(u73 event) {
        // The event's boolean picks which row to refresh, so each event updates only one status.
        // The same branch is used for success and failure, so a failure also rereads readiness.
        if (event.a) {
            //  oxford
            updateOxfordStatus();
        }else {
            updateAvStatus();
        }
    }

    @EventSubscriber
    public void DownloadFailEvent(p73 event) {
        // After a failed download the refresh finds the dictionary not ready. The row returns to
        // state 1, or stays in state 3 if the app-wide downloading flag is still set.
        if (event.a) {
            //  oxford
            updateOxfordStatus();
        }else {
            updateAvStatus();
        }
    }

    @EventSubscriber
    public void onLogoutEvent(cz7 event) {
        // Reapplies the Vietnamese check from onViewCreated, since that preference may change on
        // logout.
        if(AppPreferencesProvider.getInstance().isVietnamese()){
            avButton.setVisibility(View.VISIBLE);
        }else {
            avButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the three receivers from the latest onViewCreated. If the activity is already
        // gone, this is skipped.
        if (getActivity() != null) {
            getActivity().unregisterReceiver(cancelReceiver);
            getActivity().unregisterReceiver(avProgressReceiver);
            getActivity().unregisterReceiver(oxProgressReceiver);
        }
        // Guarded because registration is skipped when onCreate returns early.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
