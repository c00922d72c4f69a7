/*
 * Creates one Filament floor entity that draws two triangles from the plane buffers in arcWeld,
 * then registers it with arcWeld; initFloor must run before the entity or material instance is
 * used.
 */
package com.example.arcweld.ux

import com.example.arcweld.core.ArcWeld
import com.example.arcweld.core.RenderableInterface
import com.google.android.filament.Box
import com.google.android.filament.EntityManager
import com.google.android.filament.Material
import com.google.android.filament.MaterialInstance
import com.google.android.filament.RenderableManager

class Floor(private val arcWeld: ArcWeld) : RenderableInterface {

    /**
     * Holds -1 until initFloor creates the entity.
     */
    override var entityId = -1
        private set
    private lateinit var materialInstance: MaterialInstance

    fun initFloor(material: Material) {
        entityId = EntityManager.get().create()

        // The material instance must exist before createRenderable reads it.
        createMaterialInstance(material)
        createRenderable()

        arcWeld.registerRenderable(this)
    }

    /**
     * Always false, so the floor never asks for per-frame updates.
     */
    override fun shouldUpdate(): Boolean {
        return false
    }


    private fun createMaterialInstance(material: Material) {
        materialInstance = material.createInstance()
    }

    private fun createRenderable() {
        // Draws 6 indices from offset 0, which is two triangles, inside a 1 by 1 by 0.01 bounding
        // box.
        RenderableManager.Builder(1)
            .boundingBox(Box(0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.01f))
            .geometry(
                0, RenderableManager.PrimitiveType.TRIANGLES,
                arcWeld.planeData.vertexBuffer, arcWeld.planeData.indexBuffer,
                0, 6
            )
            .priority(1)
            .material(0, materialInstance)
            .build(arcWeld.engine, entityId)
    }
}
