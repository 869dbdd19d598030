/*
 * A marker type: a CoroutineJob with no members of its own.
 */
package unnamed;

public interface MediaLoader extends CoroutineJob {}
