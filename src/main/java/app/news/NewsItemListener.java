/*
 * Callback contract for a tap on one news item, passing the tapped item.
 */
package app.news;

import com.evvotec.englisheveryday.entities.NewsV2;

public interface NewsItemListener {
    void onItemClick(NewsV2 newsV2);
}
