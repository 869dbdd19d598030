package unnamed;

import android.os.CountDownTimer;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;
import android.database.sqlite.SQLiteDatabase;
import com.evvotec.englisheveryday.entities.Book;
import com.evvotec.englisheveryday.entities.NewsV2;
import com.evvotec.englisheveryday.widgets.ItemVocabView;
import java.util.UUID;

/** Members of {@link TypedHolder3} for roles no construction in the build or the group sets up: the live holders are FragmentContainer's shadowing item listener (6), SelveBexChildFragment's saved-packs read (23), AddWriterClickListener's send button (1) and the shared audio player (7, getInstance); the news, audio-section, item-state, book-row, vocab-word, embed-parameter and bound-value roles are built by nothing live. Kept as they stood; left out of the build. */
final class TypedHolder3UnbuiltCases {
   public UUID getUuid() {
      return UuidConstants.value;
   }

   @Override
   public void onNewsSelected(NewsV2 news) {
      AppServices.getInstance()
         .onFeatureClick("readNews", news.getNewId(), new NewsCallback(this, news, 0), new NewsCallback(this, news, 1));
   }

   /**
    * True only when id is the current one and has not failed.
    */
   @Override
   public boolean isValidId(String id) {
      Intrinsics.checkNotNullParameter(id, "id");
      SectionBinding binding = (SectionBinding)this.target;
      return Intrinsics.areEqual(((AudioPlayer)binding.holder).getCurrentId(), id) && !((AudioPlayer)binding.holder).isFailed(id);
   }

   @Override
   public void cancel() {
   }

   @Override
   public void d() {
   }

   @Override
   public Object getItem(int position) {
      return (ItemState)this.target;
   }

   @Override
   public long deleteBookRow(SQLiteDatabase database) {
      // The book id is passed as a bound argument. The return value is 0 however many rows are
      // deleted.
      database.delete("m_book", "book_id = ?", new String[]{((Book)((BookRef)this.target).book).getBookId()});
      return 0L;
   }

   @Override
   public String getId() {
      return String.valueOf(((ItemState)this.target).value);
   }

   @Override
   public void onClick(String word) {
      EventBus.getDefault().post(new WordClickEvent(word, ((ItemVocabView)this.target).vocab.getExampleDisplay()));
   }

   @Override
   public boolean isExcluded(String id) {
      Intrinsics.checkNotNullParameter(id, "id");
      return ((AudioPlayer)((SectionBinding)this.target).holder).isLocked(id);
   }

   /**
    * Only meaningful for type 17 instances, whose target is the embed JSONObject.
    */
   public PlayerParams getPlayerParams() {
      return new PlayerParams((JSONObject)this.target);
   }

   public FallbackInfo getFallback() {
      return null;
   }

   public BoundValue getTarget() {
      return (BoundValue)this.target;
   }

   public int getSourceCount() {
      return 1;
   }

   @Override
   public void resumePlayback() {
      FlashCardFragment fragment = (FlashCardFragment)this.target;
      fragment.playCardAudio(false);
      CountDownTimer timer = fragment.autoFlipTimer;
      // The auto-flip timer restarts only while the deck is in playing mode.
      if (timer != null && fragment.playing) {
         timer.start();
      }
   }

   @Override
   public int getSourceType() {
      return 2;
   }
}
