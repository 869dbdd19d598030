/*
 * Each call to create returns a new OutputProvider built on OutputData.DEFAULT.
 */
package unnamed;

public abstract class ProviderFactory2 {
    public static OutputProvider create() {
        return new OutputProvider(OutputData.DEFAULT);
    }
}
