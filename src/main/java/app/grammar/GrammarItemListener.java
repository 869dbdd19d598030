/*
 * Callback a child row uses to report which GrammarItem was tapped.
 */
package app.grammar;

import com.evvotec.englisheveryday.entities.grammar.GrammarItem;

public interface GrammarItemListener {
    void onItemClick(GrammarItem item);
}
