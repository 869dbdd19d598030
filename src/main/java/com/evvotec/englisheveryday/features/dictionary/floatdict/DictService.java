/*
 * Runs a floating dictionary that draws over other apps: a draggable popup with a search box and a
 * tab pager of dictionary pages, which can shrink to a small draggable button. onCreate registers
 * the exit broadcast receiver, posts the ongoing foreground notification whose tap sends that
 * broadcast, and starts listening to the clipboard. The first onStartCommand builds the overlay
 * windows and the tabs, and later starts expand the popup again. searchWord is the lookup path: it
 * stores the word, may insert or drop a translator tab, starts the repository search and history
 * save, and searches the visible page. The shared floatParams and the saved and anchor coordinates
 * tie the drag listener, minimizeToButton and setExpanded together.
 */
package com.evvotec.englisheveryday.features.dictionary.floatdict;

import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;

import io.reactivex.rxjava3.schedulers.Schedulers;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.PopupMenu;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.DictionarySource;

import dagger.hilt.android.EntryPointAccessors;

import java.util.ArrayList;
import java.util.Collection;

import unnamed.TrashBubbleLayout;
import unnamed.WordCursorAdapter;
import unnamed.AppComponentImpl;
import unnamed.UpdateSearchHistoryMeanUseCase;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;
import unnamed.DictClickListener;
import unnamed.AppPreferences;
import unnamed.DictServiceAction;
import androidx.core.app.NotificationCompat;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import unnamed.ClipboardWatcher;
import unnamed.EditorActionListener;
import unnamed.DictSourceEntryPoint;
import unnamed.DictBackKeyListener;
import unnamed.ShortDictBinder;
import unnamed.TargetAdapter;
import unnamed.SearchRepositoryEntryPoint;
import unnamed.TypedTextWatcher;
import unnamed.SearchRepository;
import com.evvotec.englisheveryday.entities.DictionaryConfig;
import io.reactivex.rxjava3.core.Completable;
import unnamed.DictTitlePagerAdapter;
import app.database2.DbConnectionHolder;
import unnamed.MultiEventReceiver;
import unnamed.ConversationRepository;
import app.dict.view.AnhVietDictView;
import app.dict.view.DictView;
import app.dict.view.DictionaryWebView;
import app.dict.view.GlosbeDictView;
import app.dict.view.GoogleDictView;
import app.dict.view.LocalDictView;
import app.dict.view.OxfordDictView;
import app.dict.view.TemplateWebDictView;
import app.dict.view.TranslatorView;
import app.dictionary.lookup.ShortDictRequest;
import app.news.pager.WordSearchViewModel;
import android.os.Binder;
import android.view.MotionEvent;
import io.reactivex.rxjava3.internal.functions.Functions;
import timber.log.Timber;
import unnamed.AppConfig;

public class DictService extends Service implements View.OnClickListener {
    /**
     * Window manager from onStartCommand; stopAndCleanUp removes both overlay windows through it.
     */
    public WindowManager windowManager;
    /**
     * Layout of the floatRoot window. minimizeToButton and setExpanded replace this object rather
     * than edit it, so read the field again instead of keeping an old reference.
     */
    public WindowManager.LayoutParams floatParams;
    /**
     * Layout of the remove-zone window: full screen, not focusable, bottom gravity. It is set only
     * when overlay permission was granted at first start.
     */
    public WindowManager.LayoutParams removeParams;
    public AppCompatAutoCompleteTextView searchInput;
    public TrashBubbleLayout removeZone;
    public View floatBtn;
    public View btnResize, floatRoot, floatPopup, btnClear, tutorialView, btnMenu;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public DictTitlePagerAdapter pagerAdapter;
    /**
     * Page objects for the pager, in tab order. The list is given to DictTitlePagerAdapter, and
     * searchWord inserts into it and then calls notifyDataSetChanged.
     */
    public ArrayList<Object> tabItems;
    public NotificationManager notificationManager;
    public ClipboardManager clipboardManager;
    public WordCursorAdapter suggestionAdapter;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public WordSearchViewModel searchSubscription;
    /**
     * Bound clients get this plain Binder, which adds no methods.
     */
    public final Binder binder = new Binder();
    /**
     * Last word passed to searchWord. onPageSelected re-runs it on each newly selected page; while
     * it is empty, selecting a page searches nothing.
     */
    public String currentWord = "";
    /**
     * Popup size saved by minimizeToButton and cleared by setExpanded(true); popup position saved
     * when the expanded popup is dragged. setExpanded restores the size only when both sides
     * exceed 100dp, and restores the position unless both values are 0, so 0,0 counts as "nothing
     * saved".
     */
    public int savedWidth = 0, savedHeight = 0, savedX = 0, savedY = 0;
    /**
     * Button position left by the last drag of the minimized button. While both are 0,
     * minimizeToButton puts the button at a default spot near the right edge.
     */
    public int anchorX = 0, anchorY = 0;
    /**
     * Set from the menu. The menu offers the toggle only on API 28 and below.
     */
    public boolean autoSearchEnabled = false;
    public String pendingWord;
    /**
     * Finger start point and window start values, shared by the drag listener and the resize
     * handle. touchStartX and touchStartY hold the window position during a drag but its width and
     * height during a resize.
     */
    public float touchRawX;
    public float touchRawY;
    public int touchStartX;
    public int touchStartY;
    /**
     * Built on the first menu-button click and reused afterwards.
     */
    public PopupMenu menuHolder;
    public static final int DEFAULT_STATE = 0;
    /**
     * Registered in onCreate for the exit action and unregistered in onDestroy.
     */
    public final MultiEventReceiver exitReceiver = new MultiEventReceiver(this, 3);
    /**
     * Added to the clipboard manager in onCreate and removed in onDestroy.
     */
    public final ClipboardWatcher clipChangeListener = new ClipboardWatcher(this);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final DictServiceAction delayedTask = new DictServiceAction(this, 1);

