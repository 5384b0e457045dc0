/*
 * Maps the three fields key, prettyName and isSelected of WaterMarkerParamsBean onto a stored
 * table named "class_WaterMarkerParamsBean". Each getter and setter works on the row held in
 * proxyState, at a column index cached in columnInfo. The static methods build the object schema,
 * check an existing table against it, create objects from a JSONObject or a JsonReader, copy plain
 * objects in, insert rows through the native table pointer, and copy managed rows back out to
 * plain objects. realm$injectObjectContext must run before any accessor, since every accessor
 * dereferences proxyState and columnInfo and only it fills them. equals and hashCode compare
 * identity of the row, not field values.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.wellavo.model.WaterMarkerParamsBean;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.OsObject;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.internal.ColumnInfo;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class av extends WaterMarkerParamsBean
        implements aw, io.realm.internal.RealmObjectProxy {

    /**
     * Caches each field's column index, looked up in the table by name and expected type, so the
     * accessors never search by name on each call; the count passed to the superclass matches the
     * three index fields.
     */
    static final class WaterMarkerParamsBeanColumnInfo extends ColumnInfo {
        long keyIndex;
        long prettyNameIndex;
        long isSelectedIndex;

        WaterMarkerParamsBeanColumnInfo(SharedRealm realm, Table table) {
            super(3);
            this.keyIndex = addColumnDetails(table, "key", RealmFieldType.STRING);
            this.prettyNameIndex = addColumnDetails(table, "prettyName", RealmFieldType.STRING);
            this.isSelectedIndex = addColumnDetails(table, "isSelected", RealmFieldType.INTEGER);
        }

        /**
         * Builds a copy from another column-info object and then runs the copy routine below, so
         * the three indexes end up equal to those of src.
         */
        WaterMarkerParamsBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new WaterMarkerParamsBeanColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final WaterMarkerParamsBeanColumnInfo src = (WaterMarkerParamsBeanColumnInfo) rawSrc;
            final WaterMarkerParamsBeanColumnInfo dst = (WaterMarkerParamsBeanColumnInfo) rawDst;
            dst.keyIndex = src.keyIndex;
            dst.prettyNameIndex = src.prettyNameIndex;
            dst.isSelectedIndex = src.isSelectedIndex;
        }
    }

    /**
     * Both stay null until realm$injectObjectContext runs; every accessor, toString, equals and
     * hashCode dereferences them.
     */
    private WaterMarkerParamsBeanColumnInfo columnInfo;
    private ProxyState<WaterMarkerParamsBean> proxyState;

    av() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early keeps the first context, so a second call never replaces an existing
        // proxyState or columnInfo.
        if (this.proxyState != null) {
            return;
        }

        // columnInfo comes from the context as a ColumnInfo and is cast to
        // WaterMarkerParamsBeanColumnInfo, so the context must hold this class's column info.
        final io.realm.BaseRealm.RealmObjectContext context = (io.realm.BaseRealm.RealmObjectContext) io.realm.BaseRealm.objectContext.get();
        this.columnInfo = (WaterMarkerParamsBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<WaterMarkerParamsBean>(
            this);
        // Copies four values from the context into the new state.
        proxyState.setRealm(context.getRealm());
        proxyState.setRow(context.getRow());
        proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
        proxyState.setExcludeFields(context.getExcludeFields());
    }

    public String realmGet$key() {
        // checkIfValid runs before the row is read, then the string is read at the cached key
        // column.
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.keyIndex);
    }

    public void realmSet$key(String value) {
        // Two write paths: while the proxy is under construction the write goes through the row's
        // table, addressed by column and row index, and is dropped entirely when default values
        // are not accepted; otherwise checkIfValid runs and the write goes straight to the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow();
            // A null value takes setNullUnique; a non-null string takes setUnique, which carries
            // it.
            if (value == null) {
                row.getTable().setNullUnique(columnInfo.keyIndex, row.getIndex(), true);
            } else {
                row.getTable().setUnique(columnInfo.keyIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().setNull(columnInfo.keyIndex);
            } else {
                proxyState.getRow().setString(columnInfo.keyIndex, value);
            }
        }
    }

    public String realmGet$prettyName() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.prettyNameIndex);
    }

    /**
     * Same two-path write as realmSet$key, applied to the prettyName column.
     */
    public void realmSet$prettyName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNullUnique(columnInfo.prettyNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setUnique(columnInfo.prettyNameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.getRealm().checkIfValid();
            if (value == null) {
                proxyState.getRow().setNull(columnInfo.prettyNameIndex);
            } else {
                proxyState.getRow().setString(columnInfo.prettyNameIndex, value);
            }
        }
    }

    public int realmGet$isSelected() {
        proxyState.getRealm().checkIfValid();
        // The column holds a long and the cast keeps only its low 32 bits, so a stored 4294967297
        // reads back as 1.
        return (int) proxyState.getRow().getLong(columnInfo.isSelectedIndex);
    }

    public void realmSet$isSelected(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.getRow();
            // The int is widened to long for storage; there is no null branch because an int
            // cannot be null.
            row.getTable().setLongUnique(columnInfo.isSelectedIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm().checkIfValid();
            proxyState.getRow().setLong(columnInfo.isSelectedIndex, (long) value);
        }
    }

    /**
     * Returns the existing entry when schema.contains reports the class; otherwise creates it and
     * adds the three fields in the same order as FIELD_NAMES. The last flag is true only for
     * isSelected; the two string fields pass false in every position.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema schema) {
        if (schema.contains("WaterMarkerParamsBean")) {
            return schema.get("WaterMarkerParamsBean");
        }
        final RealmObjectSchema objectSchema = schema.create("WaterMarkerParamsBean");
        objectSchema.add("key", RealmFieldType.STRING, false, false, false);
        objectSchema.add("prettyName", RealmFieldType.STRING, false, false, false);
        objectSchema.add("isSelected", RealmFieldType.INTEGER, false, false, true);
        return objectSchema;
    }

    /**
     * Checks the stored table against the three expected fields and throws
     * RealmMigrationNeededException at the first mismatch, so the column info is only returned for
     * a table that passes every check.
     */
    public static WaterMarkerParamsBeanColumnInfo validateTable(SharedRealm realm, boolean allowExtraColumns) {
        if (!realm.hasTable("class_WaterMarkerParamsBean")) {
            throw new RealmMigrationNeededException(realm.getPath(),
                    "The 'WaterMarkerParamsBean' class is missing from the schema for this Realm.");
        }
        Table table = realm.getTable("class_WaterMarkerParamsBean");
        final long columnCount = table.getColumnCount();
        // Fewer than 3 columns always fails. More than 3 fails unless allowExtraColumns is true,
        // in which case it only logs: 4 columns with allowExtraColumns logs "expected 3 but was 4"
        // and carries on.
        if (columnCount != 3L) {
            if (columnCount < 3L) {
                throw new RealmMigrationNeededException(realm.getPath(),
                        "Field count is less than expected - expected 3 but was " + columnCount);
            }
            if (!allowExtraColumns) {
                throw new RealmMigrationNeededException(realm.getPath(),
                        "Field count is more than expected - expected 3 but was " + columnCount);
            }
            RealmLog.debug("Field count is more than expected - expected 3 but was %1$d", Long.valueOf(columnCount));
        }
        // Fills columnTypes for every column index, so each expected field below is found by name
        // and then compared with its RealmFieldType, whatever its position in the table.
        Map columnTypes = new HashMap<>();
        for (long i = 0L; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column indexes are resolved before the field checks because the nullability tests below
        // use them.
        final WaterMarkerParamsBeanColumnInfo columnInfo = new WaterMarkerParamsBeanColumnInfo(realm, table);

        // If the table has a primary key the check fails, and the message names the primary key
        // column.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(realm.getPath(),
                    "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }

        if (!columnTypes.containsKey("key")) {
            throw new RealmMigrationNeededException(realm.getPath(),
                    "Missing field 'key' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("key") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realm.getPath(),
                    "Invalid type 'String' for field 'key' in existing Realm file.");
        }
        // The two string fields must be nullable, while isSelected must not be, so isNullable
        // carries opposite expectations for the strings and for the int.
        if (!table.isNullable(columnInfo.keyIndex)) {
            throw new RealmMigrationNeededException(realm.getPath(),
                    "Field 'key' is required. Either set @Required to field 'key' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("prettyName")) {
            throw new RealmMigrationNeededException(realm.getPath(),
                    "Missing field 'prettyName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("prettyName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realm.getPath(),
                    "Invalid type 'String' for field 'prettyName' in existing Realm file.");
        }
        if (!table.isNullable(columnInfo.prettyNameIndex)) {
            throw new RealmMigrationNeededException(realm.getPath(),
                    "Field 'prettyName' is required. Either set @Required to field 'prettyName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isSelected")) {
            throw new RealmMigrationNeededException(realm.getPath(),
                    "Missing field 'isSelected' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isSelected") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(realm.getPath(),
                    "Invalid type 'int' for field 'isSelected' in existing Realm file.");
        }
        if (table.isNullable(columnInfo.isSelectedIndex)) {
            throw new RealmMigrationNeededException(realm.getPath(),
                    "Field 'isSelected' does support null values in the existing Realm file. Use corresponding boxed type for field 'isSelected' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    /**
     * The list is unmodifiable and keeps the order key, prettyName, isSelected.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Same table name that the validation method above looks up with realm.hasTable and realm.getTable.
     */
    public static String getTableName() {
        return "class_WaterMarkerParamsBean";
    }

    /**
     * Filled once in the static block below and wrapped unmodifiable, so callers of
     * getFieldNames() can neither add nor remove names.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> field_names = new ArrayList<String>();
        field_names.add("key");
        field_names.add("prettyName");
        field_names.add("isSelected");
        FIELD_NAMES = Collections.unmodifiableList(field_names);
    }

    /**
     * Creates the object through realm.createObjectInternal first and only then sets the fields
     * present in json; a key absent from json leaves that field as the new object holds it.
     */
    @SuppressWarnings("cast")
    public static WaterMarkerParamsBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        WaterMarkerParamsBean obj = realm.createObjectInternal(WaterMarkerParamsBean.class, true, excludeFields);
        final aw objProxy = (aw) obj;
        if (json.has("key")) {
            // An explicit JSON null clears a string field, while a null isSelected throws
            // IllegalArgumentException because an int cannot hold it.
            if (json.isNull("key")) {
                objProxy.realmSet$key(null);
            } else {
                objProxy.realmSet$key((String) json.getString("key"));
            }
        }
        if (json.has("prettyName")) {
            if (json.isNull("prettyName")) {
                objProxy.realmSet$prettyName(null);
            } else {
                objProxy.realmSet$prettyName((String) json.getString("prettyName"));
            }
        }
        if (json.has("isSelected")) {
            if (json.isNull("isSelected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSelected' to null.");
            } else {
                objProxy.realmSet$isSelected((int) json.getInt("isSelected"));
            }
        }
        return obj;
    }

    /**
     * Unlike the JSONObject variant, this fills a plain new WaterMarkerParamsBean while the fields
     * stream in and passes it to realm.copyToRealm only after endObject, so an exception part-way
     * through returns before realm.copyToRealm is ever called.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static WaterMarkerParamsBean createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        WaterMarkerParamsBean obj = new WaterMarkerParamsBean();
        final aw objProxy = (aw) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("key")) {
                // A null token is consumed with skipValue before acting so the reader stays on the
                // next name; for isSelected it is consumed and then the method throws.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$key(null);
                } else {
                    objProxy.realmSet$key((String) reader.nextString());
                }
            } else if (name.equals("prettyName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$prettyName(null);
                } else {
                    objProxy.realmSet$prettyName((String) reader.nextString());
                }
            } else if (name.equals("isSelected")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSelected' to null.");
                } else {
                    objProxy.realmSet$isSelected((int) reader.nextInt());
                }
            } else {
                // The values of unknown names are skipped, so extra JSON properties are ignored
                // instead of failing.
                reader.skipValue();
            }
        }
        // Runs once hasNext is false; the object must be closed before the result is handed to
        // realm.copyToRealm.
        reader.endObject();
        return realm.copyToRealm((WaterMarkerParamsBean) obj);
    }

    /**
     * A proxy whose realm threadId differs from this realm's is rejected. One whose realm path
     * equals this realm's is returned unchanged. Anything else is served from the cache or passed
     * to copy, which creates a new row.
     */
    public static WaterMarkerParamsBean copyOrUpdate(Realm realm, WaterMarkerParamsBean object, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy) {
            final io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
            final ProxyState previousState = proxy.realmGet$proxyState();
            if (previousState.getRealm() != null && previousState.getRealm().threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
        }
        if (object instanceof io.realm.internal.RealmObjectProxy) {
            final io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
            final ProxyState previousState = proxy.realmGet$proxyState();
            if (previousState.getRealm() != null && previousState.getRealm().getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final io.realm.BaseRealm.RealmObjectContext localContext = (io.realm.BaseRealm.RealmObjectContext) io.realm.BaseRealm.objectContext.get();
        // The cache maps each source to the copy already made from it, so copying the same source
        // twice yields one row.
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(object);
        return (cachedRealmObject != null)
            ? (WaterMarkerParamsBean) cachedRealmObject
            : copy(realm, object, update, cache);
    }

    /**
     * Adds newObject to the cache before its fields are copied, so any later lookup of it in the
     * same pass finds this copy instead of creating a second one.
     */
    public static WaterMarkerParamsBean copy(Realm realm, WaterMarkerParamsBean newObject, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WaterMarkerParamsBean) cachedRealmObject;
        }

        WaterMarkerParamsBean realmObject = realm.createObjectInternal(WaterMarkerParamsBean.class, false, Collections.emptyList());
        cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);
        aw realmObjectSource = (aw) newObject;
        aw realmObjectCopy = (aw) realmObject;

        // Fields are read through the accessors of aw, so the source may be either a plain object
        // or a proxy.
        realmObjectCopy.realmSet$key(realmObjectSource.realmGet$key());
        realmObjectCopy.realmSet$prettyName(realmObjectSource.realmGet$prettyName());
        realmObjectCopy.realmSet$isSelected(realmObjectSource.realmGet$isSelected());
        return realmObject;
    }

    /**
     * For an object already in this realm, returns its existing row index. Otherwise it adds a row
     * with OsObject.createRow and writes the fields through the native table pointer. Null strings are
     * skipped, so those columns keep whatever value the new row starts with.
     */
    public static long insert(Realm realm, WaterMarkerParamsBean object, Map<RealmModel, Long> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy) {
            io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm() != null && proxy.realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow().getIndex();
            }
        }
        Table table = realm.getTable(WaterMarkerParamsBean.class);
        long tableNativePtr = table.getNativePtr();
        WaterMarkerParamsBeanColumnInfo columnInfo = (WaterMarkerParamsBeanColumnInfo) realm.schema.getColumnInfo(WaterMarkerParamsBean.class);
        long rowIndex = OsObject.createRow(realm.sharedRealm, table);
        // Records the row index in the cache before any field is written.
        cache.put(object, rowIndex);
        String realmGet$key = ((aw)object).realmGet$key();
        if (realmGet$key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, rowIndex, realmGet$key, false);
        }

        String realmGet$prettyName = ((aw)object).realmGet$prettyName();
        if (realmGet$prettyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prettyNameIndex, rowIndex, realmGet$prettyName, false);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.isSelectedIndex, rowIndex, ((aw)object).realmGet$isSelected(), false);
        return rowIndex;
    }

    /**
     * Does per element what the single insert does, but the table, its pointer and the column info
     * are fetched once. Elements already in the cache are skipped, and ones already in this realm
     * are recorded under their existing index without a new row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(WaterMarkerParamsBean.class);
        long tableNativePtr = table.getNativePtr();
        WaterMarkerParamsBeanColumnInfo columnInfo = (WaterMarkerParamsBeanColumnInfo) realm.schema.getColumnInfo(WaterMarkerParamsBean.class);
        WaterMarkerParamsBean object = null;
        while (objects.hasNext()) {
            // Throws ClassCastException if the iterator yields a RealmModel that is not a
            // WaterMarkerParamsBean.
            object = (WaterMarkerParamsBean) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof io.realm.internal.RealmObjectProxy) {
                io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm() != null && proxy.realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow().getIndex());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(realm.sharedRealm, table);
            cache.put(object, rowIndex);
            String realmGet$key = ((aw)object).realmGet$key();
            if (realmGet$key != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, rowIndex, realmGet$key, false);
            }

            String realmGet$prettyName = ((aw)object).realmGet$prettyName();
            if (realmGet$prettyName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.prettyNameIndex, rowIndex, realmGet$prettyName, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.isSelectedIndex, rowIndex, ((aw)object).realmGet$isSelected(), false);
        }
    }

    /**
     * Differs from the insert above only for null strings: nativeSetNull writes an explicit null
     * instead of leaving the column untouched.
     */
    public static long insertOrUpdate(Realm realm, WaterMarkerParamsBean object, Map<RealmModel, Long> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy) {
            io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm() != null && proxy.realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow().getIndex();
            }
        }
        Table table = realm.getTable(WaterMarkerParamsBean.class);
        long tableNativePtr = table.getNativePtr();
        WaterMarkerParamsBeanColumnInfo columnInfo = (WaterMarkerParamsBeanColumnInfo) realm.schema.getColumnInfo(WaterMarkerParamsBean.class);
        long rowIndex = OsObject.createRow(realm.sharedRealm, table);
        cache.put(object, rowIndex);
        String realmGet$key = ((aw)object).realmGet$key();
        if (realmGet$key != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, rowIndex, realmGet$key, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.keyIndex, rowIndex, false);
        }
        String realmGet$prettyName = ((aw)object).realmGet$prettyName();
        if (realmGet$prettyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prettyNameIndex, rowIndex, realmGet$prettyName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.prettyNameIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isSelectedIndex, rowIndex, ((aw)object).realmGet$isSelected(), false);
        return rowIndex;
    }

    /**
     * Batch form of the method above, with the same cache and same-realm skips as the batch
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(WaterMarkerParamsBean.class);
        long tableNativePtr = table.getNativePtr();
        WaterMarkerParamsBeanColumnInfo columnInfo = (WaterMarkerParamsBeanColumnInfo) realm.schema.getColumnInfo(WaterMarkerParamsBean.class);
        WaterMarkerParamsBean object = null;
        while (objects.hasNext()) {
            object = (WaterMarkerParamsBean) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof io.realm.internal.RealmObjectProxy) {
                io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm() != null && proxy.realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow().getIndex());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(realm.sharedRealm, table);
            cache.put(object, rowIndex);
            String realmGet$key = ((aw)object).realmGet$key();
            if (realmGet$key != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.keyIndex, rowIndex, realmGet$key, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.keyIndex, rowIndex, false);
            }
            String realmGet$prettyName = ((aw)object).realmGet$prettyName();
            if (realmGet$prettyName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.prettyNameIndex, rowIndex, realmGet$prettyName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.prettyNameIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.isSelectedIndex, rowIndex, ((aw)object).realmGet$isSelected(), false);
        }
    }

    public static WaterMarkerParamsBean createDetachedCopy(WaterMarkerParamsBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null beyond maxDepth or for a null source. The cache stores, for each source,
        // its copy and the depth at which it was made.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WaterMarkerParamsBean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new WaterMarkerParamsBean();
            cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (WaterMarkerParamsBean) cachedObject.object;
            } else {
                unmanagedObject = (WaterMarkerParamsBean) cachedObject.object;
                // The same copy is kept, its depth is lowered and its fields are filled again
                // below. Seen first at depth 2 and then at depth 1, the stored depth becomes 1.
                cachedObject.minDepth = currentDepth;
            }
        }
        aw unmanagedCopy = (aw) unmanagedObject;
        aw realmSource = (aw) realmObject;
        unmanagedCopy.realmSet$key(realmSource.realmGet$key());
        unmanagedCopy.realmSet$prettyName(realmSource.realmGet$prettyName());
        unmanagedCopy.realmSet$isSelected(realmSource.realmGet$isSelected());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An object that fails RealmObject.isValid prints as "Invalid object" without any field being read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Null strings print as the word null. For key a, a null prettyName and isSelected 1 the
        // result is WaterMarkerParamsBean = proxy[{key:a},{prettyName:null},{isSelected:1}].
        StringBuilder stringBuilder = new StringBuilder("WaterMarkerParamsBean = proxy[");
        stringBuilder.append("{key:");
        stringBuilder.append(realmGet$key() != null ? realmGet$key() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prettyName:");
        stringBuilder.append(realmGet$prettyName() != null ? realmGet$prettyName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSelected:");
        stringBuilder.append(realmGet$isSelected());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines the realm path, the table name and the row index in the
        // 17/31 scheme, so two proxies of the same row hash alike, in line with equals.
        String realmName = proxyState.getRealm().getPath();
        String tableName = proxyState.getRow().getTable().getName();
        long rowIndex = proxyState.getRow().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index by XOR of its high and low halves; an index of 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equal only for the same class with the same realm path, the same table name and the same
        // row index; field values are never compared.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        av aWaterMarkerParamsBean = (av)o;

        String path = proxyState.getRealm().getPath();
        String otherPath = aWaterMarkerParamsBean.proxyState.getRealm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow().getTable().getName();
        String otherTableName = aWaterMarkerParamsBean.proxyState.getRow().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.getRow().getIndex() == aWaterMarkerParamsBean.proxyState.getRow().getIndex();
    }
}
