/*
 * Picks the user-facing text for an app error. Maintenance mode overrides all with its own
 * message, and network errors get one string resource. API errors describe themselves, and any
 * other error gets a general string resource.
 */
package util;

import android.content.Context;

import app.error.ApiException2;
import app.error.AppException;
import app.error.NetworkException;

import com.evvotec.englisheveryday.App;

public class ErrorMessages {

    public static String getErrorMessage(AppException error) {
        Context context = App.getInstance();
        // Fails fast when the application instance is not yet set.
        if (context==null){
            throw new IllegalArgumentException("Context is not initiated" );
        }
        return getErrorMessageFor(context,error);
    }

    public static String getErrorMessageFor(Context context, AppException error) {
        String errorS = context.getString(2131953127);
        if (App.getInstance().isMaintenance()) {
            return App.getInstance().getMaintainMessage();
        }
        if (error instanceof NetworkException) {
            errorS = context.getString(2131952590);
        } else if (error instanceof ApiException2) {
            errorS = ((ApiException2) error).describeError(context);
        }
        return errorS;
    }

}
