/*
 * Names the asset pack that holds each group of AR assets; NULL is a placeholder entry, not a real
 * pack.
 */
package com.obriza.app.careernavigator.vipAR

enum class ARAssetPackType(val packageName: String) {
    NULL("THIS_HAS_NOT_BEEN_SET"),
    NMUSA_UNLOCKED(packageName = "nmusa_unlocked_asset_pack"),
    NMUSA_VIP(packageName = "nmusa_vip_asset_pack"),
    NMUSA_ONDEMAND_ONE(packageName = "nmusa_ondemand_one_asset_pack"),
    NMUSA_ONDEMAND_TWO(packageName = "nmusa_ondemand_two_asset_pack"),
    CNAV_ONE(packageName = "cnav_one_asset_pack"),
    CNAV_TWO(packageName = "cnav_two_asset_pack")
}
