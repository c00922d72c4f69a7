/*
 * A NmusaRow built with 4 that carries completed and total objective counts.
 */
package com.obriza.app.careernavigator.vipAR

class ObjectiveStatusRow(
    val completedObjectives: Int,
    val totalObjectives: Int
) : NmusaRow(4)
