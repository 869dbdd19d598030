package unnamed;

import com.evvotec.englisheveryday.entities.Web;

/** Posted on the event bus when a website leaves the favourites; the website pages drop it from their lists. */
public final class UnFavWebEvent {
    public final Web web;

    public UnFavWebEvent(Web web) {
        this.web = web;
    }
}
