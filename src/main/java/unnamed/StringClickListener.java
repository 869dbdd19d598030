/*
 * Callback that receives a single String on click.
 */
package unnamed;

public interface StringClickListener {
    void onClick(String str);
}
