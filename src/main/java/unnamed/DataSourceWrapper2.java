/*
 * Exposes an xdb instance as an it5 and adds no behaviour.
 */
package unnamed;

public final class DataSourceWrapper2
implements it5 {
    public final xdb $this_unwrapped$inlined;

    public DataSourceWrapper2(xdb upstream) {
        this.$this_unwrapped$inlined = upstream;
    }
}
