/*
 * Stores, lists and removes book records in the m_book table through a SQLiteDatabase the caller
 * passes in and keeps open. insertBook writes the descriptive columns but never last_read_locator,
 * which only updateLastReadLocator sets. getLastReadLocator, getBookPath and getBooks read it
 * back. Reads open a cursor, copy the values out and close it before returning.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.evvotec.englisheveryday.entities.Book;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds no state besides the database handle, so each method works on whatever connection the
 * constructor received.
 */
public class BookDao {
    private SQLiteDatabase database;

    public BookDao(SQLiteDatabase database) {
        this.database = database;
    }

    public long insertBook(Book book) {
        // A book with no offline path is refused here with -1, the same value
        // SQLiteDatabase.insert returns on failure, because book_path is declared UNIQUE NOT NULL.
        if (book == null || TextUtils.isEmpty(book.getBookOfflineUrl())) {
            return -1;
        }
        ContentValues cv = new ContentValues();
        cv.put("book_id", book.getBookId());
        // The thumbnail is stored from getThumbOffline, while getBooks reads this column back
        // through setThumb.
        cv.put("image", book.getThumbOffline());
        cv.put("book_path", book.getBookOfflineUrl());
        cv.put("description", book.getDescription());
        cv.put("createTime", book.getCreateTime());
        cv.put("category", book.getCategory());
        cv.put("title", book.getTitle());
        cv.put("author", book.getAuthor());
        // The boolean becomes 1 or 0 because is_free is an INTEGER column, and getBooks treats
        // only 1 as free.
        cv.put("is_free", book.isFree() ? 1 : 0);
        cv.put("fileSize", book.getFileSize());
        cv.put("is_my_book", book.getIsMyBook());
        // Returns the new row id, or -1 when the insert fails, such as on a duplicate book_id or
        // book_path.
        return this.database.insert("m_book", null, cv);
    }

    public long deleteBook(Book book) {
        // Returns the number of rows deleted, 0 or 1 since book_id is the primary key; book must
        // be non-null.
        return this.database.delete("m_book", "book_id = ?", new String[]{book.getBookId()});
    }

    public String getLastReadLocator(String bookId) {
        // Returns "" when no row has this id, but null when the row exists and no locator has been
        // saved yet.
        String lastRead = "";
        String query = "Select last_read_locator from m_book where book_id = ?";
        Cursor cursor = this.database.rawQuery(query, new String[]{String.valueOf(bookId)});
        if (cursor.moveToFirst()) {
            // The loop keeps the last row's value; with book_id as primary key there is at most
            // one row.
            do {
                lastRead = cursor.getString(cursor.getColumnIndex("last_read_locator"));
            } while (cursor.moveToNext());
        }
        if (!cursor.isClosed()) {
            cursor.close();
        }
        return lastRead;
    }


    /**
     * Rows come back newest-inserted first only because the list is reversed after reading; with
     * limit10 the query itself returns the ten newest rows newest first, so no reverse is applied.
     */
    public List<Book> getBooks(boolean myBooks,boolean limit10) {
        List<Book> books = new ArrayList();
        Cursor cursor;
        String query;
        if (myBooks) {
            // The quoted '1' is compared with an INTEGER-affinity column, so SQLite converts it to
            // the number 1 before matching.
            query = "SELECT * FROM m_book WHERE is_my_book = '1'";
        } else {
            query = "SELECT * FROM m_book WHERE is_my_book = '0'";
        }
        if (limit10) {
            query += " ORDER BY rowid DESC LIMIT 10";
        }
        cursor = this.database.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                Book book = new Book();
                // Every book read from here is marked offline; is_my_book is filtered on but not
                // copied into the Book.
                book.setOffline(Boolean.valueOf(true));
                book.setBookId(cursor.getString(cursor.getColumnIndex("book_id")));
                book.setThumb(cursor.getString(cursor.getColumnIndex("image")));
                book.setBookOfflineUrl(cursor.getString(cursor.getColumnIndex("book_path")));
                book.setDescription(cursor.getString(cursor.getColumnIndex("description")));

                book.setCreateTime(cursor.getString(cursor.getColumnIndex("createTime")));
                book.setCategory(cursor.getString(cursor.getColumnIndex("category")));
                book.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                book.setAuthor(cursor.getString(cursor.getColumnIndex("author")));
                book.setFileSize(cursor.getString(cursor.getColumnIndex("fileSize")));
                boolean isFree = cursor.getInt(cursor.getColumnIndex("is_free")) == 1;
                book.setFree(isFree);
                book.setLastReadLocator(cursor.getString(cursor.getColumnIndex("last_read_locator")));
                books.add(book);
            } while (cursor.moveToNext());

        }
        if (!cursor.isClosed()) {
            cursor.close();
        }
        if (!limit10) {
            Collections.reverse(books);
        }
        return books;
    }

    public String getBookPath(String bookId){
        String bookPath = "";
        String query = "Select book_path from m_book where book_id = ?";
        Cursor cursor = this.database.rawQuery(query, new String[]{String.valueOf(bookId)});
        if (cursor.moveToFirst()) {
            do {
                bookPath = cursor.getString(cursor.getColumnIndex("book_path"));
            } while (cursor.moveToNext());
        }
        if (!cursor.isClosed()) {
            cursor.close();
        }
        return bookPath;
    }

    public long updateLastReadLocator(String bookId, String lastReadLocator){
        // A null locator is refused with -1; otherwise the result is the count of updated rows, 0
        // when no book has this id.
        if (lastReadLocator == null) return -1L;
        String[] args = {bookId};
        ContentValues values = new ContentValues();
        values.put("last_read_locator", lastReadLocator);
        return this.database.update("m_book", values,"book_id =" + "?",args);
    }
}
