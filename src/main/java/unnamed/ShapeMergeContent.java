/*
 * Merges the path shapes that precede this node in a content list into one Path, either by plain
 * concatenation or by a boolean Path.Op. accept takes those shapes over from the list, getPath
 * picks the mode from mergeMode, and combinePaths builds the boolean result. firstPath,
 * remainderPath and resultPath are reused and reset on each call, so the Path returned is
 * overwritten by the next getPath.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class ShapeMergeContent implements PathShape, ListIteratorConsumer {
    public final MergeSettings mergeMode;
    public final Path firstPath = new Path();
    public final Path remainderPath = new Path();
    public final Path resultPath = new Path();
    /**
     * Filled by accept with the nearest preceding shape at index 0; combinePaths uses index 0 as
     * the first operand and all the others as the second.
     */
    public final ArrayList contents = new ArrayList();

    public ShapeMergeContent(MergeSettings mergeSettings) {
        this.mergeMode = mergeSettings;
    }

    /**
     * Requires at least one content: index 0 is read unconditionally, so an empty list throws
     * IndexOutOfBoundsException.
     */
    public final void combinePaths(Path.Op op) {
        PathGroupContent group;
        int i;
        Path path = this.remainderPath;
        path.reset();
        Path path2 = this.firstPath;
        path2.reset();
        ArrayList arrayList = this.contents;
        // Indices from the last down to 1 go into remainderPath, then index 0 goes into firstPath;
        // with three contents, 2 and 1 form the remainder.
        int size = arrayList.size() - 1;
        while (true) {
            Matrix matrix;
            if (size < 1) {
                PathShape pathShape = (PathShape) arrayList.get(0);
                if (pathShape instanceof PathGroupContent) {
                    PathGroupContent firstGroup = (PathGroupContent) pathShape;
                    List pathList = firstGroup.getPathList();
                    for (i = 0; i < ((ArrayList) pathList).size(); i++) {
                        Path path3 = ((PathShape) ((List) pathList).get(i)).getPath();
                        // Each path in a group is moved by the transform's matrix when the group
                        // has one, otherwise by the group's own matrix reset to identity.
                        matrix = firstGroup.matrix;
                        TransformAnimation transform = firstGroup.transform;
                        if (transform != null) {
                            matrix = transform.getMatrix();
                        } else {
                            matrix.reset();
                        }
                        path3.transform(matrix);
                        path2.addPath(path3);
                    }
                } else {
                    path2.set(pathShape.getPath());
                }
                // The result is firstPath combined with remainderPath by op.
                this.resultPath.op(path2, path, op);
                return;
            }
            PathShape pathShape2 = (PathShape) arrayList.get(size);
            if (pathShape2 instanceof PathGroupContent) {
                group = (PathGroupContent) pathShape2;
                List pathList2 = group.getPathList();
                for (i = ((ArrayList) pathList2).size() - 1; i >= 0; i--) {
                    Path path4 = ((PathShape) ((List) pathList2).get(i)).getPath();
                    matrix = group.matrix;
                    TransformAnimation transform2 = group.transform;
                    if (transform2 != null) {
                        matrix = transform2.getMatrix();
                    } else {
                        matrix.reset();
                    }
                    path4.transform(matrix);
                    path.addPath(path4);
                }
            } else {
                path.addPath(pathShape2.getPath());
            }
            size--;
        }
    }

    @Override
    public final void accept(ListIterator listIterator) {
        // Rewinds the iterator to just before this node; elements after it are left alone.
        while (listIterator.hasPrevious() && listIterator.previous() != this) {
        }
        // Every earlier PathShape moves into contents and is removed from the list, nearest first;
        // other nodes stay.
        while (listIterator.hasPrevious()) {
            ContentNode content = (ContentNode) listIterator.previous();
            if (content instanceof PathShape) {
                this.contents.add((PathShape) content);
                listIterator.remove();
            }
        }
    }

    @Override
    public final void resolveKeyPath(List list, List list2) {
        for (int i = 0; i < this.contents.size(); i++) {
            ((PathShape) this.contents.get(i)).resolveKeyPath(list, list2);
        }
    }

    @Override
    public final Path getPath() {
        this.resultPath.reset();
        MergeSettings settings = this.mergeMode;
        if (settings.hidden) {
            // A hidden merge returns the just-emptied path.
            return this.resultPath;
        }
        int i = StringUtils.toIndex(settings.mode);
        Path path;
        // Index 0 concatenates the contents in order. Indices 1–4 choose union, reverse difference
        // (remainder minus first), intersect and xor. Any other index returns an empty path.
        if (i != 0) {
            if (i == 1) {
                combinePaths(Path.Op.UNION);
            } else if (i == 2) {
                combinePaths(Path.Op.REVERSE_DIFFERENCE);
            } else if (i == 3) {
                combinePaths(Path.Op.INTERSECT);
            } else if (i == 4) {
                combinePaths(Path.Op.XOR);
            }
            return this.resultPath;
        }
        for (i = 0; i < this.contents.size(); i++) {
            path = this.resultPath;
            path.addPath(((PathShape) this.contents.get(i)).getPath());
        }
        return this.resultPath;
    }
}
