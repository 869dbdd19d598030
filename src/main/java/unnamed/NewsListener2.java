package unnamed;

import com.evvotec.englisheveryday.entities.NewsV2;

/**
 * Click callback of a news row: the list adapters hand it the news the user picked.
 */
public interface NewsListener2 {
    void onNewsSelected(NewsV2 news);
}
