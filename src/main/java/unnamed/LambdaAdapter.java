package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

/**
 * The source code selects which cast applies to adapter. A mismatched pair throws
 * ClassCastException when invoked.
 */
public final class LambdaAdapter implements Consumer2, io.reactivex.rxjava3.functions.Action, Transformer2, BinaryOperator, app.feature.VoidAction {
   public final int source;
   public final Object adapter;

   public LambdaAdapter(Object adapter, int source) {
      this.source = source;
      this.adapter = adapter;
   }

   @Override
   public Object apply(Object value) {
      // Codes not listed fall to the default and are treated as a session-entity mapper.
      switch (this.source){
      // Kinds 11: no caller builds them; no construction in the build or the group passes them; moved to LambdaAdapterCases.
      // Kinds 12, 28: no caller builds them and they name classes that no file of the tree declares; moved to LambdaAdapterCases.
      // Kinds 15, 26, 27: no caller builds them and they name classes that no file of the tree declares; moved to LambdaAdapterCases.
         // Kinds 5, 9: no caller builds them and they name classes that no file of the tree declares; moved to LambdaAdapterCases.
         case 0:
            // The IELTS mini-session reopen's step: a Kotlin function giving the next Single.
            return ((Function1) this.adapter).invoke(value);
         case 25:
            ResponseMapper sessionMapper = (ResponseMapper)this.adapter;
            Intrinsics.checkNotNullParameter(value, "p0");
            return (IeltsSpeakingSessionEntity)sessionMapper.invoke(value);
         case 24:
            ResponseMapper attemptMapper = (ResponseMapper)this.adapter;
            Intrinsics.checkNotNullParameter(value, "p0");
            return (IeltsAttemptEntity)attemptMapper.invoke(value);
         case 23:
            ResponseMapper writingMapper = (ResponseMapper)this.adapter;
            Intrinsics.checkNotNullParameter(value, "p0");
            return (IeltsWritingAttemptEntity)writingMapper.invoke(value);
         case 21:
            ResultMapperFunction rewardMapper = (ResultMapperFunction)this.adapter;
            Intrinsics.checkNotNullParameter(value, "p0");
            return (IeltsAdRewardResult)rewardMapper.invoke(value);
         case 20:
            ResultMapperFunction quotaItemMapper = (ResultMapperFunction)this.adapter;
            Intrinsics.checkNotNullParameter(value, "p0");
            return (IeltsQuotaItem)quotaItemMapper.invoke(value);
         case 19:
            ResultMapperFunction quotaMapper = (ResultMapperFunction)this.adapter;
            Intrinsics.checkNotNullParameter(value, "p0");
            return (IeltsQuota)quotaMapper.invoke(value);
         case 10:
            Function1 resultHandler = (Function1)this.adapter;
            Intrinsics.checkNotNullParameter(value, "p0");
            return (IeltsMockAttemptEntity)resultHandler.invoke(value);
         case 8:
            ResultHandler historyHandler = (ResultHandler)this.adapter;
            Intrinsics.checkNotNullParameter(value, "p0");
            return (IeltsMockHistoryEntity)historyHandler.invoke(value);
         case 7:
            MockAttemptMapper attemptEntityMapper = (MockAttemptMapper)this.adapter;
            Intrinsics.checkNotNullParameter(value, "p0");
            return attemptEntityMapper.invoke((ApiResponse6) value);
         default:
            ResponseMapper defaultMapper = (ResponseMapper)this.adapter;
            Intrinsics.checkNotNullParameter(value, "p0");
            return (IeltsSpeakingSessionEntity)defaultMapper.invoke(value);
      }

   }

   /**
    * Ignores source; adapter must always be a DispatchFunction here.
    */
   @Override
   public Object apply(Object first, Object second) {
      DispatchFunction function = (DispatchFunction)this.adapter;
      Intrinsics.checkNotNullParameter(first, "p0");
      Intrinsics.checkNotNullParameter(second, "p1");
      return (Pair)function.invoke(first, second);
   }

   @Override
   public void accept(Object value) {
      // Listed cases leave the labeled block (case 3 returns), which skips the trailing call.
      handled: {
         switch (this.source){
         // Kinds 12, 28: no caller builds them and they name classes that no file of the tree declares; moved to LambdaAdapterCases.
         // Kinds 15, 26, 27: no caller builds them and they name classes that no file of the tree declares; moved to LambdaAdapterCases.
            // Kinds 5, 9: no caller builds them and they name classes that no file of the tree declares; moved to LambdaAdapterCases.
            case 0:
               ((ActionCallback4) this.adapter).invoke(value);
               break handled;
            case 1:
               ((MockPartCallback) this.adapter).invoke(value);
               break handled;
            case 2:
               ((ResultHandler) this.adapter).invoke(value);
               break handled;
            case 3:
               ((ResultMapperFunction) this.adapter).invoke(value);
               return;
            // The IELTS mini-session reopen's success (6) and failure (7) consumers wrap Kotlin functions.
            case 6:
            case 7:
               ((Function1) this.adapter).invoke(value);
               break handled;
            case 14:
               ((IeltsMockHandler) this.adapter).invoke(value);
               break handled;
            case 16:
               ((IeltsMockHandler) this.adapter).invoke(value);
               break handled;
            case 17:
               ((IeltsMockHandler) this.adapter).invoke(value);
               break handled;
            // Only unlisted codes reach here and then run the trailing IeltsMockHandler call.
            default:
         }

         ((IeltsMockHandler) this.adapter).invoke(value);
      }

   }

   @Override
   public void invoke() {
      // Ignores source; adapter must be a DeferredAction2.
      DeferredAction2 action = (DeferredAction2)this.adapter;
      int index = IeltsReadingTestFragment.DEFAULT_INDEX;
      action.invoke();
   }

   /**
    * Always resets submittingState to false, whatever source holds.
    */
   @Override
   public void run() {
      ((HistoryViewModel2)this.adapter).getSubmittingState().postValue(Boolean.FALSE);
   }
}
