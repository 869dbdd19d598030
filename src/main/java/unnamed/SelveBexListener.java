package unnamed;

import com.evvotec.englisheveryday.entities.SelveBex;

/**
 * Receives the affected SelveBex when one is selected or updated.
 */
public interface SelveBexListener {
    void onPackSelected(SelveBex selveBex);

    void onPackUpdated(SelveBex selveBex);
}
