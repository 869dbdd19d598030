package unnamed;

import app.error.AppException;

/**
 * A message error; every caller passes false as the flag, which AppException does not keep.
 */
public final class StringFlag extends AppException {
    public StringFlag(String value, boolean flag) {
        super(value);
    }
}
