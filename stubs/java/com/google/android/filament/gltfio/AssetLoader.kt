/*
 * Stand-in for com.google.android.filament.gltfio.AssetLoader, ResourceLoader, MaterialProvider
 * and UbershaderLoader (the glTF loader). AssetLoader reads a glTF 2.0 model from a .glb (binary) or .gltf
 * (JSON) buffer: the node tree with names and local transforms, meshes' POSITION bounds (accessor
 * min/max) and animation lengths (input accessor max). Vertex data and textures are not decoded.
 */
package com.google.android.filament.gltfio

import com.google.android.filament.Box
import com.google.android.filament.Engine
import com.google.android.filament.EntityManager
import com.google.android.filament.utils.Float3
import com.google.android.filament.utils.Float4
import com.google.android.filament.utils.Mat4
import com.google.android.filament.utils.rotation
import com.google.android.filament.utils.scale
import com.google.android.filament.utils.translation
import com.google.android.filament.utils.transpose
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.json.JSONArray
import org.json.JSONObject
import kotlin.math.acos
import kotlin.math.sqrt

interface MaterialProvider

class UbershaderLoader(val engine: Engine) : MaterialProvider

class ResourceLoader(val engine: Engine) {
    private val data = HashMap<String, Int>()

    /**
     * Only the byte count is kept, unlike the real loader, which keeps the buffer for
     * loadResources to decode.
     */
    fun addResourceData(uri: String, buffer: Buffer) = apply { data[uri] = buffer.remaining() }

    /** Fails when a resource the asset names was not given. */
    fun loadResources(asset: FilamentAsset) = apply {
        asset.resourceUris.forEach { require(it in data) { "missing resource $it" } }
    }
}

class AssetLoader(private val engine: Engine, val provider: MaterialProvider, private val entities: EntityManager) {

    /** Reads a .glb; null when the buffer is not a glTF 2 binary. */
    fun createAssetFromBinary(buffer: Buffer): FilamentAsset? {
        val b = (buffer as ByteBuffer).duplicate().order(ByteOrder.LITTLE_ENDIAN)
        if (b.remaining() < 20 || b.getInt() != 0x46546C67 || b.getInt() != 2) return null
        b.getInt() // total length
        val jsonLength = b.getInt()
        if (b.getInt() != 0x4E4F534A || jsonLength > b.remaining()) return null
        val bytes = ByteArray(jsonLength).also { b.get(it) }
        return createAsset(String(bytes, Charsets.UTF_8))
    }

    /** Reads a .gltf; its external buffers and images are listed in resourceUris. */
    fun createAssetFromJson(buffer: Buffer): FilamentAsset? {
        val b = (buffer as ByteBuffer).duplicate()
        val bytes = ByteArray(b.remaining()).also { b.get(it) }
        return createAsset(String(bytes, Charsets.UTF_8))
    }

    /**
     * Only the entities are destroyed here; the real loader also destroys their components, such
     * as transforms and renderables.
     */
    fun destroyAsset(asset: FilamentAsset) {
        asset.entities.forEach { entities.destroy(it) }
        entities.destroy(asset.root)
    }

