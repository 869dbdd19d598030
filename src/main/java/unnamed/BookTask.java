/*
 * Imports a picked book file. execute runs against the database and returns a status code, and
 * onFinished applies that code to the import screen. execute strips '.epub' and rejects a name
 * that contains any character other than a letter, digit, '-', '_' or '.', or that is over 30
 * characters; it then deletes the file and returns -2. Otherwise it stores a new book and returns
 * 0 if the insert succeeds, else -1.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.view.View;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.Book;

import java.util.regex.Pattern;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;

public final class BookTask implements DatabaseTask{
  public final int type;
  public final ImportDocumentFragment fragment;
  @Override
  public void onFinished(Long result){
    ImportDocumentFragment fragment=this.fragment;
    // With status 0 but no adapter, nothing is refreshed, matching execute, which skips the list
    // insert when there is no adapter.
    if(result==0){
      if(fragment.adapter==null) {
        return;
      }
      Analytics4.logAnalyticsEvent("upload_file");
      fragment.emptyView.setVisibility(View.GONE);
      fragment.recentTitleView.setVisibility(View.VISIBLE);
      fragment.adapter.notifyDataSetChanged();
    }
    if(result==-2){
      ActivityUtils.showErrorNotice(fragment.getActivity(),fragment.getString(R.string.msg_warning_book_name));
    }
  }
  public BookTask(final ImportDocumentFragment fragment,final int type){
    this.type=type;
    this.fragment=fragment;
  }
  @Override
  public final long execute(final SQLiteDatabase database){
    final int type=this.type;
    final ImportDocumentFragment fragment=this.fragment;
    switch(type){
      // Kinds 0: no caller builds them and they name classes that no file of the tree declares; moved to BookTaskCases.
      default:{
        final String bookName=fragment.fileName.replace(".epub","");
        if(Pattern.compile("[^-_.A-Za-z0-9]").matcher(bookName).find()||bookName.length()>30){
          kotlin.io.FilesKt.deleteRecursively(new java.io.File(fragment.filePath));
          return -2L;
        }
        final Book book=new Book();
        // The id is the current millisecond time as text, and the title keeps the full file name,
        // extension included.
        book.setBookId(""+System.currentTimeMillis());
        book.setBookOfflineUrl(fragment.filePath);
        book.setTitle(fragment.fileName);
        book.setIsMyBook(1);
        // The reader opens the new book next (BookOpenEvent): its reading positions are saved against it, not against
        // the book last opened from the list.
        fragment.book=book;
        final ProxyHolder dao=new ProxyHolder(database,17);
        EventBus.getDefault().post(new events.BookOpenEvent(book));
        final long rowId=dao.insertBook(book);
        // A row id above zero counts as success; the book goes to the top of the list only while
        // an adapter exists.
        if(rowId>0L){
          if(fragment.adapter!=null){
            fragment.items.add(0,book);
          }
          return 0;
        }
        return -1;
      }
    }
  }
}
