/*
 * Atom subtype that holds a buffer alongside the type code, passing 1 as the base class's second
 * argument.
 */
package unnamed;

public final class LeafAtom extends Atom
{
    public final AmfInputBuffer buffer;

    public LeafAtom(int type, AmfInputBuffer buffer)
    {
        super(type, 1);
        this.buffer = buffer;
    }
}
