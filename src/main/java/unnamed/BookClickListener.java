package unnamed;

import android.view.View;

import com.evvotec.englisheveryday.entities.Book;
import events.BookDeletedEvent;
import org.greenrobot.eventbus.EventBus;

public final class BookClickListener implements View.OnClickListener {
    public final Book book;
    public final int kind;

    public BookClickListener(int n, Book book) {
        this.kind = n;
        this.book = book;
    }

    /**
     * Only kind 0 (a saved book's delete control) sends a BookDeletedEvent. Every other value,
     * including those outside 1 to 3, sends a BookOpenEvent with the same book.
     */
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                EventBus.getDefault().post(new events.BookOpenEvent(this.book));
                return;
            }
            case 3: 
            case 2: 
            case 1: {
                EventBus.getDefault().post(new events.BookOpenEvent(this.book));
                return;
            }
            case 0: 
        }
        EventBus eventBus = EventBus.getDefault();
        BookDeletedEvent event = new BookDeletedEvent();
        event.book = this.book;
        eventBus.post(event);
    }
}
