package com.example.arcweld.math

import android.view.View
import com.example.arcweld.collision.Ray
import com.google.android.filament.Camera
import com.google.android.filament.utils.Float2
import com.google.android.filament.utils.Float4
import com.google.android.filament.utils.Mat4
import com.google.android.filament.utils.inverse
import com.google.android.filament.utils.normalize

object ArcWeldStatics {

    /**
     * The world-space ray from the camera through a touch point given in the view's pixels
     * (origin top left). It starts on the near plane and points away from the camera.
     */
    fun raycastFromScreen(camera: Camera, view: View, touch: Float2): Ray {
        // Example: in a 1080 pixel wide view, x 540 gives 0 and x 0 gives -1. y is negated because
        // screen y grows downward.
        val ndcX = 2.0f * touch.x / view.width - 1.0f
        val ndcY = 1.0f - 2.0f * touch.y / view.height

        val p = camera.getProjectionMatrix(null)
        val projection = Mat4(
            Float4(p[0].toFloat(), p[1].toFloat(), p[2].toFloat(), p[3].toFloat()),
            Float4(p[4].toFloat(), p[5].toFloat(), p[6].toFloat(), p[7].toFloat()),
            Float4(p[8].toFloat(), p[9].toFloat(), p[10].toFloat(), p[11].toFloat()),
            Float4(p[12].toFloat(), p[13].toFloat(), p[14].toFloat(), p[15].toFloat())
        )
        // clip space back to world space: camera model matrix times inverse projection
        val clipToWorld = toMat4(camera.getModelMatrix(null)) * inverse(projection)

        // Dividing by w turns the homogeneous points back into 3D positions.
        val near = clipToWorld * Float4(ndcX, ndcY, -1.0f, 1.0f)
        val far = clipToWorld * Float4(ndcX, ndcY, 1.0f, 1.0f)
        val origin = near.xyz / near.w
        // Normalized, because Ray expects a unit direction.
        return Ray(origin, normalize(far.xyz / far.w - origin))
    }
}
