/*
 * RecyclerListView subtype with no members of its own; HomeCallback takes it as its view.
 */
package home;

import app.ui.list.RecyclerListView;

public interface HomeItemListener extends RecyclerListView {

}
