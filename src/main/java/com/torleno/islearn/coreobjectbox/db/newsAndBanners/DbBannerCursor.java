/*
 * Turns a DbBanner into the property calls that the ObjectBox native cursor expects, so that a box
 * can store it. DbBanner_ hands the nested Factory to the store, which uses it to build one cursor
 * per transaction. getId reads the key through the id getter that DbBanner_ shares. put gathers
 * all properties over three collect calls that must run in this order: the first is flagged
 * PUT_FLAG_FIRST, and only the last carries PUT_FLAG_COMPLETE and the object's id. The property
 * ids are read once from DbBanner_ when the class loads, so both classes always agree on them.
 */
package com.torleno.islearn.coreobjectbox.db.newsAndBanners;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes "DbBanner" objects: put() hands each set property to the store by its model
 * id, in calls of a fixed shape; a null value goes with id 0 and is not written.
 */
public final class DbBannerCursor extends Cursor<DbBanner> {
    static final class Factory implements CursorFactory<DbBanner> {
        @Override
        public Cursor<DbBanner> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DbBannerCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DbBanner_.DbBannerIdGetter ID_GETTER = DbBanner_.__ID_GETTER;

    /**
     * These are the model ids, not the ordinals, and the collect calls need the model ids: title
     * goes out as id 4 although its ordinal is 2.
     */
    private static final int __ID_serverId = DbBanner_.serverId.id;
    private static final int __ID_title = DbBanner_.title.id;
    private static final int __ID_titleColor = DbBanner_.titleColor.id;
    private static final int __ID_backgroundColor = DbBanner_.backgroundColor.id;
    private static final int __ID_backgroundImageUrl = DbBanner_.backgroundImageUrl.id;
    private static final int __ID_resourceUrl = DbBanner_.resourceUrl.id;
    private static final int __ID_buttonText = DbBanner_.buttonText.id;
    private static final int __ID_isButtonVisible = DbBanner_.isButtonVisible.id;
    private static final int __ID_isResourceFromAccount = DbBanner_.isResourceFromAccount.id;

    public DbBannerCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbBanner_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DbBanner entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Strings travel in the four-string collect400000 shape and the two booleans in the int slots
     * of collect313311. The store returns the key, and an id of 0 asks it for a new one. setId
     * writes the key back, so a later put of the same object updates that record instead of adding
     * another.
     */
    @Override
    public long put(DbBanner entity) {
        String serverId = entity.getServerId();
        // A null string is paired with property id 0, so its slot is skipped and nothing is
        // written for that property.
        int __id_serverId = serverId != null ? __ID_serverId : 0;
        String title = entity.getTitle();
        int __id_title = title != null ? __ID_title : 0;
        String titleColor = entity.getTitleColor();
        int __id_titleColor = titleColor != null ? __ID_titleColor : 0;
        String backgroundColor = entity.getBackgroundColor();
        int __id_backgroundColor = backgroundColor != null ? __ID_backgroundColor : 0;
        String backgroundImageUrl = entity.getBackgroundImageUrl();
        int __id_backgroundImageUrl = backgroundImageUrl != null ? __ID_backgroundImageUrl : 0;
        String resourceUrl = entity.getResourceUrl();
        int __id_resourceUrl = resourceUrl != null ? __ID_resourceUrl : 0;
        String buttonText = entity.getButtonText();
        int __id_buttonText = buttonText != null ? __ID_buttonText : 0;
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_serverId, serverId, __id_title, title, __id_titleColor, titleColor, __id_backgroundColor, backgroundColor);
        // This second batch holds the three remaining strings; its fourth pair is 0, null and
        // writes nothing.
        collect400000(cursor, 0, 0,
                __id_backgroundImageUrl, backgroundImageUrl, __id_resourceUrl, resourceUrl, __id_buttonText, buttonText, 0, null);
        // The collect313311 slots run three strings, one byte array, three longs, three ints, one
        // float, one double; only the first two int slots are used here, each boolean sent as 1 or
        // 0. The booleans are never null, so they always carry their real ids and are written even
        // when false.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, __ID_isButtonVisible, entity.isButtonVisible() ? 1 : 0, __ID_isResourceFromAccount, entity.isResourceFromAccount() ? 1 : 0, 0, 0, 0, 0, 0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }
}
