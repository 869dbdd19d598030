/*
 * Callback interface that receives one NewsV2 value through onNewsReceived.
 */
package unnamed;

import com.evvotec.englisheveryday.entities.NewsV2;

public interface NewsListener {
    void onNewsReceived(final NewsV2 news);
}
