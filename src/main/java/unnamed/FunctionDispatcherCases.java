/*
 * Runs one single-argument function body picked by the instance's label: each case casts the
 * argument to the type that label expects, then builds or returns a value from it. Labels 2 to 12
 * wrap a list of string params in a QueryFunction, each with its own fixed kind. Labels 13, 15 and
 * 21 return a piece of a regex match or of a word segment. Labels 14 and 16 log a failure, and
 * labels 1, 17, 18 and 22 report or format a value. Label 19 empties a descriptor builder's items.
 */
package unnamed;

import com.ironsource.Ce;
import com.ironsource.Bb;
/** Kinds 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12 of {@link FunctionDispatcher}: no construction in the tree passes them; they build QueryFunction's expression kinds (a Firestore SDK's expression functions on MutableDocument/FirestoreValue, which no file declares; Firestore is a stand-in here). Kept as they stood; left out of the build. */
final class FunctionDispatcherCases {
    // from FunctionDispatcher, public final Object invoke(...)
    public final Object invoke(final Object object) {
        // The label comes from the instance, not the argument; a label not listed in this switch
        // matches no case here.
        switch (this.label) {
            case 2: {

                // The cast is unchecked, so the element type is not verified here; a non-string
                // element shows up only when an element is used.
                final List<String> values = (List<String>) object;
                // A null list throws here, naming params in the message, before QueryFunction ever
                // sees it.
                Intrinsics.checkNotNullParameter(values, "params");
                // Label 2 builds kind 4. Labels and kinds do not run in step: 3 gives 10, 4 gives
                // 0, 5 gives 6, 6 gives 2, 7 gives 3, 8 gives 9, 9 gives 5, 10 gives 1, 11 gives 8
                // and 12 gives 7, so these eleven labels cover kinds 0 to 10 once each.
                returnValue = new QueryFunction(values, 4);
                break;

            }

            case 3: {

                final List<String> values = (List<String>) object;
                Intrinsics.checkNotNullParameter(values, "params");
                returnValue = new QueryFunction(values, 10);
                break;

            }

            case 4: {

                final List<String> values = (List<String>) object;
                Intrinsics.checkNotNullParameter(values, "params");
                returnValue = new QueryFunction(values, 0);
                break;

            }

            case 5: {

                final List<String> values = (List<String>) object;
                Intrinsics.checkNotNullParameter(values, "params");
                returnValue = new QueryFunction(values, 6);
                break;

            }

            case 6: {

                final List<String> values = (List<String>) object;
                Intrinsics.checkNotNullParameter(values, "params");
                returnValue = new QueryFunction(values, 2);
                break;

            }

            case 7: {

                final List<String> values = (List<String>) object;
                Intrinsics.checkNotNullParameter(values, "params");
                returnValue = new QueryFunction(values, 3);
                break;

            }

            case 8: {

                final List<String> values = (List<String>) object;
                Intrinsics.checkNotNullParameter(values, "params");
                returnValue = new QueryFunction(values, 9);
                break;

            }

            case 9: {

                final List<String> values = (List<String>) object;
                Intrinsics.checkNotNullParameter(values, "params");
                returnValue = new QueryFunction(values, 5);
                break;

            }

            case 10: {

                final List<String> values = (List<String>) object;
                Intrinsics.checkNotNullParameter(values, "params");
                returnValue = new QueryFunction(values, 1);
                break;

            }

            case 11: {

                final List<String> values = (List<String>) object;
                Intrinsics.checkNotNullParameter(values, "params");
                returnValue = new QueryFunction(values, 8);
                break;

            }

            case 12: {

                final List<String> values = (List<String>) object;
                Intrinsics.checkNotNullParameter(values, "params");
                returnValue = new QueryFunction(values, 7);
                break;

            }

        }
    }

