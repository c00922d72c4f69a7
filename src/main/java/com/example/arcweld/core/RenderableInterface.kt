/*
 * Gives any entity wrapper with an entityId default access to its Filament transform. The getters
 * read the local or world matrix. The setters read the world matrix, change position, rotation or
 * scale, and write the result back with setTransform. Each write transposes the Mat4 before
 * flattening it so the array order fits the transform manager. shouldUpdate and update are no-op
 * hooks that implementers can override for per-frame work.
 */
package com.example.arcweld.core

import com.example.arcweld.math.toMat4
import com.google.android.filament.Engine
import com.google.android.filament.utils.Float3
import com.google.android.filament.utils.Mat4
import com.google.android.filament.utils.length
import com.google.android.filament.utils.lookTowards
import com.google.android.filament.utils.scale
import com.google.android.filament.utils.transpose

interface RenderableInterface {
    val entityId: Int

    fun getTransform(engine: Engine): Mat4 {
        val instance = engine.transformManager.getInstance(entityId)
        val localTransform = engine.transformManager.getTransform(instance, null)
        return localTransform.toMat4()
    }

    fun getWorldTransform(engine: Engine): Mat4 {
        val instance = engine.transformManager.getInstance(entityId)
        val worldTransform = engine.transformManager.getWorldTransform(instance, null)
        return worldTransform.toMat4()
    }

    fun setOrientation(engine: Engine, forward: Float3, up: Float3) {
        val instance = engine.transformManager.getInstance(entityId)
        var worldTransform = engine.transformManager.getWorldTransform(instance, null).toMat4()
        // The w column holds the translation, so its xyz is the current world position.
        val currentPos = worldTransform.w.xyz
        // Replaces the world matrix with a look-at built from its own position, so the entity
        // turns in place and keeps its scale.
        worldTransform = lookTowards(currentPos, forward, up) * scale(Float3(length(worldTransform.x.xyz),
            length(worldTransform.y.xyz), length(worldTransform.z.xyz)))
        engine.transformManager.setTransform(instance, worldTransform.transpose().toFloatArray())
    }

    fun setPosition(engine: Engine, pos: Float3) {
        val entity = entityId.getEntityInstance(engine)
        var worldTransform = engine.transformManager.getWorldTransform(entity, null).toMat4()
        // Only the translation column changes, so the rotation and scale held in the x, y and z
        // columns stay as read.
        worldTransform.w.x = pos.x
        worldTransform.w.y = pos.y
        worldTransform.w.z = pos.z
        engine.transformManager.setTransform(entity, worldTransform.transpose().toFloatArray())
    }

    fun setScale(engine: Engine, inScale: Float3) {
        val entity = entityId.getEntityInstance(engine)
        val entityWorldTransform =  engine.transformManager.getWorldTransform(entity, null).toMat4()
        // Multiplying on the right scales along the entity's own axes and compounds with any
        // existing scale, so inScale (2,2,2) applied to a scale of 3 gives 6.
        val newMatrix = entityWorldTransform * scale(inScale)
        engine.transformManager.setTransform(entity, newMatrix.transpose().toFloatArray())
    }

    fun setTransform(engine: Engine, worldTransform: Mat4) {
        engine.transformManager.setTransform(entityId.getEntityInstance(engine), worldTransform.transpose().toFloatArray())
    }

    /**
     * Defaults to false, so implementers opt in to per-frame work by overriding this together with
     * update.
     */
    fun shouldUpdate() = false
    fun update(arcWeld: ArcWeld, deltaTime: Float) {}
}

/**
 * Maps an entity id to its transform component instance, which the setters need before they read
 * or write matrices.
 */
fun Int.getEntityInstance(engine: Engine): Int {
    return engine.transformManager.getInstance(this)
}
