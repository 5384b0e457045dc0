/*
 * Backs managed Location objects with a row of a Realm table and provides the static helpers for
 * creating the schema, checking a stored table, building objects from JSON, copying objects into
 * and out of a realm, and bulk insertion. An instance gets its realm, row and column indexes in
 * realm$injectObjectContext; each getter and setter then works through proxyState and the column
 * indexes kept in columnInfo. Each getter checks that the realm is still usable before reading.
 * With no primary key there is no update by key: an object not already in this realm always gets a
 * new row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.wellavo.model.Location;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy of Location: its four fields (lat, lng, title, snippet) live in the table
 * "class_Location", which has no primary key. Built the same way as CustomAttributeBeanRealmProxy.
 */
public class LocationRealmProxy extends Location implements f, RealmObjectProxy {

    /**
     * Column indexes of the four fields, looked up by name in the stored table, so the accessors
     * do not depend on column order.
     */
    static final class LocationColumnInfo extends ColumnInfo {
        long latColumn;
        long lngColumn;
        long titleColumn;
        long snippetColumn;

        LocationColumnInfo(SharedRealm realm, Table table) {
            // 4 is the number of columns registered below.
            super(4);
            this.latColumn = addColumnDetails(table, "lat", RealmFieldType.DOUBLE);
            this.lngColumn = addColumnDetails(table, "lng", RealmFieldType.DOUBLE);
            this.titleColumn = addColumnDetails(table, "title", RealmFieldType.STRING);
            this.snippetColumn = addColumnDetails(table, "snippet", RealmFieldType.STRING);
        }

