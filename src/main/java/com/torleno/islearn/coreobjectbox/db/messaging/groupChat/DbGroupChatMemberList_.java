/*
 * Describes DbGroupChatMemberList to ObjectBox: its names and model entity id, four properties
 * with ordinal and model id, id access, and the cursor factory. The two member-id properties are
 * typed List, and DbGroupChatMemberListCursor writes them as string lists.
 */
package com.torleno.islearn.coreobjectbox.db.messaging.groupChat;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import java.util.List;

/**
 * Properties of entity "DbGroupChatMemberList" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbGroupChatMemberList_ implements EntityInfo<DbGroupChatMemberList> {
    public static final String __ENTITY_NAME = "DbGroupChatMemberList";
    public static final int __ENTITY_ID = 99;
    public static final Class<DbGroupChatMemberList> __ENTITY_CLASS = DbGroupChatMemberList.class;
    public static final String __DB_NAME = "DbGroupChatMemberList";
    public static final CursorFactory<DbGroupChatMemberList> __CURSOR_FACTORY = new DbGroupChatMemberListCursor.Factory();
    static final DbGroupChatMemberListIdGetter __ID_GETTER = new DbGroupChatMemberListIdGetter();

    /**
     * This must stay above the Property fields. Java runs static initializers in textual order,
     * and each Property takes __INSTANCE, which would still be null if it were declared later.
     */
    public static final DbGroupChatMemberList_ __INSTANCE = new DbGroupChatMemberList_();

    /**
     * The ordinal comes first, then the model id, which is one higher for each property here; for
     * example, chatId is ordinal 1 and id 2.
     */
    public static final Property<DbGroupChatMemberList> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<DbGroupChatMemberList> chatId = new Property<>(__INSTANCE, 1, 2, String.class, "chatId");
    /**
     * Declared with the raw List type; the String elements are what the cursor's collectStringList
     * calls send.
     */
    public static final Property<DbGroupChatMemberList> deletedMemberIds = new Property<>(__INSTANCE, 2, 3, List.class, "deletedMemberIds");
    public static final Property<DbGroupChatMemberList> currentMemberIds = new Property<>(__INSTANCE, 3, 4, List.class, "currentMemberIds");

    /**
     * Listed in ordinal order, so each index equals the property's ordinal.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DbGroupChatMemberList>[] __ALL_PROPERTIES = new Property[]{
            id,
            chatId,
            deletedMemberIds,
            currentMemberIds
    };

    public static final Property<DbGroupChatMemberList> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbGroupChatMemberList> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbGroupChatMemberList>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbGroupChatMemberList> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbGroupChatMemberList> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbGroupChatMemberList> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the id through the entity's getter. The cursor treats 0 as not yet stored and has the
     * store assign an id.
     */
    static final class DbGroupChatMemberListIdGetter implements IdGetter<DbGroupChatMemberList> {
        @Override
        public long getId(DbGroupChatMemberList object) {
            return object.getId();
        }
    }
}
