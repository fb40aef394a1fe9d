/*
 * Mirrors the user's profile fields into an ObjectBox box of DbUserField rows: save swaps the
 * whole set in one transaction, get rebuilds the domain fields in id order, and clear empties the
 * box.
 */
package com.torleno.islearn.feature_account_impl.storage

import com.torleno.islearn.coreobjectbox.db.user.DbUserField
import com.torleno.islearn.feature_account_api.domain.users.UserField
import com.torleno.islearn.feature_account_api.domain.users.UserFieldType
import io.objectbox.BoxStore
import ispring.islearn.core_dagger2.FeatureScope
import javax.inject.Inject

/**
 * The signed-in user's profile fields, in the database beside the user's other data. A field's
 * server id is its fieldId; the entity's type column holds the field's title.
 */
@FeatureScope
class UserFieldStorage @Inject constructor(private val boxStore: BoxStore) {

    private val box = boxStore.boxFor(DbUserField::class.java)

    /** Replaces the stored fields, so a field the profile lost is gone. */
    fun save(fields: List<UserField.Readable>) {
        // Removal and insertion share one transaction, so if put throws the old rows stay, and an
        // empty list leaves the box empty.
        boxStore.runInTx {
            box.removeAll()
            box.put(fields.map { DbUserField(fieldId = it.type.value, type = it.name, value = it.value) })
        }
    }

    /**
     * Null columns come back as empty strings, and sorting by id gives box.all a fixed order.
     */
    fun get(): List<UserField.Readable> = box.all.sortedBy { it.id }.map {
        UserField.Readable(
            name = it.type.orEmpty(),
            value = it.value.orEmpty(),
            type = UserFieldType.find(it.fieldId.orEmpty()),
        )
    }

    fun clear() {
        box.removeAll()
    }
}
