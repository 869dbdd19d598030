package unnamed;

import com.folioreader.Config;
import com.folioreader.model.locators.ReadLocator;

/** Kinds 0 of {@link BookTask}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class BookTaskCases {
    // from BookTask, public final long execute(...)
  public final long execute(final SQLiteDatabase database){
    switch(type){
      case 0:{
        final Book book=fragment.book;
        Cursor cursor=database.rawQuery("Select last_read_locator from m_book where book_id = ?",new String[]{String.valueOf(book.getBookId())});
        String lastReadLocator="";
        // When several rows match, the last one's locator wins. With none, the locator is "".
        if(cursor.moveToFirst()){
          do{
            lastReadLocator=cursor.getString(cursor.getColumnIndex("last_read_locator"));
          }while(cursor.moveToNext());
        }
        if(!cursor.isClosed()){
          cursor.close();
        }
        book.setLastReadLocator(lastReadLocator);
        final Book selectedBook=fragment.book;
        Intrinsics.checkNotNullParameter(selectedBook,"book");
        AppUtils.cachedHelper=AdPlacement.ON_CLOSE_UPLOAD_DOC;
        new ApiRequestHelper().trackAction("open_book");
        ReadLocator readLocator=null;
        // An empty locator leaves readLocator null.
        if(!TextUtils.isEmpty(selectedBook.getLastReadLocator())){
          readLocator=ReadLocator.fromJson(selectedBook.getLastReadLocator());
        }
        Config config=MediaUtils.loadConfig(App.instance);
        if(config==null) {
          config=new Config();
        }
        config.f=3;
        final boolean nightModeEnabled=AppPreferences.getInstance().isNightMode();
        config.c=nightModeEnabled;
        // Locator and config are set before openBook.
        final HighlightManager highlightManager=fragment.highlightManager;
        highlightManager.readLocator=readLocator;
        highlightManager.readerConfig=config;
        highlightManager.readerShown=true;
        HighlightManager highlightManager2=HighlightManager.instance;
        highlightManager2.openBook(selectedBook.getBookOfflineUrl());
        return 0;
      }
    }
  }
}
