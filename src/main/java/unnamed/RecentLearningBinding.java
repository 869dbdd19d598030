/*
 * Data binding that shows a RecentDataLearning item in a card with an image, a title and a type
 * subtitle. The values come from the item's news entry when isNews is true, and otherwise from its
 * latest video or a fallback. setVariable stores the item and sets dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings takes and clears those bits under the lock and adds
 * internal bits for the branches that apply. It then writes the image, title and subtitle only
 * when 0x1 or 0x2 was set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.NewsV2;
import com.evvotec.englisheveryday.entities.Video;
import com.evvotec.englisheveryday.entities.dalmezo.LatestVideo;
import com.evvotec.englisheveryday.entities.dalmezo.RecentDataLearning;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for a recent learning item, either news or video.
 */
public final class RecentLearningBinding extends BaseItemViewHolder {

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x2 before
     * any binding runs.
     */
    public long mDirtyFlags = -1L;

    /**
     * Views that have ids but no bound expressions go into binding slots 4 to 6. Slots 0 to 3 hold
     * the tagged views handed to the base class, which is why mapBindings is asked for 7 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvProgress, 4);
        sViewsWithIds.put(R.id.btnClose, 5);
        sViewsWithIds.put(R.id.btnContinue, 6);
    }

    public RecentLearningBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private RecentLearningBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (CardView) bindings[0],
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        // The tags used to find these views in the layout are cleared once they are mapped. The
        // root is tagged with this binding so it can be looked up from the view.
        this.extraView.setTag(null);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 lies inside the 0x3 mask that executeBindings checks, so the next pass
            // rebinds every view from the current item, even a null one.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is pending. The read is locked because setVariable and
            // executeBindings change the flags under the same lock.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 3 is accepted. Any other id returns false, which tells the caller this
        // binding has no such variable and leaves the flags unchanged.
        if (3 == variableId) {
            this.savedState = (RecentDataLearning) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing observable is tracked, so only setVariable and invalidateAll start
        // a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a setVariable that races with
            // this pass sets fresh bits for a later pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RecentDataLearning Model = (RecentDataLearning) this.savedState;
        // Non-zero whenever the item changed or everything was invalidated. Every view write at
        // the end depends on this value.
        long modelDirty = dirtyFlags & 0x3L;
        boolean newsBlock = false;
        boolean videoBlock = false;
        String stringType = null;
        String stringTitleNews = null;
        String stringNewsThumbUrl = null;
        String titleVideo = null;
        String thumbVideoUrl = null;
        // Mark the news-only or non-news bindings as dirty depending on the item type
        if (modelDirty != 0L) {
            if (Model != null) {
                newsBlock = Model.isNews();
            }
            if (modelDirty != 0L) {
                // A news item sets 0x2000, 0x800 and 0x20 to read the news title and thumbnail.
                // Any other item sets 0x1000, 0x400 and 0x10, which send it down the video branch.
                if (newsBlock) {
                    dirtyFlags |= 0x2820L;
                } else {
                    dirtyFlags |= 0x1410L;
                }
            }
        }
        if ((dirtyFlags & 0x3430L) != 0L) {
            // isVideo is asked only on the non-news path. For a news item videoBlock stays false.
            if ((dirtyFlags & 0x1410L) != 0L) {
                if (Model != null) {
                    videoBlock = Model.isVideo();
                }
                if ((dirtyFlags & 0x1000L) != 0L) {
                    if (videoBlock) {
                        dirtyFlags |= 0x8L;
                    } else {
                        dirtyFlags |= 0x4L;
                    }
                }
                if ((dirtyFlags & 0x400L) != 0L) {
                    dirtyFlags |= videoBlock ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0x10L) != 0L) {
                    if (videoBlock) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x400L) != 0L && videoBlock) {
                    // The "video" subtitle is set only for a video item. A non-news item that is
                    // not a video keeps a null subtitle.
                    stringType = this.subtitleView.getResources().getString(R.string.video);
                }
            }
            if ((dirtyFlags & 0x2020L) != 0L) {
                // A null item or a null news entry leaves the news title and thumbnail null.
                NewsV2 newsV2Model = Model != null ? Model.getNewsV2() : null;
                if ((dirtyFlags & 0x2000L) != 0L && newsV2Model != null) {
                    stringTitleNews = newsV2Model.getRawTitle();
                }
                if ((dirtyFlags & 0x20L) != 0L && newsV2Model != null) {
                    stringNewsThumbUrl = newsV2Model.getThumb();
                }
            }
        }
        if (modelDirty != 0L) {
            if (newsBlock) {
                // News overrides the subtitle with the "news" string. When neither the item nor
                // invalidate bit is set, the subtitle is cleared; that branch is reached only when
                // no pass-in bits were set at all.
                stringType = this.subtitleView.getResources().getString(R.string.news);
            }
        } else {
            stringType = null;
        }
        if ((dirtyFlags & 0x208L) != 0L) {
            // The video title or thumbnail is read only when the video branch flagged 0x8 or
            // 0x200. A missing latest video or video leaves both null.
            LatestVideo vd = Model != null ? Model.getLatestVideo() : null;
            Video videoItem = vd != null ? vd.getVideo() : null;
            if ((dirtyFlags & 0x8L) != 0L && videoItem != null) {
                titleVideo = videoItem.getTitle();
            }
            if ((dirtyFlags & 0x200L) != 0L && videoItem != null) {
                thumbVideoUrl = videoItem.getThumb();
            }
        }
        if ((dirtyFlags & 0x1000L) != 0L) {
            if (!videoBlock) {
                // A non-news item that is not a video shows the app name as its title, and a news
                // item leaves the video title null.
                titleVideo = this.titleView.getResources().getString(R.string.app_name);
            }
        } else {
            titleVideo = null;
        }
        if ((dirtyFlags & 0x10L) == 0L || !videoBlock) {
            // The video thumbnail is kept only on the non-news path with a video item, so any
            // other item ends with a null video URL.
            thumbVideoUrl = null;
        }
        if (modelDirty != 0L) {
            // Example: a non-news, non-video item binds a null image URL, the app-name title and a
            // null subtitle. A video item binds its thumbnail, its title and the "video" subtitle.
            String urlFinal = newsBlock ? stringNewsThumbUrl : thumbVideoUrl;
            String titleFinal = newsBlock ? stringTitleNews : titleVideo;
            AppHelpers.loadQrImage(this.imageView, urlFinal);
            LearnEnglishHelpers.setTextIfChanged(this.titleView, titleFinal);
            LearnEnglishHelpers.setTextIfChanged(this.subtitleView, stringType);
        }
    }

}
