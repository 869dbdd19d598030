/*
 * Holds a named path made of PathSegment nodes.
 */
package unnamed;

public abstract class PathDataHolder extends PathBase {
    public int flags = 0;
    public PathSegment[] pathData = null;
    public String pathName;

    public PathDataHolder() { }

    public PathDataHolder(PathDataHolder other) {
        this.pathName = other.pathName;
        this.pathData = UiHelpersAndroidXCopies.copyPathNodes(other.pathData);
    }

    public PathSegment[] getPathData() {
        return pathData;
    }

    public String getPathName() {
        return pathName;
    }

    public void setPathData(PathSegment[] newPathData) {
        // When the command sequence differs, the node array is replaced with copyPathNodes output.
        // When it matches, the existing nodes are updated in place, keeping the same array and
        // node objects.
        if (!UiHelpersAndroidXCopies.pathsHaveSameCommands(this.pathData, newPathData)) {
            this.pathData = UiHelpersAndroidXCopies.copyPathNodes(newPathData);
        } else {
            PathSegment[] currentData = this.pathData;
            // The in-place loop needs each current node to have at least as many points as the new
            // one; otherwise indexing throws.
            for (int nodeIndex = 0; nodeIndex < newPathData.length; ++nodeIndex) {
                currentData[nodeIndex].type = newPathData[nodeIndex].type;
                for (int coordinateIndex = 0; coordinateIndex < newPathData[nodeIndex].points.length; ++coordinateIndex) {
                    currentData[nodeIndex].points[coordinateIndex] = newPathData[nodeIndex].points[coordinateIndex];
                }
            }
        }
    }
}
