package unnamed;

/** Kinds 1, 2 of {@link IeltsMockHandler}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class IeltsMockHandlerCases {
    // from IeltsMockHandler, public final Object invoke(...)
   public final Object invoke(Object p) {
      switch(kind) {
      case 1: {
         IeltsMockAttemptEntity attempt = (IeltsMockAttemptEntity)p;
         IeltsMockAttemptEntity prev = IeltsMockFlow.currentAttempt;
         Intrinsics.checkNotNull(attempt);
         IeltsMockFlow.setCurrentAttempt(attempt);
         owner.loadingState.setValue(new MockLoadedState(attempt));
         stopPolling: {
            // Polling is considered only on a retry load whose attempt is "done" but still has no
            // overall band.
            if(owner.isLoadingRetry && Intrinsics.areEqual(attempt.getStatus(), "done") && attempt.getOverallBand() == null) {
               List<IeltsMockPartResult> results = attempt.getResults();
               if(results != null && !results.isEmpty()) {
                  // Polling goes on only while some part is still being graded.
                  Iterator<IeltsMockPartResult> iterator = results.iterator();
                  do {
                     if(!iterator.hasNext()) {
                        break stopPolling;
                     }
                  } while(!Intrinsics.areEqual(iterator.next().getStatus(), "grading"));

                  Job temp = owner.pendingRequest;
                  // A pending job that is no longer active ends here without starting another
                  // poll.
                  if(temp != null && !temp.isActive()) {
                     return result;
                  }

                  TimeUnit unit = TimeUnit.SECONDS;
                  // Reloads every 4 seconds, with the first reload after 4 seconds. Ticks run on
                  // the io pool and are delivered on ScheduleHolder's scheduler. Kind 3 handles
                  // each tick.
                  IntervalSource source = IntervalSource.interval(4L, 4L, SchedulerPool.io).observeOn(ScheduleHolder.getScheduler());
                  IeltsMockHandler handler = new IeltsMockHandler(owner, 3);
                  LambdaAdapter onSuccess = new LambdaAdapter(handler, 18);
                  Job job = new Job(onSuccess, AdapterRegistry.fifthAdapter, AdapterRegistry.thirdAdapter);
                  source.subscribe(job);
                  owner.disposables.add(job);
                  // Kept as pendingRequest so a later load can dispose it.
                  owner.pendingRequest = job;
                  return result;
               }
            }
         }

         // Any other outcome stops a running poll and clears pendingRequest.
         Job temp = owner.pendingRequest;
         if(temp != null) {
            SubscriptionUtils.dispose(temp);
         }

         owner.pendingRequest = null;
         return result;
      }
      case 2: {
         Throwable error = (Throwable)p;
         Timber.Forest.e(error, "load ielts mock %s failed", owner.mockId);
         MutableLiveData state = owner.loadingState;
         // A failed reload keeps an attempt already on screen instead of replacing it with the
         // error state.
         if(!(state.getValue() instanceof MockLoadedState)) {
            state.setValue(MockLoadState.INSTANCE);
         }
         return result;
      }
      }
   }

    // from IeltsMockHandler, public final Object invoke(...)
   public final Object invoke(Object p) {
      switch(kind) {
      case 0: {
         Pair nav = (Pair)p;
         owner.navigationEvent.setValue(nav);
         return result;
      }
      }
   }
}
