/*
 * Lets the user drag the home shortcuts into a new order. It reuses the items layout, hides Save
 * and shows the shortcut title. The list comes from AppPreferences.getShortcuts and is shown
 * through a ListViewAdapter that supports dragging. attachDecoration marks orderChanged on each
 * drag. onCloseRequested leads to saveShortcutsAndFinish, which writes the list as JSON under
 * key_shortcut and sets RESULT_OK only after a drag.
 */
package com.evvotec.englisheveryday.features.order;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.new4english.learnenglish.R;

import java.util.List;

import unnamed.AppPreferences;
import unnamed.BackPressHandler;
import androidx.recyclerview.widget.ItemTouchHelper;
import unnamed.ItemMoveCallback;
import unnamed.ListViewAdapter;
import unnamed.MultiListener;
import unnamed.Preconditions3;
import unnamed.RecyclerAttacher;

public class OrderShortcutActivity extends Hilt_OrderShortcutActivity implements RecyclerAttacher {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public List shortcutItems;

    public ItemTouchHelper itemTouchHelper;
    public boolean orderChanged = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_items);

        // Back presses go through this lifecycle-bound callback on the dispatcher.
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, 24));

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        Preconditions3.checkNotNull(recyclerView);
        // Save is hidden because this screen writes its order when it closes.
        findViewById(R.id.save).setVisibility(View.GONE);
        ((TextView)findViewById(R.id.toolbar_title)).setText(R.string.shortcut_setting);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        // The same list instance goes to the adapter and is later written to preferences.
        this.shortcutItems = AppPreferences.getInstance().getShortcuts();
        ListViewAdapter itemsAdapter = new ListViewAdapter(shortcutItems, this, new MultiListener(this, 6), 5);
        recyclerView.setAdapter(itemsAdapter);
        ItemMoveCallback callback = new ItemMoveCallback(itemsAdapter);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public final void attachDecoration(RecyclerView.ViewHolder onTouchListener) {
        // The flag is set before the drag starts, so a drag that ends in place still counts as a
        // change.
        orderChanged = true;
        itemTouchHelper.startDrag(onTouchListener);
    }

    public final void onCloseRequested() {
        saveShortcutsAndFinish();
    }

    public final void saveShortcutsAndFinish() {
        // A null list closes the screen without writing anything or setting a result.
        if (shortcutItems == null) {
            finish();
            return;
        }
        if(this.orderChanged){
            AppPreferences preferences = AppPreferences.getInstance();
            SharedPreferences.Editor editor = (SharedPreferences.Editor) preferences.editor;
            // Example: drag one row, then close. isUpdateChemStoriesShortCut becomes true, Gson
            // turns the list into JSON under key_shortcut, the edits are applied and RESULT_OK is
            // set. Closing without a drag skips all of this and leaves the default result.
            editor.putBoolean("isUpdateChemStoriesShortCut", true).apply();
            editor.putString("key_shortcut", new Gson().toJson(this.shortcutItems));
            editor.apply();
            setResult(RESULT_OK);
        }
        finish();
    }

}
