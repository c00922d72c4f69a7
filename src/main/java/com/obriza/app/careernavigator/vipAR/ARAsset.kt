/*
 * Lists each AR model with the base file name, extension and asset pack that locate it, plus a
 * NULL entry used as the not-found result; getAssetFrom turns a stored file name back into its
 * entry.
 */
package com.obriza.app.careernavigator.vipAR

enum class ARAsset(val filename: String, val extension: String , val assetPackType: ARAssetPackType) {
    NULL("FILEPATH_IS_NULL", "EXTENSION_IS_NULL", ARAssetPackType.NULL),
    BLACKHAWK("blackhawk", ".glb", ARAssetPackType.CNAV_ONE),
    BOFERS("bofers", ".glb",ARAssetPackType.NMUSA_ONDEMAND_ONE),
    BRADLEY("bradly", ".glb",ARAssetPackType.NMUSA_ONDEMAND_TWO),
    FT17("ft17", ".glb",ARAssetPackType.NMUSA_VIP),
    GIRANDONI("girandoni", ".glb",ARAssetPackType.NMUSA_ONDEMAND_ONE),
    HUEY("UH1B_Huey", ".glb",ARAssetPackType.NMUSA_ONDEMAND_ONE),
    LANDING_CRAFT("landingBoat", ".glb",ARAssetPackType.NMUSA_VIP),
    M998("m998", ".glb",ARAssetPackType.NMUSA_UNLOCKED),
    MEDICAL_TENT("MedTent_Diorama", ".glb",ARAssetPackType.CNAV_TWO),
    NAPOLEON("napoleon", ".glb",ARAssetPackType.NMUSA_VIP),
    SHERMAN("sherman", ".glb",ARAssetPackType.NMUSA_UNLOCKED),
    TURBINE("turbine", ".glb",ARAssetPackType.CNAV_ONE),
    WRIGHT_FLYER("WrightFlier", ".glb",ARAssetPackType.NMUSA_UNLOCKED),
    WW1("WW1_Diorama", ".glb", ARAssetPackType.NMUSA_ONDEMAND_ONE),
    CYBER_OPS("CyberOps_Diorama", ".glb", ARAssetPackType.CNAV_TWO),
    MASH("MASH_Diorama", ".glb", ARAssetPackType.NMUSA_UNLOCKED),
    ABRAMS("M1A2_Abrams",".glb",ARAssetPackType.CNAV_ONE),
    COMBAT_SOLDIER("Modern_Soldier", ".glb", ARAssetPackType.CNAV_ONE),
    RAVEN("RQ11B_Raven", ".glb", ARAssetPackType.CNAV_ONE),
    HYDRA("Hydra70", ".glb", ARAssetPackType.CNAV_TWO),
    WW2("WW2_Dday", ".glb", ARAssetPackType.NMUSA_VIP);

    companion object {

        /**
         * Scans the entries in declaration order and returns the first whose filename matches
         * exactly, case included. The extension is not part of the match, so "sherman" gives
         * SHERMAN, while "sherman.glb", "Sherman" or any unmatched name gives NULL.
         */
        fun getAssetFrom(filename: String): ARAsset {
            var selectedAsset = NULL
            for (e in values()) {
                if(e.filename == filename) {
                    selectedAsset = e
                    break
                }
            }
            return selectedAsset
        }
    }
}
