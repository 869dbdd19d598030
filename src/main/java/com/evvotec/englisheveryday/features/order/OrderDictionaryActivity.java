/*
 * Lets the user reorder dictionaries by dragging and saves the order on close. onCreate builds the
 * UI, shows a drag tip until it is dismissed, and points both add-dictionary buttons at the same
 * confirm dialog. It then loads the list through the injected get use case off the main thread and
 * hands the result, with the RecyclerView, to a TaggedCallback. attachDecoration needs
 * itemTouchHelper to be set and marks orderChanged. onCloseRequested leads to saveOrderAndFinish,
 * which writes selectedItems through the save use case only after a drag. Both use cases must be
 * injected before onCreate reads them.
 */
package com.evvotec.englisheveryday.features.order;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;

import java.util.ArrayList;

import unnamed.ActionClickListener8;
import unnamed.AppPreferences;
import unnamed.BackPressHandler;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import unnamed.CallbackObserver;
import io.reactivex.rxjava3.core.Completable;
import unnamed.ActivityUtils;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import androidx.recyclerview.widget.ItemTouchHelper;
import unnamed.MultiTaskHandler;
import unnamed.Preconditions3;
import unnamed.RecyclerAttacher;
import unnamed.GetDictionaryOrderUseCase;
import unnamed.SaveDictionaryOrderUseCase;
import unnamed.ScheduleHolder;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Single;
import unnamed.TaggedCallback;

public class OrderDictionaryActivity extends Hilt_OrderDictionaryActivity implements RecyclerAttacher {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The screen is opened for a result so the caller can see RESULT_OK when the order was saved.
     * requestCode comes back unchanged in the caller's result callback.
     */
    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, OrderDictionaryActivity.class), requestCode);
    }

    public GetDictionaryOrderUseCase getDictionaryOrderUseCase;
    public SaveDictionaryOrderUseCase saveDictionaryOrderUseCase;

    public View tipView;
    /**
     * Holds the dictionaries in their current order. While it is null, saveOrderAndFinish just
     * closes the screen.
     */
    public ArrayList selectedItems;

    public ItemTouchHelper itemTouchHelper;

    /**
     * Holds the list-load subscription so onDestroy can drop it if the screen closes before the
     * load returns.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Turns true at the first drag start and never turns back, so a drag that ends where it began
     * still counts as a change.
     */
    public boolean orderChanged = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_dict_items);

        // The callback is bound to this activity's lifecycle, so the dispatcher removes it when
        // the screen is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 23));
        tipView = findViewById(R.id.tip_order);
        findViewById(R.id.btn_got_it).setOnClickListener(v -> {
            // The drag tip is dismissed for good.
            tipView.setVisibility(View.GONE);
            ((SharedPreferences.Editor) AppPreferences.getInstance().editor).putBoolean("DictOrderGuidelineShown", true).apply();
        });
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        Preconditions3.checkNotNull(recyclerView);
        // With web Oxford on, only the bottom add button is hidden; the toolbar add button below
        // stays active.
        if (AppPreferences.getInstance().isWebOxEnabled()) {
            findViewById(R.id.btn_add_dict).setVisibility(View.GONE);
        }
        // Shown only without web Oxford, so the add-dictionary request goes through the chat page (the
        // non-web branch of the add-dictionary dialog).
        View.OnClickListener addDictionary = v -> ActivityUtils.showConfirmDialog(this, R.string.add_new_dictionary,
                getString(R.string.msg_chat_add_new_dict), R.string.btn_cancel, R.string.btn_msg_for_page, new ActionClickListener8(this, 18));
        findViewById(R.id.btn_add_dict).setOnClickListener(addDictionary);
        // The toolbar add button asks the same way (its WebOx custom add-dictionary dialog names classes declared nowhere).
        findViewById(R.id.add).setOnClickListener(addDictionary);

        // A missing key reads as false, so the tip shows until the got-it button stores true.
        if (!((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean(
                "DictOrderGuidelineShown", false)) {
            tipView.setVisibility(View.VISIBLE);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The load runs on an io thread and delivers on the main thread, because the result goes
        // into a RecyclerView, which may only be touched from the main thread.
        Single single = getDictionaryOrderUseCase.repository.observe()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        TaggedCallback taggedCallback = new TaggedCallback(
                22, this, recyclerView);
        // The observer is itself a disposable, which is why it can be added to disposables and
        // dropped when the screen is destroyed.
        CallbackObserver loadObserver = new CallbackObserver(taggedCallback, new MultiTaskHandler(3));
        single.subscribe(loadObserver);
        disposables.add(loadObserver);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // clear disposes the pending load but leaves the container usable.
        disposables.clear();
    }

    @Override
    public final void attachDecoration(RecyclerView.ViewHolder viewHolder) {
        // The flag is set before the drag starts, so the change is recorded even if the user lets
        // go at the same row.
        orderChanged = true;
        itemTouchHelper.startDrag(viewHolder);
    }

    // Static members that nothing in the tree references and that name classes no file declares: moved to OrderDictionaryActivityCases.

    public final void onCloseRequested() {
        saveOrderAndFinish();
    }

    /**
     * Example: open the screen, drag one row, then close it. selectedItems is set and orderChanged
     * is true, so the save starts, RESULT_OK is set and the screen finishes. Closing without a
     * drag skips the save and leaves the default result.
     */
    public final void saveOrderAndFinish() {
        if (selectedItems == null) {
            finish();
            return;
        }

        // The save runs in the background and is not waited for, nor kept in disposables, so the
        // screen's destroy does not cancel it. RESULT_OK tells the caller the order changed, and is
        // set only when a drag happened.
        if (this.orderChanged) {
            // subscribeOn(io) moves the write off the main thread before the activity finishes.
            Completable completable = saveDictionaryOrderUseCase.execute(selectedItems).subscribeOn(Schedulers.io());

            MultiTaskHandler onComplete = new MultiTaskHandler(2);
            MultiTaskHandler onError = new MultiTaskHandler(3);
            CallbackCompletableObserver saveObserver = new CallbackCompletableObserver(onError, onComplete);

            completable.subscribe(saveObserver);

            // The result must be set before finish, because finish hands the result that is
            // current at that moment to the caller.
            setResult(RESULT_OK);
        }
        finish();
    }

}
