/*
 * Runs one of several actions on a data-change event, picked by kind, with primary and secondary
 * cast to types that depend on the kind. Kinds 0, 3 and 4 remove the item named by a presenter's
 * query from a fragment and then clear the query. Kind 5 does the same against a favourites
 * adapter and calls refresh2 once the adapter is empty. Kinds 2 and 6 take the next download link
 * and start a dictionary download. Any other kind does nothing.
 */
package unnamed;

import app.presenter.DataChangeListener;
import app.resources2.ToastUtils;

import timber.log.Timber;
import android.text.TextUtils;
import android.widget.Toast;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.LinkDownload;
import com.evvotec.englisheveryday.entities.Video;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.features.download.DownloadDictService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DataChangeHandler implements DataChangeListener {

    public final int kind;
    public final Object primary;
    public final Object secondary;

    /**
     * The argument order is kind, secondary, primary. Each kind must get its matching pair of
     * types, or the cast fails with ClassCastException when the event fires.
     */
    public DataChangeHandler(int kind, Object secondary, Object primary) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }



    @Override
    public void onDataChanged() {
        switch (kind) {
            // The query is read before it is reset to an empty string, so the removal uses the
            // current value and a later event will not act on it again.
            case 0: {
                ((ShortWritersFragment) primary).removeWriterById(((PlaybackController) secondary).query);
                ((PlaybackController) secondary).query = "";
                break;
            }
            // Kind 1 (its constructor is called by nothing) is in DataChangeHandlerCases.
            case 2: {
                // A null link or an empty URL shows a toast and returns without starting a
                // download. Kind 6 calls nextLink with true instead of false.
                LinkDownload nextLink = ((DownloadLinkManager) primary).nextLink(false);
                if (nextLink == null || TextUtils.isEmpty(nextLink.getLink())) {
                    ToastUtils.makeText(((DictionaryFragment) secondary).getContext(), R.string.cannot_find_link, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The "?dl=0" suffix is stripped before the link is stored, so a link ending in
                // file.zip?dl=0 is stored ending in file.zip. The download starts only while the
                // fragment has an activity.
                App.lastSessionTag = nextLink.getLink().replace("?dl=0", "");
                if (((DictionaryFragment) secondary).getActivity() != null) {
                    DownloadDictService.startAvDownload(((DictionaryFragment) secondary).getActivity());
                }
                break;
            }
            case 3: {
                ((PodcastNewsFragment) primary).removeNewsItem(((FavoriteNewsPresenter) secondary).query);
                ((FavoriteNewsPresenter) secondary).query = "";
                break;
            }
            case 4: {
                ((BlogListFragment) primary).removeBlog(((PlaybackController) secondary).query);
                ((PlaybackController) secondary).query = "";
                break;
            }
            case 5: {
                // position counts the items passed over, so notifyItemRemoved gets the index of
                // the removed Video. For items [Word, Video a, Video b] and query b, index 2 is
                // removed.
                int position = 0;
                String videoId = ((PlaybackController) secondary).query;
                MultiTypeAdapter bridgingAdapter = ((FavoriteVideosFragment) primary).loaderAdapter;
                if (bridgingAdapter != null) {
                    List items = bridgingAdapter.dataSource.getItems();
                    // An empty list or an empty query skips the search, but the empty-adapter
                    // check below still runs.
                    if (items != null && items.size() != 0 && !TextUtils.isEmpty(videoId)) {
                        Iterator iterator = items.iterator();
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            // Only the first matching Video is removed, because the loop breaks
                            // after it.
                            if (item instanceof Video && videoId.equals(((Video) item).getVideoId())) {
                                iterator.remove();
                                bridgingAdapter.notifyItemRemoved(position);
                                break;
                            }
                            position++;
                        }
                    }
                    if (((FavoriteVideosFragment) primary).loaderAdapter.getItemCount() == 0) {
                        ((FavoriteVideosFragment) primary).refresh2();
                    }
                }
                ((PlaybackController) secondary).query = "";
                break;
            }
            case 6: {
                LinkDownload nextLink = ((DownloadLinkManager) primary).nextLink(true);
                if (nextLink == null || TextUtils.isEmpty(nextLink.getLink())) {
                    ToastUtils.makeText(((OxfordDictionaryFragment) secondary).getContext(), R.string.cannot_find_link, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Kind 6 stores its link in App.lastScreenTag, where kind 2 uses
                // App.lastSessionTag, and it starts the Oxford download.
                App.lastScreenTag = nextLink.getLink().replace("?dl=0", "");
                if (((OxfordDictionaryFragment) secondary).getActivity() != null) {
                    DownloadDictService.startOxfordDownload(((OxfordDictionaryFragment) secondary).getActivity());
                }
                break;
            }
            // Other kinds: the translation step of the other short-dictionary sheet's presenter (declared nowhere; no
            // construction passes them): moved to DataChangeHandlerCases.
            default:
                break;
        }
    }

}
