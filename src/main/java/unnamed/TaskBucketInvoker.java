/*
 * Kotlin function object that hands a list of bucket params to EventTaskBuckets.dispatch along
 * with the stored event type, helper and prefill list, then returns Unit; a null argument is
 * replaced by the base list given at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class TaskBucketInvoker implements Function1 {

  public final List baseEventTaskBucketParamsList;
  public final EventTaskBuckets helper;
  public final EventType eventType;
  public final List prefillEventTaskBucketParamsList;

  public TaskBucketInvoker(
    EventType eventType, EventTaskBuckets helper,
    List baseEventTaskBucketParamsList,
    List prefillEventTaskBucketParamsList) {
    // Only eventType and the base list are null-checked, so helper and the prefill list may be
    // null.
    Intrinsics.checkNotNullParameter(eventType, "eventType");
    Intrinsics.checkNotNullParameter(baseEventTaskBucketParamsList, "baseEventTaskBucketParamsList");
    this.helper = helper;
    this.eventType = eventType;
    this.baseEventTaskBucketParamsList = baseEventTaskBucketParamsList;
    this.prefillEventTaskBucketParamsList = prefillEventTaskBucketParamsList;
  }

  @Override
  public final Object invoke(Object o) {
    List p1 = (List) o;
    if (p1 == null) {
      p1 = this.baseEventTaskBucketParamsList;
    }
    EventTaskBuckets.dispatch(this.eventType, helper, p1, this.prefillEventTaskBucketParamsList);
    return kotlin.Unit.INSTANCE;
  }
}
