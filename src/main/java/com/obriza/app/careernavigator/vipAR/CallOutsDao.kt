/*
 * Adds call-out read queries to the generic CRUD DAO, as Flows of all items or one item by id.
 */
package com.obriza.app.careernavigator.vipAR

import com.obriza.app.careernavigator.core.data.interfaces.CrudDao
import kotlinx.coroutines.flow.Flow

abstract class CallOutsDao: CrudDao<CallOutItem>() {

    abstract fun getAll(): Flow<List<CallOutItem>>

    abstract fun getCallOutItem(callOutID: String): Flow<CallOutItem>
}
