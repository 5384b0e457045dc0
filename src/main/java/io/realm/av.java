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
import io.realm.internal.c_2;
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
        implements aw, io.realm.internal.o {

    /**
     * Caches each field's column index, looked up in the table by name and expected type, so the
     * accessors never search by name on each call; the count passed to the superclass matches the
     * three index fields.
     */
    static final class a_2 extends c_2 {
        long keyIndex;
        long prettyNameIndex;
        long isSelectedIndex;

        a_2(SharedRealm realm, Table table) {
            super(3);
            this.keyIndex = a(table, "key", RealmFieldType.STRING);
            this.prettyNameIndex = a(table, "prettyName", RealmFieldType.STRING);
            this.isSelectedIndex = a(table, "isSelected", RealmFieldType.INTEGER);
        }

        /**
         * Builds a copy from another column-info object and then runs the copy routine below, so
         * the three indexes end up equal to those of src.
         */
        a_2(c_2 src, boolean mutable) {
            super(src, mutable);
            a(src, this);
        }

        @Override
        protected final c_2 a(boolean mutable) {
            return new a_2(this, mutable);
        }

        @Override
        protected final void a(c_2 rawSrc, c_2 rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.keyIndex = src.keyIndex;
            dst.prettyNameIndex = src.prettyNameIndex;
            dst.isSelectedIndex = src.isSelectedIndex;
        }
    }

    /**
     * Both stay null until realm$injectObjectContext runs; every accessor, toString, equals and
     * hashCode dereferences them.
     */
    private a_2 columnInfo;
    private q<WaterMarkerParamsBean> proxyState;

    av() {
        proxyState.g();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early keeps the first context, so a second call never replaces an existing
        // proxyState or columnInfo.
        if (this.proxyState != null) {
            return;
        }

        // columnInfo comes from the context as a c_2 and is cast to a_2, so the context must hold
        // this class's column info.
        final io.realm.BaseRealm.RealmObjectContext context = (io.realm.BaseRealm.RealmObjectContext) io.realm.BaseRealm.objectContext.get();
        this.columnInfo = (a_2) context.getColumnInfo();
        this.proxyState = new q<WaterMarkerParamsBean>(
            this);
        // Copies four values from the context into the new state; the overload of proxyState.a
        // that runs is chosen by each argument's type.
        proxyState.a(context.getRealm());
        proxyState.a(context.getRow());
        proxyState.a(context.getAcceptDefaultValue());
        proxyState.a(context.getExcludeFields());
    }

    public String realmGet$key() {
        // proxyState.a().k() runs before the row is read, then the string is read at the cached
        // key column.
        proxyState.a().checkIfValid();
        return proxyState.b().getString(columnInfo.keyIndex);
    }

    public void realmSet$key(String value) {
        // Two write paths: when proxyState.f() is true the write goes through the row's table,
        // addressed by column and row index, and is dropped entirely when proxyState.c() is false;
        // otherwise proxyState.a().k() runs and the write goes straight to the row.
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.q row = proxyState.b();
            // A null value takes the table overload without a value; a non-null string takes the
            // overload that carries it.
            if (value == null) {
                row.getTable().a(columnInfo.keyIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.keyIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.a().checkIfValid();
            if (value == null) {
                proxyState.b().setNull(columnInfo.keyIndex);
            } else {
                proxyState.b().setString(columnInfo.keyIndex, value);
            }
        }
    }

    public String realmGet$prettyName() {
        proxyState.a().checkIfValid();
        return proxyState.b().getString(columnInfo.prettyNameIndex);
    }

    /**
     * Same two-path write as realmSet$key, applied to the prettyName column.
     */
    public void realmSet$prettyName(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.q row = proxyState.b();
            if (value == null) {
                row.getTable().a(columnInfo.prettyNameIndex, row.getIndex(), true);
            } else {
                row.getTable().a(columnInfo.prettyNameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.a().checkIfValid();
            if (value == null) {
                proxyState.b().setNull(columnInfo.prettyNameIndex);
            } else {
                proxyState.b().setString(columnInfo.prettyNameIndex, value);
            }
        }
    }

    public int realmGet$isSelected() {
        proxyState.a().checkIfValid();
        // The column holds a long and the cast keeps only its low 32 bits, so a stored 4294967297
        // reads back as 1.
        return (int) proxyState.b().getLong(columnInfo.isSelectedIndex);
    }

    public void realmSet$isSelected(int value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            final io.realm.internal.q row = proxyState.b();
            // The int is widened to long for storage; there is no null branch because an int
            // cannot be null.
            row.getTable().a(columnInfo.isSelectedIndex, row.getIndex(), value, true);
        } else {
            proxyState.a().checkIfValid();
            proxyState.b().setLong(columnInfo.isSelectedIndex, (long) value);
        }
    }

    /**
     * Returns the existing entry when schema.d reports the class; otherwise creates it and adds
     * the three fields in the same order as FIELD_NAMES. The last flag is true only for
     * isSelected; the two string fields pass false in every position.
     */
    public static an a(ar schema) {
        if (schema.d("WaterMarkerParamsBean")) {
            return schema.a("WaterMarkerParamsBean");
        }
        final an objectSchema = schema.b("WaterMarkerParamsBean");
        objectSchema.b("key", RealmFieldType.STRING, false, false, false);
        objectSchema.b("prettyName", RealmFieldType.STRING, false, false, false);
        objectSchema.b("isSelected", RealmFieldType.INTEGER, false, false, true);
        return objectSchema;
    }

    /**
     * Checks the stored table against the three expected fields and throws
     * RealmMigrationNeededException at the first mismatch, so the column info is only returned for
     * a table that passes every check.
     */
    public static a_2 a(SharedRealm realm, boolean allowExtraColumns) {
        if (!realm.hasTable("class_WaterMarkerParamsBean")) {
            throw new RealmMigrationNeededException(realm.getPath(),
                    "The 'WaterMarkerParamsBean' class is missing from the schema for this Realm.");
        }
        Table table = realm.getTable("class_WaterMarkerParamsBean");
        final long columnCount = table.f();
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
            RealmLog.b("Field count is more than expected - expected 3 but was %1$d", Long.valueOf(columnCount));
        }
        // Fills columnTypes for every column index, so each expected field below is found by name
        // and then compared with its RealmFieldType, whatever its position in the table.
        Map columnTypes = new HashMap<>();
        for (long i = 0L; i < columnCount; i++) {
            columnTypes.put(table.e(i), table.f(i));
        }

        // Column indexes are resolved before the field checks because the nullability tests below
        // use them.
        final a_2 columnInfo = new a_2(realm, table);

        // If table.i() is true the check fails, and the message names the column at index
        // table.h().
        if (table.i()) {
            throw new RealmMigrationNeededException(realm.getPath(),
                    "Primary Key defined for field " + table.e(table.h()) + " was removed.");
        }

        if (!columnTypes.containsKey("key")) {
            throw new RealmMigrationNeededException(realm.getPath(),
                    "Missing field 'key' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("key") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(realm.getPath(),
                    "Invalid type 'String' for field 'key' in existing Realm file.");
        }
        // The two string fields must pass table.b at their index, while isSelected must fail it,
        // so b carries opposite expectations for the strings and for the int.
        if (!table.b(columnInfo.keyIndex)) {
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
        if (!table.b(columnInfo.prettyNameIndex)) {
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
        if (table.b(columnInfo.isSelectedIndex)) {
            throw new RealmMigrationNeededException(realm.getPath(),
                    "Field 'isSelected' does support null values in the existing Realm file. Use corresponding boxed type for field 'isSelected' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    /**
     * The list is unmodifiable and keeps the order key, prettyName, isSelected.
     */
    public static List<String> b() {
        return FIELD_NAMES;
    }

    /**
     * Same table name that the validation method above looks up with realm.hasTable and realm.getTable.
     */
    public static String a() {
        return "class_WaterMarkerParamsBean";
    }

    /**
     * Filled once in the static block below and wrapped unmodifiable, so callers of b() can
     * neither add nor remove names.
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
     * Creates the object through realm.createObjectInternal first and only then sets the fields present in json; a
     * key absent from json leaves that field as the new object holds it.
     */
    @SuppressWarnings("cast")
    public static WaterMarkerParamsBean a(Realm realm, JSONObject json, boolean update)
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
    public static WaterMarkerParamsBean a(Realm realm, JsonReader reader)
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
     * A proxy whose realm field e differs from this realm's e is rejected. One whose realm o()
     * equals this realm's is returned unchanged. Anything else is served from the cache or passed
     * to b, which creates a new row.
     */
    public static WaterMarkerParamsBean a(Realm realm, WaterMarkerParamsBean object, boolean update, Map<ak, io.realm.internal.o> cache) {
        if (object instanceof io.realm.internal.o) {
            final io.realm.internal.o proxy = (io.realm.internal.o) object;
            final q previousState = proxy.realmGet$proxyState();
            if (previousState.a() != null && previousState.a().threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
        }
        if (object instanceof io.realm.internal.o) {
            final io.realm.internal.o proxy = (io.realm.internal.o) object;
            final q previousState = proxy.realmGet$proxyState();
            if (previousState.a() != null && previousState.a().getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final io.realm.BaseRealm.RealmObjectContext localContext = (io.realm.BaseRealm.RealmObjectContext) io.realm.BaseRealm.objectContext.get();
        // The cache maps each source to the copy already made from it, so copying the same source
        // twice yields one row.
        io.realm.internal.o cachedRealmObject = cache.get(object);
        return (cachedRealmObject != null)
            ? (WaterMarkerParamsBean) cachedRealmObject
            : b(realm, object, update, cache);
    }

    /**
     * Adds newObject to the cache before its fields are copied, so any later lookup of it in the
     * same pass finds this copy instead of creating a second one.
     */
    public static WaterMarkerParamsBean b(Realm realm, WaterMarkerParamsBean newObject, boolean update, Map<ak, io.realm.internal.o> cache) {
        io.realm.internal.o cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WaterMarkerParamsBean) cachedRealmObject;
        }

        WaterMarkerParamsBean realmObject = realm.createObjectInternal(WaterMarkerParamsBean.class, false, Collections.emptyList());
        cache.put(newObject, (io.realm.internal.o) realmObject);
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
     * with OsObject.b and writes the fields through the native table pointer. Null strings are
     * skipped, so those columns keep whatever value the new row starts with.
     */
    public static long a(Realm realm, WaterMarkerParamsBean object, Map<ak, Long> cache) {
        if (object instanceof io.realm.internal.o) {
            io.realm.internal.o proxy = (io.realm.internal.o) object;
            if (proxy.realmGet$proxyState().a() != null && proxy.realmGet$proxyState().a().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().b().getIndex();
            }
        }
        Table table = realm.getTable(WaterMarkerParamsBean.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.schema.d(WaterMarkerParamsBean.class);
        long rowIndex = OsObject.b(realm.sharedRealm, table);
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
    public static void a(Realm realm, Iterator<? extends ak> objects, Map<ak, Long> cache) {
        Table table = realm.getTable(WaterMarkerParamsBean.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.schema.d(WaterMarkerParamsBean.class);
        WaterMarkerParamsBean object = null;
        while (objects.hasNext()) {
            // Throws ClassCastException if the iterator yields an ak that is not a
            // WaterMarkerParamsBean.
            object = (WaterMarkerParamsBean) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof io.realm.internal.o) {
                io.realm.internal.o proxy = (io.realm.internal.o) object;
                if (proxy.realmGet$proxyState().a() != null && proxy.realmGet$proxyState().a().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().b().getIndex());
                    continue;
                }
            }
            long rowIndex = OsObject.b(realm.sharedRealm, table);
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
    public static long b(Realm realm, WaterMarkerParamsBean object, Map<ak, Long> cache) {
        if (object instanceof io.realm.internal.o) {
            io.realm.internal.o proxy = (io.realm.internal.o) object;
            if (proxy.realmGet$proxyState().a() != null && proxy.realmGet$proxyState().a().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().b().getIndex();
            }
        }
        Table table = realm.getTable(WaterMarkerParamsBean.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.schema.d(WaterMarkerParamsBean.class);
        long rowIndex = OsObject.b(realm.sharedRealm, table);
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
    public static void b(Realm realm, Iterator<? extends ak> objects, Map<ak, Long> cache) {
        Table table = realm.getTable(WaterMarkerParamsBean.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.schema.d(WaterMarkerParamsBean.class);
        WaterMarkerParamsBean object = null;
        while (objects.hasNext()) {
            object = (WaterMarkerParamsBean) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof io.realm.internal.o) {
                io.realm.internal.o proxy = (io.realm.internal.o) object;
                if (proxy.realmGet$proxyState().a() != null && proxy.realmGet$proxyState().a().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().b().getIndex());
                    continue;
                }
            }
            long rowIndex = OsObject.b(realm.sharedRealm, table);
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

    public static WaterMarkerParamsBean a(WaterMarkerParamsBean realmObject, int currentDepth, int maxDepth, Map<ak, io.realm.internal.o.a_2<ak>> cache) {
        // Returns null beyond maxDepth or for a null source. The cache stores, for each source,
        // its copy and the depth at which it was made.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.o.a_2<ak> cachedObject = cache.get(realmObject);
        WaterMarkerParamsBean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new WaterMarkerParamsBean();
            cache.put(realmObject, new io.realm.internal.o.a_2<ak>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (WaterMarkerParamsBean) cachedObject.b;
            } else {
                unmanagedObject = (WaterMarkerParamsBean) cachedObject.b;
                // The same copy is kept, its depth is lowered and its fields are filled again
                // below. Seen first at depth 2 and then at depth 1, the stored depth becomes 1.
                cachedObject.a = currentDepth;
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
        // An object that fails al.isValid prints as "Invalid object" without any field being read.
        if (!al.isValid(this)) {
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
    public q<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines the string from proxyState.a().o(), the table name and the row index in the
        // 17/31 scheme, so two proxies of the same row hash alike, in line with equals.
        String realmName = proxyState.a().getPath();
        String tableName = proxyState.b().getTable().m();
        long rowIndex = proxyState.b().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index by XOR of its high and low halves; an index of 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equal only for the same class with the same o() string, the same table name and the same
        // row index; field values are never compared.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        av aWaterMarkerParamsBean = (av)o;

        String path = proxyState.a().getPath();
        String otherPath = aWaterMarkerParamsBean.proxyState.a().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().getTable().m();
        String otherTableName = aWaterMarkerParamsBean.proxyState.b().getTable().m();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.b().getIndex() == aWaterMarkerParamsBean.proxyState.b().getIndex();
    }
}
