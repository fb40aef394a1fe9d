/*
 * Describes the DbGroupChatMessage entity to ObjectBox: its names, entity id 100, the id property
 * and twelve Property objects in ordinal order. Query code uses these properties, and
 * DbGroupChatMessageCursor copies their ids for writing. The store gets cursors and object ids
 * from the factory and id getter held here.
 */
package com.torleno.islearn.coreobjectbox.db.messaging.groupChat;

import com.torleno.islearn.coreobjectbox.db.common.ZonedDateTimeConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

/**
 * Properties for entity "DbGroupChatMessage". Can be used for QueryBuilder and for referencing DB names.
 */
public final class DbGroupChatMessage_ implements EntityInfo<DbGroupChatMessage> {
    public static final String __DB_NAME = "DbGroupChatMessage";

    public static final int __ENTITY_ID = 100;

    public static final String __ENTITY_NAME = "DbGroupChatMessage";

    public static final Class<DbGroupChatMessage> __ENTITY_CLASS = DbGroupChatMessage.class;

    public static final CursorFactory<DbGroupChatMessage> __CURSOR_FACTORY = new DbGroupChatMessageCursor.Factory();

    @Internal
    static final DbGroupChatMessageIdGetter __ID_GETTER = new DbGroupChatMessageIdGetter();

    /**
     * Has to precede the Property fields, which take it as owner while static initialization runs
     * in textual order; placed later, they would capture null.
     */
    public final static DbGroupChatMessage_ __INSTANCE = new DbGroupChatMessage_();

    /**
     * The arguments are owner, ordinal, property id, type and name, and true plus the column name
     * mark the id property. Ids here run one above ordinals, so id 1 is ordinal 0.
     */
    public final static Property<DbGroupChatMessage> id = new Property<>(__INSTANCE, 0, 1, long.class,
            "id", true, "id");

    public final static Property<DbGroupChatMessage> uid = new Property<>(__INSTANCE, 1, 2, String.class, "uid");

    public final static Property<DbGroupChatMessage> chatId = new Property<>(__INSTANCE, 2, 3, String.class, "chatId");

    public final static Property<DbGroupChatMessage> authorId = new Property<>(__INSTANCE, 3, 4, String.class,
            "authorId");

    public final static Property<DbGroupChatMessage> text = new Property<>(__INSTANCE, 4, 5, String.class, "text");

    /**
     * Declared as String with ZonedDateTimeConverter and ZonedDateTime, so the date is kept as a
     * string and converted to and from ZonedDateTime. That is why the cursor runs the converter
     * before writing.
     */
    public final static Property<DbGroupChatMessage> createdAt = new Property<>(__INSTANCE, 5, 6, String.class,
            "createdAt", false, "createdAt", ZonedDateTimeConverter.class, ZonedDateTime.class);

    public final static Property<DbGroupChatMessage> updatedAt = new Property<>(__INSTANCE, 6, 7, String.class,
            "updatedAt", false, "updatedAt", ZonedDateTimeConverter.class, ZonedDateTime.class);

    /**
     * The message type follows the same pattern: it is stored as a string and converted by
     * GroupChatMessageTypeConverter to and from DbGroupChatMessageType.
     */
    public final static Property<DbGroupChatMessage> type = new Property<>(__INSTANCE, 7, 8, String.class, "type",
            false, "type", GroupChatMessageTypeConverter.class, DbGroupChatMessageType.class);

    /**
     * A List property that the cursor writes with collectStringList, so its elements are strings.
     */
    public final static Property<DbGroupChatMessage> addedOrExcludedMemberIds = new Property<>(__INSTANCE, 8, 9,
            List.class, "addedOrExcludedMemberIds");

    public final static Property<DbGroupChatMessage> leavedMemberId = new Property<>(__INSTANCE, 9, 10, String.class,
            "leavedMemberId");

    public final static Property<DbGroupChatMessage> previousOwnerId = new Property<>(__INSTANCE, 10, 11, String.class,
            "previousOwnerId");

    public final static Property<DbGroupChatMessage> currentOwnerId = new Property<>(__INSTANCE, 11, 12, String.class,
            "currentOwnerId");

    /**
     * Each index matches the property's ordinal argument, 0 through 11; getAllProperties returns
     * this array itself.
     */
    public final static Property<DbGroupChatMessage>[] __ALL_PROPERTIES = new Property[]{
            id,
            uid,
            chatId,
            authorId,
            text,
            createdAt,
            updatedAt,
            type,
            addedOrExcludedMemberIds,
            leavedMemberId,
            previousOwnerId,
            currentOwnerId
    };

    public final static Property<DbGroupChatMessage> __ID_PROPERTY = id;

    @Override
    public Class<DbGroupChatMessage> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<DbGroupChatMessage>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbGroupChatMessage> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbGroupChatMessage> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbGroupChatMessage> getCursorFactory() {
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
     * Reads the id straight from the entity; the cursor's getId uses this same static instance.
     */
    @Internal
    static final class DbGroupChatMessageIdGetter implements IdGetter<DbGroupChatMessage> {
        @Override
        public long getId(DbGroupChatMessage object) {
            return object.getId();
        }
    }
}
