/*
 * Writes DbGroupChatMember objects into the ObjectBox store. put splits the work over two collect
 * calls. The first sends four strings and opens the write. The second sends the other three
 * strings and the status, converted to a number, together with the entity's id, and completes the
 * write. Factory creates one cursor per transaction, and each cursor has its own status converter.
 */
package com.torleno.islearn.coreobjectbox.db.messaging.groupChat;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for "DbGroupChatMember".
 */
public final class DbGroupChatMemberCursor extends Cursor<DbGroupChatMember> {
    private final static DbGroupChatMember_.DbGroupChatMemberIdGetter ID_GETTER = DbGroupChatMember_.__ID_GETTER;
    private final static int __ID_uid = DbGroupChatMember_.uid.id;
    private final static int __ID_firstName = DbGroupChatMember_.firstName.id;
    private final static int __ID_lastName = DbGroupChatMember_.lastName.id;
    private final static int __ID_login = DbGroupChatMember_.login.id;
    private final static int __ID_avatarUrl = DbGroupChatMember_.avatarUrl.id;
    private final static int __ID_departmentName = DbGroupChatMember_.departmentName.id;
    private final static int __ID_jobTitle = DbGroupChatMember_.jobTitle.id;
    private final static int __ID_status = DbGroupChatMember_.status.id;

    /**
     * Turns a DbChatMemberStatus into the number stored under the status property.
     */
    private final ChatMemberStatusConverter statusConverter = new ChatMemberStatusConverter();

    public DbGroupChatMemberCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DbGroupChatMember_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(DbGroupChatMember entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(DbGroupChatMember entity) {
        String uid = entity.getUid();
        int __id1 = uid != null ? __ID_uid : 0;
        String firstName = entity.getFirstName();
        int __id2 = firstName != null ? __ID_firstName : 0;
        String lastName = entity.getLastName();
        int __id3 = lastName != null ? __ID_lastName : 0;
        String login = entity.getLogin();
        int __id5 = login != null ? __ID_login : 0;

        // Flag 1 opens the write without completing it, and the key argument is 0 because the id
        // is only given in the closing call. A null string gets id 0 and is skipped.
        collect400000(cursor, 0, 1, __id1, uid, __id2, firstName, __id3, lastName, __id5, login);

        String avatarUrl = entity.getAvatarUrl();
        int __10 = avatarUrl != null ? __ID_avatarUrl : 0;
        String departmentName = entity.getDepartmentName();
        int __id7 = departmentName != null ? __ID_departmentName : 0;
        String jobTitle = entity.getJobTitle();
        int __id8 = jobTitle != null ? __ID_jobTitle : 0;
        DbChatMemberStatus status = entity.getStatus();
        int __id9 = status != null ? __ID_status : 0;
        // The converter is only called for a non-null status. A null status sends 0 under property
        // id 0, so nothing is stored for it.
        Long statusId = (long) (__id9 != 0 ? statusConverter.convertToDatabaseValue(status) : 0);

        // Flag 2 completes the write begun above and carries the entity's id, so the two calls
        // must stay in this order within one put. The returned key replaces the entity's id, which
        // matters when it was 0 and the store assigned one.
        long __key = collect313311(cursor, entity.getId(), 2, __10, avatarUrl, __id7, departmentName, __id8, jobTitle,
                0, null, __id9, statusId, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        entity.setId(__key);
        return __key;
    }

    @Internal
    static final class Factory implements CursorFactory<DbGroupChatMember> {
        @Override
        public Cursor<DbGroupChatMember> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new DbGroupChatMemberCursor(tx, cursor, boxStore);
        }
    }
}
