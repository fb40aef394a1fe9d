/*
 * Turns a DbNews into the property calls that the ObjectBox native cursor expects. DbNews_
 * supplies the Factory, the id getter and the property ids, which are cached here when the class
 * loads. put sends the five strings across two collect400000 calls and the int properties through
 * one collect313311 call, in that order. The first call carries PUT_FLAG_FIRST; only the last
 * carries the key and PUT_FLAG_COMPLETE.
 */
package com.torleno.islearn.coreobjectbox.db.newsAndBanners;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes "DbNews" objects: put() hands each set property to the store by its model
 * id, in calls of a fixed shape; a null value goes with id 0 and is not written.
 */
public final class DbNewsCursor extends Cursor<DbNews> {
    static final class Factory implements CursorFactory<DbNews> {
        @Override
        public Cursor<DbNews> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DbNewsCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final DbNews_.DbNewsIdGetter ID_GETTER = DbNews_.__ID_GETTER;

    /**
     * These hold the model ids: serverId is cached as 5 although it is the second property.
     */
    private static final int __ID_serverId = DbNews_.serverId.id;
    private static final int __ID_title = DbNews_.title.id;
    private static final int __ID_description = DbNews_.description.id;
    private static final int __ID_page = DbNews_.page.id;
    private static final int __ID_thumbnailUrl = DbNews_.thumbnailUrl.id;
    private static final int __ID_publicationDate = DbNews_.publicationDate.id;
    private static final int __ID_reactionsCount = DbNews_.reactionsCount.id;
    private static final int __ID_commentsCount = DbNews_.commentsCount.id;

    public DbNewsCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbNews_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DbNews entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DbNews entity) {
        String serverId = entity.getServerId();
        int __id_serverId = serverId != null ? __ID_serverId : 0;
        String title = entity.getTitle();
        int __id_title = title != null ? __ID_title : 0;
        String description = entity.getDescription();
        int __id_description = description != null ? __ID_description : 0;
        String thumbnailUrl = entity.getThumbnailUrl();
        int __id_thumbnailUrl = thumbnailUrl != null ? __ID_thumbnailUrl : 0;
        String publicationDate = entity.getPublicationDate();
        int __id_publicationDate = publicationDate != null ? __ID_publicationDate : 0;
        // The nullable Integer counts follow the same rule as strings: a null gets id 0 and
        // nothing is written.
        Integer reactionsCount = entity.getReactionsCount();
        int __id_reactionsCount = reactionsCount != null ? __ID_reactionsCount : 0;
        Integer commentsCount = entity.getCommentsCount();
        int __id_commentsCount = commentsCount != null ? __ID_commentsCount : 0;
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id_serverId, serverId, __id_title, title, __id_description, description, __id_thumbnailUrl, thumbnailUrl);
        // This call holds only publicationDate; the other three string pairs are empty.
        collect400000(cursor, 0, 0,
                __id_publicationDate, publicationDate, 0, null, 0, null, 0, null);
        // The int slots carry page, reactionsCount and commentsCount. page is a plain int, so it
        // is always written, including 0. A count is unboxed only when its id is non-zero, which
        // keeps a null Integer from throwing. The store returns the key, a new one when the entity
        // id is 0, and setId writes it back.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, __ID_page, entity.getPage(), __id_reactionsCount, __id_reactionsCount != 0 ? reactionsCount : 0, __id_commentsCount, __id_commentsCount != 0 ? commentsCount : 0, 0, 0, 0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }
}
