// Stand-in for com.google.firebase.firestore.PropertyName of Cloud Firestore (not served): gives a field or getter
// the name it has in the stored document; LocalFirestore writes and reads the field under that name.
package com.google.firebase.firestore;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface PropertyName {
    String value();
}
