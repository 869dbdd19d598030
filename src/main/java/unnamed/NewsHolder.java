/*
 * Mutable holder for a single NewsV2 reference, null until assigned.
 */
package unnamed;

import com.evvotec.englisheveryday.entities.NewsV2;

public final class NewsHolder {
   public NewsV2 news;
}
