package io.realm;

import io.realm.annotations.RealmModule;

/**
 * Definition of the complete default module that contains all classes that is part of the
 * schema without using the {@linkplain io.realm.annotations.RealmModule} annotation.
 *
 * <p>
 * See {@link DefaultRealmModuleMediator}
 */
@RealmModule(allClasses=true)
class DefaultRealmModule {
}
