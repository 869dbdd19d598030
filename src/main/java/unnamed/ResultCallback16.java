/*
 * Single-method callback that receives a ResultPayload and a TimelineSource together.
 */
package unnamed;

public interface ResultCallback16 {
    void onResult(ResultPayload result, TimelineSource timelineSource);
}
