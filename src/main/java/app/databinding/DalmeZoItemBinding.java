/*
 * Fills the thumbnail, subtitle and duration of a recent-learning card from a RecentDataLearning.
 * setLearning stores the value, sets dirty bit 1 and requests a rebind. executeBindings later
 * snapshots and clears the dirty bits, then decides whether the entry is news, a video or neither.
 * From that it derives a thumbnail URL and two texts and writes them to the views, using higher
 * bits only inside that one call to record the branch taken. The title, icon and action button are
 * located but not written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.NewsV2;
import com.evvotec.englisheveryday.entities.Video;
import com.evvotec.englisheveryday.entities.dalmezo.LatestVideo;
import com.evvotec.englisheveryday.entities.dalmezo.RecentDataLearning;

import app.recent.RecentBindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class DalmeZoItemBinding extends DalmeZoCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sNullBinding = null;

    /**
     * Maps view ids to slots 4 to 6 of the array mapBindings returns; slots 0 to 3 are found
     * through the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();

    /**
     * Dirty bits: 1 for a new learning value, 2 for a full invalidation. The constructor's
     * invalidateAll replaces the all-set start value with 2.
     */
    private long pendingFlags = -1L;

    static {
        sViewIds.put(R.id.recent_title, 4);
        sViewIds.put(R.id.recent_icon, 5);
        sViewIds.put(R.id.recent_button, 6);
    }

    public DalmeZoItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 7, sNullBinding, sViewIds)
        );
    }

    private DalmeZoItemBinding(DataBindingComponent bindingComponent,
                                   View root,
                                   Object[] bindings
    ) {
        // Slot numbers decide which view lands in which field; a cast throws if the layout puts
        // another view type in a slot.
        super(bindingComponent,
                root,
                0,
                (ImageView) bindings[5],    // icon
                (Button) bindings[6],       // btn
                (CardView) bindings[0],     // view card
                (ImageView) bindings[1],    // thumb
                (TextView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[3]
        );

        // Clears the binding tags on the four views this class writes to.
        this.cardView.setTag(null);
        this.thumbImage.setTag(null);
        this.subtitleText.setTag(null);
        this.durationText.setTag(null);
        this.setRootTag(root);
        // With no learning set yet, the first pass shows no thumbnail and no duration, and shows
        // the recent_learning_uploader string as the subtitle.
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean dataBound = false;
        // Only variable id 3 is accepted; any other id returns false.
        if (3 == variableId) {
            dataBound = true;
            this.setLearning((RecentDataLearning) value);
        }

        return dataBound;
    }

    public void setLearning(@Nullable RecentDataLearning learning) {
        this.learningData = learning;
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a bit set during this pass survives for the next
        // one.
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            pendingFlags = 0;
        }

        RecentDataLearning raw = this.learningData;
        String durationLabel = null;
        String newsTitle = null;
        String newsThumb = null;
        String uploader = null;
        String thumbUrl = null;
        String thumbnail = null;

        // news items show the news title and thumbnail, other items the latest video's
        boolean isNews = false;
        boolean isVideo = false;
        // Bit 1 or 2 triggers a recompute. News adds bits 8192, 2048 and 32 (10272); other entries
        // add 4096, 1024 and 16 (5136), and these bits steer the steps below.
        if ((dirtyFlags & 3) != 0) {
            isNews = raw != null && raw.isNews();

            if ((dirtyFlags & 3) != 0) {
                if (isNews) {
                    dirtyFlags |= 10272;
                } else {
                    dirtyFlags |= 5136;
                }
            }
        }

        if ((dirtyFlags & 13360) != 0) {
            if ((dirtyFlags & 5136) != 0) {
                // A video adds bit 8, which later reads the video title, and bit 512, which reads
                // its thumbnail. It also takes the time string as its duration label.
                isVideo = raw != null && raw.isVideo();

                if ((dirtyFlags & 4096) != 0) {
                    if (isVideo) {
                        dirtyFlags |= 8;
                    } else {
                        dirtyFlags |= 4;
                    }
                }

                if ((dirtyFlags & 1024) != 0) {
                    if (isVideo) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }

                if ((dirtyFlags & 16) != 0) {
                    if (isVideo) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }

                if ((dirtyFlags & 1024) != 0 && isVideo) {
                    durationLabel = durationText.getResources().getString(R.string.time);
                }
            }

            // News reads NewsV2 once: bit 8192 takes the raw title and bit 32 the thumbnail. A
            // null NewsV2 leaves both null.
            if ((dirtyFlags & 8224) != 0) {
                NewsV2 newsV2 = raw != null ? raw.getNewsV2() : null;
                if ((dirtyFlags & 8192) != 0 && newsV2 != null) {
                    newsTitle = newsV2.getRawTitle();
                }

                if ((dirtyFlags & 32) != 0 && newsV2 != null) {
                    newsThumb = newsV2.getThumb();
                }
            }
        }

        if ((dirtyFlags & 3) != 0) {
            if (isNews) {
                durationLabel = durationText.getResources().getString(R.string.learnt_news);
            }
        } else {
            durationLabel = null;
        }

        // Reached for video entries only; a null LatestVideo or Video leaves the title and the
        // thumbnail null.
        if ((dirtyFlags & 520) != 0) {
            LatestVideo learningLatestVideo = raw != null ? raw.getLatestVideo() : null;
            Video video = learningLatestVideo != null ? learningLatestVideo.getVideo() : null;
            if ((dirtyFlags & 8) != 0 && video != null) {
                uploader = video.getTitle();
            }

            if ((dirtyFlags & 512) != 0 && video != null) {
                thumbUrl = video.getThumb();
            }
        }

        // Entries that are neither news nor video get the recent_learning_uploader string; news
        // lacks bit 4096 and starts from null here.
        if ((dirtyFlags & 4096) != 0) {
            if (!isVideo) {
                uploader = subtitleText.getResources().getString(R.string.recent_learning_uploader);
            }
        } else {
            uploader = null;
        }

        if ((dirtyFlags & 16) == 0 || !isVideo) {
            thumbUrl = null;
        }

        // Example: a video entry shows the video title, video thumbnail and time label; a news
        // entry shows the news title, news thumbnail and learnt_news label.
        if ((dirtyFlags & 3) != 0) {
            thumbnail = isNews ? newsThumb : thumbUrl;
            if (isNews) {
                uploader = newsTitle;
            }
        } else {
            thumbnail = null;
            uploader = null;
        }

        // Views are written only after a recompute; bindImageUrl gets null when no thumbnail
        // applies.
        if ((dirtyFlags & 3L) != 0L) {
            RecentBindingAdapters.bindImageUrl(this.thumbImage, thumbnail);
            TextViewBindingAdapter.setText(subtitleText, uploader);
            TextViewBindingAdapter.setText(this.durationText, durationLabel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0x0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them; bit 2 alone forces the full recompute.
            this.pendingFlags = 0x2L;
        }
        requestRebind();
    }

}
