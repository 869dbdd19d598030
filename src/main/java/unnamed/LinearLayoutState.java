/*
 * Mutable holder of layout progress values and flags. recycle starts true and both line values
 * start at 0. toString prints the m-prefixed names and leaves out recycle, stopped and infinite.
 */
package unnamed;

public final class LinearLayoutState {

    public boolean recycle = true;
    public int available;
    public int currentPosition;
    public int itemDirection;
    public int layoutDirection;
    public int startLine = 0;
    public int endLine = 0;

    public boolean stopped;
    public boolean infinite;

    @Override
    public String toString() {
        return "LayoutState{mAvailable=" + available + ", mCurrentPosition=" + currentPosition + ", mItemDirection=" + itemDirection + ", mLayoutDirection=" + layoutDirection + ", mStartLine=" + startLine + ", mEndLine=" + endLine + '}';
    }
}
