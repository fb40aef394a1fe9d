/*
 * Both overloads build a one-condition query, run it once and close it in finally, so the query is
 * released even when find throws; no match gives an empty list.
 */
package com.torleno.islearn.coreobjectbox.extensions

import io.objectbox.Box
import io.objectbox.Property
import io.objectbox.query.QueryBuilder

/**
 * Every object whose property equals the value; the query is closed before returning.
 */
fun <T> Box<T>.find(property: Property<T>, value: Long): List<T> {
    val query = query(property.equal(value)).build()
    return try {
        query.find()
    } finally {
        query.close()
    }
}

/**
 * Every object whose string property equals the value exactly (case counts).
 */
fun <T> Box<T>.find(property: Property<T>, value: String): List<T> {
    val query = query(property.equal(value, QueryBuilder.StringOrder.CASE_SENSITIVE)).build()
    return try {
        query.find()
    } finally {
        query.close()
    }
}
