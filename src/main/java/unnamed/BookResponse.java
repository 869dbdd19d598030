package unnamed;

import com.evvotec.englisheveryday.entities.Book;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the book detail request (GET v2/books/{id}): the book. Stays null when the answer has
 * no data object.
 */
public class BookResponse extends ApiResponse7 {
    @SerializedName("data")
    private Book data;

    public Book getData() {
        return data;
    }
}
