/*
 * Carries an integer code as a finished send result, read through getCode.
 */
package unnamed;

public final class SendOutcomeDone extends SendResult2 {
    public final int code;

    public SendOutcomeDone(int code) {
        this.code = code;
    }

    public final int getCode() {
        return code;
    }
}
