package events;

import com.evvotec.englisheveryday.entities.Book;

/**
 * Posted on the event bus to open a book: the book list opens an offline or own book in the reader, others in the
 * detail screen.
 */
public final class BookOpenEvent {
    public final Book book;

    public BookOpenEvent(Book book) {
        this.book = book;
    }
}
