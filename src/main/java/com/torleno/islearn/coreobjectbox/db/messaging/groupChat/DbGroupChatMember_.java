/*
 * Describes the DbGroupChatMember entity to ObjectBox: its names, entity id 98, the id property
 * and one Property per field in ordinal order. DbGroupChatMemberCursor reads the property ids from
 * here when writing. The store obtains cursors and object ids through the factory and id getter
 * held here.
 */
package com.torleno.islearn.coreobjectbox.db.messaging.groupChat;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "DbGroupChatMember". Can be used for QueryBuilder and for referencing DB names.
 */
public final class DbGroupChatMember_ implements EntityInfo<DbGroupChatMember> {
    public static final String __DB_NAME = "DbGroupChatMember";

    public static final int __ENTITY_ID = 98;

    public static final String __ENTITY_NAME = "DbGroupChatMember";

    public static final Class<DbGroupChatMember> __ENTITY_CLASS = DbGroupChatMember.class;

    public static final CursorFactory<DbGroupChatMember> __CURSOR_FACTORY = new DbGroupChatMemberCursor.Factory();
    @Internal
    static final DbGroupChatMemberIdGetter __ID_GETTER = new DbGroupChatMemberIdGetter();
    /**
     * Declared ahead of the Property fields on purpose, because they take __INSTANCE as owner
     * during static initialization, which runs top to bottom.
     */
    public static final DbGroupChatMember_ __INSTANCE = new DbGroupChatMember_();

    /**
     * The arguments are owner, ordinal, property id, type and name, then true and the column name
     * to mark the id property. In this entity each id is its ordinal plus one.
     */
    public static final Property<DbGroupChatMember> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true,
            "id");

    public static final Property<DbGroupChatMember> uid = new Property<>(__INSTANCE, 1, 2, String.class, "uid");

    public static final Property<DbGroupChatMember> firstName = new Property<>(__INSTANCE, 2, 3, String.class,
            "firstName");

    public static final Property<DbGroupChatMember> lastName = new Property<>(__INSTANCE, 3, 4, String.class,
            "lastName");

    public static final Property<DbGroupChatMember> login = new Property<>(__INSTANCE, 4, 5, String.class, "login");

    public static final Property<DbGroupChatMember> avatarUrl = new Property<>(__INSTANCE, 5, 6, String.class,
            "avatarUrl");

    public static final Property<DbGroupChatMember> departmentName = new Property<>(__INSTANCE, 6, 7, String.class,
            "departmentName");

    public static final Property<DbGroupChatMember> jobTitle = new Property<>(__INSTANCE, 7, 8, String.class,
            "jobTitle");

    /**
     * Stored as int but exposed as DbChatMemberStatus; the last two arguments name
     * ChatMemberStatusConverter and that type so reads and queries convert between them.
     */
    public static final Property<DbGroupChatMember> status = new Property<>(__INSTANCE, 8, 9, int.class, "status",
            false, "status", ChatMemberStatusConverter.class, DbChatMemberStatus.class);

    /**
     * Each property sits at the index given by its ordinal argument, 0 through 8.
     */
    public static final Property<DbGroupChatMember>[] __ALL_PROPERTIES = new Property[]{
            id,
            uid,
            firstName,
            lastName,
            login,
            avatarUrl,
            departmentName,
            jobTitle,
            status
    };

    public static final Property<DbGroupChatMember> __ID_PROPERTY = id;

    @Override
    public Class<DbGroupChatMember> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<DbGroupChatMember>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbGroupChatMember> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbGroupChatMember> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbGroupChatMember> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the id directly from the entity; the cursor's getId delegates here.
     */
    @Internal
    static final class DbGroupChatMemberIdGetter implements IdGetter<DbGroupChatMember> {
        @Override
        public long getId(DbGroupChatMember object) {
            return object.getId();
        }
    }
}
