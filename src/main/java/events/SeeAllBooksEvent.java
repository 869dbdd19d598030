package events;

import com.evvotec.englisheveryday.entities.BookCategories;

/**
 * Posted on the event bus to list all books of one category.
 */
public final class SeeAllBooksEvent {
    public final BookCategories category;

    public SeeAllBooksEvent(BookCategories category) {
        this.category = category;
    }
}
