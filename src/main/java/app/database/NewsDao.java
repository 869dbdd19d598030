/*
 * Stores and reads saved news items in the m_news table through a SQLiteDatabase the caller
 * supplies. insertNews writes one row per item and deleteNews removes it by news_id. getNews,
 * getNewsById and hasNews read rows back. An item counts as audio when its audio_path is
 * non-empty, and getNews uses that flag to split audio from text news.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.evvotec.englisheveryday.entities.NewsV2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NewsDao {
    private SQLiteDatabase database;

    public NewsDao(SQLiteDatabase database) {
        this.database = database;
    }

    public long insertNews(NewsV2 news) {
        // Only a null item is refused. A null or duplicate news_id makes SQLiteDatabase.insert
        // fail and return -1.
        if (news == null) {
            return -1;
        }
        ContentValues cv = new ContentValues();
        cv.put("news_id", news.getNewId());
        cv.put("image", news.getThumbOffline());
        cv.put("audio_path", news.getAudioOfflineUrl());
        cv.put("content", news.getContentOffline());
        // The timestamp goes into a TEXT column and is read back with getLong in getNews and
        // getNewsById.
        cv.put("date", Long.valueOf(news.getTimeStamp()));
        cv.put("title", news.getRawTitle());
        return this.database.insert("m_news", null, cv);
    }

    public long deleteNews(NewsV2 news) {
        return this.database.delete("m_news", "news_id = ?", new String[]{news.getNewId()});
    }

    public List<NewsV2> getNews(boolean audio) {
        List<NewsV2> entriesList = new ArrayList();
        // Every row is loaded and filtered here in Java rather than in the query.
        Cursor cursor = this.database.rawQuery("SELECT * FROM m_news", null);
        if (cursor.moveToFirst()) {
            do {
                NewsV2 news = new NewsV2();
                news.setOffline(Boolean.valueOf(true));
                news.setNewId(cursor.getString(cursor.getColumnIndex("news_id")));
                news.setThumb(cursor.getString(cursor.getColumnIndex("image")));
                news.setAudioUrl(cursor.getString(cursor.getColumnIndex("audio_path")));
                news.setContent(cursor.getString(cursor.getColumnIndex("content")));
                news.setTimeStamp(cursor.getLong(cursor.getColumnIndex("date")));
                news.setRawTitle(cursor.getString(cursor.getColumnIndex("title")));
                // The audio flag is derived from the stored path rather than saved in its own
                // column.
                if (TextUtils.isEmpty(news.getAudioUrl())) {
                    news.setIsAudio(false);
                } else {
                    news.setIsAudio(true);
                }
                // With rows A (audio), B (text) and C (audio), audio true keeps A and C and audio
                // false keeps B.
                if (audio) {
                    if (news.isAudioNews()) {
                        entriesList.add(news);
                    }
                } else if (!news.isAudioNews()) {
                    entriesList.add(news);
                }
            } while (cursor.moveToNext());
        }
        if (!cursor.isClosed()) {
            cursor.close();
        }
        // Reverses the order the rows were read in, so [A, C] becomes [C, A].
        Collections.reverse(entriesList);
        return entriesList;
    }

    public NewsV2 getNewsById(String newsId) {
        // Null or empty ids return null without a query, and so does an id with no row.
        if (TextUtils.isEmpty(newsId)) {
            return null;
        }
        NewsV2 news = null;
        String query = "SELECT * FROM m_news where news_id = ?";
        Cursor cursor = this.database.rawQuery(query, new String[]{newsId});
        if (cursor.moveToFirst()) {
            do {
                news = new NewsV2();
                news.setOffline(Boolean.valueOf(true));
                news.setNewId(cursor.getString(cursor.getColumnIndex("news_id")));
                news.setThumb(cursor.getString(cursor.getColumnIndex("image")));
                news.setAudioUrl(cursor.getString(cursor.getColumnIndex("audio_path")));
                news.setContent(cursor.getString(cursor.getColumnIndex("content")));
                news.setTimeStamp(cursor.getLong(cursor.getColumnIndex("date")));
                news.setRawTitle(cursor.getString(cursor.getColumnIndex("title")));
                if (TextUtils.isEmpty(news.getAudioUrl())) {
                    news.setIsAudio(false);
                } else {
                    news.setIsAudio(true);
                }
            } while (cursor.moveToNext());
        }
        if (!cursor.isClosed()) {
            cursor.close();
        }
        return news;
    }

    public boolean hasNews(String newsId) {
        String query = "Select * from m_news where news_id = ?";
        Cursor cursor = this.database.rawQuery(query, new String[]{String.valueOf(newsId)});
        // Any matching row counts, and the cursor is closed on both paths before returning.
        if (cursor.getCount() > 0) {
            cursor.close();
            return true;
        }
        cursor.close();
        return false;
    }
}