    /**
     * The first start builds the overlay. Any later start while the overlay is attached only
     * expands the popup.
     */
    public static void start(Context context) {
        context.startService(new Intent(context, DictService.class));
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public final void onClick(View view) {
        // Only the menu button uses this listener, so a click on any other view does nothing here.
        if(view.getId() == R.id.btn_menu){
            if(menuHolder == null){
                menuHolder = new PopupMenu(this, view, 0, R.attr.popupMenuStyle, 0);
                menuHolder.inflate(R.menu.float_dict_menu);
                menuHolder.setOnMenuItemClickListener(this::onMenuItemClick);
            }
            // Above API 28 both auto-search items are hidden. Otherwise exactly one is shown, the
            // one that switches to the opposite of the current state.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                menuHolder.getMenu().findItem(R.id.menu_auto_on).setVisible(false);
                menuHolder.getMenu().findItem(R.id.menu_auto_off).setVisible(false);
            } else {
                if(autoSearchEnabled){
                    menuHolder.getMenu().findItem(R.id.menu_auto_on).setVisible(false);
                    menuHolder.getMenu().findItem(R.id.menu_auto_off).setVisible(true);
                }
                else{
                    menuHolder.getMenu().findItem(R.id.menu_auto_on).setVisible(true);
                    menuHolder.getMenu().findItem(R.id.menu_auto_off).setVisible(false);
                }
            }
            // Visibility is set again before each show, so the menu tracks later changes to
            // autoSearchEnabled.
            menuHolder.show();
            return;
        }
    }

