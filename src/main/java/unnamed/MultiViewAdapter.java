/*
 * A RecyclerView adapter that serves several unrelated lists, chosen by the kind number fixed in
 * each constructor, and every overridden method switches on that number. The untyped fields extra,
 * data and listener are read differently per kind: in kind 0 data is the padded news list, extra a
 * Context and listener a NewsListener2, while in kind 9 extra holds the Web list and data later
 * caches a LayoutInflater. getItemCount and getItemViewType fix the row count and row layout,
 * onCreateViewHolder inflates and wires the views for a row type, and onBindViewHolder casts the
 * fields back and fills the holder. Drag moves arrive through onRangeChanged, and
 * notifyWordChanged and removeWordById refresh or drop word rows by id.
 */
package unnamed;

import android.text.Spanned;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.collections.CollectionsKt;
import app.videos.VideoListAdapter.PaddingViewHolder;
import com.evvotec.englisheveryday.data_refactor.remote.response.SpeakTopicResponse;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.Book;
import com.evvotec.englisheveryday.entities.NewsV2;
import com.evvotec.englisheveryday.entities.StoryPack;
import com.evvotec.englisheveryday.entities.UserInfo;
import com.evvotec.englisheveryday.entities.Video;
import com.evvotec.englisheveryday.entities.Web;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.entities.grammar.GrammarItem;
import com.evvotec.englisheveryday.features.game.rule.IBaseRuleGame;
import com.evvotec.englisheveryday.features.game.rule.RuleEndingWith;
import com.evvotec.englisheveryday.features.game.rule.RuleStartChar;
import com.evvotec.englisheveryday.features.order.OrderItemsActivity;
import com.evvotec.englisheveryday.widgets.ItemVocabView;
import com.evvotec.englisheveryday.widgets.MyBookItemView;
import com.evvotec.englisheveryday.widgets.OrderItemView;
import com.evvotec.englisheveryday.widgets.SuggestWebItemView;
import com.evvotec.englisheveryday.widgets.WordClickableTextView;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Implementing RangeChangeListener2 lets a drag helper report row moves, which onRangeChanged
 * applies to the list held in data.
 */
public final class MultiViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements RangeChangeListener2 {

    // Selects which list this adapter renders; the fields below change meaning with it.
    public final int viewType;

    /**
     * Its meaning depends on the kind: a Context (0, 11), a CallbackDispatcher2 (1), a
     * MultiListener (4), a LayoutInflater created on first use (5, 6), the UserInfo list (7), the
     * Web list (9), the selection callback (10), or a HashSet of word ids (default).
     */
    public Object extra;

    /**
     * The row list in most kinds. In kind 9 it instead caches a LayoutInflater, and in kind 7 it
     * is read as a String and used as the avatar cache signature.
     */
    public Object data;

    /**
     * The click or callback target in most kinds. In kind 4 it is read as a String avatar
     * signature, and in kind 10 it is the id of the selected topic.
     */
    public Object listener;

    /**
     * Sets only the kind, so the caller must fill extra, data and listener before the list is
     * shown. getItemCount reads data or extra without a null check in kinds 1, 4, 5, 7 and 10.
     */
    public MultiViewAdapter(int i) {
        this.viewType = i;
    }

    /**
     * Kind 10, the topic dropdown. It starts with Kotlin's empty list, so the row count is 0 until
     * data is replaced. listener stays null, so no topic with a non-null id is drawn as selected.
     */
    public MultiViewAdapter(ViewStateObserver selectionCallback) {
        this.viewType = 10;
        this.extra = selectionCallback;
        this.data = CollectionsKt.emptyList();
    }

    /**
     * Kind 6, the reorderable list. extra stays null until the first onCreateViewHolder stores an
     * inflater in it.
     */
    public MultiViewAdapter(List list, OrderItemsActivity orderItemsActivity) {
        this.viewType = 6;
        this.data = list;
        this.listener = orderItemsActivity;
    }

    /**
     * Kind 0, the news list. A non-empty list is copied into a new ArrayList before padding is
     * added, so the caller's list keeps its size.
     */
    public MultiViewAdapter(Context context, List list, NewsListener2 newsListener2) {
        this.viewType = 0;
        this.extra = context;
        if (list != null && list.size() > 0) {
            // Copy the news and surround them with an empty item at each end for padding
            ArrayList arrayList = new ArrayList<>();
            this.data = arrayList;
            arrayList.addAll(list);
            // Example: three news items become five rows, where rows 0 and 4 are the empty padding
            // items and rows 1 to 3 are the real news. getItemViewType relies on exactly these two
            // ends.
            arrayList.add(0, new NewsV2());
            arrayList.add(new NewsV2());
        } else {
            // A null or empty list is stored as given, with no padding, so getItemCount reports 0
            // rows.
            this.data = list;
        }
        this.listener = newsListener2;
    }

