/*
 * Pager adapter with one ReaderFragment page per spine Link. fragmentCache is a list of nullable
 * slots, one per spine item. getItem fills a slot on first use with a fragment carrying the spine
 * index, book title, book id and Link as arguments. instantiateItem overwrites the slot with the
 * fragment the base class returns, and destroyItem clears it.
 */
package unnamed;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.readium.r2.shared.Link;
import kotlin.jvm.internal.Intrinsics;

public final class SpinePagerAdapter extends androidx.fragment.app.b0 {

    public final List spineItems;
    public final ArrayList fragmentCache;
    public final String bookTitle;
    public final String bookId;
    public ArrayList spareList;

    public SpinePagerAdapter(FragmentManager fragmentManager, List spineItems, String bookTitle, String bookId) {
        super(fragmentManager, 0);
        this.spineItems = spineItems;
        this.bookTitle = bookTitle;
        this.bookId = bookId;
        int spineSize = spineItems.size();

        // The cache starts with one null slot per spine item; for example, three items give [null,
        // null, null]. Its size never changes, so setting an index outside 0 to size-1 throws.
        this.fragmentCache = new ArrayList<Fragment>(Arrays.asList(new Fragment[spineSize]));
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        // Clearing the slot makes the next getItem for this position build a new ReaderFragment.
        this.fragmentCache.set(position, null);
    }

    @Override
    public final int getCount() {
        return this.spineItems.size();
    }

    /**
     * Returns the cached {@link ReaderFragment} for the spine item at the given position,
     * creating it on first use.
     */
    @Override
    public final Fragment getItem(int position) {

        // An empty list or an out-of-range position returns null before the cache is indexed; for
        // example, size 4 and position 4 return null.
        if (this.spineItems.size() == 0 || position < 0 || position >= this.spineItems.size()) {
            return null;
        }

        var fragment = (Fragment) this.fragmentCache.get(position);

        if (fragment == null) {
            var spineRef = (Link) this.spineItems.get(position);

            // These checks throw if the title, the spine Link or the book id is null, before any
            // fragment is built.
            Intrinsics.checkNotNullParameter(this.bookTitle, "bookTitle");
            Intrinsics.checkNotNullParameter(spineRef, "spineRef");
            String bookIdValue = this.bookId;
            Intrinsics.checkNotNullParameter(bookIdValue, "bookId");
            ReaderFragment readerFragment = new ReaderFragment();
            Bundle arguments = new Bundle();
            arguments.putInt("BUNDLE_SPINE_INDEX", position);
            arguments.putString("BUNDLE_BOOK_TITLE", this.bookTitle);
            arguments.putString("com.folioreader.extra.BOOK_ID", bookIdValue);
            arguments.putSerializable("BUNDLE_SPINE_ITEM", spineRef);
            readerFragment.setArguments(arguments);
            fragment = readerFragment;

            this.fragmentCache.set(position, fragment);
        }

        return fragment;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // The cache stores whatever fragment the base class returns for this position, whether or
        // not getItem created it.
        this.fragmentCache.set(position, fragment);
        return fragment;
    }

}
