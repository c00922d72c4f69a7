package com.obriza.app.careernavigator.vipAR

/**
 * Entry in the NmusaRow list that represents one Scavenger Hunt item.
 */
class ScavengerHuntRow(
    val huntItem: NmusaScavengerHuntDisplayObject
) : NmusaRow(5)
