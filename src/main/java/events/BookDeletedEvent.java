package events;

import com.evvotec.englisheveryday.entities.Book;

/**
 * Posted on the event bus by a saved book's delete control; the saved-books list asks for
 * confirmation, then removes the book.
 */
public final class BookDeletedEvent {
    public Book book;
}
