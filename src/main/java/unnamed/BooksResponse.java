package unnamed;

import com.evvotec.englisheveryday.entities.Book;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * Answer of the book lists (GET v1/books by title or category): the books found.
 */
public class BooksResponse extends ApiResponse7 {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("books")
        private List<Book> bookList = Collections.emptyList();

        public List<Book> getBookList() {
            return bookList;
        }
    }
}
