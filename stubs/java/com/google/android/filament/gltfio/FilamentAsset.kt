/*
 * Stand-in for com.google.android.filament.gltfio.FilamentAsset and Animator (the glTF loader): a loaded
 * glTF model as entities (one per node, under a root entity) with names, transforms, renderables
 * for mesh nodes and the bounding box of the whole model; the animator knows each animation's
 * length. Skinning and keyframes are not evaluated.
 */
package com.google.android.filament.gltfio

import com.google.android.filament.Box

class FilamentAsset internal constructor(
    val root: Int,
    val entities: IntArray,
    private val names: Map<Int, String>,
    val boundingBox: Box,
    val resourceUris: Array<String>,
    animationDurations: FloatArray,
) {
    val animator = Animator(animationDurations)

    /** Name of the node the entity stands for ("" when it has none). */
    fun getName(entity: Int): String = names[entity] ?: ""

    /** First entity with exactly this name, 0 when none has it. */
    fun getFirstEntityByName(name: String): Int = entities.firstOrNull { names[it] == name } ?: 0

    fun getEntitiesByPrefix(prefix: String): IntArray =
        entities.filter { names[it]?.startsWith(prefix) == true }.toIntArray()

    fun releaseSourceData() {}
}

class Animator internal constructor(private val durations: FloatArray) {
    val animationCount: Int get() = durations.size

    fun getAnimationDuration(animationIndex: Int): Float = durations[animationIndex]

    fun applyAnimation(animationIndex: Int, time: Float) {
        // Only checks the index; unlike the real animator, no node transform changes.
        require(animationIndex in durations.indices)
    }

    fun updateBoneMatrices() {}
}
