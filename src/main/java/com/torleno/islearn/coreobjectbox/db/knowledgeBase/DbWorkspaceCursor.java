/*
 * Turns a DbWorkspace into native put calls inside a transaction. ObjectBox obtains it through the
 * Factory that DbWorkspace_ exposes, passing a transaction, a cursor handle and the store. The
 * __ID_ constants copy the model property ids from DbWorkspace_ once, when the class loads. put()
 * sends the eight strings in two calls and materialsCount, overlayOpacity and the object id in a
 * third, then stores the assigned id back on the entity.
 */
package com.torleno.islearn.coreobjectbox.db.knowledgeBase;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes "DbWorkspace" objects: put() hands each set property to the store by its model
 * id, in calls of a fixed shape; a null value goes with id 0 and is not written.
 */
public final class DbWorkspaceCursor extends Cursor<DbWorkspace> {
    static final class Factory implements CursorFactory<DbWorkspace> {
        @Override
        public Cursor<DbWorkspace> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DbWorkspaceCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DbWorkspace_.DbWorkspaceIdGetter ID_GETTER = DbWorkspace_.__ID_GETTER;

    /**
     * For example __ID_title is 3 and __ID_overlayOpacity is 10, the third arguments of those
     * Property constructors.
     */
    private static final int __ID_uid = DbWorkspace_.uid.id;
    private static final int __ID_title = DbWorkspace_.title.id;
    private static final int __ID_description = DbWorkspace_.description.id;
    private static final int __ID_materialsCount = DbWorkspace_.materialsCount.id;
    private static final int __ID_rootFolderId = DbWorkspace_.rootFolderId.id;
    private static final int __ID_backgroundColor = DbWorkspace_.backgroundColor.id;
    private static final int __ID_textColor = DbWorkspace_.textColor.id;
    private static final int __ID_overlayColor = DbWorkspace_.overlayColor.id;
    private static final int __ID_overlayOpacity = DbWorkspace_.overlayOpacity.id;
    private static final int __ID_thumbnailUrl = DbWorkspace_.thumbnailUrl.id;

    public DbWorkspaceCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbWorkspace_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DbWorkspace entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DbWorkspace entity) {
        String uid = entity.getUid();
        // Example: uid "w1" gives __id_uid 2, while a null uid gives 0.
        int __id_uid = uid != null ? __ID_uid : 0;
        String title = entity.getTitle();
        int __id_title = title != null ? __ID_title : 0;
        String description = entity.getDescription();
        int __id_description = description != null ? __ID_description : 0;
        String rootFolderId = entity.getRootFolderId();
        int __id_rootFolderId = rootFolderId != null ? __ID_rootFolderId : 0;
        String backgroundColor = entity.getBackgroundColor();
        int __id_backgroundColor = backgroundColor != null ? __ID_backgroundColor : 0;
        String textColor = entity.getTextColor();
        int __id_textColor = textColor != null ? __ID_textColor : 0;
        String overlayColor = entity.getOverlayColor();
        int __id_overlayColor = overlayColor != null ? __ID_overlayColor : 0;
        String thumbnailUrl = entity.getThumbnailUrl();
        int __id_thumbnailUrl = thumbnailUrl != null ? __ID_thumbnailUrl : 0;
        // Opens the put with PUT_FLAG_FIRST and key 0; only the completing call carries the object
        // id.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_uid, uid, __id_title, title, __id_description, description, __id_rootFolderId, rootFolderId);
        // Flags 0 mark a middle call, so it must stay between the first and the completing one.
        collect400000(cursor, 0, 0,
                __id_backgroundColor, backgroundColor, __id_textColor, textColor, __id_overlayColor, overlayColor, __id_thumbnailUrl, thumbnailUrl);
        // Slots run three strings, one byte array, three longs, three ints, one float and one
        // double: materialsCount takes the first int slot and overlayOpacity the double slot. Both
        // always go with their ids, so 0 and 0.0 are written, not skipped. A key of 0 makes the
        // store assign a new id.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, __ID_materialsCount, entity.getMaterialsCount(), 0, 0, 0, 0, 0, 0, __ID_overlayOpacity, entity.getOverlayOpacity());
        // Writing the id back makes a later put of the same object update its row rather than add
        // another.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