    /**
     * Handles the float menu. "Open" first shrinks the overlay to its button and then starts
     * HostActivity; the other items close, minimize, maximize, or switch auto search.
     */
    private boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menu_close) {
            stopAndCleanUp();
        } else if (item.getItemId() == R.id.menu_minimize) {
            minimizeToButton(this);
        } else if (item.getItemId() == R.id.menu_maximize) {
            setExpanded(true);
        } else if (item.getItemId() == R.id.menu_open) {
            minimizeToButton(this);
            Intent intent = new Intent(this, HostActivity.class);
            // A Service is not an Activity context, so starting an activity from here needs
            // FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if (item.getItemId() == R.id.menu_auto_off) {
            autoSearchEnabled = false;
        } else if (item.getItemId() == R.id.menu_auto_on) {
            autoSearchEnabled = true;
        }
        // Returns false for every item, including the ones it handled.
        return false;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The theme is applied before any views are inflated from this service context, so the
        // layouts and the popupMenuStyle attribute resolve against AppTheme.
        setTheme(R.style.AppTheme);
        IntentFilter intentFilter = new IntentFilter();
        // Same action string as the notification's broadcast intent, so tapping the notification
        // reaches exitReceiver.
        intentFilter.addAction("4english.dict.exit.click");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the export flag is passed with the registration.
            registerReceiver(this.exitReceiver, intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(this.exitReceiver, intentFilter);
        }
        this.notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        this.notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // The channel is created before the builder below refers to its id.
        NotificationChannel notificationChannel = new NotificationChannel("4EnglishDict", getString(R.string.quick_dictionary), NotificationManager.IMPORTANCE_LOW);
        notificationChannel.setDescription(getString(R.string.quick_dictionary));
        notificationChannel.enableLights(true);
        notificationChannel.setShowBadge(false);
        this.notificationManager.createNotificationChannel(notificationChannel);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "4EnglishDict");
        builder.setSmallIcon(R.drawable.ic_stat_a);
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        builder.setContentTitle(App.instance.getString(R.string.quick_dictionary));
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(App.instance.getString(R.string.click_to_quit));
        builder.setStyle(style);
        builder.setContentText(App.instance.getString(R.string.click_to_quit));
        // Tapping the notification sends the exit-action broadcast. The PendingIntent is immutable
        // and uses request code 0.
        builder.setContentIntent(PendingIntent.getBroadcast(App.instance, 0, new Intent("4english.dict.exit.click"), PendingIntent.FLAG_IMMUTABLE));
        builder.setOngoing(true);
        Notification notification = builder.build();
        // notify and startForeground use the same id, so both refer to one notification.
        // stopAndCleanUp cancels that same id.
        this.notificationManager.notify(10, notification);
        startForeground(10, notification);
        this.clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        this.clipboardManager.addPrimaryClipChangedListener(this.clipChangeListener);
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility", "RtlHardcoded", "InflateParams"})
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A null floatRoot marks the first start, so the views, listeners and tabs below are built
        // once. If the views exist but are not attached, a repeat start does nothing.
        if (this.floatRoot == null) {
            this.floatRoot = LayoutInflater.from(this).inflate(R.layout.float_dict, null);
            this.tutorialView = this.floatRoot.findViewById(R.id.tutorial);

            this.viewPager = this.floatRoot.findViewById(R.id.view_pager);
            this.tabLayout = this.floatRoot.findViewById(R.id.tab_layout);
            this.btnMenu = this.floatRoot.findViewById(R.id.btn_menu);
            this.searchInput = this.floatRoot.findViewById(R.id.edt_search);
            this.btnClear = this.floatRoot.findViewById(R.id.btn_clear);
            this.floatPopup = this.floatRoot.findViewById(R.id.float_popup);
            this.floatPopup.setOnTouchListener(this.dragTouchListener);
            this.floatBtn = this.floatRoot.findViewById(R.id.float_btn);
            this.btnResize = this.floatRoot.findViewById(R.id.btn_resize);
            this.btnMenu.setOnClickListener(this);
            // Starts at 350x400dp. FLAG_WATCH_OUTSIDE_TOUCH delivers ACTION_OUTSIDE to floatRoot's
            // listener, and FLAG_NOT_TOUCH_MODAL lets touches outside the popup reach other
            // windows.
            this.floatParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, PixelFormat.TRANSLUCENT);
            this.floatParams.gravity = Gravity.NO_GRAVITY;
            this.floatParams.width = dpToPx(this, 350);
            this.floatParams.height = dpToPx(this, 400);
            this.windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

            // Both windows are added only with overlay permission. Without it, the views below are
            // still built but never shown.
            if (Settings.canDrawOverlays(this)) {
                TrashBubbleLayout trashBubbleLayout = new TrashBubbleLayout(DictService.this);
                trashBubbleLayout.visibleRequested = false;
                trashBubbleLayout.attached = false;
                View.inflate(trashBubbleLayout.getContext(), R.layout.remove, trashBubbleLayout);
                this.removeZone = trashBubbleLayout;
                // The remove zone fills the screen and stays GONE until the minimized button is
                // dragged. It is added before floatRoot.
                this.removeParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
                this.removeParams.gravity = Gravity.BOTTOM;
                this.removeZone.setLayoutParams(this.removeParams);
                this.removeZone.setVisibility(View.GONE);
                this.windowManager.addView(this.removeZone, this.removeParams);
                this.windowManager.addView(this.floatRoot, this.floatParams);
            }

            // The suggestion adapter binds the "title" column into the suggestion row layout.
            String[] from = new String[]{"title"};
            TargetAdapter targetAdapter = new TargetAdapter(DictService.this);
            suggestionAdapter = new WordCursorAdapter(DictService.this, R.layout.item_float_dict_suggetion, from, targetAdapter);
            this.searchInput.addTextChangedListener(new TypedTextWatcher(this, 4));
            this.searchInput.setAdapter(suggestionAdapter);
            // The drop-down width follows the window width; the resize handle and setExpanded
            // update it again.
            this.searchInput.setDropDownWidth(this.floatParams.width);
            // Suggestions appear after the first typed character.
            this.searchInput.setThreshold(1);
            this.tutorialView.setOnTouchListener(this.dragTouchListener);
            // The search box is clickable, so the drag listener leaves its ACTION_DOWN to the
            // view. Typing and taps keep working, and a drag past the slop still moves the window.
            this.searchInput.setOnTouchListener(this.dragTouchListener);
            this.searchInput.setOnClickListener(new DictClickListener(DictService.this, 2));
            this.searchInput.setOnKeyListener(new DictBackKeyListener(this, 0));
            this.floatPopup.setOnKeyListener(new DictBackKeyListener(this, 1));
            // Focus goes to the popup so its back-key listener receives keys.
            this.floatPopup.requestFocus();
            this.searchInput.setOnEditorActionListener(new EditorActionListener(this, 1));
            this.btnClear.setOnClickListener(new DictClickListener(DictService.this, 3));

            this.tabItems = new ArrayList<>();

            Context applicationContext = getApplicationContext();
            // Waits on the calling thread, with blockingGet, for the stored dictionary sources.
            // When none come back, the list is parsed from the remote-config JSON key
            // "android_dictionaries_v2".
            Collection syncedSources = (Collection) ((ConversationRepository) ((AppComponentImpl) EntryPointAccessors.fromApplication(applicationContext,
                    DictSourceEntryPoint.class)).provider48.get()).observe().blockingGet();
            ArrayList arrayList = new ArrayList(syncedSources);
            if (arrayList.size() == 0) {
                arrayList = new ArrayList();
                DictionaryConfig configList = new Gson().fromJson(
                        ((com.google.firebase.remoteconfig.FirebaseRemoteConfig) AppConfig.initRemoteConfig().primary).getString("android_dictionaries_v2"),
                        DictionaryConfig.class);
                // If the config has no dictionaries, the list stays empty, no tabs are built, and
                // searchWord returns at its first check.
                if (configList.getDictionaries() != null) {
                    arrayList.addAll(configList.getDictionaries());
                }
            }

            // Turns each enabled source into one page, in source order. "anhviet" gives the
            // offline view when offline data and pro access exist, and a local view otherwise.
            // "google_translate" is skipped here. With web Oxford on, every other source gets a
            // page: for example "oxford" becomes OxfordDictView with offline data and pro access,
            // and a web view otherwise. With it off, only default sources get a page.
            for (DictionarySource dictionarySource : (ArrayList<DictionarySource>) arrayList) {
                if (dictionarySource.isEnable()) {
                    if (dictionarySource.getUniqueName().equals("anhviet")) {
                        if (DbConnectionHolder.isOfflineEnabled() && App.hasProAccess()) {
                            this.tabItems.add(new AnhVietDictView(this));
                        } else {
                            this.tabItems.add(new LocalDictView(this));
                        }
                    } else {
                        if (dictionarySource.getUniqueName().equals("google_translate")) {
                            continue;
                        }
                        // When this flag is off, non-default sources other than "anhviet" get no
                        // page at all.
                        if (AppPreferences.getInstance().isWebOxEnabled()) {
                            if (dictionarySource.getUniqueName().equals("oxford")) {
                                if (DbConnectionHolder.isAvailableFor(true) && App.hasProAccess()) {
                                    this.tabItems.add(new OxfordDictView(this));
                                } else {
                                    this.tabItems.add(new DictionaryWebView(this));
                                }
                            } else if (dictionarySource.getUniqueName().equals("glosbe")) {
                                this.tabItems.add(new GlosbeDictView(this, dictionarySource.getTitle()));
                            } else if (dictionarySource.getUniqueName().equals("google_search")) {
                                this.tabItems.add(new GoogleDictView(this, dictionarySource.getTitle()));
                            } else {
                                this.tabItems.add(new TemplateWebDictView(this, dictionarySource.getTitle() + " Website", dictionarySource.getFormatUrl()));
                            }
                        } else if (dictionarySource.isDefaultDict()) {
                            if (dictionarySource.getUniqueName().equals("google_search")) {
                                this.tabItems.add(new GoogleDictView(this, dictionarySource.getTitle()));
                            } else {
                                this.tabItems.add(new TemplateWebDictView(this, dictionarySource.getTitle() + " Website", dictionarySource.getFormatUrl()));
                            }
                        }
                    }
                }
            }

            this.pagerAdapter = new DictTitlePagerAdapter(this.tabItems);
            this.viewPager.setAdapter(this.pagerAdapter);
            this.tabLayout.setupWithViewPager(this.viewPager);
            // searchWord searches only the page shown, so the other pages pick up currentWord
            // through this listener.
            this.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // searchWord searches only the page shown, so a page catches up on selection.
                    if (position < tabItems.size() && tabItems.get(position) instanceof DictView && !TextUtils.isEmpty(currentWord)) {
                        ((DictView) tabItems.get(position)).search(currentWord);
                    }
                }
            });
            // floatBtn has a click listener and is clickable, so a tap still clicks it unless the
            // finger moves 8dp first.
            this.floatBtn.setOnTouchListener(this.dragTouchListener);
            // minimizeToButton returns at once when the button is already shown, so repeated
            // outside touches are harmless.
            this.floatRoot.setOnTouchListener((view, event) -> {
                // A touch outside the window shrinks the popup back to its button.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    minimizeToButton(this);
                }
                return false;
            });
            this.floatBtn.setOnClickListener(new DictClickListener(DictService.this, 0));
            // Example at density 2 with a start width of 700px: dragging 600px left gives 100px,
            // which is raised to the 200px floor. Every event is consumed.
            this.btnResize.setOnTouchListener((view, event) -> {
                // Dragging the resize handle grows or shrinks the popup, down to 100dp a side.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    touchRawX = event.getRawX();
                    touchRawY = event.getRawY();
                    touchStartX = floatParams.width;
                    touchStartY = floatParams.height;
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    floatParams.width = Math.max(dpToPx(this, 100), touchStartX + (int) (event.getRawX() - touchRawX));
                    floatParams.height = Math.max(dpToPx(this, 100), touchStartY + (int) (event.getRawY() - touchRawY));
                    windowManager.updateViewLayout(floatRoot, floatParams);
                    searchInput.setDropDownWidth(floatParams.width);
                }
                return true;
            });
            this.floatRoot.findViewById(R.id.btn_save).setOnClickListener(new DictClickListener(DictService.this, 1));
            this.searchSubscription = new WordSearchViewModel();
            // Changes in the search view model's data go to a ShortDictBinder listener.
            this.searchSubscription.addDataListener(new ShortDictBinder(this, 9)::onDataChanged);
        } else if (this.floatRoot.getParent() != null) {
            // A repeat start while attached reopens the popup at its saved or default size.
            setExpanded(false);
        }
        // The system does not recreate the service after killing it.
        return START_NOT_STICKY;
    }

    public final View.OnTouchListener dragTouchListener = new View.OnTouchListener() {
        // Set on a move past the slop and reset on each ACTION_DOWN. It decides whether the
        // gesture was a drag or a tap.
        public boolean moved;

        /**
         * Moves the overlay window with the finger. While the button is dragged the remove zone
         * shows, and letting go over it closes the dictionary. A touch that does not move is left
         * to the view, so taps still click.
         */
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                moved = false;
                touchRawX = event.getRawX();
                touchRawY = event.getRawY();
                touchStartX = floatParams.x;
                touchStartY = floatParams.y;
                // A clickable view gets the DOWN itself and returns true, so the MOVE events still
                // come here. A view that is not clickable has its DOWN consumed here so the drag
                // can continue.
                return !view.isClickable();
            }
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                int dx = (int) (event.getRawX() - touchRawX);
                int dy = (int) (event.getRawY() - touchRawY);
                // Until a drag starts, a move under 8dp on both axes goes to the view. Example at
                // density 3 (24px): dx 10 and dy 5 return false, while dx 30 starts the drag.
                if (!moved && Math.abs(dx) < dpToPx(DictService.this, 8) && Math.abs(dy) < dpToPx(DictService.this, 8)) {
                    return false;
                }
                moved = true;
                // The position is the start plus the total offset since DOWN, not the sum of
                // per-move steps, so rounding does not drift.
                floatParams.x = touchStartX + dx;
                floatParams.y = touchStartY + dy;
                windowManager.updateViewLayout(floatRoot, floatParams);
                // The remove zone appears only while the minimized button is dragged. Inside the
                // hit area the button snaps over the target, and the snapped spot stays inside, so
                // the snap holds.
                if (floatBtn.getVisibility() == View.VISIBLE) {
                    removeZone.setVisibility(View.VISIBLE);
                    if (isInRemoveZone(floatRoot)) {
                        centerOverRemoveZone(floatRoot);
                    }
                }
                return true;
            }
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                // The decision is made before the zone is hidden, because isInRemoveZone answers
                // false once the zone is GONE.
                boolean remove = moved && floatBtn.getVisibility() == View.VISIBLE && isInRemoveZone(floatRoot);
                removeZone.setVisibility(View.GONE);
                // A drag took the gesture from the view, which never saw it end.
                view.setPressed(false);
                // A dropped button saves its spot as the anchor, and a dropped popup saves its
                // spot as savedX and savedY. A tap changes neither.
                if (remove) {
                    stopAndCleanUp();
                } else if (moved && floatBtn.getVisibility() == View.VISIBLE) {
                    anchorX = floatParams.x;
                    anchorY = floatParams.y;
                } else if (moved) {
                    savedX = floatParams.x;
                    savedY = floatParams.y;
                }
                // A drag consumes the UP so it does not also count as a click.
                return moved;
            }
            return false;
        }
    };

    @Override
    public final void onDestroy() {
        // Clears the history-save subscriptions that searchWord added to this container.
        this.disposables.clear();
        super.onDestroy();
        unregisterReceiver(this.exitReceiver);
        if (this.clipboardManager != null) {
            this.clipboardManager.removePrimaryClipChangedListener(this.clipChangeListener);
        }
    }

    /**
     * Scales dp by the screen density and cuts off the fraction. Example: 350dp at density 2.75
     * gives 962.5, returned as 962.
     */
    public static int dpToPx(DictService dictService, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, dictService.getResources().getDisplayMetrics());
    }

    /**
     * Closes the dictionary: removes both overlay windows, leaves the foreground state, cancels
     * the notification and stops the service, which leads to onDestroy.
     */
    public final void stopAndCleanUp() {
        if (this.windowManager != null && this.floatRoot != null) {
            // Removal failures are ignored. Without overlay permission the windows were never
            // added.
            try {
                this.windowManager.removeView(this.removeZone);
                this.windowManager.removeView(this.floatRoot);
            } catch (Exception ignored) {
            }
        }
        stopForeground(true);
        NotificationManager notificationManager = this.notificationManager;
        if (notificationManager != null) {
            notificationManager.cancel(10);
        }
        stopSelf();
    }

    // The hit area is the remove target grown by half its size on every side.
    public final boolean isInRemoveZone(View view) {
        // Whole-window test: the button's window position plus its measured size must lie inside
        // the target grown by half its size. Example: a 200x200 target at 400,1600 gives x
        // 300..700 and y 1500..1900. A 150x150 button at 350,1550 ends at 500,1700, so it counts.
        if (this.removeZone.getVisibility() == View.VISIBLE) {
            View removeTarget = this.removeZone.getChildAt(0);
            int measuredWidth = removeTarget.getMeasuredWidth();
            int measuredHeight = removeTarget.getMeasuredHeight();
            int left = removeTarget.getLeft();
            int halfWidth = measuredWidth / 2;
            int right = removeTarget.getLeft() + measuredWidth + halfWidth;
            int top = removeTarget.getTop();
            int halfHeight = measuredHeight / 2;
            int bottom = removeTarget.getTop() + measuredHeight + halfHeight;
            int viewWidth = view.getMeasuredWidth();
            int viewHeight = view.getMeasuredHeight();
            int x = this.floatParams.x;
            int y = this.floatParams.y;
            if (x >= left - halfWidth && viewWidth + x <= right && y >= top - halfHeight && viewHeight + y <= bottom) {
                return true;
            }
        }
        return false;
    }

    /**
     * Centers the window on the remove target. With the example above and a 150px button: x =
     * 400+100-75 = 425 and y = 1600+100-75 = 1625.
     */
    public final void centerOverRemoveZone(View view) {
        View removeTarget = this.removeZone.getChildAt(0);
        int left = (removeTarget.getLeft() + (removeTarget.getMeasuredWidth() / 2)) - (view.getMeasuredWidth() / 2);
        int top = (removeTarget.getTop() + (removeTarget.getMeasuredHeight() / 2)) - (view.getMeasuredHeight() / 2);
        this.floatParams.x = left;
        this.floatParams.y = top;
        this.windowManager.updateViewLayout(view, this.floatParams);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public static void searchWord(DictService service, final String word, final boolean isSuggest) {
        if (service.viewPager == null || service.pagerAdapter == null || TextUtils.isEmpty(word.trim()) || service.tabItems == null || service.tabItems.size() == 0) {
            return;
        }
        service.tutorialView.setVisibility(View.GONE);
        // currentWord is set before any tab change, so a page selected by the changes below
        // searches the new word.
        service.currentWord = word;

        if(isSuggest){
            // A suggested phrase with more than one space-separated part, such as "take off", puts
            // a translator tab first. The call then returns without the repository search and
            // history save below, and the new page gets the word through onPageSelected if the
            // selection changes.
            if(word.split(" ").length > 1){
                if(service.tabItems !=null && !(service.tabItems.get(0) instanceof TranslatorView)) {
                    service.tabItems.add(0, new TranslatorView(service, "Google Translate"));
                    service.pagerAdapter.notifyDataSetChanged();
                    service.viewPager.setCurrentItem(0, true);
                    return;
                }
            }else{
                // A single word drops the translator tab again. The pager is detached before the
                // removal and given a new adapter, and the selection moves down one so the same
                // dictionary stays shown. Example: tab 2 becomes tab 1, while tab 0 stays 0.
                if(service.tabItems!=null && service.tabItems.get(0) instanceof TranslatorView){
                    int selectedIndex = service.viewPager.getCurrentItem();
                    service.viewPager.setAdapter(null);
                    service.tabItems.remove(0);
                    service.pagerAdapter = new DictTitlePagerAdapter(service.tabItems);
                    service.viewPager.setAdapter(service.pagerAdapter);
                    service.pagerAdapter.notifyDataSetChanged();
                    if(selectedIndex > 0) {
                        service.viewPager.setCurrentItem(selectedIndex - 1, true);
                    }
                }
            }
        }

        Context applicationContext = service.getApplicationContext();
        SearchRepository searchRepository = (SearchRepository) ((AppComponentImpl) EntryPointAccessors.fromApplication(applicationContext,
                SearchRepositoryEntryPoint.class)).searchRepositoryProvider.get();
        // The word is passed as both the first and third arguments, with "en" between them. The
        // Completable runs on the IO scheduler.
        Completable searchTask = searchRepository.search(service.currentWord,"en",service.currentWord).subscribeOn(Schedulers.io());

        // The repository search runs on the IO scheduler; a failure is only logged.
        searchTask.subscribe(new CallbackCompletableObserver(Timber::e, Functions.EMPTY_ACTION));

        AppComponentImpl component = (AppComponentImpl) EntryPointAccessors.fromApplication(service.getApplicationContext(),
                SearchRepositoryEntryPoint.class);
        // The history save is tied to disposables, so onDestroy clears it.
        ShortDictRequest.saveHistoryMean(service.currentWord,
                new UpdateSearchHistoryMeanUseCase((SearchRepository) component.searchRepositoryProvider.get()), service.disposables);

        // Only the visible page is searched, and only if it implements DictView. The bound
        // check covers a selection left past the end after tabs change.
        if (service.viewPager.getCurrentItem() < service.pagerAdapter.views.size() && service.pagerAdapter.views.get(service.viewPager.getCurrentItem()) instanceof DictView) {
            ((DictView) service.pagerAdapter.views.get(service.viewPager.getCurrentItem())).search(word);
        }
    }


    /**
     * Shrinks the overlay to the button, unless the views are missing or the button is already
     * shown. It saves the popup size first; the popup position was saved by the drag listener.
     */
    public static void minimizeToButton(DictService service) {
        if (service.floatParams == null || service.windowManager == null || service.floatRoot == null || service.floatBtn.getVisibility() == View.VISIBLE) {
            return;
        }
        service.floatPopup.setVisibility(View.GONE);
        service.floatBtn.setVisibility(View.VISIBLE);
        service.savedWidth = service.floatParams.width;
        service.savedHeight = service.floatParams.height;

        service.floatParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_SPLIT_TOUCH |
                        WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH |
                        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSLUCENT);
        // Replaces the flags above with the raw value of this resource id.
        service.floatParams.flags = android.R.string.config_systemAutomotiveCluster;
        // TOP|LEFT gravity makes x and y an offset from the screen's top-left corner.
        service.floatParams.gravity = Gravity.TOP | Gravity.LEFT;

        // With no anchor yet, the button goes 50dp in from the right edge and 50dp above the
        // vertical middle. Example: 1080x2400 at density 3 gives x = 1080-150 = 930 and y =
        // 1200-150 = 1050. When App.instance is null, the screen size counts as 0.
        if (service.anchorX == 0 && service.anchorY == 0) {
            int screenWidth;
            Context context = App.instance;
            if (context == null) {
                screenWidth = 0;
            } else {
                WindowManager systemWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics metrics = new DisplayMetrics();
                systemWindowManager.getDefaultDisplay().getMetrics(metrics);
                screenWidth = metrics.widthPixels;
            }
            service.floatParams.x = screenWidth - dpToPx(service, 50);
            int screenHeight = 0;
            Context heightContext = App.instance;
            if (heightContext != null) {
                WindowManager systemWindowManager = (WindowManager) heightContext.getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics metrics = new DisplayMetrics();
                systemWindowManager.getDefaultDisplay().getMetrics(metrics);
                // getRealMetrics overwrites the metrics just read, so the height includes the
                // system bars. The width above comes from getMetrics only.
                systemWindowManager.getDefaultDisplay().getRealMetrics(metrics);
                screenHeight = metrics.heightPixels;
            }
            service.floatParams.y = screenHeight / 2 - dpToPx(service, 50);
        } else {
            service.floatParams.x = service.anchorX;
            service.floatParams.y = service.anchorY;
        }

        // The minimized window is a 50dp square, whatever size the popup had.
        int widthPx = dpToPx(service, 50);
        int heightPx = dpToPx(service, 50);
        service.floatParams.width = widthPx;
        service.floatParams.height = heightPx;

        service.windowManager.updateViewLayout(service.floatRoot, service.floatParams);
    }

    /**
     * Shows the popup and hides the button. fullScreen uses MATCH_PARENT on both sides and clears
     * the saved size; otherwise the saved or default size and position are used. On API above 28,
     * a DictServiceAction is posted to run after 300ms.
     */
    public final void setExpanded(boolean fullScreen) {
        if (this.floatParams == null || this.windowManager == null || this.floatRoot == null) return;
        floatPopup.setVisibility(View.VISIBLE); // Hiện Dict (Layout)
        floatBtn.setVisibility(View.GONE);      // Ẩn Nút (Icon)
        floatPopup.requestFocus();
        if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            floatPopup.postDelayed(new DictServiceAction(DictService.this, 0), 300);
        }
        // For a non-full-screen call these values are replaced below by a pixel size.
        int w = fullScreen ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
        int h = fullScreen ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
        floatParams = new WindowManager.LayoutParams(w, h,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_SPLIT_TOUCH
                        | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSLUCENT);

        floatParams.gravity = Gravity.NO_GRAVITY;
        if (!fullScreen) {
            // --- XỬ LÝ KHÔI PHỤC KÍCH THƯỚC & VỊ TRÍ ---
            if (savedHeight > dpToPx(this, 100) && savedWidth > dpToPx(this, 100)) {
                // Nếu kích thước cũ hợp lệ thì khôi phục
                floatParams.width = savedWidth;
                floatParams.height = savedHeight;
            } else {
                // Nếu chưa lưu hoặc kích thước quá nhỏ -> Dùng mặc định
                floatParams.width = dpToPx(this, 350);
                floatParams.height = dpToPx(this, 400);
            }
            // 1. Khôi phục vị trí X, Y (Quan trọng: Đưa về hình chữ nhật đã lưu)
            if (savedX != 0 || savedY != 0) {
                floatParams.x = savedX;
                floatParams.y = savedY;
            }

        } else {
            // Cleared so the full-screen size is not restored by a later normal expand.
            this.savedWidth = 0;
            this.savedHeight = 0;
        }
        windowManager.updateViewLayout(floatRoot, floatParams);
        // The search drop-down keeps the width of the new window.
        searchInput.setDropDownWidth(floatParams.width);
    }
}
