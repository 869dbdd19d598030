/*
 * Declares the callbacks a card host implements to learn about a card's display changes, user
 * input (taps, presses, menus, checkbox and text edits), data events such as binding, updates,
 * audio and web loading, and drops onto a folder.
 */
package unnamed;

import android.graphics.Point;
import android.webkit.WebView;

public interface CardCallback {
    void onCardAudioPlayed(CardItem card, CardPayload payload);

    void onCardBound(CardItem card, CardPayload payload);

    void onCardCheckChanged(CardItem card, boolean isChecked);

    void onCardClosed(CardItem card);

    void onCardCollapsed(CardItem card);

    /**
     * The only callback that returns a value, a boolean for the implementer's result of dropping
     * the card's data onto targetFolder; copy is passed through as given.
     */
    boolean onCardDrop(CardItem card, CardFolder targetFolder, CardData data, boolean copy);

    void onCardDismissed(CardItem card);

    void onCardExpanded(CardItem card);

    void onCardHidden(CardItem card);

    /**
     * Supplies the pressed card's text and the press position.
     */
    void onCardLongPressed(CardItem card, String text, Point position);

    void onCardMenuSelected(CardItem card, CardMenu menu);

    void onCardNoteChanged(CardItem card, String note);

    void onCardRefreshed(CardItem card);

    void onCardSelected(CardItem card, CardData data);

    void onCardShown(CardItem card);

    void onCardTapped(CardItem card);

    void onCardTextChanged(CardItem card, String text);

    void onCardTitleChanged(CardItem card, String text);

    void onCardUpdated(CardItem card, CardPayload payload);

    /**
     * Passes the loaded url, the WebView itself and a load flag.
     */
    void onCardWebLoaded(CardItem card, String url, WebView webView, boolean load);
}
