/*
 * Binds one recent-learning entry, either a news item or a video, to a thumbnail, a tag label and
 * a title view. Passing data through setRecentData, or through setVariable with id 3, stores the
 * entry, raises a dirty bit and asks for a rebind. invalidateAll raises a different bit.
 * executeBindings later takes and clears those bits under the object's lock and, if any bit was
 * set, rebuilds the views from the stored entry. News whose isAudioNews is TRUE gets audio
 * styling, other news gets news styling, and videos get video styling.
 */
package unnamed;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import androidx.databinding.DataBindingComponent;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.NewsV2;
import com.evvotec.englisheveryday.entities.Video;
import com.evvotec.englisheveryday.entities.dalmezo.LatestVideo;
import com.evvotec.englisheveryday.entities.dalmezo.RecentDataLearning;

public final class RecentLearningItemBinding extends HomeViewModel {

    /**
     * Maps six layout view ids to binding indexes 4 through 9. It is filled once, when the class
     * loads.
     */
    public static final SparseIntArray sViewsWithIds;

    // 0x1: learning changed, 0x2: full rebind requested
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.btn_close_continue, 4);
        sViewsWithIds.put(R.id.card_thumb_continue, 5);
        sViewsWithIds.put(R.id.divider_continue, 6);
        sViewsWithIds.put(R.id.barrier_content, 7);
        sViewsWithIds.put(R.id.divider_line, 8);
        sViewsWithIds.put(R.id.btn_continue_action, 9);

    }

    /**
     * Hands the binding component, the root and the child views straight to the superclass. No
     * state is set here, so mDirtyFlags starts at 0.
     */
    public RecentLearningItemBinding(DataBindingComponent bindings, View root, FrameLayout mapBindings, View v4, View v5, ImageView v6, TextView v7, TextView v8) {
        super(bindings, root, mapBindings, v4, v5, v6, v7, v8);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear the flags under the lock, so a setRecentData during this pass sets a fresh
        // bit and asks for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The entry is read after the flags are taken. setRecentData writes the entry before it
        // raises its bit, so a pass that sees the bit also sees the new entry.
        RecentDataLearning learning = this.recentData;

        // Mask 0x3 covers both the data bit and the full-rebind bit, so either bit redraws every
        // view below.
        if ((dirtyFlags & 0x3L) != 0) {
            // Thumbnail with a type-specific placeholder
            ImageView thumbView = this.imgReliability;
            // With no entry, none of the blocks below run, and the views keep whatever the last
            // pass gave them.
            if (learning != null) {
                String thumb = null;
                if (learning.isNews()) {
                    NewsV2 newsV2 = learning.getNewsV2();
                    if (newsV2 != null) {
                        thumb = newsV2.getThumb();
                    }
                } else if (learning.isVideo()) {
                    LatestVideo latestVideo = learning.getLatestVideo();
                    if (latestVideo != null) {
                        Video video = latestVideo.getVideo();
                        if (video != null) {
                            thumb = video.getThumb();
                        }
                    }
                }
                // The placeholder is chosen separately from the thumb. For example, a news entry
                // with isAudioNews TRUE gets no_img_audio_rec. A null isAudioNews counts as not
                // audio, because of Boolean.TRUE.equals.
                int placeholderRes;
                if (learning.isVideo()) {
                    placeholderRes = R.drawable.ic_no_image_rec;
                } else if (learning.isNews()) {
                    NewsV2 newsV2 = learning.getNewsV2();
                    placeholderRes = (newsV2 != null && Boolean.TRUE.equals(newsV2.isAudioNews())) ? (R.drawable.no_img_audio_rec) : (R.drawable.no_img_news_rec);
                } else {
                    placeholderRes = R.drawable.no_img_news_rec;
                }
                // A null or empty thumb skips loading. For example, a video entry whose Video is
                // null lands in the else branch and shows ic_no_image_rec.
                if (thumb != null && thumb.length() != 0) {
                    Context context = thumbView.getContext();
                    RequestBuilder<Drawable> request = Glide.with(context).load(thumb);
                    request.placeholder(placeholderRes);
                    request.error(placeholderRes);
                    request.into(thumbView);
                } else {
                    // Clearing first cancels any earlier Glide request on this view, so a late
                    // load cannot replace the placeholder that is set next.
                    Glide.with(thumbView.getContext()).clear(thumbView);
                    thumbView.setImageResource(placeholderRes);
                }
            }

            // Tag label
            TextView learningViewsLearningTag = this.tvSimpleLearnDescription;
            if (learning != null) {
                learningViewsLearningTag.getContext();
                // An entry that is neither news nor video leaves the label text unchanged. The
                // color and background below still fall back to news styling for such an entry.
                if (learning.isNews()) {
                    NewsV2 newsV2 = learning.getNewsV2();
                    if (newsV2 != null && Boolean.TRUE.equals(newsV2.isAudioNews())) {
                        learningViewsLearningTag.setText("Audio");
                    } else {
                        learningViewsLearningTag.setText("News");
                    }
                } else if (learning.isVideo()) {
                    learningViewsLearningTag.setText("Video");
                }
            }

            // Tag text color
            if (learning != null) {
                Context context = learningViewsLearningTag.getContext();
                int learningViewsLearningTagRes = R.color.color_tag_news_new;
                if (learning.isNews()) {
                    NewsV2 newsV2 = learning.getNewsV2();
                    if (newsV2 != null && Boolean.TRUE.equals(newsV2.isAudioNews())) {
                        learningViewsLearningTagRes = R.color.color_tag_audio_new;
                    }
                } else if (learning.isVideo()) {
                    learningViewsLearningTagRes = R.color.color_tag_video_new;
                }
                learningViewsLearningTag.setTextColor(context.getColor(learningViewsLearningTagRes));
            }

            // Tag background
            if (learning != null) {
                int learningViewsLearningTagBgRes = R.drawable.bg_tag_news_rounded;
                if (learning.isNews()) {
                    NewsV2 newsV2 = learning.getNewsV2();
                    if (newsV2 != null && Boolean.TRUE.equals(newsV2.isAudioNews())) {
                        learningViewsLearningTagBgRes = R.drawable.bg_tag_audio_rounded;
                    }
                } else if (learning.isVideo()) {
                    learningViewsLearningTagBgRes = R.drawable.bg_tag_video_rounded;
                }
                learningViewsLearningTag.setBackgroundResource(learningViewsLearningTagBgRes);
            }

            // Title
            TextView titleView = this.tvSimpleLearnTitle;
            if (learning != null) {
                String learningTitle = null;
                if (learning.isNews()) {
                    NewsV2 newsV2 = learning.getNewsV2();
                    if (newsV2 != null) {
                        learningTitle = newsV2.getRawTitle();
                    }
                } else if (learning.isVideo()) {
                    LatestVideo latestVideo = learning.getLatestVideo();
                    if (latestVideo != null) {
                        Video video = latestVideo.getVideo();
                        if (video != null) {
                            learningTitle = video.getTitle();
                        }
                    }
                }
                // A missing title becomes an empty string, so the view does not keep the title
                // from an earlier bind.
                titleView.setText(learningTitle == null ? "" : learningTitle);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // This assigns 0x2 instead of OR-ing it, so a pending 0x1 is dropped.
                // executeBindings tests both bits together, so either bit gives the same full
                // pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 3, the recent-data slot, is accepted. Any other id returns false and
        // leaves the state untouched.
        if (3 == variableId) {
            setRecentData((RecentDataLearning) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setRecentData(RecentDataLearning Learning) {
        // The entry is stored before bit 0x1 is raised, so a pass that sees the bit also reads
        // this entry. After that, observers of property 3 are notified and a rebind is scheduled.
        this.recentData = Learning;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
}
