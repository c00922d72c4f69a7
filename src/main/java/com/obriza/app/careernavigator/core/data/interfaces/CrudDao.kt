package com.obriza.app.careernavigator.core.data.interfaces

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Transaction
import androidx.room.Update

abstract class CrudDao<T> {

    /**
     * Inserts a single row; returns -1 if the row already exists.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(obj: T): Long

    /**
     * Vararg insert.
     */
    @Insert
    abstract fun insert(vararg obj: T): List<Long>

    /**
     * Mass insert for adding list of [T] to database.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertAll(obj: List<T>): List<Long>

    /**
     * ABORT rolls back the statement and throws on a constraint conflict.
     */
    @Update(onConflict = OnConflictStrategy.ABORT)
    abstract fun update(obj: T)

    /**
     * Mass update function for lists.
     */
    @Update
    abstract fun updateAll(obj: List<T>)

    @Delete
    abstract fun delete(obj: T)

    /**
     * Works only because insert(obj) uses IGNORE and returns -1 on conflict. The vararg insert
     * uses the default ABORT, so it would throw on a conflict instead.
     */
    open fun upsert(obj: T) = insert(obj).also {
        // Check if row already exists - if it does, update instead
        if (it == FAILED_INSERT_VALUE) {
            update(obj)
        }
    }

    /**
     * insertAll returns one row id per item in list order, so index maps each result back to
     * objList.
     */
    open fun upsert(objList: List<T>) {
        val insertResults = insertAll(objList)
        val failedInsertItems = mutableListOf<T>()

        insertResults.forEachIndexed { index, value ->
            // Check if row already exists - if it does, update instead
            if (value == FAILED_INSERT_VALUE) {
                failedInsertItems.add(objList[index])
            }
        }

        // Skipping the call when every insert succeeded avoids an empty update.
        if (failedInsertItems.isNotEmpty()) updateAll(failedInsertItems)
    }
}

private const val FAILED_INSERT_VALUE = -1L
