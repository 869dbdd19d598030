/*
 * Events raised by page JavaScript through JsBridge, one for each bridge method. SelectionSupport
 * implements this interface to log the events or pass them on to its listener.
 */
package selection;

public interface SelectionCallbacks {
    void onJsLog(String log);
    void onJsError(String log);
    void onStartSelectionMode();
    void onEndSelectionMode();
    void onSelectionChanged(String text, String left, String top, String right, boolean single);
    /**
     * JsBridge passes a tag first and a selector second into these two parameters.
     */
    void onSpeakerClicked(String text, String tag);
    void onSectionClicked(String text, String tag);
    void onSpeakerRepeatClicked(String tag);
    void onSpeakerPodcastClicked(String tag);
    void onShouldPerformGetWord(boolean should, String text);
    void onPhrasesSelected(String text);
    void onPlayingSectionInPodcast(String text);
    void onAllTextInSections(String text);
    void onAllHtml(String text);
    void onSetContentWidth(float width);
}
