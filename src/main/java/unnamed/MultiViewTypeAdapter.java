/*
 * Serves many unrelated RecyclerView lists from one class. The final viewType field, fixed by the
 * constructor, picks the mode, and getItemCount, getItemViewType, onCreateViewHolder and
 * onBindViewHolder each switch on it. The untyped data and extra fields carry the mode's rows and
 * a companion object (listener, context, badge list or signature string), cast at every use, so
 * each mode needs matching objects. RecyclerView asks for the count, then a row type per position,
 * then creates and binds a holder; in modes 8, 9 and 14 the row type separates padding rows at
 * both ends from content rows.
 */
package unnamed;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import kotlin.collections.CollectionsKt;
import app.videos.VideoListAdapter.PaddingViewHolder;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.Book;
import com.evvotec.englisheveryday.entities.NewsV2;
import com.evvotec.englisheveryday.entities.RankingItem;
import com.evvotec.englisheveryday.entities.RoomDetail;
import com.evvotec.englisheveryday.entities.SelveBex;
import com.evvotec.englisheveryday.entities.exercise.LearnModeExercise;
import com.evvotec.englisheveryday.entities.exercise.LevelExercise;
import com.evvotec.englisheveryday.entities.exercise.ParagraphShadowing;
import com.evvotec.englisheveryday.features.game.bot.BaseBotGame;
import com.evvotec.englisheveryday.features.game.bot.BotGame;
import com.evvotec.englisheveryday.features.game.rule.BaseRuleGame;
import com.evvotec.englisheveryday.features.game.rule.IBaseRuleGame;
import com.evvotec.englisheveryday.widgets.StoryItemView;

import java.util.ArrayList;
import java.util.List;

public final class MultiViewTypeAdapter extends RecyclerView.Adapter
{
    // Selects which kind of list this adapter instance serves
    public final int viewType;
    /**
     * Mode-dependent payload: the row list in most modes (a padded copy in mode 14), but the click
     * handler in mode 7. It is cast on every use, so its type must match the mode.
     */
    public Object data;
    /**
     * Mode-dependent companion: the badge list in mode 7, an App in mode 8, a ContextWrapper in
     * mode 9, a string used as the avatar cache signature in mode 10, the story callback in mode
     * 12, a ResultAdapter in mode 13 and the MultiListener in mode 14.
     */
    public Object extra;

    public MultiViewTypeAdapter(MissionBadgeClickHandler handler)
    {
        // Mode 7 counts and binds from extra, so the handler goes in data and the badge list
        // starts empty, giving zero rows until extra is replaced with a list.
        this.viewType = 7;
        this.data = handler;
        this.extra = CollectionsKt.emptyList();
    }

    public MultiViewTypeAdapter(ArrayList data, NewsListener listener)
    {
        this.viewType = 12;
        // The cast runs here, so a listener that is not a RefreshableFragment fails at
        // construction; mode 12 binding later hands this same object to each story view.
        this.extra = (RefreshableFragment) listener;
        this.data = data;
    }

    public MultiViewTypeAdapter(int viewType)
    {
        // Leaves data and extra null. Modes 0, 5, 6, 10, 11, 12 and 13 read data's size, and mode
        // 7 reads extra's, without a null check, so these must be assigned before RecyclerView
        // first asks for the count.
        this.viewType = viewType;
    }

    /**
     * Mode 14 copies the packs and adds a blank SelveBex at each end as padding rows, leaving the
     * caller's list untouched. For example, 3 packs become 5 rows, and positions 0 and 4 are
     * padding.
     */
    public MultiViewTypeAdapter(List data, MultiListener listener)
    {
        this.viewType = 14;
        // A null or empty list is kept as given, with no padding, so an empty source yields zero
        // rows rather than two lone padding rows.
        if (data != null && data.size() > 0)
        {
            ArrayList list = new ArrayList();
            this.data = list;
            list.addAll(data);
            // Inserting at index 0 shifts every pack right by one, so pack i ends up at adapter
            // position i + 1.
            list.add(0, new SelveBex());
            list.add(new SelveBex());
        }
        else
        {
            this.data = data;
        }

        this.extra = listener;
    }

