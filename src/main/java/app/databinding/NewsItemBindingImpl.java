/*
 * Concrete news-row binding that turns a NewsV2 into text and an image. setNews stores the item,
 * marks flag 0x1 and requests a rebind. executeBindings then snapshots and clears the flags under
 * the lock, reads the item's fields with null checks and pushes them to four views. Flag 0x2
 * forces a full pass after construction, and bits 0x4 and 0x8 are set only on the local copy, to
 * record which branch the topic took.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.englisheveryday.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.recent.RecentBindingAdapters;

public class NewsItemBindingImpl extends NewsItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only container and timeText are found by id. mapBindings fills slots 1 to 4 from binding
        // tags on the views that have expressions, giving 7 slots with the root at 0.
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.timeText, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public NewsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NewsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.thumbImage.setTag(null);
        // The card root has no public field, so it is kept here only to clear its tag.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.topicText.setTag(null);
        this.sourceText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setNews((com.evvotec.englisheveryday.entities.NewsV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(@Nullable com.evvotec.englisheveryday.entities.NewsV2 News) {
        this.news = News;
        synchronized(this) {
            // ORing keeps any other pending bit, so the constructor's 0x2 and this 0x1 can both be
            // set before one pass runs.
            mDirtyFlags |= 0x1L;
        }
        // Lets listeners registered for property id 4 hear that the item changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing inside the lock means a setNews that arrives during the
            // pass sets a fresh bit and gets its own later pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean newsTopicNotNull = false;
        java.lang.String newsTopic = null;
        java.lang.String newsThumb = null;
        java.lang.String newsRawTitle = null;
        java.lang.String newsTopicText = null;
        com.evvotec.englisheveryday.entities.NewsV2 news = this.news;
        java.lang.String newsWebsiteName = null;
        java.lang.String newsTopicHash = null;

        // 0x3 is news plus invalidate, so the reads run after a new item or a full invalidate. If
        // news is null, every string stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (news != null) {
                    // read news.topic
                    newsTopic = news.getTopic();
                    // read news.thumb
                    newsThumb = news.getThumb();
                    // read news.rawTitle
                    newsRawTitle = news.getRawTitle();
                    // read news.websiteName
                    newsWebsiteName = news.getWebsiteName();
                }

                // read news.topic != null
                newsTopicNotNull = newsTopic != null;
            if((dirtyFlags & 0x3L) != 0) {
                if(newsTopicNotNull) {
                        // Bits 0x8 and 0x4 exist only in this local copy to pick the topic branch;
                        // they never reach mDirtyFlags.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                if((dirtyFlags & 0x8L) != 0) {
                        if (newsTopic != null) {
                            // read ("#") + (news.topic)
                            newsTopicHash = ("#") + (newsTopic);
                        }
                }

            // Example: topic "travel" gives "#travel", while a null topic or a null item gives an
            // empty string rather than "#null".
            if(newsTopicNotNull) {
                // read (newsTopicHash)
                newsTopicText = newsTopicHash;
            }
            else {
                // read ""
                newsTopicText = "";
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This uses the same 0x3 mask as above, so the views are touched only when the values
            // were just recomputed.
            RecentBindingAdapters.bindImageUrl(this.thumbImage, newsThumb);
            TextViewBindingAdapter.setText(this.topicText, newsTopicText);
            TextViewBindingAdapter.setText(this.sourceText, newsWebsiteName);
            TextViewBindingAdapter.setText(this.titleText, newsRawTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): null
        flag 2 (0x4L): news.topic == null
        flag 3 (0x8L): news.topic != null
    flag mapping end*/
}
