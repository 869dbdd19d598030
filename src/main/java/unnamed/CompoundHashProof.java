/*
 * Pairs a list of hashes with the posts between them. The first constructor checks that there is
 * one fewer post than hashes. The second stores both lists without any check.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CompoundHashProof {

    public final List hashes;

    public final ArrayList posts;

    public CompoundHashProof(ArrayList posts, List hashes) {
        // For example, 3 hashes need exactly 2 posts, and 3 hashes with 3 posts throw.
        if(posts.size() != hashes.size() - 1) {
            throw new IllegalArgumentException("Number of posts need to be n-1 for n hashes in CompoundHash");
        } else {
            this.posts = posts;
            this.hashes = hashes;
        }
   }

    public CompoundHashProof(List hashes, ArrayList posts) {
        this.hashes = hashes;
        this.posts = posts;
   }

    public List getHashes() {
        return this.hashes;
    }

    /**
     * This is a read-only view, not a copy, so later changes to the stored list still show through
     * it.
     */
    public List getUnmodifiableHashes() {
        return Collections.unmodifiableList(this.hashes);
    }

    public List getUnmodifiablePosts() {
        return Collections.unmodifiableList(this.posts);
    }

    public List getPosts() {
        return this.posts;
    }
}
