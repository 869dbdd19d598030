/*
 * Runs a mute or unmute request for one item as a two-argument suspend lambda: kind 0 mutes and
 * any other kind unmutes. invoke builds a fresh copy through create and runs its invokeSuspend.
 * That step looks the item up in the StreamController, checks that it is a ChunkListener and posts
 * a MuteCommand with the stream index through MainThread.post. A missing item, or one of the wrong
 * type, is only logged.
 */
package unnamed;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class MuteToggleCoroutine extends SuspendLambda2 implements BiInvokable {
   public Object scope;
   /**
    * 0 selects mute; every other value acts as unmute and is rebuilt as 1 by create.
    */
   public final int kind;
   public final StreamController controller;
   public final String itemId;
   /**
    * Forwarded to MuteCommand without being read here.
    */
   public final Integer streamIndex;

   public MuteToggleCoroutine(StreamController controller, String itemId, Continuation completion, Integer streamIndex, int kind) {
      super(2, completion);
      this.kind = kind;
      this.controller = controller;
      this.itemId = itemId;
      this.streamIndex = streamIndex;
   }

   @Override
   public final Continuation create(Object scope, Continuation completion) {
      // Each copy takes the given completion and scope but keeps the controller, item id and
      // stream index.
      switch (this.kind) {
         case 0: {
            MuteToggleCoroutine coroutine = new MuteToggleCoroutine(this.controller, this.itemId, completion,
                                                                    this.streamIndex, 0);
            coroutine.scope = scope;
            return coroutine;
         }
         default: {
            MuteToggleCoroutine coroutine = new MuteToggleCoroutine(this.controller, this.itemId, completion,
                                                                    this.streamIndex, 1);
            coroutine.scope = scope;
            return coroutine;
         }
      }
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Non-null arguments of other types fail these casts with ClassCastException.
      CoroutineScopeOwner owner = (CoroutineScopeOwner) scope;
      Continuation continuation = (Continuation) completion;
      switch (this.kind) {
         case 0: {
            // The work runs on a new instance from create, not on this one, so this lambda can be
            // invoked again. The result of invokeSuspend is dropped and Unit is returned.
            MuteToggleCoroutine coroutine = (MuteToggleCoroutine) this.create(owner, continuation);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            coroutine.invokeSuspend(unit);
            return unit;
         }
         default: {
            MuteToggleCoroutine coroutine = (MuteToggleCoroutine) this.create(owner, continuation);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            coroutine.invokeSuspend(unit);
            return unit;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.kind) {
         case 0: {
            SuspendState marker = SuspendState.COROUTINE_SUSPENDED;
            // Rethrows a failure carried by the resumed result before any lookup.
            AppUtils5.throwOnFailure(result);
            CoroutineScopeOwner owner = (CoroutineScopeOwner) this.scope;
            Object target = this.controller.findView(this.itemId);
            if (target == null) {
               StreamController.logMissing(this.controller, "mute", this.itemId);
            } else {
               // A target that castOrNull cannot turn into a ChunkListener gives null and is
               // logged as a type mismatch under ChunkListener's simple name.
               Object listener = Base64Codec.castOrNull(ChunkListener.class, target);
               if (listener == null) {
                  StreamController.logTypeMismatch(this.controller, "mute", this.itemId,
                        ChunkListener.class.getSimpleName());
               } else {
                  MainThread.post(new MuteCommand(listener, this.streamIndex, 0));
               }
            }
            return kotlin.Unit.INSTANCE;
         }
         default: {
            SuspendState marker = SuspendState.COROUTINE_SUSPENDED;
            AppUtils5.throwOnFailure(result);
            CoroutineScopeOwner owner = (CoroutineScopeOwner) this.scope;
            Object target = this.controller.findView(this.itemId);
            if (target == null) {
               StreamController.logMissing(this.controller, "unmute", this.itemId);
            } else {
               Object listener = Base64Codec.castOrNull(ChunkListener.class, target);
               if (listener == null) {
                  StreamController.logTypeMismatch(this.controller, "unmute", this.itemId,
                        ChunkListener.class.getSimpleName());
               } else {
                  // Passes 1 whatever the non-zero kind is.
                  MainThread.post(new MuteCommand(listener, this.streamIndex, 1));
               }
            }
            return kotlin.Unit.INSTANCE;
         }
      }
   }
}
