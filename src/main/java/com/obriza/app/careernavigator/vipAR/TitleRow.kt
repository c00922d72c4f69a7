package com.obriza.app.careernavigator.vipAR

/**
 * Entry in the NmusaRow list that holds the title of one section.
 */
class TitleRow(
    val title: String
) : NmusaRow(3)
