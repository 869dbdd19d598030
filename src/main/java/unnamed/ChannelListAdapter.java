/*
 * Shows channel cards in a RecyclerView, one card per ChannelItem held by the ListAdapter.
 * onCreateViewHolder inflates item_youtube_channel and looks up every required child view in a
 * fixed order, stopping with an exception that names the first one it cannot find.
 * onBindViewHolder then fills the holder: Glide loads the banner and avatar images, the text
 * fields get the channel data, and a click handler is attached. Each holder receives the shared
 * clickListener when it is created, and each bind gives it a new handler tied to the channel it
 * now shows.
 */
package unnamed;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.ListAdapter;

import timber.log.Timber;
import util.ViewFinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.new4english.learnenglish.R;
import androidx.recyclerview.widget.RecyclerView;

public final class ChannelListAdapter extends ListAdapter {
    /**
     * Pairs the item layout with the IDs of the name, description, avatar, banner and tag views,
     * plus an array of the verified, dot-separator, subscriber-count, video-icon and video-count
     * IDs; nothing in this adapter reads it.
     */
    public static final ItemLayoutConfig CHANNEL_VIEW_CONFIG = new ItemLayoutConfig(R.layout.item_youtube_channel, new ChannelViewIds(R.id.tvChannelName, R.id.tvDescription, R.id.ivChannelAvatar, R.id.ivBanner, R.id.tvChannelTag, new int[]{R.id.ivVerified, R.id.tvDotSeparator, R.id.tvSubscribersCount, R.id.ivVideoIcon, R.id.tvVideoCount}, 0, 416));
    /**
     * Passed into every holder built in onCreateViewHolder, so all rows report clicks to this one
     * listener.
     */
    public final ChannelClickListener clickListener;

    public ChannelListAdapter(ChannelClickListener clickListener) {
        // ListAdapter uses this callback to work out which rows changed when a new list is
        // submitted.
        super(new ItemDiffCallback(16));
        this.clickListener = clickListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast relies on onCreateViewHolder only ever returning a ChannelViewHolder; any other
        // holder type would throw ClassCastException here.
        ChannelViewHolder holder = (ChannelViewHolder) viewHolder;
        final ChannelItem channel = (ChannelItem) getItem(position);
        Timber.Forest.d("Binding channel: " + channel.name);
        ChannelViewHolder cardEventListener = holder;
        Context context = cardEventListener.banner.getContext();
        // into() starts the load and makes Glide drop any earlier request on the same ImageView,
        // which matters because recycled holders would otherwise show a previous channel's banner.
        RequestBuilder<Drawable> bannerRequest = Glide.with(context).load(channel.banner);
        bannerRequest.placeholder(R.drawable.ic_no_image_rec);
        bannerRequest.centerCrop();
        bannerRequest.into(cardEventListener.banner);
        ImageView imageView = cardEventListener.avatar;
        // Uses the same placeholder as the banner but no centerCrop, so the ImageView's own scale
        // settings decide how the avatar fits.
        RequestBuilder<Drawable> avatarRequest = Glide.with(imageView.getContext()).load(channel.icon);
        avatarRequest.placeholder(R.drawable.ic_no_image_rec);
        avatarRequest.into(imageView);
        cardEventListener.channelName.setText(channel.name);
        cardEventListener.channelTag.setText(channel.tag);
        // For example, a subscribers value of "1.2M" and a subscribers string of "subscribers"
        // give "1.2M subscribers".
        cardEventListener.subscribersCount.setText(channel.subscribers + " " + cardEventListener.root.getContext().getString(R.string.subscribers));
        cardEventListener.description.setText(channel.detail);
        cardEventListener.videoCount.setText(channel.videoCount);
        // 0 is View.VISIBLE and 8 is View.GONE; GONE also removes the icon from layout, so
        // unverified channels leave no empty gap.
        cardEventListener.verifiedIcon.setVisibility(channel.verified ? 0 : 8);
        // A new handler is built on every bind so that a click uses the channel this recycled
        // holder shows now, not one it showed earlier.
        cardEventListener.root.setOnClickListener(new ClickActionHandler(23, holder, channel));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_youtube_channel, parent, false);
        // i2 always holds the ID of the view about to be looked up, so if a lookup fails the
        // exception at the end names that view.
        int i2 = R.id.cardBannerImage;
        // The two CardViews, the video icon and the dot separator are only checked for presence;
        // the holder keeps no reference to them.
        if ((CardView) ViewFinder.findChildViewById(inflate, R.id.cardBannerImage) != null) {
            i2 = R.id.cardChannelAvatar;
            if ((CardView) ViewFinder.findChildViewById(inflate, R.id.cardChannelAvatar) != null) {
                i2 = R.id.ivBanner;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.ivBanner);
                if (imageView != null) {
                    i2 = R.id.ivChannelAvatar;
                    ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.ivChannelAvatar);
                    if (imageView2 != null) {
                        i2 = R.id.ivVerified;
                        ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.ivVerified);
                        if (imageView3 != null) {
                            i2 = R.id.ivVideoIcon;
                            if ((ImageView) ViewFinder.findChildViewById(inflate, R.id.ivVideoIcon) != null) {
                                i2 = R.id.tvChannelName;
                                TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvChannelName);
                                if (textView != null) {
                                    i2 = R.id.tvChannelTag;
                                    TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvChannelTag);
                                    if (textView2 != null) {
                                        i2 = R.id.tvDescription;
                                        TextView textView3 = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvDescription);
                                        if (textView3 != null) {
                                            i2 = R.id.tvDotSeparator;
                                            if ((TextView) ViewFinder.findChildViewById(inflate, R.id.tvDotSeparator) != null) {
                                                i2 = R.id.tvSubscribersCount;
                                                TextView textView5 = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvSubscribersCount);
                                                if (textView5 != null) {
                                                    i2 = R.id.tvVideoCount;
                                                    TextView textView6 = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvVideoCount);
                                                    if (textView6 != null) {
                                                        // Assumes the layout's root is a LinearLayout, or
                                                        // this cast throws.
                                                        ChannelViewHolder binding = new ChannelViewHolder((LinearLayout) inflate, this.clickListener);
                                                        binding.banner = imageView;
                                                        binding.avatar = imageView2;
                                                        binding.verifiedIcon = imageView3;
                                                        binding.channelName = textView;
                                                        binding.channelTag = textView2;
                                                        binding.description = textView3;
                                                        binding.subscribersCount = textView5;
                                                        binding.videoCount = textView6;
                                                        return binding;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, a missing tvDescription gives a
        // message ending in the full resource name, such as "<package>:id/tvDescription".
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
