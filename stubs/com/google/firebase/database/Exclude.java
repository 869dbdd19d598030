// Stand-in for com.google.firebase.database.Exclude of the Firebase Realtime Database client (not served): marks a
// field or getter the database does not write or read; LocalStore skips fields that carry it.
package com.google.firebase.database;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface Exclude {
}
