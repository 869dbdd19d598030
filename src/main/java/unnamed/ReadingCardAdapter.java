/*
 * Shows reading items in a RecyclerView through data-binding rows of two layouts. getItemType
 * sorts each item into lead (1) or plain (2). createBinding inflates the matching layout for that
 * type. bindItem then fills either binding with the same card, topic and text fields.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.new4english.learnenglish.R;
import kotlin.jvm.internal.Intrinsics;

public final class ReadingCardAdapter extends BindingRecyclerAdapter
{
   /**
    * Pairs the plain card layout with the view ids of its title, standfirst, thumbnail, label and
    * the five extra views; the 0 and 420 arguments pass through as given.
    */
   public static final ItemLayoutConfig CARD_SPEC;

   static {
      ChannelViewIds ids = new ChannelViewIds(
         R.id.tvTitle,
         R.id.tvStandfirst,
         0,
         R.id.ivThumb,
         R.id.tvLabel,
         new int[]{R.id.ivTopicIcon, R.id.tvTopic, R.id.tvLevel, R.id.ivMedia, R.id.tvReadTime},
         0,
         420);
      ItemLayoutConfig config = new ItemLayoutConfig(R.layout.item_reading_card, ids);
      CARD_SPEC = config;
   }

   public static final ItemDiffCallback DIFF_CALLBACK;

   static {
      // The base adapter receives this callback through super, so it is built once and shared by
      // all instances.
      ItemDiffCallback diffCallback = new ItemDiffCallback(11);
      DIFF_CALLBACK = diffCallback;
   }

   /**
    * Kept as passed in; the click dispatcher below is built with this adapter and can reach it
    * from there.
    */
   public final Function1 listener;

   public ReadingCardAdapter(@NonNull Function1 listener)
   {
      super(DIFF_CALLBACK);
      this.listener = listener;
      // clickListener is declared in BindingRecyclerAdapter. It is set here after super returns,
      // so it is in place before any row is bound.
      this.clickListener = new LambdaDispatch(this, 11);
   }

   @Override
   public final void bindItem(ViewDataBinding view, @NonNull Object obj)
   {
      // A null item passes this cast, so the null check two lines down is what rejects it.
      ReadingItem item = (ReadingItem)obj;
      Intrinsics.checkNotNullParameter(view, "binding");
      Intrinsics.checkNotNullParameter(item, "item");
      ReadingCard cell = item.getCard();

      // Both binding classes take the same calls in the same order. A binding of any other class
      // is left unbound without an error.
      if (view instanceof ArticleItemBindingBase) {
         ArticleItemBindingBase leadBinding = (ArticleItemBindingBase)view;
         ImageView ivThumb = leadBinding.ivThumb;
         Intrinsics.checkNotNullExpressionValue(ivThumb, "ivThumb");
         ImageView ivTopicIcon = leadBinding.ivTopicIcon;
         Intrinsics.checkNotNullExpressionValue(ivTopicIcon, "ivTopicIcon");
         // The thumbnail binder gets the card and the topic, so it fills the main image and the
         // topic icon in one call.
         ReadingCards.bindThumb(ivThumb, ivTopicIcon, cell, item.getTopic());
         TextView tvLabel = leadBinding.tvLabel;
         Intrinsics.checkNotNullExpressionValue(tvLabel, "tvLabel");
         ReadingCards.bindLabel(tvLabel, cell.getReadingType());
         TextView tvTopic = leadBinding.tvTopic;
         Intrinsics.checkNotNullExpressionValue(tvTopic, "tvTopic");
         ReadingCards.bindTopic(tvTopic, item.getTopic());
         // The title is set directly, not through a ReadingCards helper.
         leadBinding.tvTitle.setText(cell.getTitle());
         TextView tvStandfirst = leadBinding.tvStandfirst;
         Intrinsics.checkNotNullExpressionValue(tvStandfirst, "tvStandfirst");
         ReadingCards.bindStandfirst(tvStandfirst, cell.getStandfirst());
         TextView tvLevel = leadBinding.tvLevel;
         Intrinsics.checkNotNullExpressionValue(tvLevel, "tvLevel");
         ReadingCards.bindLevel(tvLevel, cell);
         ImageView ivMedia = leadBinding.ivMedia;
         Intrinsics.checkNotNullExpressionValue(ivMedia, "ivMedia");
         ReadingCards.bindMedia(ivMedia, cell);
         TextView tvReadTime = leadBinding.tvReadTime;
         Intrinsics.checkNotNullExpressionValue(tvReadTime, "tvReadTime");
         ReadingCards.bindReadTime(tvReadTime, cell);
      } else if (view instanceof WordCardViewHolder) {
         WordCardViewHolder cardBinding = (WordCardViewHolder)view;
         ImageView ivThumb2 = cardBinding.ivThumb;
         Intrinsics.checkNotNullExpressionValue(ivThumb2, "ivThumb");
         ImageView ivTopicIcon2 = cardBinding.ivTopicIcon;
         Intrinsics.checkNotNullExpressionValue(ivTopicIcon2, "ivTopicIcon");
         ReadingCards.bindThumb(ivThumb2, ivTopicIcon2, cell, item.getTopic());
         TextView tvLabel2 = cardBinding.tvLabel;
         Intrinsics.checkNotNullExpressionValue(tvLabel2, "tvLabel");
         ReadingCards.bindLabel(tvLabel2, cell.getReadingType());
         TextView tvTopic2 = cardBinding.tvTopic;
         Intrinsics.checkNotNullExpressionValue(tvTopic2, "tvTopic");
         ReadingCards.bindTopic(tvTopic2, item.getTopic());
         cardBinding.tvTitle.setText(cell.getTitle());
         TextView tvStandfirst2 = cardBinding.tvStandfirst;
         Intrinsics.checkNotNullExpressionValue(tvStandfirst2, "tvStandfirst");
         ReadingCards.bindStandfirst(tvStandfirst2, cell.getStandfirst());
         TextView tvLevel2 = cardBinding.tvLevel;
         Intrinsics.checkNotNullExpressionValue(tvLevel2, "tvLevel");
         ReadingCards.bindLevel(tvLevel2, cell);
         ImageView ivMedia2 = cardBinding.ivMedia;
         Intrinsics.checkNotNullExpressionValue(ivMedia2, "ivMedia");
         ReadingCards.bindMedia(ivMedia2, cell);
         TextView tvReadTime2 = cardBinding.tvReadTime;
         Intrinsics.checkNotNullExpressionValue(tvReadTime2, "tvReadTime");
         ReadingCards.bindReadTime(tvReadTime2, cell);
      }
   }

   @NonNull
   @Override
   public final ViewDataBinding createBinding(@NonNull ViewGroup viewGroup, @NonNull Integer i)
   {
      LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

      ViewDataBinding binding;
      // The Integer is unboxed here, so a null type throws NullPointerException. Any value other
      // than 1 gives the plain card, for example type 2 from getItemType.
      if (i == 1) {
         // attachToParent is false because the RecyclerView adds the row view itself.
         ArticleItemBindingBase leadBinding = (ArticleItemBindingBase) DataBindingUtil.inflate(inflater, R.layout.item_reading_card_lead, viewGroup, false);
         // Throws at once if inflation returned no binding, rather than failing later in bindItem.
         Intrinsics.checkNotNull(leadBinding);
         binding = leadBinding;
      } else {
         WordCardViewHolder cardBinding = (WordCardViewHolder) DataBindingUtil.inflate(inflater, R.layout.item_reading_card, viewGroup, false);
         Intrinsics.checkNotNull(cardBinding);
         binding = cardBinding;
      }
      return binding;
   }

   @Override
   public final int getItemType(@NonNull Object obj)
   {
      Intrinsics.checkNotNullParameter(obj, "item");
      // For example, a LeadReadingItem gets 1 and the lead layout, and any other item gets 2 and
      // the plain card.
      return obj instanceof LeadReadingItem ? 1 : 2;
   }

}
