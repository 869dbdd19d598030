/*
 * Shows a screen where a looked-up word is edited and then saved into a vocabulary folder.
 * onCreate reads the word, an optional dictionary sense and the folders from saved state or the
 * launch intent, fills the word, note and example fields, and starts background loads for a
 * missing folder name, image suggestions and a dictionary lookup. The save button runs
 * trySaveWord, which checks sign-in and content; saveWithCheck applies the saving quota,
 * fetchWordData looks a changed word up again, uploadImageThenSave sends a new image, and
 * saveWordToFolder writes the word, raises saved counters and returns the result. currentFolder is
 * the folder picked on screen and initialFolder the one the screen opened with; differing keys
 * make the save a move out of the old folder. Requests, Rx subscriptions and the network callback
 * are released in onDestroy, and the event-bus registration in onStop.
 */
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

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.firebase.database.FirebaseDatabase;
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
import analytics.breadcrumbs.AnalyticsLogger;
import unnamed.ApiClients;
import unnamed.ApiRequestHelper;
import unnamed.ApiService;
import unnamed.AppPreferences;
import unnamed.BackgroundFactory;
import unnamed.DialogClickListener;
import unnamed.DispatchRunnable6;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import org.greenrobot.eventbus.Subscribe;
import unnamed.AppServices;
import util.FileUtils;
import unnamed.FolderDao;
import events.CloseFolderDialogEvent;
import unnamed.FolderLoadListener;
import unnamed.GetGoogleImagesUseCase;
import unnamed.ImageListAdapter;
import unnamed.BackgroundCallable;
import unnamed.NetworkCallbackDispatcher;
import unnamed.InterstitialAdManager;
import unnamed.PayloadHolder2;
import unnamed.PlaceholderItem;
import unnamed.PreferenceStore;
import com.evvotec.englisheveryday.features.vocabulary.FolderDialogFragment;
import unnamed.SavingWordCallback;
import unnamed.SavingWordClickListener;
import unnamed.SavingWordConsumer;
import unnamed.SavingWordListener;
import unnamed.ScheduleHolder;
import timber.log.Timber;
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
import unnamed.DataResponse3;
import unnamed.UserApi;
import unnamed.UserSession;
import unnamed.ViewFactory;
import unnamed.VocabRepository;
import unnamed.WordChangedEvent;
import unnamed.WordDataChangeListener;
import unnamed.WordReviewDialog;

/**
 * Acts as the TextWatcher for the word field only; the example field gets its own TypedTextWatcher
 * in onCreate.
 */
public class SavingWordActivity extends Hilt_SavingWordActivity implements TextWatcher {

    public static final int DEFAULT_FLAG = 0;

    public View tipView, noteImageSection, moreExampleBound, loadingExampleView, moreNoteBound, loadingNoteView, loadingImageView;
    public View example1Layout, example2Layout, note1Layout, note2Layout;
    public TextView typeTextView;
    public TextView levelTextView;
    public View moreNoteButton, moreExampleButton;
    public View revertButton;
    public TextView folderTextView;

    public View moreNoteSection;
    public View moreExampleSection;
    public View imageSection;

    /**
     * Created once in onCreate for every open, even without a word, and reused by each upload;
     * uploadImageThenSave replaces its listeners before attaching new ones.
     */
    public UserApi imageUploadRequest;
    /**
     * Set only when a word is present. getDefaultNote and saveWordToFolder null-check it and read
     * its stored ShortDict response as a fallback for the note and the example.
     */
    public ApiRequestHelper definitionRequest;

    public EditText wordEditText;
    public EditText exampleEditText;
    public EditText noteEditText;
    /**
     * Set from the incoming word in onCreate. fetchWordData compares it with the field ignoring
     * case, so a change of letter case alone does not trigger a new lookup.
     */
    public String originalWord = ""; // Track original word to detect changes

    public View deleteImageButton;
    public View revertImageButton;
    public ExpandableTextView example1View, example2View, note1View, note2View;
    public ImageView imageView;
    public RecyclerView imageList;
    /**
     * Comes from the intent or saved state, and the screen finishes without it. trySaveWord and
     * saveWordToFolder write the fields into it, and afterTextChanged keeps its word text in step
     * with the word field.
     */
    public Word word;
    public ShortDictDefinitionItem definitionItem;
    /**
     * Backing list of the image adapter. onCreate stores this same instance in adapter.items and
     * seeds it with one PlaceholderItem.
     */
    public ArrayList imageItems;
    /**
     * Dismissed by onCloseDialogFolderEvent when it is set.
     */
    public FolderDialogFragment folderDialog;
    public ImageListAdapter imageAdapter;
    public View selectNoteButton1, selectNoteButton2;

    public ArrayList cachedItems = new ArrayList<>();
    /**
     * The image for the word: empty for none, a base64 data URI, a local path from the picker
     * result, or an http URL. loadImage displays it, and uploadImageThenSave picks how to send it
     * from its form.
     */
    public String imagePath = "";
    public ConnectivityManager connectivityManager;
    /**
     * initialFolder is the folder the screen opened with and currentFolder the one selected now.
     * saveWordToFolder treats differing keys as a move from the first to the second.
     */
    public VocabFolder currentFolder, initialFolder;
    /**
     * Both come from intent extras or saved state. Either one makes saveWithCheck skip the quota,
     * and learn mode also keeps the word field disabled.
     */
    public boolean isLearnMode = false, isEdit = false;
    /**
     * True only when the user saves a new word (not editing and not in learn mode).
     * Ensures feature usage is not recorded when editing an existing word.
     */
    public boolean shouldTrackQuiz = false;

    /**
     * Registered in onCreate only when not already set. It is left null if registration throws, so
     * onDestroy unregisters only a callback that was actually registered.
     */
    public NetworkCallbackDispatcher networkCallback;

    /**
     * Created in fetchWordData only when the word text changed. onDestroy clears its listeners if
     * it exists.
     */
    public ApiRequestHelper checkWordRequest;

    /**
     * onCreate skips the backend folder-name lookup while this is null.
     */
    public FolderDao folderDao;

    /**
     * onCreate calls its api field directly to search images for the word text.
     */
    public GetGoogleImagesUseCase getGoogleImagesUseCase;

