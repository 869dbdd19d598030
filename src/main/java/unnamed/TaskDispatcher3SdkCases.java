/*
 * Splits a byte string into balanced subtrees and folds each one onto a stack of prefixes held in
 * target, joining short neighbours into ropes so that no entry is dwarfed by the one below it.
 * balance recurses into the left side before the right, so pieces arrive in byte order and the
 * bottom of the stack holds the earliest bytes. forwardUpdate hands an update to the
 * ConfigRepository held in the same target.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.RopeByteString;
import java.util.Arrays;

/** Library/SDK code the shrinker merged into {@link TaskDispatcher3}: protobuf's rope-string balancer step (balance, on RopeByteString) and a config SDK's update forwarder (forwardUpdate, on ConfigUpdate). Nothing calls either. */
final class TaskDispatcher3SdkCases {
    // Pushes balanced pieces onto the prefix stack, merging smaller trees so the rope stays shallow.
    public void balance(ByteString string) {
        if (string.isBalanced()) {
            int size = string.size();
            // On a miss binarySearch returns -(k+1)-1, where k+1 is the insertion point; the
            // increment and negation below turn that into k, the index of the largest table entry
            // below size. An exact hit keeps its own index.
            int depthBin = Arrays.binarySearch(RopeByteString.minLengthByDepth, size);
            if (depthBin < 0) {
                depthBin++;
                depthBin = -depthBin - 1;
            }
            int binEnd = RopeByteString.minLength(depthBin + 1);
            ArrayDeque prefixes = (ArrayDeque) this.target;
            // Merging happens only when the top prefix is shorter than the minimum of the next
            // bin; otherwise the string is pushed as a new entry of its own.
            if (!prefixes.isEmpty() && ((ByteString) prefixes.peek()).size() < binEnd) {
                int binStart = RopeByteString.minLength(depthBin);
                ByteString newTree = (ByteString) prefixes.pop();
                // Tops shorter than this bin's minimum are joined first, each on the left, so the
                // bytes keep their order.
                while (!prefixes.isEmpty() && ((ByteString) prefixes.peek()).size() < binStart) {
                    ByteString left = (ByteString) prefixes.pop();
                    newTree = new RopeByteString(left, newTree);
                }
                RopeByteString rope = new RopeByteString(newTree, string);
                while (!prefixes.isEmpty()) {
                    int totalLength = rope.totalLength;
                    int ropeDepthBin = Arrays.binarySearch(RopeByteString.minLengthByDepth, totalLength);
                    if (ropeDepthBin < 0) {
                        ropeDepthBin++;
                        ropeDepthBin = -ropeDepthBin - 1;
                    }
                    // Compares against the minimum of the bin above the rope's own, so a prefix at
                    // least that long stays a separate entry.
                    ropeDepthBin++;
                    int ropeBinEnd = RopeByteString.minLength(ropeDepthBin);
                    if (((ByteString) prefixes.peek()).size() >= ropeBinEnd) {
                        break;
                    }
                    ByteString left = (ByteString) prefixes.pop();
                    rope = new RopeByteString(left, rope);
                }
                prefixes.push(rope);
                return;
            }
            prefixes.push(string);
            return;
        }
        // An unbalanced string that is not a rope cannot be split any further, so it is rejected.
        if (!(string instanceof RopeByteString)) {
            throw new IllegalArgumentException("Has a new type of ByteString been created? Found "
                    + String.valueOf(string.getClass()));
        }
        RopeByteString rope = (RopeByteString) string;
        balance(rope.left);
        balance(rope.right);
    }

    public void forwardUpdate(ConfigUpdate update) {
        ((ConfigRepository) target).handle(update);
    }
}
