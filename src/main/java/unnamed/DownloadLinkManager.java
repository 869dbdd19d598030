/*
 * Hands out dictionary download links for two groups, Oxford (or a short dictionary in its place)
 * and AnhViet, from mirror links that each carry a usage counter and a limit. Usage is written to
 * the Firebase Realtime Database node download_link2. nextLink takes the first link in the chosen
 * group whose counter is below its limit, updates its counter and time, and writes both back
 * through persistUsage. When no link has room, it returns a bare link holding the group's root
 * link and sends a notification. onLinksLoaded marks data ready and notifies data listeners, and
 * onError forwards errors to state listeners.
 */
package unnamed;

import app.error.AppException;
import app.presenter.BaseDataSource;
import com.evvotec.englisheveryday.entities.LinkDownload;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.evvotec.englisheveryday.entities.LinkDownloadContainer;

import java.util.Map;

public class DownloadLinkManager extends BaseDataSource {
    public final DatabaseReference database;
    public LinkDownloadContainer links = new LinkDownloadContainer();
    public final MultiDispatcher linkChangeListener = new MultiDispatcher(this, 15);
    /**
     * Set only by onLinksLoaded; hasData reports it, so it stays false until that call.
     */
    public boolean linksLoaded;

    public DownloadLinkManager() {
        this.database = FirebaseDatabase.getInstance().getReference("download_link2");
    }

    @Override
    public boolean hasData() {
        return linksLoaded;
    }

    /** The link listener read the links: data listeners run. */
    public void onLinksLoaded() {
        linksLoaded = true;
        notifyDataChanged();
    }

    /** The link listener was cancelled: state listeners get the error. */
    public void onError(AppException error) {
        onStateChanged(error);
    }

    public LinkDownload nextLink(boolean oxford) {
        LinkDownloadContainer linkDownloadContainer = this.links;
        // Returns null when the container is null or when the requested group's own map is null or
        // empty. For oxford that is the Oxford map, otherwise the AnhViet map.
        if (linkDownloadContainer == null || (oxford ? linkDownloadContainer.getOxFordLinks() == null || this.links.getOxFordLinks().size() == 0 : linkDownloadContainer.getAnhVietLinks() == null || this.links.getAnhVietLinks().size() == 0)) {
            return null;
        }
        if (oxford) {
            LinkDownload linkDownload = new LinkDownload();
            // The preference picks the map: the Oxford map when Oxford downloads are enabled,
            // otherwise the short-dictionary map if it is present.
            if (AppPreferences.getInstance().isDownloadOxEnabled()) {
                for (Map.Entry<String, LinkDownload> entry : this.links.getOxFordLinks().entrySet()) {
                    LinkDownload value = entry.getValue();
                    // Takes the first entry in map iteration order whose counter is below its
                    // limit. A link that allows a limit reset restarts at 1, and any other link
                    // counts up. For example, counter 2 with limit 3 becomes 3 and is returned,
                    // and the next call skips it.
                    if (value.getCounter() < value.getLimit()) {
                        value.setCounter(value.isAbleResetLimit() ? 1 : value.getCounter() + 1);
                        value.setLatestTime(System.currentTimeMillis());
                        // Writes the new counter and time to the database before returning, so the
                        // stored usage matches the in-memory link.
                        persistUsage(entry.getKey(), value, oxford);
                        return value;
                    }
                }
            } else if (this.links.getShortDictLinks() != null) {
                for (Map.Entry<String, LinkDownload> entry2 : this.links.getShortDictLinks().entrySet()) {
                    LinkDownload value2 = entry2.getValue();
                    if (value2.getCounter() < value2.getLimit()) {
                        value2.setCounter(value2.isAbleResetLimit() ? 1 : value2.getCounter() + 1);
                        value2.setLatestTime(System.currentTimeMillis());
                        persistUsage(entry2.getKey(), value2, oxford);
                        return value2;
                    }
                }
            }
            // Fallback when no link has room: a new LinkDownload carrying only the root link, with
            // counter and time left unset.
            linkDownload.setLink(this.links.getOxFordRootLink());
            Analytics4.sendTestNotification("OX 4E Android");
            return linkDownload;
        }
        for (Map.Entry<String, LinkDownload> entry3 : this.links.getAnhVietLinks().entrySet()) {
            LinkDownload value3 = entry3.getValue();
            if (value3.getCounter() < value3.getLimit()) {
                value3.setCounter(value3.isAbleResetLimit() ? 1 : value3.getCounter() + 1);
                value3.setLatestTime(System.currentTimeMillis());
                persistUsage(entry3.getKey(), value3, oxford);
                return value3;
            }
        }
        LinkDownload linkDownload2 = new LinkDownload();
        linkDownload2.setLink(this.links.getAvRootLink());
        Analytics4.sendTestNotification("AV 4E Android");
        return linkDownload2;
    }

    /**
     * Chooses the database child the same way nextLink chooses its map: oxford or shortEn by the
     * preference, and anhviet for the other group. Counter and latestTime are then written under
     * that child and the link's key. Nothing is written if database is null.
     */
    public void persistUsage(String key, LinkDownload linkDownload, boolean oxford) {
        String dictionary;
        if (oxford) {
            if (AppPreferences.getInstance().isDownloadOxEnabled()) {
                dictionary = "oxford";
            } else {
                dictionary = "shortEn";
            }
        } else {
            dictionary = "anhviet";
        }
        DatabaseReference documentReference = this.database;
        if (documentReference != null) {
            documentReference.child(dictionary).child(key).child("counter").setValue(linkDownload.getCounter());
            documentReference.child(dictionary).child(key).child("latestTime").setValue(linkDownload.getLatestTime());
        }
    }
}
