package unnamed;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.RequestBuilder;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evvotec.englisheveryday.entities.NotificationAd;

/** Kinds 0, 1 of {@link NotificationAdapter}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class NotificationAdapterCases {
    // from NotificationAdapter, public int getItemType(...)
    public int getItemType(int i) {
        switch (this.type) {
            case 0:
                // The type 0 view codes are 3 for an ad, 100 for a home notification and 11009
                // otherwise. onCreateContentView and onBindContent test the same numbers, so
                // change all three places together.
                return data.getItem(i) instanceof NotificationAd ? 3 : data.getItem(i) instanceof HomeNotificationItem ? 100 : 11009;
        }
    }
    // from NotificationAdapter, public final void onBindContent(...)
    public final void onBindContent(ContentViewHolder contentViewHolder, int i) {
        switch (this.type) {
            case 0:
                int itemViewType = contentViewHolder.getItemViewType();
                View itemView = contentViewHolder.view;
                if (itemViewType == 100) {
                    NotificationHomeItemView notificationHomeItemView = (NotificationHomeItemView) itemView;
                    Object item = data.getItem(i);
                    if (item instanceof HomeNotificationItem) {
                        HomeNotificationItem homeNotificationItem = (HomeNotificationItem) item;
                        notificationHomeItemView.starIcon.setVisibility(8);
                        notificationHomeItemView.image = homeNotificationItem.getImage();
                        if (notificationHomeItemView.image != null) {
                            // 0 and 8 are View.VISIBLE and View.GONE. The thumbnail and its
                            // container are shown only when the item has an image.
                            notificationHomeItemView.imageContainer.setVisibility(0);
                            notificationHomeItemView.singleThumbView.setVisibility(0);
                            int hasSize = 1;
                            // A width or height of zero or less clears hasSize. This guards the
                            // division by width below, and also skips setRange.
                            if (notificationHomeItemView.image.getWidth() <= 0 || notificationHomeItemView.image.getHeight() <= 0) {
                                hasSize = 0;
                            }
                            ViewGroup.LayoutParams layoutParams = notificationHomeItemView.singleThumbView.getLayoutParams();
                            if (hasSize != 0) {
                                // Scales the thumbnail to the available width (screen width minus
                                // margin_safe_base) while keeping the image's aspect ratio. For
                                // example, an 800x600 image on a 1080 px screen with a 32 px
                                // margin gives 600 * 1048 / 800 = 786.
                                layoutParams.height = (int) ((notificationHomeItemView.image.getHeight() * (Resources.getSystem().getDisplayMetrics().widthPixels - notificationHomeItemView.getResources().getDimension(R.dimen.margin_safe_base))) / notificationHomeItemView.image.getWidth());
                            } else {
                                // The size is unknown here, so the height is half the available
                                // width, e.g. (1080 - 32) * 0.5 = 524.
                                layoutParams.height = (int) ((Resources.getSystem().getDisplayMetrics().widthPixels - notificationHomeItemView.getResources().getDimension(R.dimen.margin_safe_base)) * 1 * 0.5f);
                            }
                            notificationHomeItemView.singleThumbView.requestLayout();
                            if (notificationHomeItemView.image != null) {
                                RequestManager imageManager = Analytics4.getImageManager(notificationHomeItemView.getContext());
                                if (imageManager != null) {
                                    RequestBuilder<Drawable> request = imageManager.load(notificationHomeItemView.image.getUrl());
                                    request.diskCacheStrategy(DiskCacheStrategy.ALL);
                                    request.placeholder(R.drawable.ic_no_image_large);
                                    if (hasSize != 0) {
                                        request.override(notificationHomeItemView.image.getWidth(), notificationHomeItemView.image.getHeight());
                                    }
                                    request.into(notificationHomeItemView.singleThumbView);
                                }
                            } else {
                                notificationHomeItemView.singleThumbView.setImageDrawable(null);
                            }
                        } else {
                            notificationHomeItemView.singleThumbView.setVisibility(8);
                            notificationHomeItemView.imageContainer.setVisibility(8);
                        }
                        // A create time of zero or less hides the time view. Otherwise the time is
                        // shown relative to now.
                        if (homeNotificationItem.getCreateTime() <= 0L) {
                            notificationHomeItemView.timeView.setVisibility(8);
                        } else {
                            notificationHomeItemView.timeView.setText(DateUtils.getRelativeTimeSpanString(homeNotificationItem.getCreateTime()).toString());
                            notificationHomeItemView.timeView.setVisibility(0);
                        }
                        notificationHomeItemView.titleView.setText(homeNotificationItem.getTitle());
                        notificationHomeItemView.authorNameView.setText(homeNotificationItem.getAuthor());
                        RequestManager avatarManager = Analytics4.getImageManager(notificationHomeItemView.getContext());
                        if (avatarManager != null) {
                            RequestBuilder<Drawable> avatarRequest = avatarManager.load(homeNotificationItem.getAuthorAvatar());
                            avatarRequest.diskCacheStrategy(DiskCacheStrategy.ALL);
                            avatarRequest.placeholder(R.drawable.ic_no_image_rec);
                            avatarRequest.into(notificationHomeItemView.authorIconView);
                        }
                        notificationHomeItemView.contentView.setContent(homeNotificationItem.getContent(), notificationHomeItemView.expandedItems, i);
                        notificationHomeItemView.subtitle = homeNotificationItem.getAction();
                        // An empty action, "no_action" and any unrecognised action all hide the
                        // button container.
                        if (!TextUtils.isEmpty(notificationHomeItemView.subtitle)) {
                            if (!notificationHomeItemView.subtitle.equals("no_action")) {
                                notificationHomeItemView.actionButtonContainer.setVisibility(0);
                                // For each known action, a non-empty actionText overrides the
                                // default button label.
                                if (notificationHomeItemView.subtitle.equals("update_app")) {
                                    if (TextUtils.isEmpty(homeNotificationItem.getActionText())) {
                                        notificationHomeItemView.actionButtonView.setText(R.string.action_update_app);
                                    } else {
                                        notificationHomeItemView.actionButtonView.setText(homeNotificationItem.getActionText());
                                    }
                                    // The int passed to each listener differs per action and is
                                    // the only thing separating the actions that share a listener
                                    // class.
                                    notificationHomeItemView.actionButtonView.setOnClickListener(new NotificationActionListener(notificationHomeItemView, 1));
                                } else if (notificationHomeItemView.subtitle.equals("open_facebook")) {
                                    if (TextUtils.isEmpty(homeNotificationItem.getActionText())) {
                                        notificationHomeItemView.actionButtonView.setText(R.string.action_open_fb);
                                    } else {
                                        notificationHomeItemView.actionButtonView.setText(homeNotificationItem.getActionText());
                                    }
                                    notificationHomeItemView.actionButtonView.setOnClickListener(new NotificationActionListener(notificationHomeItemView, 2));
                                } else if (notificationHomeItemView.subtitle.equals("open_page_facebook")) {
                                    // This action uses actionText directly, with no default
                                    // string.
                                    notificationHomeItemView.actionButtonView.setText(homeNotificationItem.getActionText());
                                    notificationHomeItemView.actionButtonView.setOnClickListener(new NotificationClickListener(notificationHomeItemView, homeNotificationItem, 1));
                                } else if (notificationHomeItemView.subtitle.equals("open_group_facebook")) {
                                    if (TextUtils.isEmpty(homeNotificationItem.getActionText())) {
                                        notificationHomeItemView.actionButtonView.setText(R.string.btn_open_group_facebook);
                                    } else {
                                        notificationHomeItemView.actionButtonView.setText(homeNotificationItem.getActionText());
                                    }
                                    notificationHomeItemView.actionButtonView.setOnClickListener(new NotificationClickListener(notificationHomeItemView, homeNotificationItem, 2));
                                } else if (notificationHomeItemView.subtitle.equals("chat_page_facebook")) {
                                    if (TextUtils.isEmpty(homeNotificationItem.getActionText())) {
                                        notificationHomeItemView.actionButtonView.setText(R.string.btn_chat_with_page);
                                    } else {
                                        notificationHomeItemView.actionButtonView.setText(homeNotificationItem.getActionText());
                                    }
                                    notificationHomeItemView.actionButtonView.setOnClickListener(new NotificationClickListener(notificationHomeItemView, homeNotificationItem, 3));
                                } else if (notificationHomeItemView.subtitle.equals("open_screen")) {
                                    String screenSrc = homeNotificationItem.getScreenSrc();
                                    // An empty screenSrc hides the button instead of attaching a
                                    // listener.
                                    if (TextUtils.isEmpty(screenSrc)) {
                                        notificationHomeItemView.actionButtonContainer.setVisibility(8);
                                    } else {
                                        if (TextUtils.isEmpty(homeNotificationItem.getActionText())) {
                                            notificationHomeItemView.actionButtonView.setText(R.string.action_open_web);
                                        } else {
                                            notificationHomeItemView.actionButtonView.setText(homeNotificationItem.getActionText());
                                        }
                                        notificationHomeItemView.actionButtonView.setOnClickListener(new OpenScreenListener(notificationHomeItemView, homeNotificationItem, screenSrc));
                                    }
                                } else if (notificationHomeItemView.subtitle.equals("open_web")) {
                                    if (TextUtils.isEmpty(homeNotificationItem.getActionText())) {
                                        notificationHomeItemView.actionButtonView.setText(R.string.action_open_web);
                                    } else {
                                        notificationHomeItemView.actionButtonView.setText(homeNotificationItem.getActionText());
                                    }
                                    notificationHomeItemView.actionButtonView.setOnClickListener(new NotificationClickListener(notificationHomeItemView, homeNotificationItem, 4));
                                } else if (notificationHomeItemView.subtitle.equals("install_app")) {
                                    if (TextUtils.isEmpty(homeNotificationItem.getActionText())) {
                                        notificationHomeItemView.actionButtonView.setText(R.string.action_install_app);
                                    } else {
                                        notificationHomeItemView.actionButtonView.setText(homeNotificationItem.getActionText());
                                    }
                                    notificationHomeItemView.actionButtonView.setOnClickListener(new NotificationClickListener(notificationHomeItemView, homeNotificationItem, 5));
                                } else if (notificationHomeItemView.subtitle.equals("open_youtube")) {
                                    if (TextUtils.isEmpty(homeNotificationItem.getActionText())) {
                                        notificationHomeItemView.actionButtonView.setText(R.string.btn_open_youtube);
                                    } else {
                                        notificationHomeItemView.actionButtonView.setText(homeNotificationItem.getActionText());
                                    }
                                    notificationHomeItemView.actionButtonView.setOnClickListener(new NotificationClickListener(notificationHomeItemView, homeNotificationItem, 0));
                                } else {
                                    notificationHomeItemView.actionButtonContainer.setVisibility(8);
                                }
                            } else {
                                notificationHomeItemView.actionButtonContainer.setVisibility(8);
                            }
                        } else {
                            notificationHomeItemView.actionButtonContainer.setVisibility(8);
                        }
                        View view = notificationHomeItemView.unreadDot;
                        // unreadDot can be null, so it is only updated when present.
                        if (view != null) {
                            view.setVisibility(homeNotificationItem.isUnread() ? 0 : 8);
                        }
                        notificationHomeItemView.setOnClickListener(new NotificationClickListener2(this, contentViewHolder, homeNotificationItem, notificationHomeItemView));
                    }
                } else if (contentViewHolder.getItemViewType() == 3) {
                    bindNativeAd(i, new NativeAdBinder(itemView, 1));
                }
                return;
            case 1:
                EditorChoiceContainerFragment editorChoiceContainerFragment = (EditorChoiceContainerFragment) this.extra;
                Object packItem = data.getItem(i);
                if (packItem instanceof WebsiteCategories) {
                    ((EditorChoiceContainerItemView) contentViewHolder.view).bind((WebsiteCategories) packItem, editorChoiceContainerFragment);
                } else if (packItem instanceof StoryListPack) {
                    StoryPackContainerItemView storyPackView = (StoryPackContainerItemView) contentViewHolder.view;
                    StoryListPack pack = (StoryListPack) packItem;
                    storyPackView.listener = editorChoiceContainerFragment;
                    Context context = storyPackView.getContext();
                    List<StoryPack> completedPacks = pack.getCompletedPacks();
                    List<StoryPack> learningPacks = pack.getLearningPacks();
                    StoryPackItemListener packListener = new StoryPackItemListener(2, pack, editorChoiceContainerFragment);
                    SimpleRecyclerAdapter packAdapter = new SimpleRecyclerAdapter(8);
                    packAdapter.context = context;
                    if (learningPacks != null && learningPacks.size() > 0) {
                        // Builds a new list, so the pack's own learning list is not modified. With
                        // 2 completed and 3 learning packs the result is [empty, summary(2), L1,
                        // L2, L3, empty], six entries.
                        ArrayList<StoryPack> list = new ArrayList<>();
                        packAdapter.items = list;
                        if (completedPacks != null && completedPacks.size() > 0) {
                            int size = completedPacks.size();
                            // Completed packs appear only as a count in a single summary entry,
                            // and only when at least one exists.
                            list.add(new StoryPack(true, size));
                        }
                        list.addAll(learningPacks);
                        // An empty StoryPack is inserted at index 0 after the others are added, so
                        // it lands before the summary entry.
                        list.add(0, new StoryPack());
                        list.add(new StoryPack());
                    } else {
                        // With no learning packs the adapter gets learningPacks as is, which may
                        // be null or empty, and no summary or empty entries are added.
                        packAdapter.items = learningPacks;
                    }
                    packAdapter.listener = packListener;
                    storyPackView.recyclerView.setAdapter(packAdapter);
                }
                return;
        }
    }
}
