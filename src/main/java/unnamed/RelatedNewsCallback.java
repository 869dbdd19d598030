package unnamed;

/** SuggestNewsRelatedView's callback: the suggested article (its id) was picked. */
public interface RelatedNewsCallback {
    void onRelatedNewsClicked(String newsId);
}