    // from FunctionDispatcher, public final Object invoke(...)
    public final Object invoke(final Object object) {
        // Labels 13 to 16 and 21 are handled here; the two that take a Throwable return Unit
        // instead of a value.
        switch (this.label) {
            case 13: {

                final MatchResult matchResult = (MatchResult) object;
                // An empty name is passed to the null check, so a null match fails without naming
                // a parameter.
                Intrinsics.checkNotNullParameter(matchResult, "");
                // The group list holds the whole match at index 0, followed by each capturing
                // group in order.
                returnValue = matchResult.getGroupValues();
                break;

            }

            case 14: {

                final Throwable throwable = (Throwable) object;

                // The throwable is only logged, not rethrown, and Unit is returned as the result.
                AppLogger.logger.error(
                        "[BaseConversation] clearAll on swapRole failed",
                        throwable);

                returnValue = kotlin.Unit.INSTANCE;
                break;

            }

            case 15: {

                final WordSegment segment = (WordSegment) object;
                Intrinsics.checkNotNullParameter(segment, "");
                // Labels 15 and 21 run the same body and return the segment's text field.
                returnValue = segment.text;
                break;

            }

            case 16: {

                final Throwable throwable = (Throwable) object;
                // Same as label 14, but the message names init instead of swapRole, so the two
                // failure sources can be told apart in the log.
                AppLogger.logger.error("[BaseConversation] clearAll on init failed", throwable);
                returnValue = kotlin.Unit.INSTANCE;
                break;

            }

            case 21: {

                final WordSegment segment = (WordSegment) object;
                Intrinsics.checkNotNullParameter(segment, "");
                returnValue = segment.text;
                break;

            }

        }
    }

    // from FunctionDispatcher, public final Object invoke(...)
    public final Object invoke(final Object object) {
        // Labels 1, 17, 18 and 22 are handled here.
        switch (this.label) {
            case 1: {

                final ComponentName component = (ComponentName) object;

                // A null component skips the assignment, so logSender keeps its earlier value and
                // that value is logged.
                if (component != null) {
                    logSender = component.getPackageName();
                }

                // Logs a share event with content_type app and method set to the sender package
                // after ActivityUtils.sanitize.
                Analytics4.logAnalyticsEvent(
                        "share",
                        "content_type",
                        "app",
                        "method",
                        ActivityUtils.sanitize(logSender));

                returnValue = kotlin.Unit.INSTANCE;

                break;

            }

            case 17: {

                final Map.Entry<String, String> mapEntry =
                        (Map.Entry<String, String>) object;

                // The entry goes straight to Bb.b with no null check first, unlike label 22.
                returnValue = Bb.b(mapEntry);

                break;

            }

            case 18: {

                final StackTraceElement traceElement = (StackTraceElement) object;

                // The trace element is passed to Ce.e unchanged, with no null check.
                returnValue = Ce.e(traceElement);

                break;

            }

            case 22: {

                final Map.Entry<String, String> mapEntry =
                        (Map.Entry<String, String>) object;

                // <destruct> is the name reported if the entry is null.
                Intrinsics.checkNotNullParameter(mapEntry, "<destruct>");
                String key = mapEntry.getKey();
                Object value = mapEntry.getValue();
                StringBuilder builder = HashUtils.newBuilder(key, " : ");

                // Only object arrays are expanded: an array holding x and y prints as [x, y]
                // instead of its identity form. A primitive array is not an Object[] and is
                // appended as is.
                if (value instanceof Object[]) {
                    value = Arrays.toString((Object[]) value);
                    Intrinsics.checkNotNullExpressionValue(value, "toString(...)");
                }

                // append(Object) goes through String.valueOf, so a null value is appended as the
                // text null.
                returnValue = builder.append(value).toString();

                break;

            }

        }
    }

    // from FunctionDispatcher, public final Object invoke(...)
    public final Object invoke(final Object object) {
        switch (this.label) {
            case 19: {

                final SerialDescriptorBuilder builder = (SerialDescriptorBuilder) object;
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                // Label 19 sets items to an empty list, so the descriptor being built gets no
                // elements.
                builder.items = CollectionsKt.emptyList();
                returnValue = kotlin.Unit.INSTANCE;
                break;

            }

        }
    }
}
