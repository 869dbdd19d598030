/*
 * Runs one list adapter for four screens, chosen by the type passed to the constructor: 0 shows
 * notifications and native ads, 1 story packs and categories, 2 news categories, and any other
 * value a vocabulary folder picker. For each position getContentItemViewType maps the item's class
 * to a view-type code, createContentViewHolder inflates a layout for that code, and
 * bindContentViewHolder casts the view and payload and fills the view in. Items come from the
 * inherited dataSource, and payload is the only other state.
 */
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
     * Fixed at construction, and every override switches on it. For values other than 0, 1 and 2,
     * binding and view creation take the folder branch, while getItem and getContentItemViewType
     * defer to StateFooterAdapter.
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

    /**
     * Type 0 never reads payload in this class, so only types 1 and 2 need the fragment passed
     * here.
     */
    public NotificationAdapter(ContextWrapper contextWrapper, PagedDataSource dataSource, BaseListFragment baseListFragment, int i) {
        super(contextWrapper, dataSource);
        this.type = i;
        this.payload = baseListFragment;
    }

    @Override
    public Object getItem(int i) {
        // Type 0 reads the item straight from dataSource. Other types use the inherited lookup,
        // which bindContentViewHolder bypasses because every branch there calls dataSource.getItem
        // directly.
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
                // Codes are chosen by the item's class in this order: a NotificationAd gives 3, a
                // HomeNotificationItem gives 100, and anything else gives 11009. Creation inflates
                // the home item layout for both 100 and 11009, but binding fills only 100, so an
                // 11009 row is shown unfilled.
                return dataSource.getItem(i) instanceof NotificationAd ? 3 : dataSource.getItem(i) instanceof HomeNotificationItem ? 100 : 11009;
            case 1:
                // A StoryListPack gives 211, a WebsiteCategories gives 112, and anything else
                // gives 1109. Only 112 gets its own layout, and binding picks its branch by the
                // item's class, not by this code.
                return dataSource.getItem(i) instanceof StoryListPack ? 211 : dataSource.getItem(i) instanceof WebsiteCategories ? 112 : 1109;
            default:
                // Type 2 gets the inherited code, which createContentViewHolder ignores for that
                // type.
                return super.getContentItemViewType(i);
        }
    }

    @Override
    public boolean hasData() {
        // Types 1 and 2 report no data whatever dataSource holds. Other types use the inherited
        // check.
        switch (this.type) {
            case 1:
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
                // Type 0 branches on the holder's view type. For 100 it still checks the item's
                // class before casting, so a non-matching item leaves the view untouched.
                int itemViewType = contentViewHolder.getItemViewType();
                View itemView = contentViewHolder.view;
                if (itemViewType == 100) {
                    NotificationHomeItemView notificationHomeItemView = (NotificationHomeItemView) itemView;
                    Object item = dataSource.getItem(i);
                    if (item instanceof HomeNotificationItem) {
                        HomeNotificationItem homeNotificationItem = (HomeNotificationItem) item;
                        // The view binds itself (the shrinker had inlined this into the adapter).
                        notificationHomeItemView.bindItemWithoutDivider(homeNotificationItem, i);
                        notificationHomeItemView.setOnClickListener(new NotificationClickListener2(this, contentViewHolder, homeNotificationItem, notificationHomeItemView));
                    }
                } else if (contentViewHolder.getItemViewType() == 3) {
                    // Ad rows read nothing from dataSource: the position and a NativeAdBinder
                    // wrapping the view go to the inherited requestLoad.
                    requestLoad(i, new NativeAdBinder(itemView, 1));
                }
                return;
            case 1:
                // The cast runs before the item is checked, so payload must be an
                // EditorChoiceContainerFragment even for items this branch does not bind.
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
                        // At tap time the callback reads pack.getCompletedPacks() again and copies
                        // it into a new ArrayList, so the fragment gets a list separate from the
                        // one pack holds.
                        if (storyPack.isCompletedPack()) {
                            editorChoiceContainerFragment.openExercisesCompleted(new ArrayList(pack.getCompletedPacks()));
                        } else {
                            editorChoiceContainerFragment.openStoryPack(storyPack.getId());
                        }
                    });
                    // Every bind builds a new StoryPackAdapter and replaces the one the recycled
                    // view held, so the preview does not keep an earlier pack's list.
                    storyPackView.previewList.setAdapter(packAdapter);
                }
                return;
            case 2:
                // As in type 1, the view is cast before the item is checked. A non-category item
                // leaves whatever the recycled view showed.
                EditorChoiceContainerItemView editorChoiceContainerItemView = (EditorChoiceContainerItemView) contentViewHolder.view;
                Object categoryItem = dataSource.getItem(i);
                if (categoryItem instanceof WebsiteCategories) {
                    // The bound method reference casts payload and captures it when it is created.
                    // Payload must therefore already be a NewsListFragment here, and a null
                    // payload throws NullPointerException at this line. A later change to payload
                    // does not reach this listener.
                    editorChoiceContainerItemView.bindCategories((WebsiteCategories) categoryItem, categoryListener(((NewsListFragment) this.payload)::onCategorySelected));
                }
                return;
            default:
                FolderVocabSelectionView folderVocabSelectionView = (FolderVocabSelectionView) contentViewHolder.view;
                Object folderItem = dataSource.getItem(i);
                // A non-VocabFolder item returns before the view is touched, so the view keeps the
                // previous folder and name.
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
                // setSelected overwrites whatever flag the item held. With payload keyed "a", a
                // folder keyed "b" that an earlier bind marked selected becomes unselected here.
                vocabFolder.setSelected(selected);
                folderVocabSelectionView.folder = vocabFolder;
                folderVocabSelectionView.nameView.setText(vocabFolder.getName());
                // The check goes in the right-hand slot. The else branch clears all four slots so
                // that a recycled view that showed a selected folder loses its check.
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
                // Ad rows use the layout from NotificationHomeItemView.CONFIG, not this adapter's
                // inflater.
                if (i == 3) {
                    return NotificationHomeItemView.CONFIG.inflateAdLayout(viewGroup);
                }
                // Code 100 and every other code share the home item layout.
                if (i == 100) {
                    return this.inflater.inflate(R.layout.item_notification_home_view, viewGroup, false);
                }
                return this.inflater.inflate(R.layout.item_notification_home_view, viewGroup, false);
            case 1:
                // Only 112 gets the category header. 211, 1109 and any other code get the story
                // pack header.
                if (i == 112) {
                    return this.inflater.inflate(R.layout.editor_choice_item_header_view, viewGroup, false);
                }
                return this.inflater.inflate(R.layout.story_pack_item_header_view, viewGroup, false);
            case 2:
                // Type 2 ignores the view type and always inflates the category header that
                // binding casts to EditorChoiceContainerItemView.
                return this.inflater.inflate(R.layout.editor_choice_item_header_view, viewGroup, false);
            default:
                // Other types inflate the folder row that the default bind branch casts to
                // FolderVocabSelectionView.
                return this.inflater.inflate(R.layout.item_folder_vocab_selection_view, viewGroup, false);
        }
    }
}
