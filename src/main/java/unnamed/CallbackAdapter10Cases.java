package unnamed;

/** Kinds 14, 15 of {@link CallbackAdapter10}, and its continue-learning Firestore subscriber (kind 8's loadUser, which
 * RecentLearningUseCase built before it read the same entry through ChemStoryRepository.getContinueLearning): no
 * construction in the tree passes them, and they name classes (library or SDK internals, or screens of another version,
 * or the obfuscated Maybe emitter) that no file of the tree declares. Kept as they stood; left out of the build. */
final class CallbackAdapter10Cases {
    // from CallbackAdapter10, public void accept(...)
   public void accept(Object value) {
      switch(this.kind) {
      case 14:
         ((ConsumerCallback)this.target).invoke(value);
         return;
      case 15:
         ((ConsumerCallback)this.target).invoke(value);
         return;
      }
   }
    // from CallbackAdapter10
   public void loadUser(SingleObserverDisposable emitter) {
      // Only meaningful when target is a ReadingRepositoryImpl.
      ReadingRepositoryImpl repository = (ReadingRepositoryImpl) this.target;

      try {
         String userId = UserSession.getUserId();
         Task task = repository.db.collection("users").document(userId).get();
         // Success is routed through a kind-5 adapter, whose onSuccess forwards to this
         // dispatcher; failure goes to the emitter's failure listener.
         LambdaDispatcher dispatcher = new LambdaDispatcher(emitter, 2);
         Intrinsics.checkNotNull(task.addOnSuccessListener(new CallbackAdapter10(dispatcher, 5)).addOnFailureListener(new EmitterFailureListener(emitter, 2)));
      } catch (Exception e) {
         e.printStackTrace();
         if(!emitter.isDisposed()) {
            emitter.complete();
         }
      }

   }

   // from CallbackAdapter10: the task-continuation role, which no construction uses
   /**
    * The finished task is ignored; the result comes from the holder's primary callback.
    */
   public Object then(Task task) {
      return ((ObserverCallback)((TaggedHolder2)this.target).primary).compute();
   }
}
