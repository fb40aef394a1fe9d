/*
 * Writes DbAnalyticsEvent objects into ObjectBox through the native cursor API. The Factory builds
 * one cursor per transaction, and getId reads the key through the shared id getter. put packs the
 * three string fields into a single native collect call that both starts and completes the record,
 * then writes the returned id back onto the entity.
 */
package com.torleno.islearn.coreobjectbox.db.analytics;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for DB-entity "DbAnalyticsEvent"
 */
public final class DbAnalyticsEventCursor extends Cursor<DbAnalyticsEvent> {

    static final class Factory implements CursorFactory<DbAnalyticsEvent> {
        @Override
        public Cursor<DbAnalyticsEvent> createCursor(
                Transaction tx,
                long cursorHandle,
                BoxStore boxStoreForEntities
        ) {
            return new DbAnalyticsEventCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    /**
     * Property ids are read once from the DbAnalyticsEvent_ metadata, so each put passes plain
     * ints to the native call.
     */
    private final static DbAnalyticsEvent_.DbAnalyticsEventIdGetter ID_GETTER = DbAnalyticsEvent_.__ID_GETTER;

    private final static int __ID_type = DbAnalyticsEvent_.type.id;
    private final static int __ID_propertiesJson = DbAnalyticsEvent_.propertiesJson.id;
    private final static int __ID_userPropertiesJson = DbAnalyticsEvent_.userPropertiesJson.id;

    public DbAnalyticsEventCursor(
            Transaction tx,
            long cursor,
            BoxStore boxStoreForEntities
    ) {
        super(tx, cursor, DbAnalyticsEvent_.__INSTANCE, boxStoreForEntities);
    }

    @Override
    public final long getId(DbAnalyticsEvent entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(DbAnalyticsEvent entity) {
        String typeMaybe = entity.getType();
        // A null string gets slot id 0, which leaves that slot unused, so the property is not
        // written at all instead of being stored as a value.
        int __id_typeMaybe = typeMaybe != null ? __ID_type : 0;
        String propertiesJsonMaybe = entity.getPropertiesJson();
        int __id_propertiesJsonMaybe = propertiesJsonMaybe != null ? __ID_propertiesJson : 0;
        String userPropertiesJsonMaybe = entity.getUserPropertiesJson();
        int __id_userPropertiesJsonMaybe = userPropertiesJsonMaybe != null ? __ID_userPropertiesJson : 0;

        // collect313311 has three string slots, one byte-array slot, three long, three int, one
        // float and one double slot, and only the strings are used here, so every other pair is
        // zero. Because FIRST and COMPLETE are set in this one call, the entity's own id goes in
        // as the key. An id of 0 makes the store assign a new one.
        long __assignedId = collect313311(
                cursor,
                entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id_typeMaybe, typeMaybe,
                __id_propertiesJsonMaybe, propertiesJsonMaybe,
                __id_userPropertiesJsonMaybe, userPropertiesJsonMaybe,
                0, null,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0f,
                0, 0d
        );
        // Writing the assigned id back means a later put of the same object updates that record
        // instead of inserting another.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
