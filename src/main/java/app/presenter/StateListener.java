package app.presenter;

import app.error.AppException;

/**
 * Receives an AppException describing the new error state.
 */
public interface StateListener {
    void onStateChanged(AppException state);
}
