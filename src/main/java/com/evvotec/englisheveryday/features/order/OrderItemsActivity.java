/*
 * Lets the user drag the categories of one NewsPaper into a new order and returns that NewsPaper
 * on save. The source comes from saved state after recreation, or from the extra_source intent
 * extra on a first launch. onSaveInstanceState writes it back under the same key. The adapter gets
 * the list returned by getCategories, and Save returns this.newsPaper under result_website.
 */
package com.evvotec.englisheveryday.features.order;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.NewsPaper;

import java.util.List;

import unnamed.ItemMoveCallback;
import unnamed.MultiViewAdapter;
import unnamed.RecyclerAttacher;
import unnamed.SpacingItemDecoration;

public class OrderItemsActivity extends Hilt_OrderItemsActivity implements RecyclerAttacher {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public NewsPaper newsPaper;
    public List categories;

    public ItemTouchHelper itemTouchHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state is read first, so after recreation the source is the one this instance
        // stored rather than the launch extra.
        if (savedInstanceState != null) {
            newsPaper = (NewsPaper) savedInstanceState.getParcelable("extra_source");
        } else {
            newsPaper = (NewsPaper) getIntent().getParcelableExtra("extra_source");
        }

        setContentView(R.layout.activity_order_items);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // Save hands the reordered source back to the opener (its pages are rebuilt from result_website).
        findViewById(R.id.save).setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra("result_website", this.newsPaper));
            finish();
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        int spacing = getResources().getDimensionPixelSize(R.dimen.list_divider_height);
        // The spacing is given in pixels, converted from the list_divider_height dimension.
        recyclerView.addItemDecoration(new SpacingItemDecoration(spacing, 2));
        NewsPaper newsPaper = this.newsPaper;
        // With no source no adapter is set, so there is no row from which to start a drag, and
        // Save returns a null result_website.
        if (newsPaper != null) {
            this.categories = newsPaper.getCategories();
            MultiViewAdapter itemsAdapter = new MultiViewAdapter(categories, this);

            recyclerView.setAdapter(itemsAdapter);
            // The drag helper and the adapter work on the same adapter instance, so a drag can
            // move rows within it.
            ItemMoveCallback callback = new ItemMoveCallback(itemsAdapter);
            itemTouchHelper = new ItemTouchHelper(callback);
            itemTouchHelper.attachToRecyclerView(recyclerView);
        }
    }

    @Override
    public final void attachDecoration(RecyclerView.ViewHolder onTouchListener) {
        itemTouchHelper.startDrag(onTouchListener);
    }

    @Override
    public final void onBackPressed() {
        finish();
        finish();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the current source so that a recreated screen keeps it instead of reading the
        // launch extra again.
        outState.putParcelable("extra_source", newsPaper);
    }
}