        /**
         * Copy constructor used by copy(boolean); mutable is passed on to the base class.
         */
        LocationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new LocationColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be LocationColumnInfo; any other ColumnInfo raises a
            // ClassCastException.
            final LocationColumnInfo src = (LocationColumnInfo) rawSrc;
            final LocationColumnInfo dst = (LocationColumnInfo) rawDst;
            dst.latColumn = src.latColumn;
            dst.lngColumn = src.lngColumn;
            dst.titleColumn = src.titleColumn;
            dst.snippetColumn = src.snippetColumn;
        }
    }

    /**
     * Both are set only in realm$injectObjectContext and stay null before it runs.
     */
    private LocationColumnInfo columnInfo;
    private ProxyState<Location> proxyState;
    /**
     * The order matches the columns array in validateTable, which reads this list by position to
     * name a failing field.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("lat");
        fieldNames.add("lng");
        fieldNames.add("title");
        fieldNames.add("snippet");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    LocationRealmProxy() {
        // Ends the construction phase, so later writes take the checked path in setDouble and
        // setString.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens once; later calls keep the first context.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Realm, row, column info and flags all come from the current BaseRealm.objectContext, so
        // it must hold this object's data when this runs.
        this.columnInfo = (LocationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Location>(this);
        proxyState.setRealm(context.getRealm());
        proxyState.setRow(context.getRow());
        proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
        proxyState.setExcludeFields(context.getExcludeFields());
    }

    @Override
    public double realmGet$lat() {
        // Throws if the realm can no longer be used, before the row is touched.
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getDouble(columnInfo.latColumn);
    }

    @Override
    public void realmSet$lat(double value) {
        // Writes go through setDouble and setString, which also handle the construction phase.
        setDouble(columnInfo.latColumn, value);
    }

    @Override
    public double realmGet$lng() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getDouble(columnInfo.lngColumn);
    }

    @Override
    public void realmSet$lng(double value) {
        setDouble(columnInfo.lngColumn, value);
    }

    @Override
    public String realmGet$title() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.titleColumn);
    }

    @Override
    public void realmSet$title(String value) {
        setString(columnInfo.titleColumn, value);
    }

    @Override
    public String realmGet$snippet() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.snippetColumn);
    }

    @Override
    public void realmSet$snippet(String value) {
        setString(columnInfo.snippetColumn, value);
    }

    /** While under construction a value is written only when default values are accepted. */
    private void setDouble(long column, double value) {
        // While the object is still being built, a value is written straight to the native table
        // with the final flag true, and only when default values are accepted; otherwise the write
        // is dropped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            Table.nativeSetDouble(row.getTable().getNativePtr(), column, row.getIndex(), value, true);
            return;
        }
        // After construction the realm is checked first, then the row is written through Row.
        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setDouble(column, value);
    }

    private void setString(long column, String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            // A null string clears the column; any other value is stored as given.
            if (value == null) {
                row.getTable().setNullUnique(column, row.getIndex(), true);
            } else {
                row.getTable().setUnique(column, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(column);
        } else {
            proxyState.getRow().setString(column, value);
        }
    }

    /**
     * An existing "Location" schema is returned as is, so repeated calls do not add it twice; the
     * last flag is true only for lat and lng, the two non-null doubles.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (realmSchema.contains("Location")) {
            return realmSchema.get("Location");
        }
        RealmObjectSchema realmObjectSchema = realmSchema.create("Location");
        realmObjectSchema.add("lat", RealmFieldType.DOUBLE, false, false, true);
        realmObjectSchema.add("lng", RealmFieldType.DOUBLE, false, false, true);
        realmObjectSchema.add("title", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.add("snippet", RealmFieldType.STRING, false, false, false);
        return realmObjectSchema;
    }

    /** Checks the stored table against the four fields; any mismatch throws RealmMigrationNeededException. */
    public static LocationColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_Location")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'Location' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_Location");
        final long columnCount = table.getColumnCount();
        // Example: 3 columns always fails, and 5 columns passes only when allowExtraColumns is
        // true.
        if (columnCount < 4 || (columnCount > 4 && !allowExtraColumns)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count does not match - expected 4 but was " + columnCount);
        }
        // Indexes are looked up before the checks; a missing column gives a negative index, which
        // the loop below reports.
        final LocationColumnInfo columnInfo = new LocationColumnInfo(sharedRealm, table);
        // Any primary key fails, because Location defines none.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }
        long[] columns = {columnInfo.latColumn, columnInfo.lngColumn, columnInfo.titleColumn, columnInfo.snippetColumn};
        // lat and lng must be non-nullable and title and snippet nullable; the order matches
        // columns and FIELD_NAMES.
        boolean[] nullable = {false, false, true, true};
        for (int i = 0; i < columns.length; i++) {
            if (columns[i] < 0) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field '" + FIELD_NAMES.get(i) + "' in existing Realm file.");
            }
            if (table.isNullable(columns[i]) != nullable[i]) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field '" + FIELD_NAMES.get(i) + "' has a different nullability in the existing Realm file.");
            }
        }
        return columnInfo;
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    public static String getTableName() {
        return "class_Location";
    }

    /** Creates a new object and sets the fields present in json (there is no key to update by). */
    public static Location createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // update is not used: a new object is always created first, and only keys present in json
        // are then set, so absent keys keep the values the new row was created with.
        Location obj = realm.createObjectInternal(Location.class, null, true, Collections.<String>emptyList());
        if (json.has("lat")) {
            // JSON null is refused for a double field; any other value goes through getDouble,
            // which also turns numeric strings into numbers.
            if (json.isNull("lat")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lat' to null.");
            }
            ((f) obj).realmSet$lat(json.getDouble("lat"));
        }
        if (json.has("lng")) {
            if (json.isNull("lng")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lng' to null.");
            }
            ((f) obj).realmSet$lng(json.getDouble("lng"));
        }
        // A JSON null clears the string field.
        if (json.has("title")) {
            ((f) obj).realmSet$title(json.isNull("title") ? null : json.getString("title"));
        }
        if (json.has("snippet")) {
            ((f) obj).realmSet$snippet(json.isNull("snippet") ? null : json.getString("snippet"));
        }
        return obj;
    }

    /** Reads an unmanaged object from the stream, then copies it into the realm. */
    public static Location createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // An unmanaged Location is filled first, so nothing reaches the realm until the whole
        // object has been read.
        Location obj = new Location();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            boolean isNull = reader.peek() == JsonToken.NULL;
            // The null token is consumed before throwing for the two non-null fields.
            if (isNull && (name.equals("lat") || name.equals("lng"))) {
                reader.skipValue();
                throw new IllegalArgumentException("Trying to set non-nullable field '" + name + "' to null.");
            }
            if (name.equals("lat")) {
                ((f) obj).realmSet$lat(reader.nextDouble());
            } else if (name.equals("lng")) {
                ((f) obj).realmSet$lng(reader.nextDouble());
            } else if (name.equals("title") || name.equals("snippet")) {
                String value = null;
                if (isNull) {
                    reader.skipValue();
                } else {
                    value = reader.nextString();
                }
                if (name.equals("title")) {
                    ((f) obj).realmSet$title(value);
                } else {
                    ((f) obj).realmSet$snippet(value);
                }
            } else {
                // Keys with other names are skipped, so extra fields in the stream are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The managed copy is returned; the unmanaged obj is not kept.
        return realm.copyToRealm(obj);
    }

    /** The same object when it already lives in this realm, a cached copy, or a new copy. */
    public static Location copyOrUpdate(Realm realm, Location object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object managed on the same thread in the same file is returned unchanged; one from
        // another thread throws; one from another file is copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps each source object to the copy made for it during this operation, so each
        // source is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Location) cachedRealmObject;
        }
        Location realmObject = realm.createObjectInternal(Location.class, null, false, Collections.<String>emptyList());
        // The copy is cached as soon as it exists, before its fields are filled.
        cache.put(object, (RealmObjectProxy) realmObject);
        f source = (f) object;
        f copy = (f) realmObject;
        // Each field is read through the source getter and written through the new proxy's setter.
        copy.realmSet$lat(source.realmGet$lat());
        copy.realmSet$lng(source.realmGet$lng());
        copy.realmSet$title(source.realmGet$title());
        copy.realmSet$snippet(source.realmGet$snippet());
        return realmObject;
    }

    /** Writes one object as a new row; with writeNulls, null strings are stored as null too. */
    private static long insert(Realm realm, Table table, LocationColumnInfo columnInfo, Location object, Map<RealmModel, Long> cache, boolean writeNulls) {
        // An object already in this realm gets no new row; its own row index is recorded and
        // returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
            long rowIndex = ((RealmObjectProxy) object).realmGet$proxyState().getRow().getIndex();
            cache.put(object, rowIndex);
            return rowIndex;
        }
        long tableNativePtr = table.getNativePtr();
        // The cache maps each object to its new row index, so the iterator versions skip objects
        // already written.
        long rowIndex = OsObject.createRow(realm.sharedRealm, table);
        cache.put(object, rowIndex);
        f source = (f) object;
        // The doubles are always written, since lat and lng cannot be null.
        Table.nativeSetDouble(tableNativePtr, columnInfo.latColumn, rowIndex, source.realmGet$lat(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.lngColumn, rowIndex, source.realmGet$lng(), false);
        String title = source.realmGet$title();
        // Without writeNulls a null string is not written at all, leaving the column as the new
        // row was created.
        if (title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, title, false);
        } else if (writeNulls) {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColumn, rowIndex, false);
        }
        String snippet = source.realmGet$snippet();
        if (snippet != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.snippetColumn, rowIndex, snippet, false);
        } else if (writeNulls) {
            Table.nativeSetNull(tableNativePtr, columnInfo.snippetColumn, rowIndex, false);
        }
        return rowIndex;
    }

    public static long insert(Realm realm, Location object, Map<RealmModel, Long> cache) {
        // The column info and table are looked up on every call; the iterator version looks them
        // up once for the batch.
        return insert(realm, realm.getTable(Location.class), (LocationColumnInfo) realm.schema.getColumnInfo(Location.class), object, cache, false);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Location.class);
        LocationColumnInfo columnInfo = (LocationColumnInfo) realm.schema.getColumnInfo(Location.class);
        while (objects.hasNext()) {
            Location object = (Location) objects.next();
            // Objects already in the cache are skipped, so an object repeated in the iterator
            // gives one row.
            if (!cache.containsKey(object)) {
                insert(realm, table, columnInfo, object, cache, false);
            }
        }
    }

    /** Without a primary key there is no row to update: the same as insert, writing nulls as well. */
    public static long insertOrUpdate(Realm realm, Location object, Map<RealmModel, Long> cache) {
        // Unlike insert, writeNulls is true, so null strings are written as null explicitly.
        return insert(realm, realm.getTable(Location.class), (LocationColumnInfo) realm.schema.getColumnInfo(Location.class), object, cache, true);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Location.class);
        LocationColumnInfo columnInfo = (LocationColumnInfo) realm.schema.getColumnInfo(Location.class);
        while (objects.hasNext()) {
            Location object = (Location) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, table, columnInfo, object, cache, true);
            }
        }
    }

    /** An unmanaged copy; null beyond maxDepth or for a null object. */
    public static Location createDetachedCopy(Location realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0 a call at depth 0 copies, and one at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Location unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Location();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at this depth or shallower is reused; reached now at a smaller depth,
            // the cached copy is refilled and minDepth lowered, for example from 2 to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (Location) cachedObject.object;
            }
            unmanagedObject = (Location) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        f copy = (f) unmanagedObject;
        f source = (f) realmObject;
        copy.realmSet$lat(source.realmGet$lat());
        copy.realmSet$lng(source.realmGet$lng());
        copy.realmSet$title(source.realmGet$title());
        copy.realmSet$snippet(source.realmGet$snippet());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An object that is no longer valid prints "Invalid object" instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "Location = proxy[{lat:" + realmGet$lat() + "},{lng:" + realmGet$lng() + "},{title:"
                + realmGet$title() + "},{snippet:" + realmGet$snippet() + "}]";
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Built from realm path, table name and row index, the same three things equals compares;
        // the 64-bit row index is folded to 32 bits by xor of its two halves.
        String realmName = proxyState.getRealm().getPath();
        String tableName = proxyState.getRow().getTable().getName();
        long rowIndex = proxyState.getRow().getIndex();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Only another LocationRealmProxy can be equal, and only when it has the same realm file,
        // table and row index.
        if (other == null || getClass() != other.getClass()) return false;
        LocationRealmProxy aLocation = (LocationRealmProxy) other;
        return proxyState.getRealm().getPath().equals(aLocation.proxyState.getRealm().getPath())
                && proxyState.getRow().getTable().getName().equals(aLocation.proxyState.getRow().getTable().getName())
                && proxyState.getRow().getIndex() == aLocation.proxyState.getRow().getIndex();
    }
}
