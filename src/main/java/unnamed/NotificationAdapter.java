package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.StoryListPack;
import com.evvotec.englisheveryday.entities.StoryPack;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.entities.WebsiteCategories;
import com.evvotec.englisheveryday.entities.home.HomeNotificationItem;
import com.evvotec.englisheveryday.widgets.EditorChoiceContainerItemView;
import com.evvotec.englisheveryday.widgets.FolderVocabSelectionView;
import com.evvotec.englisheveryday.widgets.StoryPackContainerItemView;
import com.evvotec.englisheveryday.widgets.home.NotificationHomeItemView;

import java.util.ArrayList;
import java.util.List;

public final class NotificationAdapter extends BaseItemAdapter {
    /**
     * type picks the behaviour of every override: 0 for notifications, 1 for story packs and
     * categories, 2 for categories, and any other value for folder selection.
     */
    public final int type;
    /**
     * What extra holds depends on type. Type 1 casts it to EditorChoiceContainerFragment, type 2
     * to NewsListFragment, and the default branch to VocabFolder. A mismatch throws
     * ClassCastException when binding.
     */
    public Object extra;

    /**
     * This constructor leaves extra null. In the folder branch that means no folder is shown as
     * selected.
     */
    public NotificationAdapter(Context context, ViewGroupHolder viewGroupHolder, int i) {
        super(context, viewGroupHolder);
        this.type = i;
    }

    public NotificationAdapter(ContextWrapper contextWrapper, ViewGroupHolder viewGroupHolder, BaseListFragment baseListFragment, int i) {
        super(contextWrapper, viewGroupHolder);
        this.type = i;
        this.extra = baseListFragment;
    }

    @Override
    public Object getAdapterItem(int i) {
        switch (this.type) {
            case 0:
                return data.getItem(i);
            default:
                return super.getAdapterItem(i);
        }
    }

    @Override
    public int getItemType(int i) {
        switch (this.type) {
            // Kinds 0, 1: no caller builds them and they name classes that no file of the tree declares; moved to NotificationAdapterCases.
            case 1:
                // The type 1 view codes are 211, 112 and 1109. Only 112 gets the editor-choice
                // header in onCreateContentView, and the other two share the story pack layout.
                return data.getItem(i) instanceof StoryListPack ? 211 : data.getItem(i) instanceof WebsiteCategories ? 112 : 1109;
            default:
                return super.getItemType(i);
        }
    }

    @Override
    public boolean canLoadMore() {
        switch (this.type) {
            case 1:
                // Types 1 and 2 never load more. Other types defer to the base class.
                return false;
            case 2:
                return false;
            default:
                return super.canLoadMore();
        }
    }

    @Override
    public final void onBindContent(ContentViewHolder contentViewHolder, int i) {
        boolean selected;
        switch (this.type) {
            // Kinds 0, 1: no caller builds them and they name classes that no file of the tree declares; moved to NotificationAdapterCases.
            case 2:
                EditorChoiceContainerItemView editorChoiceContainerItemView = (EditorChoiceContainerItemView) contentViewHolder.view;
                Object categoryItem = data.getItem(i);
                // Items that are not WebsiteCategories leave the view unbound.
                if (categoryItem instanceof WebsiteCategories) {
                    editorChoiceContainerItemView.bind((WebsiteCategories) categoryItem, (NewsListFragment) this.extra);
                }
                return;
            default:
                FolderVocabSelectionView folderVocabSelectionView = (FolderVocabSelectionView) contentViewHolder.view;
                Object folderItem = data.getItem(i);
                if (!(folderItem instanceof VocabFolder)) {
                    return;
                }
                VocabFolder vocabFolder = (VocabFolder) folderItem;
                VocabFolder selectedFolder = (VocabFolder) this.extra;
                // A folder counts as selected only when extra is non-null and its key equals the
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

    @Override
    public final View onCreateContentView(ViewGroup viewGroup, int i) {
        switch (this.type) {
            case 0:
                // Ads (3) use the view from NotificationHomeItemView.CONFIG. Code 100 and every
                // other code inflate the notification layout.
                if (i == 3) {
                    return NotificationHomeItemView.CONFIG.createView(viewGroup);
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
