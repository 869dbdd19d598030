/*
 * PlayerBase subclass with one mutable renderSurface field. Its constructor passes n straight to
 * the superclass.
 */
package unnamed;

public final class RenderSurfacePlayer extends PlayerBase {

    public ObfuscatedTask renderSurface;


    public RenderSurfacePlayer(final int n) {
        super(n);
    }
}
