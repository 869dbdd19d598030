package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;

import app.presenter.PagedDataSource;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.NotificationAd;
import com.evvotec.englisheveryday.entities.StoryListPack;
import com.evvotec.englisheveryday.entities.StoryPack;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.entities.WebsiteCategories;
import com.evvotec.englisheveryday.entities.home.HomeNotificationItem;
import com.evvotec.englisheveryday.widgets.EditorChoiceContainerItemView;
import com.evvotec.englisheveryday.widgets.FolderVocabSelectionView;
import com.evvotec.englisheveryday.widgets.StoryPackContainerItemView;
import com.evvotec.englisheveryday.widgets.home.NotificationHomeItemView;
import com.evvotec.englisheveryday.entities.home.HomeMessagePackItem;
import com.evvotec.englisheveryday.data_refactor.model.popup.RedirectParams;
import com.evvotec.englisheveryday.features.editorchoice.EditorChoiceListener;
import com.evvotec.englisheveryday.entities.ResourcePack;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;
import app.news.StoryPackAdapter;
import java.util.function.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class NotificationAdapter extends StateFooterAdapter {
    /**
     * type picks the behaviour of every override: 0 for notifications, 1 for story packs and
     * categories, 2 for categories, and any other value for folder selection.
     */
    public final int type;
    /**
     * What payload holds depends on type. Type 0 casts it to NotificationListCallback, type 1 it to EditorChoiceContainerFragment, type 2
     * to NewsListFragment, and the default branch to VocabFolder. A mismatch throws
     * ClassCastException when binding.
     */
    public Object payload;

    /**
     * This constructor leaves payload null. In the folder branch that means no folder is shown as
     * selected.
     */
    public NotificationAdapter(Context context, PagedDataSource dataSource, int i) {
        super(context, dataSource);
        this.type = i;
    }

    public NotificationAdapter(ContextWrapper contextWrapper, PagedDataSource dataSource, BaseListFragment baseListFragment, int i) {
        super(contextWrapper, dataSource);
        this.type = i;
        this.payload = baseListFragment;
    }

    @Override
    public Object getItem(int i) {
        switch (this.type) {
            case 0:
                return dataSource.getItem(i);
            default:
                return super.getItem(i);
        }
    }

    @Override
    public int getContentItemViewType(int i) {
        switch (this.type) {
            case 0:
                // The type 0 view codes are 3 for an ad, 100 for a home notification and 11009
                // otherwise. onCreateContentView and onBindContent test the same numbers, so
                // change all three places together.
                return dataSource.getItem(i) instanceof NotificationAd ? 3 : dataSource.getItem(i) instanceof HomeNotificationItem ? 100 : 11009;
            case 1:
                // The type 1 view codes are 211, 112 and 1109. Only 112 gets the editor-choice
                // header in onCreateContentView, and the other two share the story pack layout.
                return dataSource.getItem(i) instanceof StoryListPack ? 211 : dataSource.getItem(i) instanceof WebsiteCategories ? 112 : 1109;
            default:
                return super.getContentItemViewType(i);
        }
    }

    @Override
    public boolean hasData() {
        switch (this.type) {
            case 1:
                // Types 1 and 2 never load more. Other types defer to the base class.
                return false;
            case 2:
                return false;
            default:
                return super.hasData();
        }
    }

    @Override
    public final void bindContentViewHolder(ContentViewHolder contentViewHolder, int i) {
        boolean selected;
        switch (this.type) {
            case 0:
                int itemViewType = contentViewHolder.getItemViewType();
                View itemView = contentViewHolder.view;
                if (itemViewType == 100) {
                    NotificationHomeItemView notificationHomeItemView = (NotificationHomeItemView) itemView;
                    Object item = dataSource.getItem(i);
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
                                RequestManager imageManager = Analytics4.getSafeContextHolder(notificationHomeItemView.getContext());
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
                        RequestManager avatarManager = Analytics4.getSafeContextHolder(notificationHomeItemView.getContext());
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
                                    // update_app opens the app's own store page (NotificationActionListener kind 1, declared nowhere).
                                    notificationHomeItemView.actionButtonView.setOnClickListener(v -> {
                                        Analytics4.logName(notificationHomeItemView.subtitle);
                                        Analytics4.openPlayStore(notificationHomeItemView.getContext(), notificationHomeItemView.getContext().getPackageName());
                                    });
                                } else if (notificationHomeItemView.subtitle.equals("open_facebook")) {
                                    if (TextUtils.isEmpty(homeNotificationItem.getActionText())) {
                                        notificationHomeItemView.actionButtonView.setText(R.string.action_open_fb);
                                    } else {
                                        notificationHomeItemView.actionButtonView.setText(homeNotificationItem.getActionText());
                                    }
                                    // open_facebook opens the app's page, as the home banners' open_facebook does (kind 2, declared nowhere).
                                    notificationHomeItemView.actionButtonView.setOnClickListener(v -> {
                                        Analytics4.logName(notificationHomeItemView.subtitle);
                                        Analytics4.openFacebookPage(notificationHomeItemView.getContext(), "YOUR_FACEBOOK_PAGE_ID");
                                    });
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
                                        // OpenScreenListener (declared nowhere): the screen link goes to the host, as the home banners' open_screen.
                                        notificationHomeItemView.actionButtonView.setOnClickListener(v -> {
                                            Analytics4.logName(notificationHomeItemView.subtitle);
                                            HomeMessagePackItem.ScreenParams sp = homeNotificationItem.getScreenParams();
                                            DeepLinkParams deepLinkParams = new DeepLinkParams(screenSrc, sp != null
                                                    ? new RedirectParams(sp.id, sp.name, sp.thumb, sp.word, sp.mode) : null);
                                            Context ctx = notificationHomeItemView.getContext();
                                            while (ctx instanceof ContextWrapper && !(ctx instanceof HostActivity)) {
                                                ctx = ((ContextWrapper) ctx).getBaseContext();
                                            }
                                            if (ctx instanceof HostActivity) {
                                                ((HostActivity) ctx).openScreenFromDeepLink(deepLinkParams);
                                            }
                                        });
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
                    requestLoad(i, new NativeAdBinder(itemView, 1));
                }
                return;
            case 1:
                EditorChoiceContainerFragment editorChoiceContainerFragment = (EditorChoiceContainerFragment) this.payload;
                Object packItem = dataSource.getItem(i);
                if (packItem instanceof WebsiteCategories) {
                    ((EditorChoiceContainerItemView) contentViewHolder.view).bindCategories((WebsiteCategories) packItem, categoryListener(editorChoiceContainerFragment::openCategory));
                } else if (packItem instanceof StoryListPack) {
                    StoryPackContainerItemView storyPackView = (StoryPackContainerItemView) contentViewHolder.view;
                    StoryListPack pack = (StoryListPack) packItem;
                    storyPackView.itemListener = editorChoiceContainerFragment;
                    Context context = storyPackView.getContext();
                    List<StoryPack> completedPacks = pack.getCompletedPacks();
                    List<StoryPack> learningPacks = pack.getLearningPacks();
                    // The pack row (StoryPackItemListener kind 2 and SimpleRecyclerAdapter kind 8, declared nowhere) is
                    // app.news.StoryPackAdapter, which builds the same list: with learning packs [empty, summary(completed
                    // count), learning packs..., empty], else the learning list as is. A tap on the summary opens the
                    // completed packs, any other pack its own detail.
                    StoryPackAdapter packAdapter = new StoryPackAdapter(context, completedPacks, learningPacks, storyPack -> {
                        if (storyPack.isCompletedPack()) {
                            editorChoiceContainerFragment.openExercisesCompleted(new ArrayList(pack.getCompletedPacks()));
                        } else {
                            editorChoiceContainerFragment.openStoryPack(storyPack.getId());
                        }
                    });
                    storyPackView.previewList.setAdapter(packAdapter);
                }
                return;
            case 2:
                EditorChoiceContainerItemView editorChoiceContainerItemView = (EditorChoiceContainerItemView) contentViewHolder.view;
                Object categoryItem = dataSource.getItem(i);
                // Items that are not WebsiteCategories leave the view unbound.
                if (categoryItem instanceof WebsiteCategories) {
                    editorChoiceContainerItemView.bindCategories((WebsiteCategories) categoryItem, categoryListener(((NewsListFragment) this.payload)::onCategorySelected));
                }
                return;
            default:
                FolderVocabSelectionView folderVocabSelectionView = (FolderVocabSelectionView) contentViewHolder.view;
                Object folderItem = dataSource.getItem(i);
                if (!(folderItem instanceof VocabFolder)) {
                    return;
                }
                VocabFolder vocabFolder = (VocabFolder) folderItem;
                VocabFolder selectedFolder = (VocabFolder) this.payload;
                // A folder counts as selected only when payload is non-null and its key equals the
                // item's key. The result is stored on the item itself through setSelected.
                if (selectedFolder == null || !selectedFolder.getKey().equals(vocabFolder.getKey())) {
                    selected = false;
                } else {
                    selected = true;
                }
                vocabFolder.setSelected(selected);
                folderVocabSelectionView.folder = vocabFolder;
                folderVocabSelectionView.nameView.setText(vocabFolder.getName());
                if (vocabFolder.isSelected()) {
                    folderVocabSelectionView.nameView.setCompoundDrawablesWithIntrinsicBounds(null, null, folderVocabSelectionView.getResources().getDrawable(R.drawable.ic_check_24), null);
                    return;
                } else {
                    folderVocabSelectionView.nameView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    return;
                }
        }
    }

    /** The category row's "more" tap goes to onMore; the row uses no other callback of the listener. */
    private static EditorChoiceListener categoryListener(Consumer<WebsiteCategories> onMore) {
        return new EditorChoiceListener() {
            @Override
            public void onCategorySelected(WebsiteCategories category) {
                onMore.accept(category);
            }

            @Override
            public void onResourcePacksLoaded(ArrayList<ResourcePack> resourcePacks) {
            }

            @Override
            public void onStoryPackSelected(String id) {
            }

            @Override
            public void onAllStoryPacksClicked() {
            }
        };
    }

    @Override
    public final View createContentViewHolder(ViewGroup viewGroup, int i) {
        switch (this.type) {
            case 0:
                // Ads (3) use the view from NotificationHomeItemView.CONFIG. Code 100 and every
                // other code inflate the notification layout.
                if (i == 3) {
                    return NotificationHomeItemView.CONFIG.inflateAdLayout(viewGroup);
                }
                if (i == 100) {
                    return this.inflater.inflate(R.layout.item_notification_home_view, viewGroup, false);
                }
                return this.inflater.inflate(R.layout.item_notification_home_view, viewGroup, false);
            case 1:
                if (i == 112) {
                    return this.inflater.inflate(R.layout.editor_choice_item_header_view, viewGroup, false);
                }
                return this.inflater.inflate(R.layout.story_pack_item_header_view, viewGroup, false);
            case 2:
                return this.inflater.inflate(R.layout.editor_choice_item_header_view, viewGroup, false);
            default:
                return this.inflater.inflate(R.layout.item_folder_vocab_selection_view, viewGroup, false);
        }
    }
}
