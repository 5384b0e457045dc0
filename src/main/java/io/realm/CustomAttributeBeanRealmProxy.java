/*
 * Maps the CustomAttributeBean model onto a Realm table named class_CustomAttributeBean, with
 * seven columns keyed by the long attributeId. A proxy instance wraps one table row:
 * realm$injectObjectContext fills columnInfo and proxyState from the shared object context, and
 * each accessor then checks that the Realm is still valid before it reads or writes that row. The
 * static methods cover the table's lifecycle. createRealmObjectSchema and validateTable define or
 * check the columns; the JSON readers, copyOrUpdate, copy, update, insert and insertOrUpdate move
 * data into rows; createDetachedCopy moves it back out into plain objects. The cache maps passed
 * to copy and to the iterator inserts let a repeated source object reuse the row already made for
 * it.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.wellavo.model.CustomAttributeBean;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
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

/**
 * Subclasses the model so that a managed object can stand wherever a CustomAttributeBean is
 * expected. Its realmGet$/realmSet$ methods go to the backing row instead of Java fields, so a
 * managed instance's state lives in the table and not in the object.
 */
public class CustomAttributeBeanRealmProxy
        extends CustomAttributeBean
        implements CustomAttributeBeanRealmProxyInterface, RealmObjectProxy {

    /**
     * Holds the table's column index for each model field, so accessors address columns by a
     * stored index instead of looking them up by name on every call.
     */
    static final class CustomAttributeBeanColumnInfo extends ColumnInfo {
        /**
         * Each of these seven fields holds the index that addColumnDetails returned for the column
         * of the same name in the open table. Accessors and the native setters in insert and
         * insertOrUpdate pass them straight through.
         */
        long attributeIdColumn;
        long scopeColumn;
        long nameColumn;
        long prettyNameColumn;
        long prettyNameEnColumn;
        long valueTypeColumn;
        long isRequiredColumn;

        /**
         * Looks up all seven columns in the given table. The 7 passed to super must match the
         * number of addColumnDetails calls below, and it matches the count that validateTable
         * checks.
         */
        CustomAttributeBeanColumnInfo(SharedRealm realm, Table table) {
            super(7);
            this.attributeIdColumn = addColumnDetails(table, "attributeId", RealmFieldType.INTEGER);
            this.scopeColumn = addColumnDetails(table, "scope", RealmFieldType.INTEGER);
            this.nameColumn = addColumnDetails(table, "name", RealmFieldType.STRING);
            this.prettyNameColumn = addColumnDetails(table, "prettyName", RealmFieldType.STRING);
            this.prettyNameEnColumn = addColumnDetails(table, "prettyNameEn", RealmFieldType.STRING);
            this.valueTypeColumn = addColumnDetails(table, "valueType", RealmFieldType.INTEGER);
            this.isRequiredColumn = addColumnDetails(table, "isRequired", RealmFieldType.INTEGER);
        }

        /**
         * Builds a copy of an existing column map with the requested mutability, then copies the
         * seven indices across with copy(src, this).
         */
        CustomAttributeBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CustomAttributeBeanColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CustomAttributeBeanColumnInfo src = (CustomAttributeBeanColumnInfo) rawSrc;
            final CustomAttributeBeanColumnInfo dst = (CustomAttributeBeanColumnInfo) rawDst;
            dst.attributeIdColumn = src.attributeIdColumn;
            dst.scopeColumn = src.scopeColumn;
            dst.nameColumn = src.nameColumn;
            dst.prettyNameColumn = src.prettyNameColumn;
            dst.prettyNameEnColumn = src.prettyNameEnColumn;
            dst.valueTypeColumn = src.valueTypeColumn;
            dst.isRequiredColumn = src.isRequiredColumn;
        }
    }

    /**
     * Set only by realm$injectObjectContext, together with proxyState; every accessor and the
     * equality methods dereference both without a null check.
     */
    private CustomAttributeBeanColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the construction flag and the default-value flag that decide how
     * each setter behaves.
     */
    private ProxyState<CustomAttributeBean> proxyState;
    /**
     * An unmodifiable list of the seven persisted field names, in the same order that the column
     * info and the schema use.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("attributeId");
        fieldNames.add("scope");
        fieldNames.add("name");
        fieldNames.add("prettyName");
        fieldNames.add("prettyNameEn");
        fieldNames.add("valueType");
        fieldNames.add("isRequired");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have set it when
     * this runs. Marking construction finished switches every setter from its construction branch
     * to its normal write branch. copyOrUpdate and createOrUpdateUsingJsonObject therefore set the
     * object context just before calling new and clear it right after.
     */
    CustomAttributeBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context must have been filled by objectContext.set before this call; otherwise
        // columnInfo and the row come from whatever the context holds at that moment.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CustomAttributeBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CustomAttributeBean>(this);
        proxyState.setRealm(context.getRealm());
        proxyState.setRow(context.getRow());
        // Copies the default-value and exclude-field settings into proxyState. The setters consult
        // the first of these while the object is still under construction.
        proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
        proxyState.setExcludeFields(context.getExcludeFields());
    }

    public long realmGet$attributeId() {
        // checkIfValid runs before each read, so using a closed Realm or a Realm from another
        // thread fails here instead of inside the native row access.
        proxyState.getRealm().checkIfValid();
        return (long) proxyState.getRow().getLong(columnInfo.attributeIdColumn);
    }

    /**
     * The primary key can only be given when the row is created, by createObjectInternal or
     * createRowWithPrimaryKey.
     */
    public void realmSet$attributeId(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field
            return;
        }
        // Once construction has finished, any call throws after the validity check, even when the
        // new value equals the current key. update therefore copies every field except this one.
        proxyState.getRealm().checkIfValid();
        throw new RealmException("Primary key field 'attributeId' cannot be changed after object was created.");
    }

    /**
     * The column is stored as a long and narrowed to int on read. A stored value outside the int
     * range, such as 2^31, wraps to a negative number.
     */
    public int realmGet$scope() {
        proxyState.getRealm().checkIfValid();
        return (int) proxyState.getRow().getLong(columnInfo.scopeColumn);
    }

    /**
     * Each nullable-free int setter has two paths. During construction the write is dropped unless
     * the context accepts default values, and when accepted it goes through the table's
     * setLongUnique call with the row index. After construction it is a plain row write preceded
     * by the validity check.
     */
    public void realmSet$scope(int value) {
        if (proxyState.isUnderConstruction()) {
            // When the context does not accept default values, such as when wrapping an existing
            // row in copyOrUpdate, a construction-time write would overwrite stored data, so it is
            // ignored.
            if (!proxyState.acceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().setLongUnique(columnInfo.scopeColumn, row.getIndex(), value, true);
            return;
        }
        // Outside construction, each write is checked against the Realm's validity first, like the
        // reads.
        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setLong(columnInfo.scopeColumn, (long) value);
    }

    public String realmGet$name() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.nameColumn);
    }

    /**
     * Strings are nullable columns, so a null value is stored as a column null instead of a
     * string. The same two paths as the int setters apply, with null routed to setNullUnique or
     * setNull.
     */
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNullUnique(columnInfo.nameColumn, row.getIndex(), true);
            } else {
                row.getTable().setUnique(columnInfo.nameColumn, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.nameColumn);
        } else {
            proxyState.getRow().setString(columnInfo.nameColumn, value);
        }
    }

    public String realmGet$prettyName() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.prettyNameColumn);
    }

    /**
     * Same construction and null handling as realmSet$name, applied to the prettyName column.
     */
    public void realmSet$prettyName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNullUnique(columnInfo.prettyNameColumn, row.getIndex(), true);
            } else {
                row.getTable().setUnique(columnInfo.prettyNameColumn, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.prettyNameColumn);
        } else {
            proxyState.getRow().setString(columnInfo.prettyNameColumn, value);
        }
    }

    public String realmGet$prettyNameEn() {
        proxyState.getRealm().checkIfValid();
        return proxyState.getRow().getString(columnInfo.prettyNameEnColumn);
    }

    /**
     * Same construction and null handling as realmSet$name, applied to the prettyNameEn column.
     */
    public void realmSet$prettyNameEn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            if (value == null) {
                row.getTable().setNullUnique(columnInfo.prettyNameEnColumn, row.getIndex(), true);
            } else {
                row.getTable().setUnique(columnInfo.prettyNameEnColumn, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm().checkIfValid();
        if (value == null) {
            proxyState.getRow().setNull(columnInfo.prettyNameEnColumn);
        } else {
            proxyState.getRow().setString(columnInfo.prettyNameEnColumn, value);
        }
    }

    /**
     * Read as a long and narrowed to int, like scope.
     */
    public int realmGet$valueType() {
        proxyState.getRealm().checkIfValid();
        return (int) proxyState.getRow().getLong(columnInfo.valueTypeColumn);
    }

    /**
     * Same construction-time handling as realmSet$scope, applied to the valueType column.
     */
    public void realmSet$valueType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().setLongUnique(columnInfo.valueTypeColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setLong(columnInfo.valueTypeColumn, (long) value);
    }

    /**
     * Read as a long and narrowed to int, like scope.
     */
    public int realmGet$isRequired() {
        proxyState.getRealm().checkIfValid();
        return (int) proxyState.getRow().getLong(columnInfo.isRequiredColumn);
    }

    /**
     * Same construction-time handling as realmSet$scope, applied to the isRequired column.
     */
    public void realmSet$isRequired(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.acceptDefaultValue()) {
                return;
            }
            final Row row = proxyState.getRow();
            row.getTable().setLongUnique(columnInfo.isRequiredColumn, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm().checkIfValid();
        proxyState.getRow().setLong(columnInfo.isRequiredColumn, (long) value);
    }

    /**
     * Returns the existing class schema when one is already registered, so calling this twice
     * never adds the columns twice.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (realmSchema.contains("CustomAttributeBean")) {
            return realmSchema.get("CustomAttributeBean");
        }
        RealmObjectSchema realmObjectSchema = realmSchema.create("CustomAttributeBean");
        // flags: primary key, indexed, required
        realmObjectSchema.add("attributeId", RealmFieldType.INTEGER, true, true, true);
        // The three int fields are marked required, so they reject null. The three strings are
        // created nullable, which matches the null handling in their setters and the nullability
        // checks in validateTable.
        realmObjectSchema.add("scope", RealmFieldType.INTEGER, false, false, true);
        realmObjectSchema.add("name", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.add("prettyName", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.add("prettyNameEn", RealmFieldType.STRING, false, false, false);
        realmObjectSchema.add("valueType", RealmFieldType.INTEGER, false, false, true);
        realmObjectSchema.add("isRequired", RealmFieldType.INTEGER, false, false, true);
        return realmObjectSchema;
    }

    /**
     * Checks an existing file against this model and returns the column map on success. The first
     * mismatch throws RealmMigrationNeededException with the file path. The checks run in order:
     * table presence, column count, primary key, then type and nullability for each field.
     */
    public static CustomAttributeBeanColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_CustomAttributeBean")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'CustomAttributeBean' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_CustomAttributeBean");
        final long columnCount = table.getColumnCount();
        // Fewer than 7 columns always fails. More than 7 only logs at debug level when
        // allowExtraColumns is true; with 9 columns and the flag set, validation continues and the
        // two extra columns are ignored.
        if (columnCount != 7) {
            if (columnCount < 7) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 7 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 7 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 7 but was " + columnCount);
            }
        }
        // Builds a map from column name to type over every column, extras included, so each field
        // check below becomes a map lookup.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The column map is built before the primary key check, because that check compares the
        // table's primary key index with attributeIdColumn.
        final CustomAttributeBeanColumnInfo columnInfo = new CustomAttributeBeanColumnInfo(sharedRealm, table);

        // The table must have a primary key, and it must be the attributeId column; a key on any
        // other column fails with a message naming the current key column.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'attributeId' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.attributeIdColumn) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field attributeId");
            }
        }

        // attributeId must exist, be INTEGER, reject null and carry a search index. It is the only
        // field here with the index check.
        if (!columnTypes.containsKey("attributeId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'attributeId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("attributeId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'attributeId' in existing Realm file.");
        }
        if (table.isNullable(columnInfo.attributeIdColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'attributeId' does support null values in the existing Realm file. Use corresponding boxed type for field 'attributeId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("attributeId"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'attributeId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // Each int field must exist, be INTEGER and reject null, matching the required flag in
        // createRealmObjectSchema.
        if (!columnTypes.containsKey("scope")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'scope' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("scope") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'scope' in existing Realm file.");
        }
        if (table.isNullable(columnInfo.scopeColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'scope' does support null values in the existing Realm file. Use corresponding boxed type for field 'scope' or migrate using RealmObjectSchema.setNullable().");
        }
        // Each string field must exist, be STRING and accept null, matching the nullable columns
        // created by createRealmObjectSchema.
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        if (!table.isNullable(columnInfo.nameColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("prettyName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'prettyName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("prettyName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'prettyName' in existing Realm file.");
        }
        if (!table.isNullable(columnInfo.prettyNameColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'prettyName' is required. Either set @Required to field 'prettyName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("prettyNameEn")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'prettyNameEn' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("prettyNameEn") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'prettyNameEn' in existing Realm file.");
        }
        if (!table.isNullable(columnInfo.prettyNameEnColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'prettyNameEn' is required. Either set @Required to field 'prettyNameEn' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("valueType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'valueType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("valueType") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'valueType' in existing Realm file.");
        }
        if (table.isNullable(columnInfo.valueTypeColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'valueType' does support null values in the existing Realm file. Use corresponding boxed type for field 'valueType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isRequired")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isRequired' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isRequired") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'isRequired' in existing Realm file.");
        }
        if (table.isNullable(columnInfo.isRequiredColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isRequired' does support null values in the existing Realm file. Use corresponding boxed type for field 'isRequired' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    /**
     * Returns the shared unmodifiable list, so callers cannot change the field order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Carries the class_ prefix that validateTable and the schema look for.
     */
    public static String getTableName() {
        return "class_CustomAttributeBean";
    }

    public static CustomAttributeBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        CustomAttributeBean obj = null;
        // In update mode the attributeId is looked up first. A match wraps that row in a new
        // proxy; with no match, or a JSON null key, the code falls through to creating a row.
        if (update) {
            Table table = realm.getTable(CustomAttributeBean.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // isNull also answers true for a missing key, so a JSON object with no attributeId
            // skips the lookup and then reaches the missing-key exception below.
            if (!json.isNull("attributeId")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("attributeId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is set just before constructing the proxy and cleared in finally, so
                // a failure in the constructor still leaves the shared context empty for the next
                // object. acceptDefaultValue is false, so construction cannot overwrite the stored
                // row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(CustomAttributeBean.class), false, Collections.<String> emptyList());
                    obj = new io.realm.CustomAttributeBeanRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. A present attributeId, even a JSON null,
        // is passed to createObjectInternal. A missing key throws before anything is written.
        if (obj == null) {
            if (json.has("attributeId")) {
                if (json.isNull("attributeId")) {
                    obj = (io.realm.CustomAttributeBeanRealmProxy) realm.createObjectInternal(CustomAttributeBean.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.CustomAttributeBeanRealmProxy) realm.createObjectInternal(CustomAttributeBean.class, json.getLong("attributeId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'attributeId'.");
            }
        }
        // For example, {"attributeId":5,"name":null} with update true and row 5 present clears
        // name and keeps scope, prettyName, prettyNameEn, valueType and isRequired unchanged.
        if (json.has("scope")) {
            if (json.isNull("scope")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'scope' to null.");
            } else {
                ((CustomAttributeBeanRealmProxyInterface) obj).realmSet$scope((int) json.getInt("scope"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((CustomAttributeBeanRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((CustomAttributeBeanRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("prettyName")) {
            if (json.isNull("prettyName")) {
                ((CustomAttributeBeanRealmProxyInterface) obj).realmSet$prettyName(null);
            } else {
                ((CustomAttributeBeanRealmProxyInterface) obj).realmSet$prettyName((String) json.getString("prettyName"));
            }
        }
        if (json.has("prettyNameEn")) {
            if (json.isNull("prettyNameEn")) {
                ((CustomAttributeBeanRealmProxyInterface) obj).realmSet$prettyNameEn(null);
            } else {
                ((CustomAttributeBeanRealmProxyInterface) obj).realmSet$prettyNameEn((String) json.getString("prettyNameEn"));
            }
        }
        // valueType and isRequired follow the same rule as scope: a JSON null throws
        // IllegalArgumentException. The row may already be created or partly written at that
        // point.
        if (json.has("valueType")) {
            if (json.isNull("valueType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'valueType' to null.");
            } else {
                ((CustomAttributeBeanRealmProxyInterface) obj).realmSet$valueType((int) json.getInt("valueType"));
            }
        }
        if (json.has("isRequired")) {
            if (json.isNull("isRequired")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isRequired' to null.");
            } else {
                ((CustomAttributeBeanRealmProxyInterface) obj).realmSet$isRequired((int) json.getInt("isRequired"));
            }
        }
        return obj;
    }

    /**
     * android.util.JsonReader appeared in API level 11, which is why this method is annotated for
     * Honeycomb.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static CustomAttributeBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        CustomAttributeBean obj = new CustomAttributeBean();
        // The reader must be positioned at the start of an object. The matching endObject call
        // below consumes the closing brace, so the stream stays usable for following tokens.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("attributeId")) {
                // skipValue consumes the null token before the exception is thrown, so the reader
                // is not left sitting on an unread value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'attributeId' to null.");
                } else {
                    ((CustomAttributeBeanRealmProxyInterface) obj).realmSet$attributeId((long) reader.nextLong());
                }
                // Set only after a non-null key was read, because the null branch throws first.
                // The flag is checked after the whole object has been consumed.
                jsonHasPrimaryKey = true;
            } else if (name.equals("scope")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'scope' to null.");
                } else {
                    ((CustomAttributeBeanRealmProxyInterface) obj).realmSet$scope((int) reader.nextInt());
                }
            } else if (name.equals("name")) {
                // The string fields accept null: the null token is consumed and the field is set
                // to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CustomAttributeBeanRealmProxyInterface) obj).realmSet$name(null);
                } else {
                    ((CustomAttributeBeanRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("prettyName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CustomAttributeBeanRealmProxyInterface) obj).realmSet$prettyName(null);
                } else {
                    ((CustomAttributeBeanRealmProxyInterface) obj).realmSet$prettyName((String) reader.nextString());
                }
            } else if (name.equals("prettyNameEn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CustomAttributeBeanRealmProxyInterface) obj).realmSet$prettyNameEn(null);
                } else {
                    ((CustomAttributeBeanRealmProxyInterface) obj).realmSet$prettyNameEn((String) reader.nextString());
                }
            } else if (name.equals("valueType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'valueType' to null.");
                } else {
                    ((CustomAttributeBeanRealmProxyInterface) obj).realmSet$valueType((int) reader.nextInt());
                }
            } else if (name.equals("isRequired")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isRequired' to null.");
                } else {
                    ((CustomAttributeBeanRealmProxyInterface) obj).realmSet$isRequired((int) reader.nextInt());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The primary key is required even when every other field is present; {"scope":1} alone
        // fails here after the stream has been fully read.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'attributeId'.");
        }
        // All fields are gathered first, so copyToRealm creates the row with its key and values in
        // one call.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the managed counterpart of object in this Realm. An object already managed by this
     * Realm comes back unchanged; an object already handled in this operation comes back from the
     * cache. Otherwise it is copied, or merged into the row with the same attributeId when update
     * is true.
     */
    public static CustomAttributeBean copyOrUpdate(Realm realm, CustomAttributeBean object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // The thread check comes before the same-file check, so an object managed on another
        // thread throws even when both Realms share a path.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.realmGet$proxyState().getRealm() != null) {
                if (objectProxy.realmGet$proxyState().getRealm().threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        // An object already managed by a Realm at the same path needs no copy and is returned as
        // is.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.realmGet$proxyState().getRealm() != null) {
                if (objectProxy.realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source object already handled in this operation maps to the managed object made for
        // it, which prevents creating a second row with the same key.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(object);
        if (cachedRealmObject != null) {
            return (CustomAttributeBean) cachedRealmObject;
        }

        CustomAttributeBean realmObject = null;
        boolean canUpdate = update;
        // With update requested but no row holding this attributeId, canUpdate drops to false and
        // the object is copied as a new row instead.
        if (canUpdate) {
            Table table = realm.getTable(CustomAttributeBean.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = table.findFirstLong(pkColumnIndex, ((CustomAttributeBeanRealmProxyInterface) object).realmGet$attributeId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The existing row is wrapped with acceptDefaultValue false, so construction
                // leaves its stored values alone. The proxy is cached before update copies the
                // fields, and the context is cleared in finally even if construction throws.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(CustomAttributeBean.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.CustomAttributeBeanRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by the source's attributeId and copies the other six fields into it
     * through the managed setters.
     */
    public static CustomAttributeBean copy(Realm realm, CustomAttributeBean newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CustomAttributeBean) cachedRealmObject;
        } else {
            // The key goes into createObjectInternal, because realmSet$attributeId throws on a
            // constructed managed object.
            CustomAttributeBean realmObject = realm.createObjectInternal(CustomAttributeBean.class, ((CustomAttributeBeanRealmProxyInterface) newObject).realmGet$attributeId(), false, Collections.<String>emptyList());
            // The source is cached before its fields are copied, so a later lookup of the same
            // source in this operation returns this object instead of creating a row with a
            // duplicate key.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((CustomAttributeBeanRealmProxyInterface) realmObject).realmSet$scope(((CustomAttributeBeanRealmProxyInterface) newObject).realmGet$scope());
            ((CustomAttributeBeanRealmProxyInterface) realmObject).realmSet$name(((CustomAttributeBeanRealmProxyInterface) newObject).realmGet$name());
            ((CustomAttributeBeanRealmProxyInterface) realmObject).realmSet$prettyName(((CustomAttributeBeanRealmProxyInterface) newObject).realmGet$prettyName());
            ((CustomAttributeBeanRealmProxyInterface) realmObject).realmSet$prettyNameEn(((CustomAttributeBeanRealmProxyInterface) newObject).realmGet$prettyNameEn());
            ((CustomAttributeBeanRealmProxyInterface) realmObject).realmSet$valueType(((CustomAttributeBeanRealmProxyInterface) newObject).realmGet$valueType());
            ((CustomAttributeBeanRealmProxyInterface) realmObject).realmSet$isRequired(((CustomAttributeBeanRealmProxyInterface) newObject).realmGet$isRequired());
            return realmObject;
        }
    }

    /**
     * Writes one object straight through native table calls and returns its row index without
     * building a managed proxy. An existing row with the same attributeId is treated as an error,
     * not merged.
     */
    public static long insert(Realm realm, CustomAttributeBean object, Map<RealmModel,Long> cache) {
        // An object already managed by this Realm is not inserted again; its current row index is
        // returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow().getIndex();
        }
        Table table = realm.getTable(CustomAttributeBean.class);
        long tableNativePtr = table.getNativePtr();
        CustomAttributeBeanColumnInfo columnInfo = (CustomAttributeBeanColumnInfo) realm.schema.getColumnInfo(CustomAttributeBean.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        // The key read as a primitive long is boxed here, so the lookup below runs on every call.
        Long primaryKeyValue = ((CustomAttributeBeanRealmProxyInterface) object).realmGet$attributeId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((CustomAttributeBeanRealmProxyInterface) object).realmGet$attributeId());
        }
        // A new row is created with the key when no match exists; a match raises the duplicate-key
        // exception through throwDuplicatePrimaryKeyException, with nothing written.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((CustomAttributeBeanRealmProxyInterface) object).realmGet$attributeId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache records source object to row index, so the iterator form can skip objects it
        // has already written.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.scopeColumn, rowIndex, ((CustomAttributeBeanRealmProxyInterface) object).realmGet$scope(), false);
        // Null strings are left unwritten, because the row was just created and no earlier value
        // needs clearing; insertOrUpdate must write explicit nulls instead.
        String realmGet$name = ((CustomAttributeBeanRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        }
        String realmGet$prettyName = ((CustomAttributeBeanRealmProxyInterface) object).realmGet$prettyName();
        if (realmGet$prettyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prettyNameColumn, rowIndex, realmGet$prettyName, false);
        }
        String realmGet$prettyNameEn = ((CustomAttributeBeanRealmProxyInterface) object).realmGet$prettyNameEn();
        if (realmGet$prettyNameEn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prettyNameEnColumn, rowIndex, realmGet$prettyNameEn, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.valueTypeColumn, rowIndex, ((CustomAttributeBeanRealmProxyInterface) object).realmGet$valueType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isRequiredColumn, rowIndex, ((CustomAttributeBeanRealmProxyInterface) object).realmGet$isRequired(), false);
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator, reusing the table handle, column map and primary-key
     * index across the loop. The first duplicate key throws and stops the loop, and rows written
     * before it stay written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CustomAttributeBean.class);
        long tableNativePtr = table.getNativePtr();
        CustomAttributeBeanColumnInfo columnInfo = (CustomAttributeBeanColumnInfo) realm.schema.getColumnInfo(CustomAttributeBean.class);
        long pkColumnIndex = table.getPrimaryKey();
        CustomAttributeBean object = null;
        while (objects.hasNext()) {
            object = (CustomAttributeBean) objects.next();
            // Objects already in the cache are skipped, so the same instance appearing twice is
            // inserted once instead of failing as a duplicate key.
            if(!cache.containsKey(object)) {
                // A managed object from this Realm is only recorded in the cache with its existing
                // row index.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Long primaryKeyValue = ((CustomAttributeBeanRealmProxyInterface) object).realmGet$attributeId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((CustomAttributeBeanRealmProxyInterface) object).realmGet$attributeId());
                }
                // Same create-or-throw rule as the single insert: a key already in the table
                // raises the duplicate-key exception.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((CustomAttributeBeanRealmProxyInterface) object).realmGet$attributeId());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.scopeColumn, rowIndex, ((CustomAttributeBeanRealmProxyInterface) object).realmGet$scope(), false);
                String realmGet$name = ((CustomAttributeBeanRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
                }
                String realmGet$prettyName = ((CustomAttributeBeanRealmProxyInterface) object).realmGet$prettyName();
                if (realmGet$prettyName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.prettyNameColumn, rowIndex, realmGet$prettyName, false);
                }
                String realmGet$prettyNameEn = ((CustomAttributeBeanRealmProxyInterface) object).realmGet$prettyNameEn();
                if (realmGet$prettyNameEn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.prettyNameEnColumn, rowIndex, realmGet$prettyNameEn, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.valueTypeColumn, rowIndex, ((CustomAttributeBeanRealmProxyInterface) object).realmGet$valueType(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isRequiredColumn, rowIndex, ((CustomAttributeBeanRealmProxyInterface) object).realmGet$isRequired(), false);
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same attributeId is overwritten instead of
     * raising an error; the returned index is that row's or the new one's.
     */
    public static long insertOrUpdate(Realm realm, CustomAttributeBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow().getIndex();
        }
        Table table = realm.getTable(CustomAttributeBean.class);
        long tableNativePtr = table.getNativePtr();
        CustomAttributeBeanColumnInfo columnInfo = (CustomAttributeBeanColumnInfo) realm.schema.getColumnInfo(CustomAttributeBean.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Long primaryKeyValue = ((CustomAttributeBeanRealmProxyInterface) object).realmGet$attributeId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((CustomAttributeBeanRealmProxyInterface) object).realmGet$attributeId());
        }
        // With no matching row a new one is created. With a match, the code simply writes over
        // that row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((CustomAttributeBeanRealmProxyInterface) object).realmGet$attributeId());
        }
        // Every column except the key is then written.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.scopeColumn, rowIndex, ((CustomAttributeBeanRealmProxyInterface) object).realmGet$scope(), false);
        // A null string is written as an explicit null, because an existing row may hold an older
        // value. Updating row 7 whose name is "a" with a null name leaves name null, where insert
        // would have left "a".
        String realmGet$name = ((CustomAttributeBeanRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
        }
        String realmGet$prettyName = ((CustomAttributeBeanRealmProxyInterface) object).realmGet$prettyName();
        if (realmGet$prettyName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prettyNameColumn, rowIndex, realmGet$prettyName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.prettyNameColumn, rowIndex, false);
        }
        String realmGet$prettyNameEn = ((CustomAttributeBeanRealmProxyInterface) object).realmGet$prettyNameEn();
        if (realmGet$prettyNameEn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prettyNameEnColumn, rowIndex, realmGet$prettyNameEn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.prettyNameEnColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.valueTypeColumn, rowIndex, ((CustomAttributeBeanRealmProxyInterface) object).realmGet$valueType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isRequiredColumn, rowIndex, ((CustomAttributeBeanRealmProxyInterface) object).realmGet$isRequired(), false);
        return rowIndex;
    }

    /**
     * Iterator form of insertOrUpdate, sharing the table handle, column map and primary-key index
     * across the loop and skipping objects already in the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CustomAttributeBean.class);
        long tableNativePtr = table.getNativePtr();
        CustomAttributeBeanColumnInfo columnInfo = (CustomAttributeBeanColumnInfo) realm.schema.getColumnInfo(CustomAttributeBean.class);
        long pkColumnIndex = table.getPrimaryKey();
        CustomAttributeBean object = null;
        while (objects.hasNext()) {
            object = (CustomAttributeBean) objects.next();
            // Cached objects are skipped, so a repeated instance is written once per call.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Long primaryKeyValue = ((CustomAttributeBeanRealmProxyInterface) object).realmGet$attributeId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((CustomAttributeBeanRealmProxyInterface) object).realmGet$attributeId());
                }
                // A missing key creates a row, and an existing key reuses that row; either way
                // every non-key column is overwritten below.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(realm.sharedRealm, table, ((CustomAttributeBeanRealmProxyInterface) object).realmGet$attributeId());
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.scopeColumn, rowIndex, ((CustomAttributeBeanRealmProxyInterface) object).realmGet$scope(), false);
                String realmGet$name = ((CustomAttributeBeanRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColumn, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColumn, rowIndex, false);
                }
                String realmGet$prettyName = ((CustomAttributeBeanRealmProxyInterface) object).realmGet$prettyName();
                if (realmGet$prettyName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.prettyNameColumn, rowIndex, realmGet$prettyName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.prettyNameColumn, rowIndex, false);
                }
                String realmGet$prettyNameEn = ((CustomAttributeBeanRealmProxyInterface) object).realmGet$prettyNameEn();
                if (realmGet$prettyNameEn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.prettyNameEnColumn, rowIndex, realmGet$prettyNameEn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.prettyNameEnColumn, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.valueTypeColumn, rowIndex, ((CustomAttributeBeanRealmProxyInterface) object).realmGet$valueType(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isRequiredColumn, rowIndex, ((CustomAttributeBeanRealmProxyInterface) object).realmGet$isRequired(), false);
            }
        }
    }

    /**
     * Copies a managed object into a new unmanaged CustomAttributeBean. Null input, or a depth
     * beyond maxDepth, yields null. The cache records the smallest depth at which each source was
     * seen.
     */
    public static CustomAttributeBean createDetachedCopy(CustomAttributeBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CustomAttributeBean unmanagedObject;
        // A first visit creates the unmanaged copy and records it with the current depth.
        if (cachedObject == null) {
            unmanagedObject = new CustomAttributeBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at the same or a lower depth, the existing copy is returned as is.
                // Seen first at depth 3 and now at depth 1, the copy is refreshed below and
                // minDepth becomes 1; a later visit at depth 2 then returns it unchanged.
                return (CustomAttributeBean)cachedObject.object;
            }
            unmanagedObject = (CustomAttributeBean)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ((CustomAttributeBeanRealmProxyInterface) unmanagedObject).realmSet$attributeId(((CustomAttributeBeanRealmProxyInterface) realmObject).realmGet$attributeId());
        ((CustomAttributeBeanRealmProxyInterface) unmanagedObject).realmSet$scope(((CustomAttributeBeanRealmProxyInterface) realmObject).realmGet$scope());
        ((CustomAttributeBeanRealmProxyInterface) unmanagedObject).realmSet$name(((CustomAttributeBeanRealmProxyInterface) realmObject).realmGet$name());
        ((CustomAttributeBeanRealmProxyInterface) unmanagedObject).realmSet$prettyName(((CustomAttributeBeanRealmProxyInterface) realmObject).realmGet$prettyName());
        ((CustomAttributeBeanRealmProxyInterface) unmanagedObject).realmSet$prettyNameEn(((CustomAttributeBeanRealmProxyInterface) realmObject).realmGet$prettyNameEn());
        ((CustomAttributeBeanRealmProxyInterface) unmanagedObject).realmSet$valueType(((CustomAttributeBeanRealmProxyInterface) realmObject).realmGet$valueType());
        ((CustomAttributeBeanRealmProxyInterface) unmanagedObject).realmSet$isRequired(((CustomAttributeBeanRealmProxyInterface) realmObject).realmGet$isRequired());
        return unmanagedObject;
    }

    /**
     * Overwrites every non-key field of the managed realmObject with newObject's values.
     * attributeId is left out, because both share it and the managed setter would throw.
     */
    static CustomAttributeBean update(Realm realm, CustomAttributeBean realmObject, CustomAttributeBean newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((CustomAttributeBeanRealmProxyInterface) realmObject).realmSet$scope(((CustomAttributeBeanRealmProxyInterface) newObject).realmGet$scope());
        ((CustomAttributeBeanRealmProxyInterface) realmObject).realmSet$name(((CustomAttributeBeanRealmProxyInterface) newObject).realmGet$name());
        ((CustomAttributeBeanRealmProxyInterface) realmObject).realmSet$prettyName(((CustomAttributeBeanRealmProxyInterface) newObject).realmGet$prettyName());
        ((CustomAttributeBeanRealmProxyInterface) realmObject).realmSet$prettyNameEn(((CustomAttributeBeanRealmProxyInterface) newObject).realmGet$prettyNameEn());
        ((CustomAttributeBeanRealmProxyInterface) realmObject).realmSet$valueType(((CustomAttributeBeanRealmProxyInterface) newObject).realmGet$valueType());
        ((CustomAttributeBeanRealmProxyInterface) realmObject).realmSet$isRequired(((CustomAttributeBeanRealmProxyInterface) newObject).realmGet$isRequired());
        return realmObject;
    }

    @Override
    public String toString() {
        // A deleted or closed object gives "Invalid object" instead of failing on row access.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Builds output such as CustomAttributeBean =
        // proxy[{attributeId:5},{scope:1},{name:null},...]. Null strings print as the text null.
        StringBuilder stringBuilder = new StringBuilder("CustomAttributeBean = proxy[");
        stringBuilder.append("{attributeId:");
        stringBuilder.append(realmGet$attributeId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{scope:");
        stringBuilder.append(realmGet$scope());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prettyName:");
        stringBuilder.append(realmGet$prettyName() != null ? realmGet$prettyName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prettyNameEn:");
        stringBuilder.append(realmGet$prettyNameEn() != null ? realmGet$prettyNameEn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{valueType:");
        stringBuilder.append(realmGet$valueType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRequired:");
        stringBuilder.append(realmGet$isRequired());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state so static methods here can reach the Realm and row of any managed
     * instance.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash comes from the Realm path, the table name and the row index, not from field values.
     * Two proxies on the same row therefore hash alike even when read at different times.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm().getPath();
        String tableName = proxyState.getRow().getTable().getName();
        long rowIndex = proxyState.getRow().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded to int by XOR-ing its high half into its low half. Index
        // 2^32 + 1 becomes (2^32 + 1) ^ 1 = 2^32, whose low 32 bits give 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass equality means a plain CustomAttributeBean is never equal to a proxy, even one
        // with identical field values.
        if (o == null || getClass() != o.getClass()) return false;
        CustomAttributeBeanRealmProxy aCustomAttributeBean = (CustomAttributeBeanRealmProxy)o;

        String path = proxyState.getRealm().getPath();
        String otherPath = aCustomAttributeBean.proxyState.getRealm().getPath();
        // Paths are compared null-safely, so two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow().getTable().getName();
        String otherTableName = aCustomAttributeBean.proxyState.getRow().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow().getIndex() != aCustomAttributeBean.proxyState.getRow().getIndex()) return false;

        return true;
    }

}
