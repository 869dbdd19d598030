/*
 * Holds one shared dispatcher, built with argument 0 when the interface is initialized.
 */
package unnamed;

public interface ConstantsHolder3 {
    CallbackDispatcher9 defaultInstance = new CallbackDispatcher9(0);
}
