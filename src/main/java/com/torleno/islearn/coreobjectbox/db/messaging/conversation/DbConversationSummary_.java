/*
 * Describes DbConversationSummary to ObjectBox: its names and model entity id, nine properties, id
 * access, the cursor factory, and the lastMessage relation to DbConversationSummaryMessage.
 * DbConversationSummaryCursor takes its property ids from here. The relation ties the stored
 * lastMessageId to the entity's lastMessage ToOne.
 */
package com.torleno.islearn.coreobjectbox.db.messaging.conversation;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

/**
 * Properties of entity "DbConversationSummary" with the ids of the MyObjectBox model, for queries
 * and for its cursor.
 */
public final class DbConversationSummary_ implements EntityInfo<DbConversationSummary> {
    public static final String __ENTITY_NAME = "DbConversationSummary";
    public static final int __ENTITY_ID = 50;
    public static final Class<DbConversationSummary> __ENTITY_CLASS = DbConversationSummary.class;
    public static final String __DB_NAME = "DbConversationSummary";
    public static final CursorFactory<DbConversationSummary> __CURSOR_FACTORY = new DbConversationSummaryCursor.Factory();
    static final DbConversationSummaryIdGetter __ID_GETTER = new DbConversationSummaryIdGetter();

    /**
     * This must stay above the Property fields. Java runs static initializers in textual order,
     * and each Property takes __INSTANCE, which would still be null if it were declared later.
     */
    public static final DbConversationSummary_ __INSTANCE = new DbConversationSummary_();

    public static final Property<DbConversationSummary> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<DbConversationSummary> serverId = new Property<>(__INSTANCE, 1, 2, long.class, "serverId");
    public static final Property<DbConversationSummary> participantUid = new Property<>(__INSTANCE, 2, 3, String.class, "participantUid");
    /**
     * Ordinal 3 but model id 9: across the ordinals the ids run 1, 2, 3, 9, 4 through 8, and the
     * store keys each value by its id. Stored as an int through ParticipantStatusConverter; for
     * example, INACTIVE is kept as 3.
     */
    public static final Property<DbConversationSummary> participantStatus = new Property<>(__INSTANCE, 3, 9, int.class, "participantStatus", false, "participantStatus", ParticipantStatusConverter.class, DbParticipantStatus.class);
    public static final Property<DbConversationSummary> name = new Property<>(__INSTANCE, 4, 4, String.class, "name");
    public static final Property<DbConversationSummary> avatarURL = new Property<>(__INSTANCE, 5, 5, String.class, "avatarURL");
    public static final Property<DbConversationSummary> unreadMessagesCount = new Property<>(__INSTANCE, 6, 6, int.class, "unreadMessagesCount");
    public static final Property<DbConversationSummary> modificationTime = new Property<>(__INSTANCE, 7, 7, long.class, "modificationTime");
    /**
     * Holds the id of the lastMessage target. The extra true sets it apart from the plain fields,
     * and DbConversationSummaryCursor fills it from lastMessage.getTargetId() rather than from a
     * getter.
     */
    public static final Property<DbConversationSummary> lastMessageId = new Property<>(__INSTANCE, 8, 8, long.class, "lastMessageId", true);

    /**
     * Listed in ordinal order, so each index equals that property's ordinal; lastMessageId is
     * included even though the cursor reads it through lastMessage.
     */
    @SuppressWarnings("unchecked")
    public static final Property<DbConversationSummary>[] __ALL_PROPERTIES = new Property[]{
            id,
            serverId,
            participantUid,
            participantStatus,
            name,
            avatarURL,
            unreadMessagesCount,
            modificationTime,
            lastMessageId
    };

    public static final Property<DbConversationSummary> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<DbConversationSummary> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<DbConversationSummary>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DbConversationSummary> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<DbConversationSummary> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<DbConversationSummary> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    static final class DbConversationSummaryIdGetter implements IdGetter<DbConversationSummary> {
        @Override
        public long getId(DbConversationSummary object) {
            return object.getId();
        }
    }

    /**
     * Declared last, so lastMessageId and __INSTANCE are already set when it is built. The getter
     * hands ObjectBox the ToOne to read or fill for a given summary.
     */
    public static final RelationInfo<DbConversationSummary, DbConversationSummaryMessage> lastMessage = new RelationInfo<>(DbConversationSummary_.__INSTANCE, DbConversationSummaryMessage_.__INSTANCE, lastMessageId,
            new ToOneGetter<DbConversationSummary>() {
                @Override
                public ToOne<DbConversationSummaryMessage> getToOne(DbConversationSummary entity) {
                    return entity.lastMessage;
                }
            });
}
