package com.obriza.app.careernavigator.vipAR

/**
 * Entry in the NmusaRow list that represents a set of tabs with one selected position.
 */
class TabRow(
    val tabTitles: List<Int>,
    val selectedPosition: Int,
    val onTitleClicked: (clickedPosition: Int) -> Unit,
) : NmusaRow(2)
