/* Stand-in for Realm 4's io.realm.annotations.RealmModule (Realm is not served and needs a native library). */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RealmModule {
    /** The module holds every model class. */
    boolean allClasses() default false;
}
