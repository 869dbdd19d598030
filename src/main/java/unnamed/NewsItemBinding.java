/*
 * Data binding for one news list item. setVariable stores a NewsV2 and marks it dirty, and
 * executeBindings later copies its thumbnail, topic, website name and raw title into the image
 * view and three text views. A long of dirty bits, guarded by synchronizing on this binding,
 * records what changed between binds.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.NewsV2;

public final class NewsItemBinding extends BaseItemViewHolder {

    /**
     * These views are found by id rather than by tag, at binding slots 5 and 6; this class keeps
     * no field for them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutMeta, 5);
        sViewsWithIds.put(R.id.tvTime, 6);
    }

    /**
     * The constructor's call to invalidateAll replaces this -1 with 2.
     */
    public long dirtyFlags = -1L;

    public NewsItemBinding(DataBindingComponent bindingComponent, View root) {
        // There are seven slots: 0 is the card, 1 to 4 are the bound views, and 5 and 6 are the
        // views from sViewsWithIds.
        this(bindingComponent, root, DataBindingBase.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private NewsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        imageView.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        ((TextView) extraView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces a full rebind, since executeBindings refreshes every view when either
            // bit 1 or bit 2 is set.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, BaseViewModel variable) {
         // Only variable id 4 is handled; any other id returns false without touching state.
         if (4 != variableId) {
            return false;
        } else {
            savedState = (NewsV2) (Object) variable;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(4);
            requestRebind();
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so a change made during
            // binding sets fresh bits for the next pass.
            j = dirtyFlags;
            dirtyFlags = 0L;
        }
        NewsV2 news = (NewsV2) savedState;
        long j2 = j & 3L;
        boolean hasTopic = false;
        String topicText = null;
        String topic;
        String thumb;
        String rawTitle;
        String websiteName;
        if (j2 != 0) {
            if (news != null) {
                topic = news.getTopic();
                thumb = news.getThumb();
                rawTitle = news.getRawTitle();
                websiteName = news.getWebsiteName();
            } else {
                websiteName = null;
                topic = null;
                thumb = null;
                rawTitle = null;
            }
            hasTopic = topic != null;
            if (j2 != 0) {
                // Bit 8 marks a non-null topic and bit 4 a null one.
                j |= hasTopic ? 8L : 4L;
            }
        } else {
            websiteName = null;
            topic = null;
            thumb = null;
            rawTitle = null;
        }
        // For example, topic "grammar" shows "#grammar", while a null topic or null news shows an
        // empty string.
        String prefixedTopic = (j & 8L) != 0L ? StringHelpers.concat("#", topic) : null;
        long j3 = j & 3L;
        if (j3 != 0L) {
            topicText = hasTopic ? prefixedTopic : "";
        }
        if (j3 != 0L) {
            AppHelpers.loadImage(imageView, thumb);
            LearnEnglishHelpers.setTextIfChanged(titleView, topicText);
            LearnEnglishHelpers.setTextIfChanged(subtitleView, websiteName);
            LearnEnglishHelpers.setTextIfChanged((TextView) extraView, rawTitle);
        }
    }
}
