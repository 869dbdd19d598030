package events;

import com.evvotec.englisheveryday.entities.Book;

/**
 * Posted on the event bus when a book tile is picked (the book lists and upload shelf) or an offline book's delete button
 * is tapped (BookItemView). No screen of the tree subscribes to it yet.
 */
public final class BookSelectedEvent {
    public final Book book;

    public BookSelectedEvent(Book book) {
        this.book = book;
    }
}
