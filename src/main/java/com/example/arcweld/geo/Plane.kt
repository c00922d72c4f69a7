/*
 * Stores a Filament material instance, which stays null until initMaterial supplies one.
 */
package com.example.arcweld.geo

import com.google.android.filament.MaterialInstance

class Plane {
    private var materialInstance: MaterialInstance? = null

    fun initMaterial(newMaterialInstance: MaterialInstance) {
        this.materialInstance = newMaterialInstance
    }
}
