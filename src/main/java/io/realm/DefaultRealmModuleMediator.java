/*
 * Routes every per-class operation for three model classes, Location, WaterMarkerParamsBean and
 * CustomAttributeBean, to that class's static helpers: LocationRealmProxy, av and
 * CustomAttributeBeanRealmProxy. Each method finds the right helper by testing Class equality in a
 * fixed if/else chain, and throws whatever getMissingProxyClassException returns for any other
 * class. Schema, table-validation, field-name, table-name, instance-creation and JSON methods take
 * the class as an argument and call checkClass on it first. Copy and insert methods instead work
 * out the class from the object. Only the static class set is shared, and no call order between
 * methods is required.
 */
package io.realm;

import android.util.JsonReader;

import com.wellavo.model.CustomAttributeBean;
import com.wellavo.model.Location;
import com.wellavo.model.WaterMarkerParamsBean;

import io.realm.annotations.RealmModule;
import io.realm.internal.SharedRealm;
import io.realm.internal.ColumnInfo;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mediator for the fallback module that contains all model classes that don't explicitly define a module.
 */
@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Filled once in the static initializer and wrapped unmodifiable, so getModelClasses() hands
     * every caller the same read-only set; adding a model class means adding it here and to every
     * dispatch chain below.
     */
    private static final Set<Class<? extends RealmModel>> modelClasses;
    static {
        Set<Class<? extends RealmModel>> modelClassesSet = new HashSet<Class<? extends RealmModel>>();
        modelClassesSet.add(Location.class);
        modelClassesSet.add(WaterMarkerParamsBean.class);
        modelClassesSet.add(CustomAttributeBean.class);
        modelClasses = Collections.unmodifiableSet(modelClassesSet);
    }

    /**
     * Builds the schema entry for one model class by passing the given schema to that class's
     * helper; the returned RealmObjectSchema comes straight from the helper.
     */
    @Override
    public RealmObjectSchema createRealmObjectSchema(Class<? extends RealmModel> clazz, RealmSchema schema) {
        checkClass(clazz);

        if (clazz.equals(Location.class)) {
            return LocationRealmProxy.createRealmObjectSchema(schema);
        } else if (clazz.equals(WaterMarkerParamsBean.class)) {
            return av.createRealmObjectSchema(schema);
        } else if (clazz.equals(CustomAttributeBean.class)) {
            return CustomAttributeBeanRealmProxy.createRealmObjectSchema(schema);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Validates the table for one model class and returns the helper's ColumnInfo;
     * allowExtraColumns is passed through unchanged to the helper.
     */
    @Override
    public ColumnInfo validateTable(Class<? extends RealmModel> clazz,
            SharedRealm sharedRealm, boolean allowExtraColumns) {
        checkClass(clazz);

        if (clazz.equals(Location.class)) {
            return LocationRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(WaterMarkerParamsBean.class)) {
            return av.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(CustomAttributeBean.class)) {
            return CustomAttributeBeanRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the helper's field-name list for the class as is.
     */
    @Override
    public List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(Location.class)) {
            return LocationRealmProxy.getFieldNames();
        } else if (clazz.equals(WaterMarkerParamsBean.class)) {
            return av.getFieldNames();
        } else if (clazz.equals(CustomAttributeBean.class)) {
            return CustomAttributeBeanRealmProxy.getFieldNames();
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the table name the helper reports for the class.
     */
    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(Location.class)) {
            return LocationRealmProxy.getTableName();
        } else if (clazz.equals(WaterMarkerParamsBean.class)) {
            return av.getTableName();
        } else if (clazz.equals(CustomAttributeBean.class)) {
            return CustomAttributeBeanRealmProxy.getTableName();
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates an empty instance of the model class, but only after the object taken from
     * BaseRealm.objectContext has been loaded with obj, row, columnInfo, acceptDefaultValue and
     * excludeFields, so the constructors run while those values are held there.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object obj, io.realm.internal.Row row,
            ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        BaseRealm.RealmObjectContext outputRealmObject = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        try {
            // Initialize cache data
            outputRealmObject.set((BaseRealm) obj, row, columnInfo, acceptDefaultValue, excludeFields);

            // checkClass runs inside the try, so if it or getMissingProxyClassException throws, the
            // finally block still calls clear() on the object loaded just above.
            checkClass(clazz);
            if (clazz.equals(Location.class)) {
                return clazz.cast(new LocationRealmProxy());
            } else if (clazz.equals(WaterMarkerParamsBean.class)) {
                return clazz.cast(new av());
            } else if (clazz.equals(CustomAttributeBean.class)) {
                return clazz.cast(new CustomAttributeBeanRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit, normal return or exception alike, pairing each load above with
            // exactly one clear().
            outputRealmObject.clear();
        }
    }

    /**
     * Returns the same unmodifiable instance on every call, never a copy.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return modelClasses;
    }

    /**
     * Copies the object into realm, or updates an existing row when update is true, through the
     * matching helper; cache is handed down unchanged.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E realmObject, boolean update,
            Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmModel
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((realmObject instanceof io.realm.internal.RealmObjectProxy) ? realmObject.getClass().getSuperclass() : realmObject.getClass());

        // An instance of io.realm.internal.RealmObjectProxy is matched by its superclass and any
        // other instance by its own class, so a subclass of a model class that does not implement
        // RealmObjectProxy matches none of the branches and reaches getMissingProxyClassException.
        if (clazz.equals(Location.class)) {
            return clazz.cast(LocationRealmProxy.copyOrUpdate(realm, (Location) realmObject, update, cache));
        } else if (clazz.equals(WaterMarkerParamsBean.class)) {
            return clazz.cast(av.copyOrUpdate(realm, (WaterMarkerParamsBean) realmObject, update, cache));
        } else if (clazz.equals(CustomAttributeBean.class)) {
            return clazz.cast(CustomAttributeBeanRealmProxy.copyOrUpdate(realm, (CustomAttributeBean) realmObject, update, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts one object without updating existing rows; the class is resolved the same way as in
     * the copy method above.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmModel
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof io.realm.internal.RealmObjectProxy)
                ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(Location.class)) {
            LocationRealmProxy.insert(realm, (Location) object, cache);
        } else if (clazz.equals(WaterMarkerParamsBean.class)) {
            av.insert(realm, (WaterMarkerParamsBean) object, cache);
        } else if (clazz.equals(CustomAttributeBean.class)) {
            CustomAttributeBeanRealmProxy.insert(realm, (CustomAttributeBean) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection through a single cache sized to the collection; an empty
     * collection skips the loop and inserts nothing.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Set only from the first element; every later element goes to that element class's bulk
        // helper, whatever its own class is.
        Class<RealmModel> clazz = null;
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        while (iterator.hasNext()) {
            final RealmModel object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmModel
            if (clazz == null) {
                @SuppressWarnings("unchecked") Class<RealmModel> tmpClazz = (Class<RealmModel>) ((object instanceof io.realm.internal.RealmObjectProxy)  ? object.getClass().getSuperclass() : object.getClass());
                clazz = tmpClazz;
            }
            if (clazz.equals(Location.class)) {
                LocationRealmProxy.insert(realm, (Location) object, cache);
            } else if (clazz.equals(WaterMarkerParamsBean.class)) {
                av.insert(realm, (WaterMarkerParamsBean) object, cache);
            } else if (clazz.equals(CustomAttributeBean.class)) {
                CustomAttributeBeanRealmProxy.insert(realm, (CustomAttributeBean) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection ends here after the single insert; for example, a list of
            // one Location makes one LocationRealmProxy.insert call and no bulk call.
            if (!iterator.hasNext()) {
                return;
            }

            // The iterator is already past the first element, so the bulk helper receives only the
            // rest, sharing the same cache map as the single insert above.
            if (clazz.equals(Location.class)) {
                LocationRealmProxy.insert(realm, iterator, cache);
            } else if (clazz.equals(WaterMarkerParamsBean.class)) {
                av.insert(realm, iterator, cache);
            } else if (clazz.equals(CustomAttributeBean.class)) {
                CustomAttributeBeanRealmProxy.insert(realm, iterator, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // The bulk helper has used up the iterator, so the loop never runs a second time.
            break;
        }
    }

    /**
     * Same resolution as the single insert, but dispatches to the helpers' insert-or-update
     * variants.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmModel
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof io.realm.internal.RealmObjectProxy)
                ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(Location.class)) {
            LocationRealmProxy.insertOrUpdate(realm, (Location) object, cache);
        } else if (clazz.equals(WaterMarkerParamsBean.class)) {
            av.insertOrUpdate(realm, (WaterMarkerParamsBean) object, cache);
        } else if (clazz.equals(CustomAttributeBean.class)) {
            CustomAttributeBeanRealmProxy.insertOrUpdate(realm, (CustomAttributeBean) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Mirrors the collection insert above, using insert-or-update helpers: the first element
     * alone, then the rest in one bulk call chosen by the first element's class.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        Class<RealmModel> clazz = null;
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        while (iterator.hasNext()) {
            final RealmModel object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmModel
            if (clazz == null) {
                @SuppressWarnings("unchecked") Class<RealmModel> tmpClazz = (Class<RealmModel>) ((object instanceof io.realm.internal.RealmObjectProxy)  ? object.getClass().getSuperclass() : object.getClass());
                clazz = tmpClazz;
            }
            if (clazz.equals(Location.class)) {
                LocationRealmProxy.insertOrUpdate(realm, (Location) object, cache);
            } else if (clazz.equals(WaterMarkerParamsBean.class)) {
                av.insertOrUpdate(realm, (WaterMarkerParamsBean) object, cache);
            } else if (clazz.equals(CustomAttributeBean.class)) {
                CustomAttributeBeanRealmProxy.insertOrUpdate(realm, (CustomAttributeBean) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Returns after a one-element collection, with no bulk call.
            if (!iterator.hasNext()) {
                return;
            }

            if (clazz.equals(Location.class)) {
                LocationRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(WaterMarkerParamsBean.class)) {
                av.insertOrUpdate(realm, iterator, cache);
            } else if (clazz.equals(CustomAttributeBean.class)) {
                CustomAttributeBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Leaves the loop once the bulk helper has taken every remaining element.
            break;
        }
    }

    /**
     * Creates an object from a JSONObject, or updates an existing one when update is true, through
     * the matching helper; JSONException from parsing propagates to the caller.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
            throws JSONException {
        checkClass(clazz);

        if (clazz.equals(Location.class)) {
            return clazz.cast(LocationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WaterMarkerParamsBean.class)) {
            return clazz.cast(av.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CustomAttributeBean.class)) {
            return clazz.cast(CustomAttributeBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Streaming counterpart of the JSONObject method; there is no update flag, and IOException
     * from the reader propagates.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        checkClass(clazz);

        if (clazz.equals(Location.class)) {
            return clazz.cast(LocationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WaterMarkerParamsBean.class)) {
            return clazz.cast(av.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CustomAttributeBean.class)) {
            return clazz.cast(CustomAttributeBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Unlike the other object-based methods, this one always takes the superclass with no
     * instanceof check, so obj must be a direct subclass of a model class; a plain model instance
     * reaches getMissingProxyClassException unless its superclass is one of the three.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E obj, int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because all proxies are immediate subclasses of
        // the corresponding model class that implements RealmModel.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) obj.getClass().getSuperclass();

        if (clazz.equals(Location.class)) {
            // Starts at depth 0; maxDepth and cache are passed on unchanged to the helper.
            return clazz.cast(LocationRealmProxy.createDetachedCopy((Location) obj, 0, maxDepth, cache));
        } else if (clazz.equals(WaterMarkerParamsBean.class)) {
            return clazz.cast(av.createDetachedCopy((WaterMarkerParamsBean) obj, 0, maxDepth, cache));
        } else if (clazz.equals(CustomAttributeBean.class)) {
            return clazz.cast(CustomAttributeBeanRealmProxy.createDetachedCopy((CustomAttributeBean) obj, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }
    
    /**
     * Returns true unconditionally, whatever the class set holds.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
