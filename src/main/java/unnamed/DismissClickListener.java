package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.view.View;

import com.evvotec.englisheveryday.widgets.home.WriterStatusItemView;

/**
 * Clicks of the home list's items: mode 0 is a blog item's "show more" (the host opens the list of
 * all blogs); 10 and 11 are a writer status' avatar and writer name (the host opens that writer).
 * The streak-target dialog's listener that shared this name is in DismissClickListenerCases.
 */
public final class DismissClickListener extends DebouncedClickListener {
    public final int mode;
    public final View itemView;

    public DismissClickListener(View itemView, int n) {
        this.mode = n;
        this.itemView = itemView;
    }

    @Override
    public final void onDebouncedClick(View view) {
        switch (this.mode) {
            case 10:
            case 11: {
                // subtitle holds the status' writer id (the feed adapter sets it).
                String writerId = ((WriterStatusItemView) this.itemView).subtitle;
                EventBus.getDefault().post(new OpenWriterDetailEvent(writerId));
                return;
            }
            default: {
                EventBus.getDefault().post(new OpenBlogEvent());
                return;
            }
        }
    }
}
