/*
 * Callback through which VideoListManager hands a video id to the fragment.
 */
package app.videolist;

public interface QueryListener {
    void onQueryChanged(String query);
}
