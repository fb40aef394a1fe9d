/*
 * Describes the DbConversationSummaryMessage entity to ObjectBox: its names and model entity id,
 * its six properties with ordinal and model id, and its id property. It also says how to read an
 * object's id and which factory makes its cursors. Queries use the public Property fields, and
 * DbConversationSummaryMessageCursor copies their ids for put().
 */
package com.torleno.islearn.coreobjectbox.db.messaging.conversation;

import com.torleno.islearn.coreobjectbox.db.common.ZonedDateTimeConverter;
import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import org.threeten.bp.ZonedDateTime;

/**
 * Properties of entity "DbConversationSummaryMessage" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbConversationSummaryMessage_ implements EntityInfo<DbConversationSummaryMessage> {
    public static final String __ENTITY_NAME = "DbConversationSummaryMessage";
    public static final int __ENTITY_ID = 51;
    public static final Class<DbConversationSummaryMessage> __ENTITY_CLASS = DbConversationSummaryMessage.class;
    public static final String __DB_NAME = "DbConversationSummaryMessage";
    public static final CursorFactory<DbConversationSummaryMessage> __CURSOR_FACTORY = new DbConversationSummaryMessageCursor.Factory();
    static final DbConversationSummaryMessageIdGetter __ID_GETTER = new DbConversationSummaryMessageIdGetter();

    /**
     * This must stay above the Property fields. Java runs static initializers in textual order,
     * and each Property takes __INSTANCE, which would still be null if it were declared later.
     */
    public static final DbConversationSummaryMessage_ __INSTANCE = new DbConversationSummaryMessage_();

    /**
     * The first two numbers are the ordinal and the model id. Here the id is one higher for every
     * property; for example, date is ordinal 3 and id 4.
     */
    public static final Property<DbConversationSummaryMessage> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<DbConversationSummaryMessage> serverId = new Property<>(__INSTANCE, 1, 2, long.class, "serverId");
    public static final Property<DbConversationSummaryMessage> senderUid = new Property<>(__INSTANCE, 2, 3, String.class, "senderUid");
    /**
     * Kept in the store as a String and turned back into ZonedDateTime by ZonedDateTimeConverter,
     * so query conditions on date take the stored string form.
     */
    public static final Property<DbConversationSummaryMessage> date = new Property<>(__INSTANCE, 3, 4, String.class, "date", false, "date", ZonedDateTimeConverter.class, ZonedDateTime.class);
    public static final Property<DbConversationSummaryMessage> text = new Property<>(__INSTANCE, 4, 5, String.class, "text");
    public static final Property<DbConversationSummaryMessage> hasAttachments = new Property<>(__INSTANCE, 5, 6, boolean.class, "hasAttachments");

    /**
     * Listed in ordinal order, so each property's index equals its ordinal.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DbConversationSummaryMessage>[] __ALL_PROPERTIES = new Property[]{
            id,
            serverId,
            senderUid,
            date,
            text,
            hasAttachments
    };

    public static final Property<DbConversationSummaryMessage> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbConversationSummaryMessage> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbConversationSummaryMessage>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbConversationSummaryMessage> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbConversationSummaryMessage> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbConversationSummaryMessage> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the id through the entity's getter. The cursor's put uses it as the key, where 0 means
     * the object is not yet stored.
     */
    static final class DbConversationSummaryMessageIdGetter implements IdGetter<DbConversationSummaryMessage> {
        @Override
        public long getId(DbConversationSummaryMessage object) {
            return object.getId();
        }
    }
}
