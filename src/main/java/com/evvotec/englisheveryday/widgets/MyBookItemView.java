/*
 * A list row for one book. bind stores the book and listener and fills in the title. Below API
 * level 30 (R) it also sets the offline URL text; from R on that line is hidden. onFinishInflate
 * wires a tap on the row to open and a tap on the action button to delete, both using the book
 * bind last stored.
 */
package com.evvotec.englisheveryday.widgets;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.Book;

import app.bookdetail.BookListAdapter;

public class MyBookItemView extends RelativeLayout {
    private Book book;
    private TextView titleText;
    private TextView offlineUrlText;
    private View actionButton;
    private BookListAdapter.BookItemListener listener;

    public MyBookItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void bind(Book bookItem, BookListAdapter.BookItemListener bookItemListener) {
        book = bookItem;
        listener = bookItemListener;
        titleText.setText(bookItem.getTitle());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            offlineUrlText.setVisibility(GONE);
        } else {
            offlineUrlText.setText(bookItem.getBookOfflineUrl());
        }
        // The action button is shown for every book.
        actionButton.setVisibility(VISIBLE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleText = findViewById(R.id.txt_title);
        offlineUrlText = findViewById(R.id.txt_offline_url);
        actionButton = findViewById(R.id.action_button);
        // Both taps do nothing until bind has supplied a listener.
        setOnClickListener(view -> {
            if (listener != null) {
                listener.onBookOpen(book);
            }
        });
        actionButton.setOnClickListener(view -> {
            if (listener != null) {
                listener.onBookDelete(book);
            }
        });
    }
}
