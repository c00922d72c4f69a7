package com.example.arcweld.ux

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.example.arcweld.R
import com.example.arcweld.core.ArcWeld
import com.example.arcweld.core.RenderableInterface
import com.example.arcweld.math.toMat4
import com.google.android.filament.Box
import com.google.android.filament.EntityManager
import com.google.android.filament.Material
import com.google.android.filament.MaterialInstance
import com.google.android.filament.RenderableManager
import com.google.android.filament.Scene
import com.google.android.filament.utils.Float3
import com.google.android.filament.utils.length
import com.google.android.filament.utils.lookTowards
import com.google.android.filament.utils.scale
import kotlin.math.max
import kotlin.math.min

/**
 * The panel of a model's callout point: parentId is the model's callout entity, which a tap hits;
 * the panel fades in when it is tapped and faces the camera, and its title and text show over the
 * model's view.
 */
class Callout(
    context: Context,
    val parentId: Int,
    val title: String,
    val text: String,
) : RenderableInterface {

    /**
     * Stays -1 until initCallout runs.
     */
    override var entityId = -1
        /**
         * The renderable entity of the panel, separate from parentId.
         */
        private set

    /**
     * The title and the text (its <li> lines as a list) on screen; it fades with the panel.
     */
    val panel: View = LayoutInflater.from(context).inflate(R.layout.arcweld_callout, FrameLayout(context), false).apply {
        findViewById<TextView>(R.id.callout_title).text = title
        // Compact mode puts single line breaks between blocks, and trim drops the one left at the
        // end.
        findViewById<TextView>(R.id.callout_text).text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT).trim()
        // Starts hidden, matching alpha 0.
        alpha = 0.0f
        visibility = View.INVISIBLE
    }

    /**
     * 0 is hidden, 1 fully shown; starts hidden.
     */
    var alpha = 0.0f
        private set
    private var targetAlpha = 0.0f
    private var lastTime = Float.NaN
    /**
     * Set in initCallout; update before then throws.
     */
    private lateinit var materialInstance: MaterialInstance

    fun initCallout(context: Context, scene: Scene, arcWeld: ArcWeld, material: Material) {
        entityId = EntityManager.get().create()
        arcWeld.engine.transformManager.create(entityId)

        materialInstance = material.createInstance()
        materialInstance.setParameter("alpha", alpha)

        // the shared 1 x 1 quad, scaled to the panel size
        RenderableManager.Builder(1)
            .boundingBox(Box(0.0f, 0.0f, 0.0f, 0.5f, 0.5f, 0.01f))
            .geometry(
                0, RenderableManager.PrimitiveType.TRIANGLES,
                arcWeld.planeData.vertexBuffer, arcWeld.planeData.indexBuffer,
                0, 6
            )
            .priority(7)
            .castShadows(false)
            .receiveShadows(false)
            .material(0, materialInstance)
            .build(arcWeld.engine, entityId)
        // The panel is 0.2 units on a side.
        setTransform(arcWeld.engine, scale(Float3(PANEL_SIZE)))

        scene.addEntity(entityId)
        arcWeld.registerRenderable(this)
        // the text goes over the model's view, beside it in its parent
        (arcWeld.arModelViewer?.surfaceView?.parent as? ViewGroup)?.addView(panel)
    }

    /**
     * Takes the text off the screen; callable from any thread.
     */
    fun removePanel() {
        // Posted, so the removal runs on the view's UI thread.
        panel.post { (panel.parent as? ViewGroup)?.removeView(panel) }
    }

    fun fadeIn() {
        targetAlpha = 1.0f
    }

    fun fadeOut() {
        targetAlpha = 0.0f
    }

    /**
     * Always updated, so the fade and the facing keep running every frame.
     */
    override fun shouldUpdate() = true

    /**
     * The fragments pass the seconds since they started (below zero while a frame's time stamp is
     * older than the start), so the fade step is the time since the previous call.
     */
    override fun update(arcWeld: ArcWeld, deltaTime: Float) {
        // Example: calls at 1.0 and 1.1 seconds step by 0.1 / 0.25 = 0.4. The first call only
        // records the time, and time going backward steps 0.
        val step = if (lastTime.isNaN()) 0.0f else max(0.0f, deltaTime - lastTime) / FADE_SECONDS
        lastTime = deltaTime
        // Moves toward the target and clamps, so it never overshoots 0 or 1.
        alpha = if (alpha < targetAlpha) min(targetAlpha, alpha + step) else max(targetAlpha, alpha - step)
        materialInstance.setParameter("alpha", alpha)
        panel.alpha = alpha
        // INVISIBLE, not GONE, so the panel keeps its place in the layout.
        panel.visibility = if (alpha > 0.0f) View.VISIBLE else View.INVISIBLE

        // turn the panel's face (+z) towards the camera, keeping its position
        val position = getWorldTransform(arcWeld.engine).w.xyz
        // Column w of the camera's model matrix is its world position.
        val toCamera = toMat4(arcWeld.camera.getModelMatrix(null)).w.xyz - position
        // No turn while the camera is at the panel's position, where there is no direction to
        // face.
        if (length(toCamera) > 0.0f) {
            // The scale is applied again, because setTransform replaces the whole transform.
            setTransform(arcWeld.engine, lookTowards(position, toCamera, Float3(0.0f, 1.0f, 0.0f)) * scale(Float3(PANEL_SIZE)))
        }
    }

    companion object {
        private const val PANEL_SIZE = 0.2f
        private const val FADE_SECONDS = 0.25f
    }
}
