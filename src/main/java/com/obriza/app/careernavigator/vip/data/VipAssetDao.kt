/*
 * Abstract storage contract for assets: getAll returns full VipAsset objects, while the base type
 * and the beacon queries use VipAssetCore.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.core.data.interfaces.CrudDao

abstract class VipAssetDao: CrudDao<VipAssetCore>() {

    abstract fun getAll(): List<VipAsset>

    abstract fun getAllAssetsWithBeacons(): List<VipAssetCore>

    abstract fun getAssetCoreForBeaconData(uuid: String, major: Int, minor: Int): VipAssetCore

    abstract fun deleteAll()
}
