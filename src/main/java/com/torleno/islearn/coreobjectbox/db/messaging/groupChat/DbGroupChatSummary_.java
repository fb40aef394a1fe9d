/*
 * Describes DbGroupChatSummary to ObjectBox: its names and model entity id, eleven properties with
 * ordinal and model id, id access, and the cursor factory. Queries use its public Property fields,
 * and DbGroupChatSummaryCursor copies their ids for put().
 */
package com.torleno.islearn.coreobjectbox.db.messaging.groupChat;

import com.torleno.islearn.coreobjectbox.db.common.ZonedDateTimeConverter;
import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import org.threeten.bp.ZonedDateTime;

/**
 * Properties of entity "DbGroupChatSummary" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbGroupChatSummary_ implements EntityInfo<DbGroupChatSummary> {
    public static final String __ENTITY_NAME = "DbGroupChatSummary";
    public static final int __ENTITY_ID = 101;
    public static final Class<DbGroupChatSummary> __ENTITY_CLASS = DbGroupChatSummary.class;
    public static final String __DB_NAME = "DbGroupChatSummary";
    public static final CursorFactory<DbGroupChatSummary> __CURSOR_FACTORY = new DbGroupChatSummaryCursor.Factory();
    static final DbGroupChatSummaryIdGetter __ID_GETTER = new DbGroupChatSummaryIdGetter();

    /**
     * This must stay above the Property fields. Java runs static initializers in textual order,
     * and each Property takes __INSTANCE, which would still be null if it were declared later.
     */
    public static final DbGroupChatSummary_ __INSTANCE = new DbGroupChatSummary_();

    /**
     * The ordinal comes first, then the model id, which is one higher throughout; for example,
     * ownerId is ordinal 8 and id 9.
     */
    public static final Property<DbGroupChatSummary> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<DbGroupChatSummary> uid = new Property<>(__INSTANCE, 1, 2, String.class, "uid");
    public static final Property<DbGroupChatSummary> name = new Property<>(__INSTANCE, 2, 3, String.class, "name");
    public static final Property<DbGroupChatSummary> description = new Property<>(__INSTANCE, 3, 4, String.class, "description");
    public static final Property<DbGroupChatSummary> imageUrl = new Property<>(__INSTANCE, 4, 5, String.class, "imageUrl");
    /**
     * The counts are int columns, always written by the cursor because they cannot be null.
     */
    public static final Property<DbGroupChatSummary> unreadMessagesCount = new Property<>(__INSTANCE, 5, 6, int.class, "unreadMessagesCount");
    public static final Property<DbGroupChatSummary> membersCount = new Property<>(__INSTANCE, 6, 7, int.class, "membersCount");
    /**
     * Kept in the store as a String and turned back into ZonedDateTime by ZonedDateTimeConverter,
     * so query conditions on it take the stored string form.
     */
    public static final Property<DbGroupChatSummary> creationDate = new Property<>(__INSTANCE, 7, 8, String.class, "creationDate", false, "creationDate", ZonedDateTimeConverter.class, ZonedDateTime.class);
    public static final Property<DbGroupChatSummary> ownerId = new Property<>(__INSTANCE, 8, 9, String.class, "ownerId");
    /**
     * Uses the same string storage and converter type as creationDate, with its own converter
     * instance in the cursor.
     */
    public static final Property<DbGroupChatSummary> lastModificationTime = new Property<>(__INSTANCE, 9, 10, String.class, "lastModificationTime", false, "lastModificationTime", ZonedDateTimeConverter.class, ZonedDateTime.class);
    /**
     * A String here, unlike the long lastMessageId of DbConversationSummary; no RelationInfo links
     * it to a message.
     */
    public static final Property<DbGroupChatSummary> lastMessageId = new Property<>(__INSTANCE, 10, 11, String.class, "lastMessageId");

    /**
     * Listed in ordinal order, so each index equals the property's ordinal.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DbGroupChatSummary>[] __ALL_PROPERTIES = new Property[]{
            id,
            uid,
            name,
            description,
            imageUrl,
            unreadMessagesCount,
            membersCount,
            creationDate,
            ownerId,
            lastModificationTime,
            lastMessageId
    };

    public static final Property<DbGroupChatSummary> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbGroupChatSummary> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbGroupChatSummary>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbGroupChatSummary> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbGroupChatSummary> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbGroupChatSummary> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the id through the entity's getter. A value of 0 means the object is not yet stored,
     * and the cursor's put then gets a new id.
     */
    static final class DbGroupChatSummaryIdGetter implements IdGetter<DbGroupChatSummary> {
        @Override
        public long getId(DbGroupChatSummary object) {
            return object.getId();
        }
    }
}
