/*
 * Pairs each job type with display text. FullTime shares ActiveDuty's text, and PartTime shares
 * ArmyReserve's.
 */
package com.obriza.app.careernavigator.core.mos

enum class JobTypes(enumString: String) {
    Enlisted("Enlisted"),
    Officer("Officer"),
    FullTime("Active Duty"),
    PartTime("Army Reserve"),
    ActiveDuty("Active Duty"),
    ArmyReserve("Army Reserve"),
    ArmyNatGuard("Army National Guard"),
    EntryLevel("Entry Level");

    val stringName: String = enumString
}
