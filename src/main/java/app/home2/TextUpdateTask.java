/*
 * Runnable that calls HomeFragment.bindReviewCount with a fragment, an int position and a TextView
 * fixed at construction, so a delayed run uses the values captured then.
 */
package app.home2;

import android.widget.TextView;

public final class TextUpdateTask implements Runnable {
    public final HomeFragment owner;
    public final int position;
    public final TextView view;

    public TextUpdateTask(HomeFragment owner, int position, TextView view) {
        this.owner = owner;
        this.position = position;
        this.view = view;
    }

    @Override
    public final void run() {
        HomeFragment.bindReviewCount(this.owner, this.position, this.view);
    }
}