    public FrameLayout adContainer;

    /**
     * Holds the folder-name load and the image-search subscriptions. clear() in onDestroy disposes
     * them, and unlike dispose() it leaves the container usable.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * ============================================================================
     * <p>
     * STATIC HELPERS
     * <p>
     * ============================================================================
     */

    public static void highlightMatchesInSpannable(SavingWordActivity activity, Spannable spannable, String text, String target, int color) {
        // Pattern.quote makes the target match literally, so characters such as '.' or '(' in a
        // word are not read as regex syntax. Each case-insensitive match gets its own span.
        // Example: target "run" in "Run and run" colours offsets 0–3 and 8–11.
        if (!TextUtils.isEmpty(target)) {
            Matcher matcher = Pattern.compile(Pattern.quote(target), Pattern.CASE_INSENSITIVE).matcher(text);
            while (matcher.find()) {
                spannable.setSpan(new ForegroundColorSpan(color), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    public static void showImageFailedDialog(SavingWordActivity activity, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(R.string.save_img_failed));
        builder.setMessage(message);
        // Skip saves the word without an image; edit only closes the dialog.
        builder.setPositiveButton(activity.getString(R.string.btn_skip_img), (dialog, which) -> activity.saveWordToFolder(""));
        builder.setNegativeButton(activity.getString(R.string.btn_edit_img), null);
        builder.show();
    }

    public static void highlightMatchesInString(SpannableString spannable, String text, String target, int color) {
        // Uses the same literal, case-insensitive matching. Offsets come from text, so text must
        // be the string the SpannableString was built from; otherwise spans land on the wrong
        // characters or setSpan goes past its length.
        if (!TextUtils.isEmpty(target)) {
            Matcher matcher = Pattern.compile(Pattern.quote(target), Pattern.CASE_INSENSITIVE).matcher(text);
            while (matcher.find()) {
                spannable.setSpan(new ForegroundColorSpan(color), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * Every read of the three input fields goes through here, so the save path and the
     * changed-word check see text in the same form.
     */
    public static String getTextValue(EditText editText) {
        return ViewFactory.getText(editText);
    }

    /** Opens the save screen for a new word in the given folder (as the floating dictionary does). */
    public static void startSavingWord(Context context, Word word, VocabFolder folder) {
        Intent intent = new Intent(context, SavingWordActivity.class);
        intent.putExtra("extra_word", word);
        intent.putExtra("extra_folder", folder);
        // FLAG_ACTIVITY_NEW_TASK allows starting from a non-activity context. This entry point
        // uses startActivity, so no result is returned to the caller.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startForEdit(Fragment fragment, Word word, VocabFolder folder) {
        Intent intent = new Intent(fragment.getContext(), SavingWordActivity.class);
        intent.putExtra("extra_word", word);
        intent.putExtra("extra_folder", folder);
        // extra_is_edit makes saveWithCheck skip the saving quota. The calling fragment gets the
        // result under request code 100.
        intent.putExtra("extra_is_edit", true);
        fragment.startActivityForResult(intent, 100);
    }

    /**
     * Opens in learn mode (the word is shown to learn again, not counted against the saving quota).
     */
    public static void startLearnMode(Fragment fragment, int requestCode, Word word, VocabFolder folder) {
        Intent intent = new Intent(fragment.getContext(), SavingWordActivity.class);
        intent.putExtra("extra_word", word);
        intent.putExtra("extra_folder", folder);
        // In learn mode the word field stays disabled and the quota check is skipped.
        intent.putExtra("extra_is_learn_mode", true);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Only this entry point passes a definition item. onCreate fills the note, level, type and
     * example from it and sends its definition id with the dictionary lookup. A dict_save screen
     * view is logged before launch.
     */
    public static void start(Activity activity, int requestCode, ShortDictDefinitionItem item, Word word, VocabFolder folder) {
        AnalyticsLogger.logEvent("screen_view", "screen_name", "dict_save");
        Intent intent = new Intent(activity, SavingWordActivity.class);
        intent.putExtra("extra_word", word);
        intent.putExtra("extra_definition", item);
        intent.putExtra("extra_folder", folder);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Puts the same extras as startLearnMode but uses the fixed request code 100.
     */
    public static void startForLearn(Fragment fragment, Word word, VocabFolder folder) {
        Intent intent = new Intent(fragment.getContext(), SavingWordActivity.class);
        intent.putExtra("extra_word", word);
        intent.putExtra("extra_folder", folder);
        intent.putExtra("extra_is_learn_mode", true);
        fragment.startActivityForResult(intent, 100);
    }

    // Shows the text with its first letter upper-cased; texts shorter than two characters are ignored
    public static void setCapitalizedText(TextView view, String text) {
        if (text.length() < 2) {
            return;
        }
        // toUpperCase uses the device's default locale for the first letter, and the rest of the
        // text is kept as given.
        view.setText(text.substring(0, 1).toUpperCase() + text.substring(1));
    }

    /**
     * ============================================================================
     * <p>
     * LIFECYCLE METHODS
     * <p>
     * ============================================================================
     */

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Restore data
        if (savedInstanceState != null) {
            // When the activity is being recreated, saved state takes precedence over the intent
            // extras.
            definitionItem = savedInstanceState.getParcelable("extra_definition");
            word = savedInstanceState.getParcelable("extra_word");
            // After a restore this holds the folder the screen was opened with; the selected
            // folder is kept under its own key and restored below.
            initialFolder = savedInstanceState.getParcelable("extra_folder");
            isLearnMode = savedInstanceState.getBoolean("extra_is_learn_mode");
            isEdit = savedInstanceState.getBoolean("extra_is_edit");
        } else {
            definitionItem = getIntent().getParcelableExtra("extra_definition");
            word = getIntent().getParcelableExtra("extra_word");
            initialFolder = getIntent().getParcelableExtra("extra_folder");
            isLearnMode = getIntent().getBooleanExtra("extra_is_learn_mode", false);
            isEdit = getIntent().getBooleanExtra("extra_is_edit", false);
        }

        // For a downloaded pack whose word carries a different folder id, the pack's key moves
        // into parentFolderID and the folder takes the word's folder id. Example: pack key "p1"
        // and word folder "f9" give parentFolderID "p1" and key "f9". This runs before
        // currentFolder is copied, so both start with the adjusted key.
        if (initialFolder != null && initialFolder.isDownloaded() && word != null && word.getFolderId() != null && !word.getFolderId().equals(initialFolder.getKey())) {
            initialFolder.setParentFolderID(initialFolder.getKey());
            initialFolder.setKey(word.getFolderId());
        }
        if (word != null) {
            originalWord = word.getWord();
        }
        // currentFolder starts as the same object as initialFolder. A saved selection under
        // extra_current_folder replaces it after a restore.
        currentFolder = initialFolder;
        if (savedInstanceState != null) {
            VocabFolder restoredFolder = savedInstanceState.getParcelable("extra_current_folder");
            if (restoredFolder != null) {
                currentFolder = restoredFolder;
            }
        }

        super.onCreate(savedInstanceState);

        // finish() does not stop this method, so the code below still runs. The later word != null
        // checks keep it from reading a missing word.
        if (word == null) {
            finish();
        }
        setContentView(R.layout.activity_saving_word);

        imageItems = new ArrayList<>();
        tipView = findViewById(R.id.tip_save_word);
        noteImageSection = findViewById(R.id.note_imge);
        moreExampleBound = findViewById(R.id.more_example_bound);
        loadingExampleView = findViewById(R.id.loading_ex);
        moreNoteBound = findViewById(R.id.more_note_bound);
        loadingNoteView = findViewById(R.id.loading_note);
        loadingImageView = findViewById(R.id.loading_img);

        example1Layout = findViewById(R.id.example1_view);
        example2Layout = findViewById(R.id.example2_view);
        note1Layout = findViewById(R.id.note1_view);
        note2Layout = findViewById(R.id.note2_view);

        typeTextView = (TextView) findViewById(R.id.select_type);
        levelTextView = (TextView) findViewById(R.id.select_level);
        moreNoteButton = findViewById(R.id.more_note);
        moreExampleButton = findViewById(R.id.more_example);
        moreNoteSection = findViewById(R.id.more_note_section);
        moreExampleSection = findViewById(R.id.more_example_section);
        imageSection = findViewById(R.id.image_section);
        revertButton = findViewById(R.id.btn_revert);

        deleteImageButton = findViewById(R.id.del_img);
        revertButton = findViewById(R.id.btn_revert);
        revertImageButton = findViewById(R.id.btn_revert_img);
        imageView = findViewById(R.id.image);
        example1View = findViewById(R.id.example1);
        example2View = findViewById(R.id.example2);
        note1View = findViewById(R.id.note1);
        note2View = findViewById(R.id.note2);

        imageList = findViewById(R.id.listview_image);

        typeTextView.setOnClickListener(new SavingWordClickListener(this, 8));
        levelTextView.setOnClickListener(new SavingWordClickListener(this, 9));
        // The tip stays hidden once the isCloseTipSaveWord preference is true.
        if (((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("isCloseTipSaveWord", false)) {
            tipView.setVisibility(View.GONE);
        } else {
            tipView.setVisibility(View.VISIBLE);
        }
        tipView.setOnClickListener(new SavingWordClickListener(this, 10));

        imageList.setItemAnimator(null);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();

        display.getMetrics(metrics);
        float screenDensity = getResources().getDisplayMetrics().density;
        int columnWidthInDp = 100 + 20;
        // Each column gets 120 dp of screen width. Example: a 1080 px wide screen at density 3.0
        // is 360 dp, and 360 / 120 gives 3 columns. The float dp width is truncated before the
        // integer division.
        int columnCount = (int) (metrics.widthPixels / screenDensity) / columnWidthInDp;

        imageList.setLayoutManager(
                new StaggeredGridLayoutManager(columnCount, StaggeredGridLayoutManager.VERTICAL));
        final SpacingItemDecoration itemDecoration = new SpacingItemDecoration(this, R.dimen.list_divider_height_small);
        imageList.addItemDecoration(itemDecoration);
        imageList.setDrawingCacheEnabled(true);
        imageList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        PayloadHolder2 imageSelectListener = new PayloadHolder2(this, 26);
        ImageListAdapter adapter = new ImageListAdapter();
        // -1 means no selected image and no anchor. onActivityResult resets the selection the same
        // way when an image is picked on another screen.
        adapter.selectedPosition = -1;
        adapter.selectionAnchor = -1;
        adapter.items = imageItems;
        // The list starts with a loading placeholder
        imageItems.add(new PlaceholderItem());
        adapter.listener = imageSelectListener;
        imageAdapter = adapter;
        imageList.setAdapter(adapter);

        wordEditText = findViewById(R.id.word);

        // Learn mode locks the word text. Otherwise updateWordInputEnabled below may still disable
        // it while offline.
        if (isLearnMode) {
            wordEditText.setEnabled(false);
        } else {
            wordEditText.setEnabled(true);
        }

        // Disable word editing when offline
        updateWordInputEnabled();

        if (networkCallback == null) {
            connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                networkCallback = new NetworkCallbackDispatcher(this, 2);
                // Registration can throw. A failure leaves the callback null, so onDestroy has
                // nothing to unregister.
                try {
                    connectivityManager.registerDefaultNetworkCallback(networkCallback);
                } catch (Exception e) {
                    // registration failed; leave the callback unset
                    networkCallback = null;
                }
            }
        }

        wordEditText.setOnTouchListener(new TouchDispatcher(this, 7));

        exampleEditText = findViewById(R.id.example);
        noteEditText = findViewById(R.id.note);

        if (word != null) {
            String note = word.getNoteForDisplay();
            if (TextUtils.isEmpty(note)) {
                note = getDefaultNote();
            }
            noteEditText.setText(note);
            wordEditText.setText(word.getWord());
        } else {
            finish();
        }

        // An existing image is shown at once and becomes imagePath. uploadImageThenSave then finds
        // it equal to word.getImage() and does not upload it again unless the user picks another.
        if (word != null && !TextUtils.isEmpty(word.getImage())) {
            imagePath = word.getImage();
            loadImage(imagePath);
        }

        // The watcher is added after the initial setText, so filling the field does not run
        // afterTextChanged.
        wordEditText.addTextChangedListener(this);

        // Prefer the word's display example
        String example = word != null ? word.getExampleDisplay() : "";

        // Fallback to API only when we still don't have any value
        if (word != null && TextUtils.isEmpty(example)) {
            ShortDictData data = definitionRequest != null && definitionRequest.getResult2() != null
                    ? ((ShortDictResponse) definitionRequest.getResult2()).getData() : null;
            if (data != null && !TextUtils.isEmpty(data.getExample())) {
                example = data.getExample();
            } else {
                example = "";
            }
        }

        // Writes the example into the example field with the word highlighted. This happens before
        // the example field's own watcher is added further down.
        highlightExample(example);

        //select folder
        folderTextView = findViewById(R.id.sp_folder);
        // Falls back to the folder saved in preferences when no keyed folder came in, and shows
        // its name or the select-folder prompt.
        ensureFolderSelected();

        // A folder with a key but no name has its name requested from the active source. With the
        // backend on, a background Single is used. Otherwise, for a signed-in user, Firestore or
        // the Realtime Database is used. Results go to SavingWordConsumer, FolderLoadListener or
        // SavingWordListener.
        if (currentFolder != null) {
            if (TextUtils.isEmpty(currentFolder.getName())) {
                if (AppPreferences.getInstance().isBackendDbEnabled()) {
                    String folderId = currentFolder.getKey();
                    if (!TextUtils.isEmpty(folderId) && folderDao != null) {
                        String lang = AppPreferences.getInstance().getNativeLanguage();
                        BackgroundCallable loader = new BackgroundCallable(3, this, folderId, lang);
                        // The loader runs on the io scheduler and delivers on the main thread.
                        // Adding the observer to disposables lets onDestroy cancel it while it is
                        // still pending.
                        Single single = Single.fromCallable(loader).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                        ConsumerSingleObserver observer = new ConsumerSingleObserver(new SavingWordConsumer(this, 2), error -> Timber.e((Throwable) error));
                        single.subscribe(observer);
                        disposables.add(observer);
                    }
                } else if (UserSession.isLoggedIn()) {
                    String userId = UserSession.getUserId();
                    if (App.instance.isFireStoreEnabled()) {
                        // Get from fireStore
                        if (currentFolder.getKey() != null) {
                            // Reads vocab_data/{userId}/list_folder/{folderKey}. Only a success
                            // listener is attached, so a failed read does nothing here.
                            FirebaseFirestore.getInstance()
                                    .collection("vocab_data")
                                    .document(userId)
                                    .collection("list_folder")
                                    .document(currentFolder.getKey())
                                    .get()
                                    .addOnSuccessListener(new FolderLoadListener(this));
                        }
                    } else {
                        // Get from realtimeDatabase
                        FirebaseDatabase.getInstance().getReference("users").child(userId).child("vocab").child("folder_name_v2").addListenerForSingleValueEvent(new SavingWordListener(this));
                    }
                }
            }
            // Shows the name known now, which may still be empty while the loads above are
            // pending.
            folderTextView.setText(currentFolder.getName());
        }

        folderTextView.setOnClickListener(new SavingWordClickListener(this, 11));

        exampleEditText.addTextChangedListener(new TypedTextWatcher(this, 23));

        adContainer = findViewById(R.id.ad_container);
        BackgroundFactory.loadBanner("banner_savingWord", adContainer, this);

        // Free users get an interstitial preloaded once their saved-word count reaches the
        // remote-config threshold. Example: with a threshold of 5 and 5 words saved, it preloads
        // on this open. saveWordToFolder raises word_saved_num only for free users.
        if (!App.hasProAccess()) {
            int wordSavedNum = ((SharedPreferences) AppPreferences.getInstance().prefs).getInt("word_saved_num", 0);

            int show_ad_after_word_saved_num = (int) ((com.google.firebase.remoteconfig.FirebaseRemoteConfig) AppConfig.initRemoteConfig().primary).getLong("show_ad_after_word_saved_num");
            if (wordSavedNum >= show_ad_after_word_saved_num) {
                InterstitialAdManager.preloadInterstitial();
            }
        }

        deleteImageButton.setOnClickListener(new SavingWordClickListener(this, 12));

        revertImageButton.setOnClickListener(new SavingWordClickListener(this, 0));

        revertButton.setOnClickListener(new SavingWordClickListener(this, 1));

        findViewById(R.id.btn_select_1).setOnClickListener(new SavingWordClickListener(this, 2));

        findViewById(R.id.btn_select_2).setOnClickListener(new SavingWordClickListener(this, 3));

        selectNoteButton1 = findViewById(R.id.btn_select_note_1);
        selectNoteButton1.setOnClickListener(new SavingWordClickListener(this, 4));

        selectNoteButton2 = findViewById(R.id.btn_select_note_2);
        selectNoteButton2.setOnClickListener(new SavingWordClickListener(this, 5));

        if (word != null) {
            // fill from word or from API
            if (!TextUtils.isEmpty(word.getLevel())) {
                String level = word.getLevel();
                setCapitalizedText(levelTextView, level);
            }
            if (!TextUtils.isEmpty(word.getType())) {
                String type = word.getType();
                setCapitalizedText(typeTextView, type);
            }
            imageSection.setVisibility(View.VISIBLE);

            //load image from google with disposables
            String wordCheck = word.getWord();
            // Images are searched only for a non-empty word.
            if (!TextUtils.isEmpty(wordCheck)) {
                String word = wordCheck;
                Observable<GoogleImagesResponse> googleImages = getGoogleImagesUseCase.api.searchGoogleImages(word, "https");
                Observable scheduled = googleImages.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                // LambdaObserver takes onNext, onError, onComplete and onSubscribe in that order.
                // The first SavingWordConsumer therefore gets each response on the main thread and
                // the second gets errors.
                LambdaObserver observer = new LambdaObserver(new SavingWordConsumer(this, 0), new SavingWordConsumer(this, 1), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                scheduled.subscribe(observer);
                disposables.add(observer);
            } else {
                // With no word to search, the loading view is hidden and the list is shown holding
                // just its placeholder.
                if (loadingImageView != null) {
                    loadingImageView.setVisibility(View.GONE);
                }
                imageList.setVisibility(View.VISIBLE);
            }

            moreExampleSection.setVisibility(View.VISIBLE);
            moreNoteSection.setVisibility(View.VISIBLE);

            // The lookup's data and state listeners receive its response. getDefaultNote and
            // saveWordToFolder later read the stored response again.
            definitionRequest = new ApiRequestHelper(ApiClients.getApi(), 28);
            definitionRequest.addDataListener(new ShortDictBinder(this, 16));
            definitionRequest.addStateListener(new SavingWordCallback(this, 0));

            // A passed definition is applied before the lookup starts, so the fields show it at
            // once.
            if (definitionItem != null) {
                fillFromDefinition(definitionItem);
            }

            if (!TextUtils.isEmpty(word.getWord())) {
                // When a definition was passed, its id goes with the lookup; otherwise an empty id
                // is sent.
                if (definitionItem != null) {
                    definitionRequest.lookupWord(word.getWord(), definitionItem.getDefinitionId());
                } else {
                    definitionRequest.lookupWord(word.getWord(), "");
                }
            } else {
                // With no word text nothing is looked up, so both loading indicators are hidden at
                // once.
                if (loadingExampleView != null) {
                    loadingExampleView.setVisibility(View.GONE);
                }
                if (loadingNoteView != null) {
                    loadingNoteView.setVisibility(View.GONE);
                }
            }

        } else {
            imageSection.setVisibility(View.GONE);
            moreExampleSection.setVisibility(View.GONE);
            moreNoteSection.setVisibility(View.GONE);
        }

        ApiService uploadApi = ApiClients.getApi();
        UserApi uploadRequest = new UserApi(6);
        uploadRequest.api = uploadApi;
        imageUploadRequest = uploadRequest;

        findViewById(R.id.more_example).setOnClickListener(new SavingWordClickListener(this, 6));
        findViewById(R.id.more_note).setOnClickListener(new SavingWordClickListener(this, 7));
        // The save button (nothing called trySaveWord): saves after the sign-in and word checks.
        findViewById(R.id.btn_save).setOnClickListener(v -> trySaveWord());
    }

    @Override
    public final void onDestroy() {
        // Apart from super.onDestroy, the steps below remove this screen's listeners,
        // subscriptions and network callback from objects that can outlive it.
        super.onDestroy();

        if (checkWordRequest != null) checkWordRequest.clearListeners();
        // Clean up disposables
        disposables.clear();

        // Clean up resources
        cachedItems = null;
        definitionItem = null;

        // Remove text watcher
        wordEditText.removeTextChangedListener(this);

        // Clean up requests
        if (imageUploadRequest != null) imageUploadRequest.clearListeners();
        if (definitionRequest != null) definitionRequest.clearListeners();

        // Clean up connectivity manager
        if (connectivityManager != null && networkCallback != null) {
            try {
                connectivityManager.unregisterNetworkCallback(networkCallback);
            } catch (Exception ignored) {
                // ignore
            }
            networkCallback = null;
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The two folders are saved under separate keys so a restore keeps the user's pick apart
        // from the opening folder that saveWordToFolder compares against.
        outState.putParcelable("extra_word", word);
        outState.putParcelable("extra_folder", initialFolder);
        outState.putParcelable("extra_current_folder", currentFolder);
        outState.putBoolean("extra_is_learn_mode", isLearnMode);
        outState.putBoolean("extra_is_edit", isEdit);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK for request 100 only shows the signed-in toast.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            ToastUtils.success(this, R.string.sign_in_done, Toast.LENGTH_SHORT).show();
        }
        // Request 101 returns a picked image as a Uri in the "path" extra. The grid selection is
        // cleared and the anchored cell redrawn, the Uri's path becomes imagePath and is
        // displayed, and the revert-image button appears.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            Uri uri = data.getParcelableExtra("path");
            if (uri != null) {
                ImageListAdapter adapter = imageAdapter;
                adapter.selectedPosition = -1;
                int checkedPosition = adapter.selectionAnchor;
                if (checkedPosition != -1) {
                    adapter.notifyItemChanged(checkedPosition);
                }
                imagePath = uri.getPath();
                loadImage(imagePath);
                revertImageButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // EventBus rejects a second registration of the same subscriber, so it is checked first.
        // Registration lasts from onStart to onStop, so folder-dialog events are handled only
        // while the screen is visible.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * ============================================================================
     * <p>
     * BUSINESS LOGIC
     * <p>
     * ============================================================================
     */

    /**
     * Update word input enabled state based on network connectivity
     */
    public final void updateWordInputEnabled() {
        if (wordEditText == null) return;
        // Returns early in learn mode, so a connectivity change cannot re-enable the word field
        // that onCreate disabled.
        if (isLearnMode) return;

        // Disable word editing when offline
        boolean isOffline = UiHelpers.isOffline(this);
        wordEditText.setEnabled(!isOffline);
    }

    /**
     * Orchestrator for saving with optional quota check
     */
    public final void saveWithCheck() {
        if (isEdit || isLearnMode) { // Editing existing word, no limit
            shouldTrackQuiz = false;
            fetchWordData();
            return;
        }
        AppServices featureLock = AppServices.getInstance();
        // The same "saveWord" key names the feature for the unlimited check, the quota check, the
        // upgrade dialog and the reward grant.
        boolean exhausted = featureLock.isQuotaExhausted("saveWord", featureLock.isUnlimited("saveWord"), null);
        if (exhausted) {
            // Exhausted -> offer upgrade
            UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(this, "saveWord", () -> {
                // After the ad: the reward use is granted and the save goes on, counted as a new use.
                featureLock.grantRewardForAd("saveWord");
                shouldTrackQuiz = true;
                fetchWordData();
            });
            return;
        }

        // Not exhausted -> proceed normally
        shouldTrackQuiz = true;
        fetchWordData();
    }

    /**
     * Returns true only when currentFolder ends with a non-empty key. A missing or keyless folder
     * is replaced by the one saved in preferences if that has a key. With a keyed folder, the
     * label shows its name when it has one and is otherwise left as is; without one, the label
     * shows the select-folder prompt. Example: currentFolder null and saved folder key "k1" make
     * currentFolder the saved folder and return true.
     */
    public final boolean ensureFolderSelected() {
        if (currentFolder == null || TextUtils.isEmpty(currentFolder.getKey())) {
            VocabFolder savedFolder = AppPreferences.getInstance().getCurrentFolder();
            if (savedFolder != null && !TextUtils.isEmpty(savedFolder.getKey())) {
                currentFolder = savedFolder;
            }
        }
        if (currentFolder != null && !TextUtils.isEmpty(currentFolder.getKey())) {
            if (folderTextView != null && currentFolder != null && !TextUtils.isEmpty(currentFolder.getName())) {
                folderTextView.setText(currentFolder.getName());
            }
            return currentFolder != null && !TextUtils.isEmpty(currentFolder.getKey());
        }
        if (folderTextView != null) {
            folderTextView.setText(R.string.select_folder);
        }
        return false;
    }

    public final void loadImage(String path) {
        if (!TextUtils.isEmpty(path)) {
            // INVISIBLE rather than GONE keeps the delete button's space reserved when there is no
            // image.
            deleteImageButton.setVisibility(View.VISIBLE);
        } else {
            deleteImageButton.setVisibility(View.INVISIBLE);
        }
        //if image is base64
        if (FileUtils.isBase64DataUri(path)) {
            // For a data URI, the part after the first comma is the payload that Base64 turns into
            // bytes for Glide's bitmap load. A split limit of -1 keeps trailing empty parts.
            String base64Image = FileUtils.isBase64DataUri(path) ? path.split(",", -1)[1] : "";
            byte[] decodedString = Base64.decode(base64Image, Base64.DEFAULT);
            Glide.with(App.instance)
                    .asBitmap()
                    .load(decodedString)
                    .into(imageView);
        } else {
            // Files and URLs go through Glide with full disk caching and show ic_no_image_rec when
            // loading fails.
            RequestBuilder<Drawable> request = Glide.with(App.instance).load(path);
            request.diskCacheStrategy(DiskCacheStrategy.ALL);
            request.error(R.drawable.ic_no_image_rec);
            request.into(imageView);
        }
    }

    public final void fetchWordData() {
        // Check if word has changed from original
        if (originalWord != null && !originalWord.equalsIgnoreCase(getTextValue(wordEditText))) {
            // Word has changed, fetch fresh data from API
            ApiService api = ApiClients.getApi();
            ApiRequestHelper request = new ApiRequestHelper(22);
            request.api = api;
            checkWordRequest = request;
            String word = getTextValue(wordEditText);
            HashMap<String, String> params = new HashMap<>();
            if (!TextUtils.isEmpty(word)) {
                params.put("word", word);
            }
            api.getOxfordDefinitions(params).enqueue(request);
            request.addDataListener(new WordDataChangeListener(this, request));
            request.addStateListener(new SavingWordCallback(this, 1));
        } else {
            // Word hasn't changed, proceed with saving
            uploadImageThenSave();
        }
    }

    /**
     * Reads the stored dictionary response. A non-English user gets the localized note when it is
     * present, otherwise the English note is used, and an empty string is returned when there is
     * no response or no note. The language comes from the user setting, or the primary language
     * when the setting or its language is empty. Example: native "vi" with a localized note
     * present gives the localized note.
     */
    public final String getDefaultNote() {
        // Use the note from the ShortDict response when available
        ShortDictData data = definitionRequest != null
                && definitionRequest.getResult2() != null
                ? ((ShortDictResponse) definitionRequest.getResult2()).getData()
                : null;
        if (data != null) {
            SettingEntity userSetting = AppPreferences.getInstance().getUserSetting();
            String nativeLangCode = userSetting == null || TextUtils.isEmpty(userSetting.getNativeLanguage()) ? AppPreferences.getInstance().getPrimaryLanguage() : userSetting.getNativeLanguage();
            if (!"en".equalsIgnoreCase(nativeLangCode) && !TextUtils.isEmpty(data.getLocalizeNote())) {
                return data.getLocalizeNote();
            }
            if (data.getNote() != null) {
                return data.getNote();
            }
        }
        return "";
    }

    public final void uploadImageThenSave() {
        if (isFinishing() || isDestroyed()) return;
        // Uploads only when imagePath is set and differs from the word's stored image. Otherwise
        // it saves at once with imagePath, which may be empty.
        if (!TextUtils.isEmpty(imagePath) && (word.getImage() == null || !word.getImage().equals(imagePath))) {
            showWaitingDialog();
            UserApi request = imageUploadRequest;
            String path = imagePath;
            String wordText = getTextValue(wordEditText);
            HashMap<String, RequestBody> parts = new HashMap<>();
            if (!TextUtils.isEmpty(path)) {
                // The path's form picks the part. A data URI goes as text under "base64", a local
                // path as a file part, and an http URL as text under "url". The word text is added
                // to every upload.
                if (FileUtils.isBase64DataUri(path)) {
                    parts.put("base64", RequestBody.create(MediaType.parse("text/plain"), path));
                } else if (!path.startsWith("http")) {
                    File file = new File(path);
                    // The key carries its own filename clause, so the multipart header names the
                    // part file with filename img.png.
                    parts.put("file\"; filename=\"img.png\" ", RequestBody.create(MediaType.parse("image/*"), file));
                } else if (path.startsWith("http")) {
                    parts.put("url", RequestBody.create(MediaType.parse("text/plain"), path));
                }
                parts.put("word", RequestBody.create(MediaType.parse("text/plain"), wordText));
                ((ApiService) request.api).uploadWordImages(parts).enqueue(request);
            }
            // The uploaded image's url is the one saved with the word.
            imageUploadRequest.clearListeners();
            imageUploadRequest.addDataListener(() -> saveWordToFolder(((DataResponse3) imageUploadRequest.getResult2()).getData().getUrl()));
            imageUploadRequest.addStateListener(new SavingWordCallback(this, 2));
        } else {
            saveWordToFolder(imagePath);
        }
    }

    public final void saveWordToFolder(String imageUrl) {
        // Reached from the upload listener and the image-failed dialog, so it stops once the
        // activity is going away.
        if (isFinishing() || isDestroyed() || !app.analytics.AppUtils.isActivityAlive(this)) return;
        // Without a keyed folder, the save stops and a tap on the folder label is simulated.
        if (!ensureFolderSelected()) {
            ToastUtils.warning(this, R.string.select_folder, Toast.LENGTH_SHORT).show();
            if (folderTextView != null) {
                folderTextView.performClick();
            }
            return;
        }

        String selectedFolderKey = currentFolder != null ? currentFolder.getKey() : null;
        String initialFolderKey = initialFolder != null ? initialFolder.getKey() : null;

        if (TextUtils.isEmpty(selectedFolderKey)) {
            ToastUtils.warning(this, R.string.select_folder, Toast.LENGTH_SHORT).show();
            if (folderTextView != null) {
                folderTextView.performClick();
            }
            return;
        }

        ViewFactory.trackEvent("save_word");

        // The edited text becomes the word. Empty note and example fall back to the dictionary
        // response, and the example stays empty when that response has none.
        word.setWord(getTextValue(wordEditText)); // Update word field
        String noteData = getTextValue(noteEditText);
        if (TextUtils.isEmpty(noteData)) {
            noteData = getDefaultNote();
        }
        String exampleData = getTextValue(exampleEditText);
        if (TextUtils.isEmpty(exampleData)) {
            ShortDictData data = definitionRequest != null && definitionRequest.getResult2() != null
                    ? ((ShortDictResponse) definitionRequest.getResult2()).getData()
                    : null;
            if (data != null && !TextUtils.isEmpty(data.getExample())) {
                exampleData = data.getExample();
            } else {
                exampleData = "";
            }
        }

        word.setNote(noteData);
        // With the backend database on, the localized and Vietnamese fields are kept as they were;
        // these clears run only with it off.
        if (!AppPreferences.getInstance().isBackendDbEnabled()) {
            word.setLocalizeNote("");
            word.setLocalizeExample("");
            word.setVietNote("");
            word.setVietExample("");
        }
        word.setExample(exampleData);
        word.setImage(imageUrl);
        // Every save, edits included, resets the sync state, stamps the creation time with now and
        // sets the downloaded-pack edited flag.
        word.setSync_state("");
        word.setCreatedAt(System.currentTimeMillis());
        word.setDownloadedPackEdited(true);

        boolean needRemoveOldWord = false;
        String oldWordId = "";

        // A word opened from a downloaded pack changes folder id only when the user picked a
        // different folder. Any other word always takes the selected folder's key.
        if (initialFolder != null && initialFolder.isDownloaded()) {
            if (!TextUtils.isEmpty(selectedFolderKey) && !TextUtils.isEmpty(initialFolderKey) && !selectedFolderKey.equals(initialFolderKey)) {
                // Moving word out of a downloaded pack into another folder
                needRemoveOldWord = true;
                word.setFolderId(selectedFolderKey);
            }
        } else {
            // Keep word in the currently selected folder.
            word.setFolderId(selectedFolderKey);
        }

        // When the selected key differs from the opening key, the word leaves its old place. A
        // downloaded pack gets a deletion marker word with the same id saved into it. Otherwise
        // users/{userId}/vocab/folders/{oldKey}/{wordId} in the Realtime Database is set to null,
        // which deletes that entry.
        if (initialFolder != null && currentFolder != null && !TextUtils.isEmpty(selectedFolderKey) && !TextUtils.isEmpty(initialFolderKey) && !selectedFolderKey.equals(initialFolderKey)) {
            // Moving word from old folder to new folder
            oldWordId = word.getId();
            if (initialFolder.isDownloaded()) {
                Word deleteWord = new Word();
                deleteWord.setDeleted(true);
                deleteWord.setBelong4EPack(true);
                deleteWord.setId(word.getId());
                deleteWord.setFolderId(initialFolder.getKey());
                deleteWord.setVocabFolder(word.getVocabFolder());
                VocabRepository.saveWord(false, deleteWord, initialFolder); // Delete word from downloaded pack
                needRemoveOldWord = true;
            } else {
                // Remove the word from the old folder in the realtime database
                String wordId = word.getId();
                VocabFolder oldFolder = initialFolder;
                if (UserSession.isLoggedIn() && wordId != null && oldFolder != null) {
                    String oldFolderKey = oldFolder.getKey();
                    if (UserSession.isLoggedIn() && oldFolderKey != null) {
                        String userId = UserSession.getUserId();
                        FirebaseDatabase.getInstance().getReference("users").child(userId).child("vocab").child("folders").child(oldFolderKey).child(wordId).setValue(null);
                    }
                }
            }
        }

        // needRemoveOldWord is true only for moves out of a downloaded pack, and it is passed on
        // with the word and its new folder.
        VocabRepository.saveWord(needRemoveOldWord, word, currentFolder);

        //check limit save word
        if (shouldTrackQuiz) {
            // The flag is reset here, so usage is recorded once per quota-checked save and not
            // again for a later save that skipped the check.
            shouldTrackQuiz = false;
            AppServices.getInstance().recordBatchUsage(1);
        }

        // Three counters rise on each save. word_saved_num rises only for free users and feeds the
        // interstitial threshold in onCreate; free_word_saved_num and WordSavedNumForRate rise for
        // everyone. hasNewWord is set to true.
        if (!App.hasProAccess()) {
            int wordSavedNum = ((SharedPreferences) AppPreferences.getInstance().prefs).getInt("word_saved_num", 0);
            ((SharedPreferences.Editor) AppPreferences.getInstance().editor).putInt("word_saved_num", wordSavedNum + 1).apply();
        }
        AppPreferences freeStore = AppPreferences.getInstance();
        int freeWordSavedNum = ((SharedPreferences) freeStore.prefs).getInt("free_word_saved_num", 0) + 1;
        ((SharedPreferences.Editor) freeStore.editor).putInt("free_word_saved_num", freeWordSavedNum).apply();

        AppPreferences rateStore = AppPreferences.getInstance();
        int savedNumForRate = ((SharedPreferences) rateStore.prefs).getInt("WordSavedNumForRate", 0);
        ((SharedPreferences.Editor) rateStore.editor).putInt("WordSavedNumForRate", savedNumForRate + 1).apply();

        ((SharedPreferences.Editor) AppPreferences.getInstance().editor).putBoolean("hasNewWord", true).apply();

        // The caller receives the saved word, oldWordId and the removal flag. oldWordId stays
        // empty when the folder did not change.
        Intent intent = new Intent();
        intent.putExtra("extra_word", word);
        intent.putExtra("extra_need_remove_id", oldWordId);
        intent.putExtra("extra_need_remove", needRemoveOldWord);
        setResult(RESULT_OK, intent);
        // A dialog cannot be shown once the fragment state is saved or while finishing. In that
        // case, and always for pro users, the save ends with a toast, a WordChangedEvent and
        // finish().
        boolean stateSaved = isFinishing() || isDestroyed() || getSupportFragmentManager().isStateSaved();
        boolean canShowPreview = !stateSaved;
        if (!App.hasProAccess() && canShowPreview) {
            WordReviewDialog dialog = new WordReviewDialog();
            // The bundle is filled after setArguments, but it is the same object, so the dialog
            // still sees the word.
            Bundle args = new Bundle();
            dialog.setArguments(args);
            args.putParcelable("extra_word", word);
            dialog.saveWordHelper = new TaskDispatcher3(this, 22);
            dialog.show(getSupportFragmentManager(), "DialogPreviewWordAfterSaveFragment");
        } else {
            ToastUtils.success(App.instance, R.string.saved, Toast.LENGTH_SHORT).show();
            EventBus.getDefault().post(new WordChangedEvent());
            finish();
        }
    }

    /**
     * ============================================================================
     * 
     * RELATED METHODS
     * ============================================================================
     */
    public final void trySaveWord() {
        // Signed-out users get a toast and the login screen, and nothing is saved. For a signed-in
        // user an empty word is rejected; otherwise the fields are copied into word. A word that
        // is not skip-learn and has a non-empty quiz form goes on to saveWithCheck. Any other word
        // gets the learning warning, whose OK button runs a DispatchRunnable6.
        if (UserSession.isLoggedIn()) {
            if (TextUtils.isEmpty(getTextValue(wordEditText))) {
                ToastUtils.error(this, getString(R.string.msg_word_cannot_be_empty), Toast.LENGTH_SHORT).show();
                return;
            }
            if (word != null) {
                word.setWord(getTextValue(wordEditText));
                word.setNote(getTextValue(noteEditText));
                word.setExample(getTextValue(exampleEditText));
            }
            if (word != null && !word.isSkipLearn()) {
                String wordForQuiz = word.getWordForQuiz();
                if (wordForQuiz != null && wordForQuiz.length() != 0) {
                    saveWithCheck();
                    return;
                }
            }
            DispatchRunnable6 positiveButtonListener = new DispatchRunnable6(this, 19);
            String content = getString(R.string.msg_learning_warning_notice)
                    + getString(R.string.msg_invalid_word_intro)
                    + "\n"
                    + getString(R.string.msg_definition_is_empty)
                    + "\n"
                    + getString(R.string.msg_no_audio)
                    + "\n"
                    + getString(R.string.msg_example_not_contain_word);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.title_learning_warning)).setMessage(content.trim())
                    .setPositiveButton(getString(android.R.string.ok), (dialog, which) -> positiveButtonListener.run()).show();
        } else {
            ToastUtils.info(this, R.string.sign_in_to_save_words, Toast.LENGTH_LONG).show();
            startActivity(new Intent(this, LoginActivityNew.class));
        }
    }

    /**
     * Applies a dictionary sense to the screen. Its definition replaces the note text, and a
     * non-empty level or type is shown capitalized and copied into word; empty ones keep the
     * current values. Only the first example is shown, highlighted.
     */
    public final void fillFromDefinition(ShortDictDefinitionItem item) {
        this.definitionItem = item;

        // Fill note field with the definition
        noteEditText.setText(item.getDefinition());

        // Fill level
        if (!TextUtils.isEmpty(item.getLevel())) {
            String level = item.getLevel();
            setCapitalizedText(levelTextView, level);
            word.setLevel(item.getLevel());
        }

        // Fill type
        if (!TextUtils.isEmpty(item.getType())) {
            String type = item.getType();
            setCapitalizedText(typeTextView, type);
            word.setType(item.getType());
        }
        // Fill example
        if (item.getExamples() != null && item.getExamples().size() > 0) {

            highlightExample(item.getExamples().get(0));
        }
    }

    public final void highlightExample(String example) {
        if (example == null) return;
        SpannableString highlightedEx = new SpannableString(example);

        if (word != null && word.getWord() != null) {
            String exSearchWord = word.getExampleBlankTarget();
            String exactVariant = word.getWordForQuiz();

            int highlightColor = getResources().getColor(R.color.high_light);
            // 1) Highlight the example's blank target (case-insensitive)
            highlightMatchesInString(highlightedEx, example, exSearchWord, highlightColor);
            // 2) Then highlight the quiz word when it differs
            if (!TextUtils.isEmpty(exactVariant) && !exactVariant.equalsIgnoreCase(exSearchWord)) {
                highlightMatchesInString(highlightedEx, example, exactVariant, highlightColor);
            }
            exampleEditText.setText(highlightedEx);
        }

    }

    /**
     * ============================================================================
     * TEXTWATCHER IMPLEMENTATION
     * ============================================================================
     */

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The text is written into word first because highlightExample reads its targets from
        // word. The example is rebuilt from its plain text, so its spans are recreated, not kept.
        word.setWord(editable.toString());
        highlightExample(exampleEditText.getText().toString());
    }

    /**
     * ============================================================================
     * <p>
     * EVENT BUS HANDLERS
     * <p>
     * ============================================================================
     */
    @Subscribe
    public void onCloseDialogFolderEvent(CloseFolderDialogEvent event) {
        // The folder dialog is closed whether or not the event carries a folder. A chosen folder
        // becomes currentFolder, is saved as the preferred current folder and named on the label;
        // if its key differs from initialFolder's, saveWordToFolder treats the save as a move.
        if (folderDialog != null) {
            folderDialog.dismiss();
        }
        VocabFolder folder = event.folder;
        if (folder == null) return;

        // Set current selected folder from updated event
        AppPreferences.getInstance().saveCurrentFolder(folder);
        currentFolder = folder;
        folderTextView.setText(folder.getName());
    }
}