    private fun createAsset(text: String): FilamentAsset? {
        val json = try { JSONObject(text) } catch (e: Exception) { return null }
        val tm = engine.transformManager
        val nodes = json.optJSONArray("nodes") ?: JSONArray()
        val accessors = json.optJSONArray("accessors") ?: JSONArray()
        val meshes = json.optJSONArray("meshes") ?: JSONArray()

        val root = entities.create()
        tm.create(root)
        val nodeEntities = IntArray(nodes.length()) { entities.create() }
        val names = HashMap<Int, String>()
        val parents = IntArray(nodes.length()) { -1 }
        for (i in 0 until nodes.length()) {
            val children = nodes.getJSONObject(i).optJSONArray("children") ?: continue
            for (c in 0 until children.length()) parents[children.getInt(c)] = i
        }

        var min = Float3(Float.MAX_VALUE)
        var max = Float3(-Float.MAX_VALUE)
        val world = arrayOfNulls<Mat4>(nodes.length())
        fun worldOf(i: Int): Mat4 = world[i] ?: (if (parents[i] < 0) localOf(nodes.getJSONObject(i))
            else worldOf(parents[i]) * localOf(nodes.getJSONObject(i))).also { world[i] = it }

        for (i in 0 until nodes.length()) {
            val node = nodes.getJSONObject(i)
            val entity = nodeEntities[i]
            node.optString("name", "").takeIf { it.isNotEmpty() }?.let { names[entity] = it }
            tm.create(entity)
        }
        for (i in 0 until nodes.length()) {
            val node = nodes.getJSONObject(i)
            val instance = tm.getInstance(nodeEntities[i])
            tm.setParent(instance, tm.getInstance(if (parents[i] < 0) root else nodeEntities[parents[i]]))
            tm.setTransform(instance, transpose(localOf(node)).toFloatArray())
            if (node.has("mesh")) {
                val bounds = meshBounds(meshes.getJSONObject(node.getInt("mesh")), accessors) ?: continue
                val (lo, hi) = bounds
                engine.renderableManager.addMesh(engine, nodeEntities[i],
                    Box((lo.x + hi.x) / 2, (lo.y + hi.y) / 2, (lo.z + hi.z) / 2, (hi.x - lo.x) / 2, (hi.y - lo.y) / 2, (hi.z - lo.z) / 2))
                val m = worldOf(i)
                for (corner in 0..7) {
                    val p = m * Float4(if (corner and 1 == 0) lo.x else hi.x, if (corner and 2 == 0) lo.y else hi.y,
                        if (corner and 4 == 0) lo.z else hi.z, 1.0f)
                    min = Float3(minOf(min.x, p.x), minOf(min.y, p.y), minOf(min.z, p.z))
                    max = Float3(maxOf(max.x, p.x), maxOf(max.y, p.y), maxOf(max.z, p.z))
                }
            }
        }
        if (min.x > max.x) { min = Float3(0.0f); max = Float3(0.0f) }
        val box = Box((min.x + max.x) / 2, (min.y + max.y) / 2, (min.z + max.z) / 2,
            (max.x - min.x) / 2, (max.y - min.y) / 2, (max.z - min.z) / 2)

        val uris = ArrayList<String>()
        for (key in listOf("buffers", "images")) {
            val list = json.optJSONArray(key) ?: continue
            for (i in 0 until list.length()) list.getJSONObject(i).optString("uri", "")
                .takeIf { it.isNotEmpty() && !it.startsWith("data:") }?.let { uris.add(it) }
        }

        val animations = json.optJSONArray("animations") ?: JSONArray()
        val durations = FloatArray(animations.length()) { a ->
            val samplers = animations.getJSONObject(a).optJSONArray("samplers") ?: JSONArray()
            (0 until samplers.length()).maxOfOrNull { s ->
                accessors.getJSONObject(samplers.getJSONObject(s).getInt("input")).optJSONArray("max")?.optDouble(0, 0.0)?.toFloat() ?: 0.0f
            } ?: 0.0f
        }
        return FilamentAsset(root, nodeEntities, names, box, uris.toTypedArray(), durations)
    }

    private fun meshBounds(mesh: JSONObject, accessors: JSONArray): Pair<Float3, Float3>? {
        var result: Pair<Float3, Float3>? = null
        val primitives = mesh.optJSONArray("primitives") ?: return null
        for (p in 0 until primitives.length()) {
            val position = primitives.getJSONObject(p).optJSONObject("attributes")?.optInt("POSITION", -1) ?: -1
            if (position < 0) continue
            val accessor = accessors.getJSONObject(position)
            val lo = float3(accessor.optJSONArray("min") ?: continue)
            val hi = float3(accessor.optJSONArray("max") ?: continue)
            result = result?.let { (a, b) ->
                Pair(Float3(minOf(a.x, lo.x), minOf(a.y, lo.y), minOf(a.z, lo.z)), Float3(maxOf(b.x, hi.x), maxOf(b.y, hi.y), maxOf(b.z, hi.z)))
            } ?: Pair(lo, hi)
        }
        return result
    }

    private fun float3(a: JSONArray) = Float3(a.getDouble(0).toFloat(), a.getDouble(1).toFloat(), a.getDouble(2).toFloat())

    /** Node matrix (column-major in glTF) or translation * rotation * scale. */
    private fun localOf(node: JSONObject): Mat4 {
        node.optJSONArray("matrix")?.let { m ->
            val f = FloatArray(16) { m.getDouble(it).toFloat() }
            return Mat4(Float4(f[0], f[1], f[2], f[3]), Float4(f[4], f[5], f[6], f[7]), Float4(f[8], f[9], f[10], f[11]), Float4(f[12], f[13], f[14], f[15]))
        }
        val t = node.optJSONArray("translation")?.let { float3(it) } ?: Float3(0.0f)
        val s = node.optJSONArray("scale")?.let { float3(it) } ?: Float3(1.0f)
        var r = Mat4()
        node.optJSONArray("rotation")?.let { q ->
            val (x, y, z, w) = List(4) { q.getDouble(it).toFloat() }
            val sin = sqrt(x * x + y * y + z * z)
            if (sin > 1e-6f) r = rotation(Float3(x / sin, y / sin, z / sin), Math.toDegrees(2.0 * acos(w.coerceIn(-1.0f, 1.0f).toDouble())).toFloat())
        }
        return translation(t) * r * scale(s)
    }
}
