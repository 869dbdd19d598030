package unnamed;

/** Kinds 9, 10, 12, 16, 17, 20, 27 of {@link MultiFunction2}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class MultiFunction2Cases {
    // from MultiFunction2, public void accept(...)
  public void accept(Object obj) {
    switch (this.kind) {
      case 16:
        ((TutorConsumer) this.delegate).invoke(obj);
        break;
      case 17:
        ((TutorSideEffect) this.delegate).invoke(obj);
        break;
      case 20:
        ((TutorConsumer) this.delegate).invoke(obj);
        break;
      case 27:
        ((ItemCallback) this.delegate).invoke(obj);
        break;
    }
  }
    // from MultiFunction2, public Object apply(...)
  public Object apply(Object obj) {
    switch (this.kind) {
      case 9:
        {
          TutorPayloadParser parser = (TutorPayloadParser) this.delegate;
          Intrinsics.checkNotNullParameter(obj, "p0");
          return parser.invoke(obj);
        }
      case 10:
        {
          TutorPayloadParser parser = (TutorPayloadParser) this.delegate;
          Intrinsics.checkNotNullParameter(obj, "p0");
          return parser.invoke(obj);
        }
      case 12:
        {
          TutorPayloadParser parser = (TutorPayloadParser) this.delegate;
          Intrinsics.checkNotNullParameter(obj, "p0");
          return parser.invoke(obj);
        }
    }
  }

    // from MultiFunction2, public void accept(...)
  public void accept(Object obj) {
    switch (this.kind) {
      case 15:
        ((TutorShadowingAction2) this.delegate).invoke(obj);
        break;
      case 21:
        ((TutorShadowingAction2) this.delegate).invoke(obj);
        break;
      case 22:
        ((TutorShadowingAction2) this.delegate).invoke(obj);
        break;
      case 25:
        ((TutorShadowingAction2) this.delegate).invoke(obj);
        break;
      case 26:
        ((ActivityCallback) this.delegate).invoke(obj);
        break;
      case 28:
        ((TutorShadowingAction2) this.delegate).invoke(obj);
        break;
    }
  }

    // from MultiFunction2, public void accept(...)
  public void accept(Object obj) {
    switch (this.kind) {
      case 23:
        ((LevelSelectionHandler) this.delegate).invoke(obj);
        break;
      case 24:
        ((LevelSelectionHandler) this.delegate).invoke(obj);
        break;
    }
  }

    // from MultiFunction2, public Object apply(...): kinds 1, 2, 4 (ResponseParser delegates; no construction passes them)
  public Object apply(Object obj) {
    switch (this.kind) {
      case 1:
        {
          ResponseParser res = (ResponseParser) this.delegate;
          Intrinsics.checkNotNullParameter(obj, "p0");
          return res.invoke(obj);
        }
      case 2:
        {
          ResponseParser typeReference = (ResponseParser) this.delegate;
          Intrinsics.checkNotNullParameter(obj, "p0");
          return typeReference.invoke(obj);
        }
      case 4:
        {
          ResponseParser grammar = (ResponseParser) this.delegate;
          Intrinsics.checkNotNullParameter(obj, "p0");
          return grammar.invoke(obj);
        }
    }
  }
  // from MultiFunction2: the TimedFrameFactory role, which no construction serves
  @Override
  public TimedFrame createFrame(long later, kotlin.jvm.functions.Function0 loopFunction) {
    DelayScheduler myHandler = (DelayScheduler) this.delegate;
    RunnableAction2 action = new RunnableAction2(6, loopFunction);
    // loopFunction runs once on the scheduler's handler after a delay of "later" milliseconds.
    myHandler.handler.postDelayed(action, later);
    return new TimedFrame(1, myHandler, action);
  }

  // from MultiFunction2, accept(...): the default branch (the shadowing session engine of the manual block; the one
  // construction in the tree passes kind 5)
  public void accept(Object obj) {
    switch (this.kind) {
      default:
        ((TutorShadowingAction2) this.delegate).invoke(obj);
        break;
    }
  }
}
