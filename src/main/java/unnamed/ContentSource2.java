/*
 * A single-method interface that hands out a Content value.
 */
package unnamed;

public interface ContentSource2 {

    public Content getContent();

}
