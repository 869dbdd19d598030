/*
 * Reads a Character from the current token. A one-character string yields that char, and an
 * integer from 0 to 65535 yields the char with that code. An empty string and a null token go
 * through the base class's coercion with _primitive, and an array start is unwrapped by the base
 * class. Any other token, or a string or number outside those cases, is reported as unexpected.
 */
package unnamed;

/**
 * Deserializer for Character values.
 */
public final class CharValueDeserializer extends PrimitiveDeserializerBase
{
    private static final long serialVersionUID = 1L;

    /**
     * PRIMITIVE uses '\0' as its null value and BOXED uses null; both pass '\0' as the base
     * class's third argument.
     */
    public final static CharValueDeserializer PRIMITIVE = new CharValueDeserializer(Character.TYPE, '\0');
    public final static CharValueDeserializer BOXED = new CharValueDeserializer(Character.class, null);
    
    public CharValueDeserializer(Class cls, Character nvl) {
        super(cls, nvl, Character.valueOf('\0'));
    }

    @Override
    public Object deserialize(TokenReader jp, DecodeContext ctxt)
    {
        try {
            switch (jp.currentTokenId()) {
            case 6: // string token
                String text = jp.text();
                if (text.length() == 1) {
                    return Character.valueOf(text.charAt(0));
                }
                if (text.length() == 0) {
                    return _coerceEmptyString(ctxt, _primitive);
                }
                // Strings of two or more characters leave the switch and are reported as
                // unexpected below.
                break;
            case 7: // integer token
                {
                    _verifyNumberForScalarCoercion(ctxt, jp);
                    int value = jp.intValue();
                    // Ints from 0 to 65535 are taken as the code of the char.
                    if (value >= 0 && value <= 0xFFFF) {
                        return Character.valueOf((char) value);
                    }
                }
                // Negative ints and ints above 0xFFFF, e.g. 70000, are reported as unexpected.
                break;
            case 11: // null token
                return (Character) _coerceNullToken(ctxt, _primitive);
            case 3: // start of array
                return (Character) _deserializeFromArray(jp, ctxt);
            default:
            }
            ctxt.handleUnexpectedToken(_valueClass, jp);
            // This line runs only if handleUnexpectedToken returns, and then it raises a
            // NullPointerException.
            throw null;
        } catch (Throwable thrown) {
            // Any Throwable from the reader or the context, checked ones included, leaves the
            // method unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
