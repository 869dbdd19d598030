package unnamed;

import com.evvotec.englisheveryday.entities.Book;

/**
 * Holds one book in a final field; the book is stored as given, not copied.
 */
public final class BookHolder {
    public final Book book;

    public BookHolder(Book book) {
        this.book = book;
    }
}
