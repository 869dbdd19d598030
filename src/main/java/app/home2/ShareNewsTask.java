/*
 * Runnable that captures a fragment, a NewsV2 item and a string at construction; running it passes
 * all three unchanged to HomeFragment.shareNews.
 */
package app.home2;

import com.evvotec.englisheveryday.entities.NewsV2;

public final class ShareNewsTask implements Runnable {
    public final HomeFragment owner;
    public final NewsV2 news;
    public final String text;

    public ShareNewsTask(HomeFragment owner, NewsV2 news, String text) {
        this.owner = owner;
        this.news = news;
        this.text = text;
    }

    @Override
    public final void run() {
        HomeFragment.shareNews(this.owner, this.news, this.text);
    }
}