    @Override
    public final int getItemCount()
    {
        int size;
        // Modes 0, 5, 6, 10, 11, 12 and 13 take the size directly; modes 2, 8, 9 and the default
        // branch treat a null list as zero rows.
        switch (this.viewType)
        {
            // Kind 1 (chat rows), built only by a copy in the manual block: MultiViewTypeAdapterCases. (Kind 8, the book-category rows, is built again by MultiTypeAdapter 3.)
            // Kinds 3, 4: no caller builds them; only left-out exercise level dialogs (not in the group) pass them; moved to MultiViewTypeAdapterCases.
            case 0:
                size = ((ArrayList) data).size();
                break;
            case 2:
                List data2 = (ArrayList) this.data;
                size = data2 == null ? 0 : data2.size();
                break;
            case 5:
                size = ((ArrayList) data).size();
                break;
            case 6:
                size = ((ArrayList) data).size();
                break;
            case 7:
                // Mode 7 counts the badges held in extra, since data holds only the click handler
                // there.
                size = ((List) this.extra).size();
                break;
            case 8:
                ArrayList data3 = (ArrayList) this.data;
                size = data3 == null ? 0 : data3.size();
                break;
            case 9:
                ArrayList data4 = (ArrayList) this.data;
                size = data4 == null ? 0 : data4.size();
                break;
            case 10:
                size = ((ArrayList) data).size();
                break;
            case 11:
                size = ((ArrayList) data).size();
                break;
            case 12:
                size = ((ArrayList) data).size();
                break;
            case 13:
                size = ((List) this.data).size();
                break;
            // Mode 14 and any mode number without its own case land here, reading data as a pack
            // list that may be null.
            default:
                List packs = (List) this.data;
                size = packs == null ? 0 : packs.size();
        }
        return size;
    }

