/*
 * Keeps one Picasso instance, passed in at construction, in a final field.
 */
package unnamed;

import com.squareup.picasso.Picasso;

public final class PicassoHolder {
    public final Picasso picasso;

    public PicassoHolder(Picasso picasso) {
        this.picasso = picasso;
    }
}
