/*
 * Joins FusedQueue and Subscription into one type and adds nothing.
 */
package unnamed;

public interface CombinedContract extends FusedQueue, Subscription
{
}