    @Override
    public int getItemViewType(int position)
    {
        // Row types only vary in modes 8, 9 and 14. Every other mode uses the single default
        // row type.
        int dataViewType = switch (this.viewType)
        {
            // The first and last rows are padding (0) and inner rows are books (1). For 5 books,
            // positions 0 and 4 give 0 and positions 1 to 3 give 1; with one or two books every
            // row is padding.
            case 8 -> {
                ArrayList data5 = (ArrayList) this.data;
                if (position != 0 && position != data5.size() - 1 && position < data5.size())
                {
                    yield 1;
                }
                yield 0;
            }
            case 9 -> {
                ArrayList data6 = (ArrayList) this.data;
                if (position != 0 && position != data6.size() - 1 && position < data6.size())
                {
                    // Inner books flagged as upload buttons get row type 2, which
                    // onCreateViewHolder turns into the upload layout with only a click target.
                    if (((Book) data6.get(position)).isBtnUpload())
                        yield 2;
                    else
                        yield 1;
                }
                yield 0;
            }
            case 14 -> {
                // There is no bounds check here: this relies on the constructor's padding, and a
                // null or empty list gives a count of 0, so no position is ever asked for.
                if (position != 0 && position != ((List) this.data).size() - 1)
                    yield 1;
                else
                    yield 0;
            }
            // RecyclerView.Adapter's default returns 0, so the remaining modes see a single row
            // type, which their own cases in onCreateViewHolder do not read.
            default -> super.getItemViewType(position);
        };

        return dataViewType;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position)
    {
        // Each case casts holder to the class its matching onCreateViewHolder case built, so both
        // methods must follow the same mode; the final viewType field keeps them paired.
        switch (this.viewType)
        {
            // Kind 1 (chat rows), built only by a copy in the manual block: MultiViewTypeAdapterCases. (Kind 8, the book-category rows, is built again by MultiTypeAdapter 3.)
            // Kinds 3, 4: no caller builds them; only left-out exercise level dialogs (not in the group) pass them; moved to MultiViewTypeAdapterCases.
            case 0:
                BotGameViewHolder botGameViewHolder = (BotGameViewHolder) holder;
                // The game is cast to BotGame for its name, catchphrase and avatar, so the list
                // must hold BotGame instances; the game is also stored on the holder.
                BaseBotGame game = ((ArrayList<BaseBotGame>) data).get(position);
                botGameViewHolder.game = game;
                TextView textView = botGameViewHolder.nameView;
                BotGame game2 = (BotGame) game;
                textView.setText(game2.name);
                botGameViewHolder.catchphraseView.setText(game2.catchphrase);
                botGameViewHolder.avatarView.setImageResource(game2.avatarRes);
                // Visibility is set on every bind because a recycled holder may carry another
                // row's state: status is always shown and the badge always hidden.
                botGameViewHolder.statusView.setVisibility(View.VISIBLE);
                botGameViewHolder.badgeView.setVisibility(View.GONE);
                break;
            case 2:
                RoomViewHolder roomViewHolder = (RoomViewHolder) holder;
                RoomDetail detail = ((ArrayList<RoomDetail>) data).get(position);
                TextView ruleView = roomViewHolder.ruleView;
                roomViewHolder.roomDetail = detail;
                roomViewHolder.nameView.setText(detail.getName());
                // Without a rule the row shows the basic-rule string; otherwise the room's rule is
                // converted to a game rule and that rule's own description is shown.
                if (detail.getRule() != null)
                {
                    ruleView.setText(detail.getRule().toGameRule().describe());
                }
                else
                {
                    ruleView.setText(R.string.rule_game_basic);
                }
                roomViewHolder.statusView.setVisibility(View.VISIBLE);
                break;
            case 5:
                ParagraphShadowing paragraphShadowing = ((ArrayList<ParagraphShadowing>) data).get(position);
                // A null paragraph or null content skips binding altogether, so a recycled holder
                // keeps the text and listeners of the row it last showed.
                if (paragraphShadowing != null && paragraphShadowing.getContent() != null)
                {
                    ImageTextViewHolder3 imageTextViewHolder3 = (ImageTextViewHolder3) holder;
                    imageTextViewHolder3.label.setText(Html.fromHtml(paragraphShadowing.getContent()));
                    // Both listeners get the same paragraph; the last argument, 0 for the play
                    // icon and 1 for the whole row, tells the two taps apart.
                    imageTextViewHolder3.icon.setOnClickListener(new ParagraphClickListener(this, paragraphShadowing, 0));
                    imageTextViewHolder3.container.setOnClickListener(new ParagraphClickListener(this, paragraphShadowing, 1));
                }
                break;
            case 6:
                String tag = ((ArrayList<String>) data).get(position);
                TextItemViewHolder textItemViewHolder = (TextItemViewHolder) holder;
                textItemViewHolder.textView.setText(tag);
                // The click target is the view found by R.id.content, held as dividerView, and the
                // listener captures the position value as bound.
                textItemViewHolder.dividerView.setOnClickListener(new PositionClickListener(this, position));
                break;
            case 7:
                BadgeViewHolder badgeViewHolder = (BadgeViewHolder) holder;
                MissionBadge badge = ((List<MissionBadge>) this.extra).get(position);
                Context context = badgeViewHolder.itemView.getContext();
                // The icon depends on both the badge id and whether the badge is earned; the name
                // is looked up from the id alone.
                MissionBadges.applyBadgeIcon(badgeViewHolder.badgeImage, badge.getId(), badge.getEarned());
                badgeViewHolder.nameText.setText(MissionBadges.getBadgeName(badge.getId()));
                // The milestone number fills the placeholder of the mission_badge_milestone format
                // string.
                badgeViewHolder.milestoneText.setText(context.getString(R.string.mission_badge_milestone, badge.getMilestone()));
                View itemView = badgeViewHolder.itemView;
                // The whole row is the click target, and its action is built with this adapter and
                // the badge.
                ViewClickBinder2.setClickAction(itemView, new TaskDispatcher2(26, this, badge));
                break;
            case 8:
                ArrayList data8 = (ArrayList) this.data;
                // Guards against a null list and out-of-range positions before reading the book.
                if (data8 != null && position < data8.size())
                {
                    Book book = (Book) data8.get(position);
                    // The padding rows at either end are PaddingViewHolders and fail this test, so
                    // they are left unbound.
                    if ((holder instanceof BookPreviewViewHolder))
                    {
                        BookPreviewViewHolder bookViewHolder = (BookPreviewViewHolder) holder;
                        View view = bookViewHolder.freeView;
                        // The free tag needs all three conditions: a free book, no pro access and
                        // a started trial; failing any one hides it.
                        if (book.isFree() && ! com.evvotec.englisheveryday.App.hasProAccess() && ProTrialManager.trialStarted)
                            view.setVisibility(View.VISIBLE);
                        else
                            view.setVisibility(View.GONE);

                        bookViewHolder.titleView.setText(book.getTitle());
                        // The first BookClickListener argument is 1 here, 2 in mode 9 and 3 for
                        // upload rows, marking which list the tap came from.
                        bookViewHolder.contentView.setOnClickListener(new BookClickListener(1, book));
                        // Mode 8 needs extra to be the App, so Glide ties this request to the
                        // application rather than to a screen.
                        App context2 = (App) this.extra;
                        RequestBuilder<Drawable> imageRequest2 = Glide.with(context2).load(book.getThumb());
                        // The placeholder fills the thumbnail slot until the image has loaded.
                        imageRequest2.placeholder(R.drawable.ic_no_image_book);
                        imageRequest2.into(bookViewHolder.thumbView);
                    }
                }
                break;
            case 9:
                ArrayList data9 = (ArrayList) this.data;
                if (data9 != null && position < data9.size())
                {
                    Book book = (Book) data9.get(position);
                    if ((holder instanceof BookPreviewViewHolder))
                    {
                        BookPreviewViewHolder bookPreviewViewHolder = (BookPreviewViewHolder) holder;
                        View view = bookPreviewViewHolder.freeView;
                        if (book.isFree() && !com.evvotec.englisheveryday.App.hasProAccess() && ProTrialManager.trialStarted)
                            view.setVisibility(View.VISIBLE);
                        else
                            view.setVisibility(View.GONE);

                        bookPreviewViewHolder.titleView.setText(book.getTitle());
                        bookPreviewViewHolder.contentView.setOnClickListener(new BookClickListener(2, book));
                        // Unlike mode 8, extra only has to be some ContextWrapper, such as an
                        // activity or the application.
                        ContextWrapper context3 = (ContextWrapper) this.extra;
                        RequestBuilder<Drawable> imageRequest2 = Glide.with(context3).load(book.getThumb());
                        imageRequest2.placeholder(R.drawable.ic_no_image_book);
                        imageRequest2.into(bookPreviewViewHolder.thumbView);
                    }
                    else if ((holder instanceof RootViewHolder))
                        ((RootViewHolder) holder).rootView.setOnClickListener(new BookClickListener(3, book));
                }
                break;
            case 10:
                // The item is read before its null check, so a null entry is allowed and simply
                // leaves the row unbound.
                RankingItem rankItem = ((ArrayList<RankingItem>) data).get(position);
                RankViewHolder rankViewHolder = (RankViewHolder) holder;
                ImageView rankImageView = rankViewHolder.rankImageView;
                TextView rankValueView = rankViewHolder.rankValueView;
                View parentView = rankViewHolder.parentView;
                if (rankItem != null)
                {
                    rankViewHolder.nameView.setText(rankItem.getDisplayName());
                    TextView wordNumView = rankViewHolder.numberWordView;
                    // Concatenating with an empty string makes the value a String, so setText
                    // shows it as text.
                    wordNumView.setText(rankItem.getWordNumber() + "");
                    // Rankings 1 to 3 get their own background and cup image, with the number text
                    // cleared. Any other ranking, say 7, gets bg_mine_rank, the text "7" and
                    // ic_cup_other.
                    if (rankItem.getRanking() == 1)
                    {
                        parentView.setBackgroundResource(R.drawable.bg_top1_rank);
                        // The text is cleared explicitly because a recycled holder may still show
                        // a number from a lower-ranked row.
                        rankValueView.setText("");
                        rankImageView.setImageResource(R.drawable.cup_one);
                    }
                    else if (rankItem.getRanking() == 2)
                    {
                        parentView.setBackgroundResource(R.drawable.bg_top2_rank);
                        rankValueView.setText("");
                        rankImageView.setImageResource(R.drawable.cup_two);
                    }
                    else if (rankItem.getRanking() == 3)
                    {
                        parentView.setBackgroundResource(R.drawable.bg_top3_rank);
                        rankValueView.setText("");
                        rankImageView.setImageResource(R.drawable.cup_three);
                    }
                    else
                    {
                        parentView.setBackgroundResource(R.drawable.bg_mine_rank);
                        rankValueView.setText(rankItem.getRanking() + "");
                        rankImageView.setImageResource(R.drawable.ic_cup_other);
                    }
                    App app = App.instance;
                    // The avatar URL is derived from the user id, and the request is tied to the
                    // application instance.
                    RequestBuilder<Drawable> imageRequest3 = Glide.with(app).load(Analytics4.getAvatarUrl(rankItem.getUserId()));
                    // There is no crossfade, and a thumbnail pass at 70% of full size is requested
                    // alongside the full image.
                    imageRequest3.dontAnimate();
                    imageRequest3.thumbnail(0.7f);
                    // The signature is the adapter's extra string, reached through the holder's
                    // adapter. Changing that string makes Glide treat every avatar as a new cache
                    // entry and fetch it again, so in mode 10 extra must be a String.
                    imageRequest3.signature(new ObjectKey((String) rankViewHolder.adapter.extra));
                    imageRequest3.placeholder(R.drawable.img_avatar);
                    imageRequest3.into(rankViewHolder.avatarView);
                }
                break;
            case 11:
                RuleViewHolder ruleViewHolder = (RuleViewHolder) holder;
                // The rule is used both as IBaseRuleGame, for its description and icon, and as
                // BaseRuleGame, for its text and numeric value, so list entries must be
                // BaseRuleGame.
                IBaseRuleGame game3 = (IBaseRuleGame) ((ArrayList) data).get(position);
                View container = ruleViewHolder.container;
                View disableButton = ruleViewHolder.disableButton;
                AppCompatImageView enableButton = ruleViewHolder.enableButton;
                ruleViewHolder.ruleGame = game3;
                TextView describe = ruleViewHolder.ruleContentView;
                describe.setText(game3.describe());
                TextView ruleName = ruleViewHolder.ruleNameView;
                BaseRuleGame ruleGame = (BaseRuleGame) game3;
                ruleName.setText(ruleGame.ruleText);
                ruleViewHolder.ruleIconView.setImageResource(game3.getIconRes());
                int ruleLevel = ruleGame.ruleValue;
                // A rule below the next game level shows a check, one equal to it shows the
                // next-rule icon, and one above it is disabled. With next level 3, rule 2 gets the
                // check, rule 3 the next icon and rule 4 the disabled look.
                if (ruleLevel <= AppPreferences.getInstance().getNextGameLevel()) {
                    enableButton.setVisibility(View.VISIBLE);
                    if (ruleLevel < AppPreferences.getInstance().getNextGameLevel()) {
                        enableButton.setImageResource(R.drawable.ic_check_svg);
                    } else {
                        enableButton.setImageResource(R.drawable.ic_next_rule);
                    }
                    disableButton.setVisibility(View.GONE);
                    // Both enabled flags and the background are set in each branch, so a recycled
                    // row never keeps the other state.
                    ruleName.setEnabled(true);
                    describe.setEnabled(true);
                    container.setBackgroundResource(R.drawable.bg_item_rule_game);
                } else {
                    enableButton.setVisibility(View.GONE);
                    disableButton.setVisibility(View.VISIBLE);
                    ruleName.setEnabled(false);
                    describe.setEnabled(false);
                    container.setBackgroundResource(R.drawable.bg_item_rule_game_disable);
                }
                break;
            case 12:
                // The content holder's view must be the StoryItemView inflated from
                // story_item_view.
                StoryItemView storyItemView = (StoryItemView) ((ContentViewHolder) holder).view;
                NewsV2 news = ((ArrayList<NewsV2>) data).get(position);
                RefreshableFragment baseNewsFragment = (RefreshableFragment) this.extra;
                // The news item and the fragment from extra are handed to the view itself, not
                // kept on the holder.
                storyItemView.newsItem = news;
                storyItemView.titleView.setText(news.getRawTitle().trim());
                storyItemView.itemCallback = baseNewsFragment;
                // Only the state icon depends on completion; both branches set the same default
                // background.
                if (news.getCompleted())
                {
                    storyItemView.stateView.setImageResource(R.drawable.ic_completed_ex);
                    storyItemView.backgroundView.setBackgroundResource(R.drawable.bg_ex_default);
                }
                else
                {
                    storyItemView.backgroundView.setBackgroundResource(R.drawable.bg_ex_default);
                    storyItemView.stateView.setImageResource(R.drawable.ic_pack_not_done);
                }

                // TextUtils.isEmpty is also true for null, so a missing or empty thumb URL hides
                // the image.
                if (TextUtils.isEmpty(news.getThumb()))
                {
                    storyItemView.thumbView.setVisibility(View.GONE);
                }
                else
                {
                    // When no request manager comes back, no load starts, but the image view is
                    // still made visible below and keeps whatever drawable it had.
                    RequestManager contextHolder = Analytics4.getSafeContextHolder(storyItemView.getContext());
                    if (contextHolder != null)
                    {
                        RequestBuilder<Drawable> imageRequest4 = contextHolder.load(news.getThumb());
                        // Both sides are sized to the thum_exercise_size dimension, converted to
                        // pixels and truncated to int.
                        imageRequest4.override((int) storyItemView.getResources().getDimension(R.dimen.thum_exercise_size), (int) storyItemView.getResources().getDimension(R.dimen.thum_exercise_size));
                        imageRequest4.placeholder(R.drawable.ic_web_thumb_none);
                        imageRequest4.into(storyItemView.thumbView);
                    }
                    storyItemView.thumbView.setVisibility(View.VISIBLE);
                }
                break;
            case 13:
            {
                ItemViewHolder5 orderListViewHolder5 = (ItemViewHolder5) holder;
                SelveBex pack = ((List<SelveBex>) this.data).get(position);
                // A pack with children shows the has-child marker (held as dividerView) and hides
                // the downloaded marker. A leaf pack hides the has-child marker and shows the
                // downloaded one only once it is downloaded.
                if (pack.hasChildrens())
                {
                    orderListViewHolder5.dividerView.setVisibility(View.VISIBLE);
                    orderListViewHolder5.actionView.setVisibility(View.GONE);
                }
                else
                {
                    View disableView = orderListViewHolder5.dividerView;
                    View downFinishView = orderListViewHolder5.actionView;
                    disableView.setVisibility(View.GONE);
                    if (pack.isDownloaded())
                    {
                        downFinishView.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        downFinishView.setVisibility(View.GONE);
                    }
                }
                orderListViewHolder5.titleView.setText(pack.getDisplayName());
                // Icons load through the application instance, without animation.
                App app = App.instance;
                RequestBuilder<Drawable> imageRequest2 = Glide.with(app).load(pack.getIcon());
                imageRequest2.dontAnimate();
                imageRequest2.placeholder(R.drawable.ic_place_holder_pack_teacher);
                imageRequest2.into(orderListViewHolder5.iconView);
                // The click handler is set on the view found by R.id.content, not on the title. A tap
                // opens the pack as the pack lists do (extra wraps the teacher screen).
                orderListViewHolder5.secondaryView.setOnClickListener(new DialogHolder(((ResultAdapter) this.extra).value, pack, false, 21));
                break;
            }
            default:
                List pack2 = (List) this.data;
                // The bounds check and the type test skip the padding rows, which are
                // PaddingViewHolders, and any position past the list.
                if (position < pack2.size() && holder instanceof LargeSelveBexViewHolder)
                {
                    SelveBex selveBex = (SelveBex) pack2.get(position);
                    LargeSelveBexViewHolder largeSelveBexViewHolder = (LargeSelveBexViewHolder) holder;
                    // The listener comes from extra, and its target is passed with the pack to the
                    // DialogHolder click handler.
                    MultiListener multiListener = (MultiListener) this.extra;
                    View downFinishView2 = largeSelveBexViewHolder.downloadedIcon;
                    TextView title = largeSelveBexViewHolder.titleView;
                    title.setText(selveBex.getDisplayName());
                    largeSelveBexViewHolder.contentView.setOnClickListener(new DialogHolder(multiListener.target, selveBex, false, 21));
                    // The has-child icon is set on every bind and is shown only for packs with
                    // children.
                    largeSelveBexViewHolder.hasChildIcon.setVisibility(selveBex.hasChildrens() ? View.VISIBLE : View.GONE);
                    TextView numWordsView = largeSelveBexViewHolder.wordNumberView;
                    TextView numDownloadView = largeSelveBexViewHolder.downloadNumberView;
                    String wordNumber = selveBex.getWordNumber();
                    numWordsView.setText(wordNumber);
                    // Empty count strings hide their view; a null string would throw here, so
                    // getWordNumber and getDownloadNumber must return non-null values.
                    numWordsView.setVisibility(wordNumber.isEmpty() ? View.GONE : View.VISIBLE);
                    String downloadNumber = selveBex.getDownloadNumber();
                    numDownloadView.setText(downloadNumber);
                    numDownloadView.setVisibility(downloadNumber.isEmpty() ? View.GONE : View.VISIBLE);
                    if (selveBex.isDownloaded())
                    {
                        downFinishView2.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        downFinishView2.setVisibility(View.GONE);
                    }
                    // The image request uses the title view's context rather than extra.
                    Context context2 = title.getContext();
                    RequestBuilder<Drawable> imageRequest2 = Glide.with(context2).load(selveBex.getThumb());
                    imageRequest2.dontAnimate();
                    imageRequest2.placeholder(R.drawable.ic_no_image_rec);
                    imageRequest2.into(largeSelveBexViewHolder.thumbView);
                }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // This switch reads the adapter's mode. The viewType parameter, which shadows the field's
        // name, is the row type from getItemViewType and matters only in modes 8, 9 and the
        // default branch.
        switch (this.viewType)
        {
            // Kind 1 (chat rows), built only by a copy in the manual block: MultiViewTypeAdapterCases. (Kind 8, the book-category rows, is built again by MultiTypeAdapter 3.)
            // Kinds 3, 4: no caller builds them; only left-out exercise level dialogs (not in the group) pass them; moved to MultiViewTypeAdapterCases.
            case 0:
                View view = ViewFactory.inflate(parent, R.layout.item_bot_game, parent, false);
                return new BotGameViewHolder(this, view);
            case 2:
                View roomView = ViewFactory.inflate(parent, R.layout.item_room_game, parent, false);
                return new RoomViewHolder(this, roomView);
            case 5:
                View shadowingView = ViewFactory.inflate(parent, R.layout.item_paragraph_shadowing, parent, false);
                // Child views are looked up once here and kept on the holder, so binding avoids
                // repeated findViewById calls.
                ImageTextViewHolder3 imageTextViewHolder3 = new ImageTextViewHolder3(shadowingView);
                imageTextViewHolder3.label = (TextView) shadowingView.findViewById(R.id.name);
                imageTextViewHolder3.icon = (AppCompatImageView) shadowingView.findViewById(R.id.btn_play);
                imageTextViewHolder3.container = shadowingView.findViewById(R.id.parent);
                return imageTextViewHolder3;
            case 6:
                View textItemView = ViewFactory.inflate(parent, R.layout.item_list_only_text, parent, false);
                TextItemViewHolder textItemViewHolder = new TextItemViewHolder(textItemView);
                textItemViewHolder.textView = (AppCompatTextView) textItemView.findViewById(R.id.example);
                // dividerView holds the R.id.content view, which mode 6 binding uses as the click
                // target.
                textItemViewHolder.dividerView = textItemView.findViewById(R.id.content);
                return textItemViewHolder;
            case 7:
                // The row is inflated with attachToRoot false because RecyclerView adds it to the
                // parent itself; parent is still passed so its layout params apply.
                LayoutInflater from = LayoutInflater.from(parent.getContext());
                View inflate = from.inflate(R.layout.item_mission_badge, parent, false);
                return new BadgeViewHolder(inflate);
            case 8:
                RecyclerView.ViewHolder previewHolder;
                // Row type 1 gets the book preview layout; any other value, 0 for the end rows,
                // gets padding.
                if ((viewType == 1))
                {
                    View itemView = FragmentStateUtils.inflateView(parent, R.layout.book_preview_item_view, null);
                    BookPreviewViewHolder bookViewHolder = new BookPreviewViewHolder(itemView);
                    bookViewHolder.titleView = (TextView) itemView.findViewById(R.id.title);
                    bookViewHolder.thumbView = (ImageView) itemView.findViewById(R.id.thumb);
                    bookViewHolder.freeView = itemView.findViewById(R.id.free);
                    bookViewHolder.contentView = itemView.findViewById(R.id.content);
                    previewHolder = bookViewHolder;
                }
                else
                {
                    View itemView = FragmentStateUtils.inflateView(parent, R.layout.item_padding, null);
                    previewHolder = new PaddingViewHolder(itemView);
                }

                return previewHolder;
            case 9:
                RecyclerView.ViewHolder shelfHolder;
                // There are three row types: 1 the book preview, 0 padding, and anything else (2,
                // for upload books) the upload layout.
                if ((viewType == 1))
                {
                    View itemView = FragmentStateUtils.inflateView(parent, R.layout.book_preview_item_view, null);
                    BookPreviewViewHolder bookPreviewViewHolder = new BookPreviewViewHolder(itemView);
                    bookPreviewViewHolder.titleView = (TextView) itemView.findViewById(R.id.title);
                    bookPreviewViewHolder.thumbView = (ImageView) itemView.findViewById(R.id.thumb);
                    bookPreviewViewHolder.freeView = itemView.findViewById(R.id.free);
                    bookPreviewViewHolder.contentView = itemView.findViewById(R.id.content);
                    shelfHolder = bookPreviewViewHolder;
                }
                else if ((viewType == 0))
                {
                    View itemView = FragmentStateUtils.inflateView(parent, R.layout.item_padding, null);
                    shelfHolder = new PaddingViewHolder(itemView);
                }
                else
                {
                    View itemView = FragmentStateUtils.inflateView(parent, R.layout.item_book_upload, null);
                    final RootViewHolder bookItemUploadViewHolder = new RootViewHolder(itemView);
                    // Only the R.id.content view is kept, as the click target set during binding.
                    bookItemUploadViewHolder.rootView = itemView.findViewById(R.id.content);
                    shelfHolder = bookItemUploadViewHolder;
                }
                return shelfHolder;
            case 10:
                View rankingItemView = ViewFactory.inflate(parent, R.layout.item_ranking, parent, false);
                return new RankViewHolder(this, rankingItemView);
            case 11:
                View ruleItemView = ViewFactory.inflate(parent, R.layout.item_rule_bot_game, parent, false);
                return new RuleViewHolder(this, ruleItemView);
            case 12:
                View storyView = ViewFactory.inflate(parent, R.layout.story_item_view, parent, false);
                return new ContentViewHolder(storyView);
            case 13:
                View teacherPackView = ViewFactory.inflate(parent, R.layout.item_vocab_pack_teacher, parent, false);
                ItemViewHolder5 orderListViewHolder5 = new ItemViewHolder5(teacherPackView);
                orderListViewHolder5.titleView = (TextView) teacherPackView.findViewById(R.id.name);
                orderListViewHolder5.iconView = (ImageView) teacherPackView.findViewById(R.id.avatar);
                orderListViewHolder5.dividerView = teacherPackView.findViewById(R.id.ic_has_child);
                // secondaryView holds R.id.content, the click target, while dividerView and
                // actionView hold the has-child and downloaded markers.
                orderListViewHolder5.secondaryView = teacherPackView.findViewById(R.id.content);
                orderListViewHolder5.actionView = teacherPackView.findViewById(R.id.downloaded);
                return orderListViewHolder5;
            default:
                RecyclerView.ViewHolder selveBexHolder;
                // Row type 1 gets the large pack layout; 0 and any other value get a padding row.
                if (viewType != 0)
                {
                    if (viewType != 1)
                    {
                        View itemView = FragmentStateUtils.inflateView(parent, R.layout.item_padding, null);
                        selveBexHolder = new PaddingViewHolder(itemView);
                    }
                    else
                    {
                        View itemView = FragmentStateUtils.inflateView(parent, R.layout.large_vocab_pack_item_view, null);
                        LargeSelveBexViewHolder largeSelveBexViewHolder = new LargeSelveBexViewHolder(itemView);
                        largeSelveBexViewHolder.downloadNumberView = itemView.findViewById(R.id.num_downloaded);
                        largeSelveBexViewHolder.wordNumberView = itemView.findViewById(R.id.num_word);
                        largeSelveBexViewHolder.downloadedIcon = itemView.findViewById(R.id.ic_downloaded);
                        largeSelveBexViewHolder.hasChildIcon = itemView.findViewById(R.id.ic_has_child);
                        largeSelveBexViewHolder.titleView = (TextView) itemView.findViewById(R.id.title);
                        largeSelveBexViewHolder.thumbView = (ImageView) itemView.findViewById(R.id.thumb);
                        largeSelveBexViewHolder.contentView = itemView.findViewById(R.id.content);
                        selveBexHolder = largeSelveBexViewHolder;
                    }
                }
                else
                {
                    View itemView2 = FragmentStateUtils.inflateView(parent, R.layout.item_padding, null);
                    selveBexHolder = new PaddingViewHolder(itemView2);
                }
                return selveBexHolder;
        }
    }
}
