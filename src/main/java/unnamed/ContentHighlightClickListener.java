/*
 * One click-listener class serves three buttons of ContentHighlightActivity, picked by kind. Kind
 * 0 finishes the activity and kind 1 calls u0. Any other value marks the highlights button as
 * selected instead of contents and puts a HighlightListFragment into the R.id.parent container.
 * That fragment gets the book id and title read from the activity's launching intent.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.folioreader.ui.activity.ContentHighlightActivity;
import com.new4english.learnenglish.R;
import androidx.fragment.app.FragmentTransaction;

public final class ContentHighlightClickListener implements View.OnClickListener {
    public final int kind;
    public final ContentHighlightActivity activity;

    public ContentHighlightClickListener(ContentHighlightActivity contentHighlightActivity, int i2) {
        this.kind = i2;
        this.activity = contentHighlightActivity;
    }

    @Override
    public final void onClick(View v) {
        int i2 = this.kind;
        ContentHighlightActivity contentHighlightActivity = this.activity;
        switch (i2) {
            case 0:
                contentHighlightActivity.finish();
                return;
            case 1:
                int i4 = ContentHighlightActivity.f;
                contentHighlightActivity.u0();
                return;
            default:
                int i5 = ContentHighlightActivity.f;
                // The two buttons work as a pair of tabs, so one is cleared and the other set.
                contentHighlightActivity.findViewById(R.id.btn_contents).setSelected(false);
                contentHighlightActivity.findViewById(R.id.btn_highlights).setSelected(true);
                // Both extras are passed on unchanged, so a missing extra reaches the fragment's
                // arguments as null.
                String bookId = contentHighlightActivity.getIntent().getStringExtra("com.folioreader.extra.BOOK_ID");
                String bookTitle = contentHighlightActivity.getIntent().getStringExtra("book_title");
                Fragment highlightListFragment = new HighlightListFragment();
                Bundle bundle = new Bundle();
                bundle.putString("com.folioreader.extra.BOOK_ID", bookId);
                bundle.putString("book_title", bookTitle);
                highlightListFragment.setArguments(bundle);
                FragmentManager supportFragmentManager = contentHighlightActivity.getSupportFragmentManager();
                // The getClass call only throws NullPointerException if the manager is null.
                supportFragmentManager.getClass();
                FragmentTransaction aVar = supportFragmentManager.beginTransaction();
                // replace removes whatever fragment the container already holds, and no tag is
                // given.
                aVar.replace(R.id.parent, highlightListFragment, null);
                // commit is carried out later, not at once, and throws IllegalStateException if
                // the activity has already saved its state.
                aVar.commit();
                return;
        }
    }
}
