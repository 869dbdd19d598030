package unnamed;

/** Kinds 5, 9 of {@link LambdaAdapter}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class LambdaAdapterCases {
    // from LambdaAdapter, public Object apply(...)
   public Object apply(Object value) {
      switch (this.source){
         case 9:
            MockAttemptMapper retryMapper = (MockAttemptMapper)this.adapter;
            Intrinsics.checkNotNullParameter(value, "p0");
            return (IeltsMockAttemptEntity)retryMapper.invoke(value);
      }
   }
    // from LambdaAdapter, public void accept(...)
   public void accept(Object value) {
         switch (this.source){
            case 5:
               ((EventCallback) this.adapter).invoke(value);
               break handled;
         }
   }

    // from LambdaAdapter, public Object apply(...)
   public Object apply(Object value) {
      switch (this.source){
         case 27:
            RephraseMapper rephraseMapper = (RephraseMapper)this.adapter;
            Intrinsics.checkNotNullParameter(value, "p0");
            return (IeltsSpeakingRephraseEntity)rephraseMapper.invoke(value);
         case 26:
            TranscriptTranslationMapper translationMapper = (TranscriptTranslationMapper)this.adapter;
            Intrinsics.checkNotNullParameter(value, "p0");
            return (IeltsTranscriptTranslationEntity)translationMapper.invoke(value);
      }
   }
    // from LambdaAdapter, public void accept(...)
   public void accept(Object value) {
         switch (this.source){
            case 15:
               ((CapturingLambda) this.adapter).invoke(value);
               break handled;
         }
   }

    // from LambdaAdapter, public Object apply(...)
   public Object apply(Object value) {
      switch (this.source){
         case 28:
            ResponseMapper resultMapper = (ResponseMapper)this.adapter;
            Intrinsics.checkNotNullParameter(value, "p0");
            return (IeltsResponseEntity)resultMapper.invoke(value);
      }
   }
    // from LambdaAdapter, public void accept(...)
   public void accept(Object value) {
         switch (this.source){
            case 12:
               ((CapturingLambda) this.adapter).invoke(value);
               break handled;
         }
   }

    // from LambdaAdapter, public Object apply(...)
   public Object apply(Object value) {
      switch (this.source){
         case 11:
            MockAttemptMapper mockMapper = (MockAttemptMapper)this.adapter;
            Intrinsics.checkNotNullParameter(value, "p0");
            return (IeltsMockAttemptEntity)mockMapper.invoke(value);
      }
   }
}
