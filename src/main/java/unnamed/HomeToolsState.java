/*
 * Pairs the bento card list with the list of other tools and gives the pair value semantics over
 * both lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HomeToolsState {
    public final List<HomeCardType> bento;
    public final ArrayList<HomeToolItem> otherTools;

    public HomeToolsState(List<HomeCardType> bento, ArrayList<HomeToolItem> otherTools) {
        this.bento = bento;
        this.otherTools = otherTools;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            // Two states are equal only when both bento lists and both otherTools lists are equal
            // by their own equals.
            return o instanceof HomeToolsState && this.bento.equals(((HomeToolsState) o).bento) && this.otherTools.equals(((HomeToolsState) o).otherTools);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the bento hash plus the otherTools hash, so equal states hash
        // alike.
        return this.otherTools.hashCode() + (this.bento.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "HomeToolsState(bento=" + this.bento + ", otherTools=" + this.otherTools + ")";
    }
}
