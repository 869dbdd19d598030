/*
 * An exception that carries only a message on top of BaseException, plus a zero NO_FLAGS constant.
 */
package unnamed;

public final class ConfigException extends BaseException {
    private static final long serialVersionUID = 409811126989994864L;
    public static final int NO_FLAGS = 0;

    public ConfigException(String message) {
        super(message);
    }
}