    /**
     * Kind 1, the word-game chat. data holds ChatMessage2 entries, and the rule object in listener
     * decides which letters of the player's words are highlighted.
     */
    public MultiViewAdapter(CallbackDispatcher2 callbackDispatcher2, ArrayList arrayList, IBaseRuleGame iBaseRuleGame) {
        this.viewType = 1;
        this.data = arrayList;
        this.extra = callbackDispatcher2;
        this.listener = iBaseRuleGame;
    }

    @Override // unnamed.RangeChangeListener2
    public void onRangeChanged(int fromPosition, int toPosition) {
        Collections.swap((List) this.data, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Scans for the first Word whose id equals the given id and refreshes only that row. The
     * counter also steps over non-Word entries, so it stays equal to the adapter position. A null
     * list, an empty list, a null word or a null id does nothing. data must be an ArrayList here.
     */
    public void notifyWordChanged(Word word) {
        ArrayList arrayList = (ArrayList) this.data;
        if (arrayList != null && arrayList.size() != 0 && word != null && word.getId() != null) {
            int i = 0;
            for (Object next : arrayList) {
                if (next instanceof Word) {
                    Word other = (Word) next;
                    if (word.getId().equals(other.getId())) {
                        notifyItemChanged(i);
                        return;
                    }
                }
                i++;
            }
        }
    }

    /**
     * Removes the first Word with this id through the iterator, so the list and the notification
     * stay in step. Example: for [A, B, C], removing B's id leaves [A, C] and reports removal at
     * position 1. A missing id or an empty list changes nothing.
     */
    public void removeWordById(String id) {
        ArrayList arrayList = (ArrayList) this.data;
        if (arrayList != null && arrayList.size() != 0 && id != null) {
            Iterator it = arrayList.iterator();
            int i = 0;
            while (it.hasNext()) {
                Object next = it.next();
                if (next instanceof Word && id.equals(((Word) next).getId())) {
                    it.remove();
                    notifyItemRemoved(i);
                    return;
                }
                i++;
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        switch (this.viewType) {
        // Kinds 2, 3, 8: no caller builds them and they name classes that no file of the tree declares; moved to MultiViewAdapterCases.
            // Kinds 2: no caller builds them and they name classes that no file of the tree declares; moved to MultiViewAdapterCases.
            case 0:
                {
                    List list = (List) this.data;
                    return list == null ? 0 : list.size();
                }
            case 1:
                return ((List) this.data).size();
            case 4:
                return ((ArrayList) this.data).size();
            case 5:
                return ((ArrayList) this.data).size();
            case 6:
                {
                    List list = (List) this.data;
                    return list == null ? 0 : list.size();
                }
            case 7:
                return ((ArrayList) this.extra).size();
            case 9:
                {
                    ArrayList arrayList = (ArrayList) this.extra;
                    return arrayList == null ? 0 : arrayList.size();
                }
            case 10:
                return ((List) this.data).size();
            case 11:
                {
                    List list = (List) this.data;
                    return list == null ? 0 : list.size();
                }
            default:
                {
                    ArrayList arrayList = (ArrayList) this.data;
                    return arrayList == null ? 0 : arrayList.size();
                }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        switch (this.viewType) {
        // Kinds 2, 3, 8: no caller builds them and they name classes that no file of the tree declares; moved to MultiViewAdapterCases.
            // Kinds 2: no caller builds them and they name classes that no file of the tree declares; moved to MultiViewAdapterCases.
            case 0:
                // With a one-element list, position 0 is both first and last, so it gets type 0.
                if (position != 0) {
                    int size = ((List) this.data).size();
                    int type = 1;
                    if (position != size - 1) {
                        return type;
                    }
                }
                return 0;
            case 1:
                // This type picks the layout in onCreateViewHolder: 0 and 1 for the other player's
                // message, 2 for the typing indicator, 3 for the player's own message, anything
                // else for the header.
                return ((ChatMessage2) ((List) this.data).get(position)).type;
            case 4:
                return ((ChatMessage2) ((ArrayList) this.data).get(position)).type;
            case 11:
                if (position != 0) {
                    int size = ((List) this.data).size();
                    int type = 1;
                    if (position != size - 1) {
                        return type;
                    }
                }
                return 0;
            default:
                return super.getItemViewType(position);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each branch casts the shared fields to the types its constructor stored. Every view
        // whose state depends on the item is set in both directions, so a recycled holder never
        // shows values left from another row.
        int kind = this.viewType;
        switch (kind) {
            // Kinds 2, 3, 8: no caller builds them; no construction in the build or the group passes them; moved to MultiViewAdapterCases.
            case 0:
                {
                    List list = (List) this.data;
                    // The instanceof check skips the two padding rows, whose holders are
                    // PaddingViewHolder. The size check keeps the position inside the list.
                    if (position < list.size() && holder instanceof ItemViewHolder7) {
                        NewsV2 newsV2 = (NewsV2) list.get(position);
                        ItemViewHolder7 itemViewHolder7 = (ItemViewHolder7) holder;
                        Context context = (Context) this.extra;
                        NewsListener2 newsListener2 = (NewsListener2) this.listener;
                        View contentView = itemViewHolder7.contentView;
                        ImageView checkView = itemViewHolder7.checkView;
                        TextView subTitleView = itemViewHolder7.subTitleView;
                        // The view found under R.id.audio is shown only for audio news.
                        if (newsV2.isAudioNews()) {
                            contentView.setVisibility(View.VISIBLE);
                        } else {
                            contentView.setVisibility(View.GONE);
                        }
                        itemViewHolder7.titleView.setText(newsV2.getRawTitle());
                        // A timestamp of 0 or less hides the subtitle, and any positive value
                        // shows the relative time.
                        if (newsV2.getTimeStamp() > 0L) {
                            subTitleView.setText(WidgetTextHelper.getRelativeTimeText(newsV2.getTimeStamp()));
                            subTitleView.setVisibility(View.VISIBLE);
                        } else {
                            subTitleView.setVisibility(View.GONE);
                        }
                        // The tap target is the view inflated from R.id.content, even though the
                        // holder field is named divider. The handler receives the listener and
                        // this news item.
                        itemViewHolder7.divider.setOnClickListener(new DialogHolder(newsListener2, newsV2, false, 4));
                        // The website thumbnail shows only when four conditions all hold: the
                        // thumbnail URL is non-empty, the item is not audio news, the static trial
                        // flag is set, and the stored "canOpenWebsite" preference is true.
                        // Otherwise the view is hidden.
                        if (!TextUtils.isEmpty(newsV2.getWebsiteThumb()) && !newsV2.isAudioNews() && ProTrialManager.trialStarted
                                && ((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("canOpenWebsite", false)) {
                            checkView.setVisibility(View.VISIBLE);
                            RequestBuilder<Drawable> imageRequest2 = Glide.with(context).load(newsV2.getWebsiteThumb());
                            imageRequest2.diskCacheStrategy(DiskCacheStrategy.ALL);
                            imageRequest2.placeholder(R.drawable.ic_web_thumb_none);
                            imageRequest2.into(checkView);
                        } else {
                            checkView.setVisibility(View.GONE);
                        }
                        // The main thumbnail is loaded for every news row. The placeholder depends
                        // on whether the item is audio news.
                        RequestBuilder<Drawable> imageRequest2 = Glide.with(context).load(newsV2.getThumb());
                        imageRequest2.placeholder(newsV2.isAudioNews() ? R.drawable.no_img_audio_rec : R.drawable.no_img_news_rec);
                        imageRequest2.into(itemViewHolder7.iconView);
                    }
                    return;
                }
            case 1:
                {
                    CallbackDispatcher2 callbackDispatcher2 = (CallbackDispatcher2) this.extra;
                    List list = (List) this.data;
                    // Row types 3, 0 and 1 are bound here. Type 2, the typing indicator, and the
                    // header types take no item data.
                    if (getItemViewType(position) == 3) {
                        ChatMessage2 chatMessage2 = (ChatMessage2) list.get(position);
                        MyMessageViewHolder myMessageViewHolder = (MyMessageViewHolder) holder;
                        String text = chatMessage2.text;
                        IBaseRuleGame iBaseRuleGame = (IBaseRuleGame) this.listener;
                        TextView message = myMessageViewHolder.message;
                        if (message != null) {
                            // The counter shows the word length, so "apple" shows "+5".
                            myMessageViewHolder.number.setText("+" + text.length());
                            // One-character texts, or empty ones, skip the highlight and are shown
                            // as plain text.
                            if (text.length() >= 2) {
                                SpannableString spannableString = new SpannableString(text);
                                // The highlight covers the part the active rule checks. For
                                // RuleStartChar it is the first prefix.length() characters. For
                                // RuleEndingWith it is the last suffix.length() characters, for
                                // example "ing" on "singing" gives span 4 to 7. Otherwise it is
                                // the last character. A
                                // suffix longer than the word colours the whole word; a prefix
                                // longer than the word makes setSpan throw
                                // IndexOutOfBoundsException.
                                if (iBaseRuleGame instanceof RuleStartChar) {
                                    spannableString.setSpan(new ForegroundColorSpan(message.getContext().getResources()
                                            .getColor(R.color.next_char)), 0, ((RuleStartChar) iBaseRuleGame).prefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                } else if (iBaseRuleGame instanceof RuleEndingWith) {
                                    spannableString.setSpan(new ForegroundColorSpan(message.getContext().getResources()
                                            .getColor(R.color.next_char)),
                                            Math.max(0, text.length() - ((RuleEndingWith) iBaseRuleGame).suffix.length()), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                } else {
                                    spannableString.setSpan(new ForegroundColorSpan(message.getContext().getResources()
                                            .getColor(R.color.next_char)), text.length() - 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                                message.setText(spannableString);
                            } else {
                                message.setText(text);
                            }
                            // A tap on the word passes its text to the dispatcher.
                            message.setOnClickListener(new ActionClickListener5(callbackDispatcher2, text, 0));
                        }
                        View username = myMessageViewHolder.username;
                        if (username != null) {
                            // Own messages in this kind show no user name.
                            username.setVisibility(View.GONE);
                        }
                    } else if (getItemViewType(position) == 0) {
                        ChatMessage2 chatMessage2 = (ChatMessage2) list.get(position);
                        ((TheirMessageViewHolder) holder).bind(chatMessage2.text, false, (IBaseRuleGame) this.listener, callbackDispatcher2);
                    } else if (getItemViewType(position) == 1) {
                        ChatMessage2 chatMessage2 = (ChatMessage2) list.get(position);
                        ((TheirMessageViewHolder) holder).bind(chatMessage2.text, true, (IBaseRuleGame) this.listener, callbackDispatcher2);
                    }
                    return;
                }
            case 4:
                {
                    MultiListener multiListener = (MultiListener) this.extra;
                    ArrayList arrayList = (ArrayList) this.data;
                    if (getItemViewType(position) == 3) {
                        ChatMessage2 chatMessage2 = (ChatMessage2) arrayList.get(position);
                        MyChatViewHolder myChatViewHolder = (MyChatViewHolder) holder;
                        String text = chatMessage2.text;
                        TextView message = myChatViewHolder.message;
                        if (message != null) {
                            // Unlike kind 1, this kind always colours just the last character,
                            // using the next_char_mine colour.
                            if (text.length() >= 2) {
                                SpannableString spannableString = new SpannableString(text);
                                spannableString.setSpan(new ForegroundColorSpan(message.getContext().getResources()
                                        .getColor(R.color.next_char_mine)), text.length() - 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                message.setText(spannableString);
                            } else {
                                message.setText(text);
                            }
                            message.setOnClickListener(new DialogHolder(12, multiListener, text));
                        }
                        String name = chatMessage2.username;
                        TextView username = myChatViewHolder.username;
                        if (username != null) {
                            username.setText(name);
                        }
                    } else if (getItemViewType(position) == 0) {
                        ChatMessage2 chatMessage2 = (ChatMessage2) arrayList.get(position);
                        MessageViewHolder2 messageViewHolder2 = (MessageViewHolder2) holder;
                        CircleImageView avatar = messageViewHolder2.avatar;
                        TextView message = messageViewHolder2.message;
                        // A null message leaves the row as it was inflated or last bound.
                        if (chatMessage2 != null) {
                            messageViewHolder2.numberWord.setText("" + AppUtils8.formatNumber(chatMessage2.number));
                            messageViewHolder2.username.setText(chatMessage2.username);
                            App app = App.instance;
                            // The avatar request uses the adapter's listener, read as a String, as
                            // its cache signature. Changing that string makes every avatar load
                            // again instead of coming from the cache.
                            RequestBuilder<Drawable> chatLayer = Glide.with(app).load(Analytics4.getAvatarUrl(chatMessage2.avatarUrl));
                            chatLayer.diskCacheStrategy(DiskCacheStrategy.ALL);
                            chatLayer.thumbnail(0.7f);
                            chatLayer.signature(new ObjectKey((String) messageViewHolder2.adapter.listener));
                            chatLayer.placeholder(R.drawable.img_avatar);
                            chatLayer.into(avatar);
                            if (chatMessage2.text.length() >= 2) {
                                SpannableString spannableString = new SpannableString(chatMessage2.text);
                                spannableString.setSpan(new ForegroundColorSpan(message.getContext().getResources()
                                        .getColor(R.color.next_char)), chatMessage2.text.length() - 1, chatMessage2.text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                message.setText(spannableString);
                            } else {
                                message.setText(chatMessage2.text);
                            }
                            // The message and the avatar share one listener class. Mode 0 is
                            // passed for a tap on the message and mode 1 for a tap on the avatar.
                            message.setOnClickListener(new MessageClickListener(multiListener, chatMessage2, 0));
                            avatar.setOnClickListener(new MessageClickListener(multiListener, chatMessage2, 1));
                        }
                    } else if (getItemViewType(position) == 1) {
                        ChatMessage2 chatMessage2 = (ChatMessage2) arrayList.get(position);
                        LogViewHolder logViewHolder = (LogViewHolder) holder;
                        String text = chatMessage2.text;
                        // Log rows show only the message text.
                        logViewHolder.logView.setText(text);
                    }
                    return;
                }
            case 5:
                {
                    MyBookItemView myBookItemView = (MyBookItemView) ((ContentViewHolder) holder).view;
                    Book book = (Book) ((ArrayList) this.data).get(position);
                    DelegateHolder delegateHolder = (DelegateHolder) this.listener;
                    // The row shows the title, the offline path (hidden from API 30) and the delete button; its taps go to
                    // the fragment's DelegateHolder (open, delete).
                    myBookItemView.bind(book, delegateHolder);
                    return;
                }
            case 6:
                {
                    ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
                    TitledItem titledItem = (TitledItem) ((List) this.data).get(position);
                    OrderItemView orderItemView = (OrderItemView) contentViewHolder.view;
                    // The title is the only item data shown on this row.
                    String title = titledItem.getTitle();
                    orderItemView.titleView.setText(title);
                    // Touch handling is attached to the image only, not to the whole row: a touch-down starts the row's
                    // drag through the activity (RecyclerAttacher).
                    orderItemView.getImageView().setOnTouchListener((v, event) -> {
                        // listener, the activity given to the constructor, is used here as a
                        // RecyclerAttacher. Returning false leaves the touch unconsumed, so the
                        // image keeps its normal touch handling.
                        if (event.getActionMasked() == android.view.MotionEvent.ACTION_DOWN) ((RecyclerAttacher) this.listener).attachDecoration(contentViewHolder);
                        return false;
                    });
                    return;
                }
            case 7:
                {
                    RecentPlayerViewHolder recentPlayerViewHolder = (RecentPlayerViewHolder) holder;
                    UserInfo userInfo = (UserInfo) ((ArrayList) this.extra).get(position);
                    // The user is kept on the holder as well as shown, so the holder can refer to
                    // the bound player later.
                    recentPlayerViewHolder.info = userInfo;
                    recentPlayerViewHolder.nameView.setText(userInfo.getDisplayName());
                    // Wins and losses are numbers, so they are turned into strings before setText.
                    // Passing an int alone would be read as a resource id.
                    recentPlayerViewHolder.winsView.setText("" + userInfo.getWin());
                    recentPlayerViewHolder.losesView.setText("" + userInfo.getLose());
                    App app = App.instance;
                    RequestBuilder<Drawable> chatLayer = Glide.with(app).load(Analytics4.getAvatarUrl(userInfo.getUserId()));
                    chatLayer.diskCacheStrategy(DiskCacheStrategy.ALL);
                    chatLayer.thumbnail(0.7f);
                    // The adapter's data, read as a String, is the cache signature for avatars in
                    // this kind, as the listener is in kind 4.
                    chatLayer.signature(new ObjectKey((String) recentPlayerViewHolder.adapter.data));
                    chatLayer.placeholder(R.drawable.img_avatar);
                    chatLayer.into(recentPlayerViewHolder.contentImageView);
                    return;
                }
            case 9:
                {
                    ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
                    Web web = (Web) ((ArrayList) this.extra).get(position);
                    SuggestWebItemView suggestWebItemView = (SuggestWebItemView) contentViewHolder.view;
                    SuggestionWebsiteFragment suggestionWebsiteFragment = (SuggestionWebsiteFragment) this.listener;
                    // The view keeps the site and the fragment, so the view's own code can act on
                    // taps.
                    suggestWebItemView.web = web;
                    suggestWebItemView.webListener = suggestionWebsiteFragment;
                    suggestWebItemView.webName.setText(web.getTitle());
                    suggestWebItemView.webUrl.setText(web.getUrl());
                    // When no request manager can be obtained for the view's context, the
                    // thumbnail load is skipped. The name and URL are still set.
                    RequestManager imageManager = Analytics4.getSafeContextHolder(suggestWebItemView.getContext());
                    if (imageManager != null) {
                        RequestBuilder<Drawable> imageRequest2 = imageManager.load(web.getThumb());
                        imageRequest2.diskCacheStrategy(DiskCacheStrategy.ALL);
                        imageRequest2.placeholder(R.drawable.ic_web_thumb_none);
                        imageRequest2.into(suggestWebItemView.webImage);
                    }
                    return;
                }
            case 10:
                {
                    WordViewHolder5 wordViewHolder5 = (WordViewHolder5) holder;
                    View itemRoot = wordViewHolder5.itemRoot;
                    SpeakTopicResponse speakTopic = (SpeakTopicResponse) ((List) this.data).get(position);
                    // areEqual treats two nulls as equal and otherwise calls equals, so a row is
                    // selected when its topic id equals the id in listener.
                    boolean selected = Intrinsics.areEqual(speakTopic.getId(), (String) this.listener);
                    TextView label = wordViewHolder5.labelView;
                    label.setText(speakTopic.getName());
                    wordViewHolder5.checkView.setVisibility(selected ? View.VISIBLE : View.GONE);
                    // Unselected rows get a null background, which clears the highlight a recycled
                    // row may still carry.
                    itemRoot.setBackground(selected ? itemRoot.getContext().getDrawable(R.drawable.bg_dropdown_item_selected) : null);
                    label.setTextColor(itemRoot.getContext()
                            .getColor(selected ? R.color.text_conv_prompt_dropdown_item_selected
                            : R.color.text_conv_prompt_label));
                    // The click handler receives this adapter and the topic, so a tap can work
                    // with the adapter and the chosen topic.
                    itemRoot.setOnClickListener(new ClickActionHandler(7, this, speakTopic));
                    return;
                }
            case 11:
                {
                    List list = (List) this.data;
                    // As in kind 0, this skips the padding rows and any position outside the list.
                    if (position < list.size() && holder instanceof MessageViewHolder) {
                        Video video = (Video) list.get(position);
                        MessageViewHolder messageViewHolder = (MessageViewHolder) holder;
                        Context context = (Context) this.extra;
                        TaggedDispatcher taggedDispatcher = (TaggedDispatcher) this.listener;
                        ImageView thumbnailView = messageViewHolder.thumbnailView;
                        TextView subtitleView = messageViewHolder.subtitleView;
                        messageViewHolder.titleView.setText(video.getTitle());
                        // An empty or null duration hides the subtitle.
                        if (!TextUtils.isEmpty(video.getDuration())) {
                            subtitleView.setVisibility(View.VISIBLE);
                            subtitleView.setText(video.getDuration());
                        } else {
                            subtitleView.setVisibility(View.GONE);
                        }
                        messageViewHolder.divider.setOnClickListener(new DialogHolder(taggedDispatcher, video, false, 20));
                        RequestBuilder<Drawable> imageRequest2 = Glide.with(context).load(video.getThumb());
                        imageRequest2.diskCacheStrategy(DiskCacheStrategy.ALL);
                        imageRequest2.placeholder(R.drawable.ic_no_image_rec);
                        imageRequest2.into(messageViewHolder.iconView);
                        TextUtils.isEmpty(video.getChanelThumb());
                        // The channel thumbnail view is hidden on every video row.
                        thumbnailView.setVisibility(View.GONE);
                    }
                    return;
                }
            default:
                {
                    ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
                    ArrayList arrayList = (ArrayList) this.data;
                    if (position < arrayList.size()) {
                        ItemVocabView itemVocabView = (ItemVocabView) contentViewHolder.view;
                        Word word = (Word) arrayList.get(position);
                        // The second argument is whether the word's id is in the HashSet held in
                        // extra. The callback router comes from listener.
                        itemVocabView.bind(word, ((HashSet) this.extra).contains(word.getId()), false, 0, (CallbackRouter) this.listener);
                    }
                    return;
                }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewType) {
            // Kinds 2, 3, 8: no caller builds them and they name classes that no file of the tree declares; moved to MultiViewAdapterCases.
            case 0:
                {
                    RecyclerView.ViewHolder viewHolder;
                    // In kind 0, type 1 builds a full news row with its views looked up once, and
                    // every other type builds a padding row.
                    if (viewType != 0) {
                        if (viewType != 1) {
                            View view = FragmentStateUtils.inflateView(parent, R.layout.item_padding, null);
                            viewHolder = new PaddingViewHolder(view);
                        } else {
                            View view = FragmentStateUtils.inflateView(parent, R.layout.large_news_item_view, null);
                            ItemViewHolder7 itemViewHolder7 = new ItemViewHolder7(view);
                            viewHolder = itemViewHolder7;
                            itemViewHolder7.titleView = (TextView) view.findViewById(R.id.title);
                            itemViewHolder7.iconView = (ImageView) view.findViewById(R.id.thumb);
                            itemViewHolder7.subTitleView = (TextView) view.findViewById(R.id.duration);
                            itemViewHolder7.divider = view.findViewById(R.id.content);
                            itemViewHolder7.contentView = view.findViewById(R.id.audio);
                            itemViewHolder7.checkView = (ImageView) view.findViewById(R.id.web_thumb);
                        }
                    } else {
                        View view = FragmentStateUtils.inflateView(parent, R.layout.item_padding, null);
                        viewHolder = new PaddingViewHolder(view);
                    }
                    return viewHolder;
                }
            case 1:
                {
                    RecyclerView.ViewHolder viewHolder;
                    // In kind 1, types 0 and 1 build the other player's offline message, 2 the
                    // typing indicator, 3 the player's own message, and any other type the chat
                    // header.
                    if (viewType != 0) {
                        if (viewType != 1) {
                            if (viewType != 2) {
                                if (viewType != 3) {
                                    if (viewType != 4) {
                                        View view = ViewFactory.inflate(parent, R.layout.header_chat_list, parent, false);
                                        viewHolder = new ContentViewHolder(view);
                                    } else {
                                        View view = ViewFactory.inflate(parent, R.layout.header_chat_list, parent, false);
                                        viewHolder = new ContentViewHolder(view);
                                    }
                                } else {
                                    View view = ViewFactory.inflate(parent, R.layout.my_message, parent, false);
                                    MyMessageViewHolder myMessageViewHolder = new MyMessageViewHolder(view);
                                    viewHolder = myMessageViewHolder;
                                    myMessageViewHolder.number = (TextView) view.findViewById(R.id.number);
                                    myMessageViewHolder.username = (TextView) view.findViewById(R.id.username);
                                    myMessageViewHolder.message = (TextView) view.findViewById(R.id.message);
                                }
                            } else {
                                View view = ViewFactory.inflate(parent, R.layout.item_typing, parent, false);
                                viewHolder = new PaddingViewHolder(view);
                                ImageView typingView = (ImageView) view.findViewById(R.id.img_typing);
                                DrawableImageViewTarget drawableImageViewTarget = new DrawableImageViewTarget(typingView);
                                Context context = view.getContext();
                                // The typing animation is chosen from the night-mode setting when
                                // the holder is created. A holder made before the mode changes
                                // keeps its old drawable.
                                Glide.with(context).load(AppPreferences.getInstance().isNightMode() ? R.drawable.ic_typing_night : R.drawable.ic_typing).into(drawableImageViewTarget);
                            }
                        } else {
                            View view = ViewFactory.inflate(parent, R.layout.their_message_offline, parent, false);
                            viewHolder = new TheirMessageViewHolder(view);
                        }
                    } else {
                        View view = ViewFactory.inflate(parent, R.layout.their_message_offline, parent, false);
                        viewHolder = new TheirMessageViewHolder(view);
                    }
                    return viewHolder;
                }
            case 4:
                {
                    RecyclerView.ViewHolder viewHolder;
                    // Kind 4 follows the same type numbers as kind 1, except that type 0 uses the
                    // online message layout and type 1 is a log row. MessageViewHolder2 receives
                    // this adapter so binding can read the avatar signature from it.
                    if (viewType != 0) {
                        if (viewType != 1) {
                            if (viewType != 2) {
                                if (viewType != 3) {
                                    if (viewType != 4) {
                                        View view = ViewFactory.inflate(parent, R.layout.header_chat_list, parent, false);
                                        viewHolder = new ContentViewHolder(view);
                                    } else {
                                        View view = ViewFactory.inflate(parent, R.layout.header_chat_list, parent, false);
                                        viewHolder = new ContentViewHolder(view);
                                    }
                                } else {
                                    View view = ViewFactory.inflate(parent, R.layout.my_message, parent, false);
                                    MyChatViewHolder myChatViewHolder = new MyChatViewHolder(view);
                                    viewHolder = myChatViewHolder;
                                    myChatViewHolder.username = (TextView) view.findViewById(R.id.username);
                                    myChatViewHolder.message = (TextView) view.findViewById(R.id.message);
                                }
                            } else {
                                View view = ViewFactory.inflate(parent, R.layout.item_typing, parent, false);
                                viewHolder = new PaddingViewHolder(view);
                                ImageView typingView = (ImageView) view.findViewById(R.id.img_typing);
                                DrawableImageViewTarget drawableImageViewTarget = new DrawableImageViewTarget(typingView);
                                Context context = view.getContext();
                                Glide.with(context).load(AppPreferences.getInstance().isNightMode() ? R.drawable.ic_typing_night : R.drawable.ic_typing).into(drawableImageViewTarget);
                            }
                        } else {
                            View view = ViewFactory.inflate(parent, R.layout.item_log, parent, false);
                            LogViewHolder logViewHolder = new LogViewHolder(view);
                            viewHolder = logViewHolder;
                            logViewHolder.logView = (TextView) view.findViewById(R.id.log);
                        }
                    } else {
                        View view = ViewFactory.inflate(parent, R.layout.their_message, parent, false);
                        viewHolder = new MessageViewHolder2(this, view);
                    }
                    return viewHolder;
                }
            case 5:
                {
                    // The inflater is built from the first parent's context and cached in extra,
                    // then reused for every later row of this kind.
                    if ((LayoutInflater) this.extra == null) {
                        this.extra = LayoutInflater.from(parent.getContext());
                    }
                    View view = ((LayoutInflater) this.extra).inflate(R.layout.my_book_item_view, parent, false);
                    return new ContentViewHolder(view);
                }
            case 6:
                {
                    if ((LayoutInflater) this.extra == null) {
                        this.extra = LayoutInflater.from(parent.getContext());
                    }
                    View view = ((LayoutInflater) this.extra).inflate(R.layout.order_item_view, parent, false);
                    return new ContentViewHolder(view);
                }
            case 7:
                {
                    View view = ViewFactory.inflate(parent, R.layout.item_recent_game_player, parent, false);
                    return new RecentPlayerViewHolder(this, view);
                }
            case 9:
                {
                    // Kind 9 caches its inflater in data, because extra already holds the Web
                    // list.
                    if ((LayoutInflater) this.data == null) {
                        this.data = LayoutInflater.from(parent.getContext());
                    }
                    View view = ((LayoutInflater) this.data).inflate(R.layout.suggest_web_item, parent, false);
                    return new ContentViewHolder(view);
                }
            case 10:
                {
                    // Kind 10 takes a new inflater from the parent on each call and caches
                    // nothing.
                    View view = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_topic_dropdown, parent, false);
                    return new WordViewHolder5(view);
                }
            case 11:
                {
                    RecyclerView.ViewHolder viewHolder;
                    // Kind 11 mirrors kind 0 but inflates the video row, which also looks up the
                    // channel thumbnail view.
                    if (viewType != 0) {
                        if (viewType != 1) {
                            View view = FragmentStateUtils.inflateView(parent, R.layout.item_padding, null);
                            viewHolder = new PaddingViewHolder(view);
                        } else {
                            View view = FragmentStateUtils.inflateView(parent, R.layout.large_video_item_view, null);
                            MessageViewHolder messageViewHolder = new MessageViewHolder(view);
                            viewHolder = messageViewHolder;
                            messageViewHolder.titleView = (TextView) view.findViewById(R.id.title);
                            messageViewHolder.iconView = (ImageView) view.findViewById(R.id.thumb);
                            messageViewHolder.thumbnailView = (ImageView) view.findViewById(R.id.chanel_thumb);
                            messageViewHolder.subtitleView = (TextView) view.findViewById(R.id.duration);
                            messageViewHolder.divider = view.findViewById(R.id.content);
                        }
                    } else {
                        View view = FragmentStateUtils.inflateView(parent, R.layout.item_padding, null);
                        viewHolder = new PaddingViewHolder(view);
                    }
                    return viewHolder;
                }
            default:
                {
                    // Every kind not handled above falls through to the vocabulary row, matching
                    // the default branch of onBindViewHolder.
                    View view = ViewFactory.inflate(parent, R.layout.item_vocab_view, parent, false);
                    return new ContentViewHolder(view);
                }
        }
    }
}
