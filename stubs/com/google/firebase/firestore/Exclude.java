// Stand-in for com.google.firebase.firestore.Exclude of Cloud Firestore (not served): marks a
// field or getter Firestore does not write or read; LocalFirestore skips fields that carry it.
package com.google.firebase.firestore;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface Exclude {
}
