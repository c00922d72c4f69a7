package com.example.arcweld.collision

import com.example.arcweld.math.V3
import com.google.android.filament.utils.dot
import kotlin.math.sqrt

class Sphere(val radius: Float, center: V3) {
    val center = center.toFloat3()

    /**
     * True when the ray meets the sphere ahead of its origin; the hit is the first point where
     * the ray enters the sphere, or where it leaves it when the origin is inside.
     */
    fun rayIntersection(ray: Ray, hit: RayHit): Boolean {
        // With a unit direction the ray meets the sphere where t^2 + 2bt + c = 0, so t = -b ±
        // sqrt(b^2 - c).
        val toOrigin = ray.origin - center
        val b = dot(toOrigin, ray.direction)
        val c = dot(toOrigin, toOrigin) - radius * radius
        val discriminant = b * b - c
        if (discriminant < 0.0f) return false
        val root = sqrt(discriminant)
        // Example: origin (0,0,-5), direction (0,0,1), radius 1 at the center give b -5, c 24,
        // root 1, and distance 4.
        val distance = if (-b - root >= 0.0f) -b - root else -b + root
        // Both roots negative: the sphere is behind the origin.
        if (distance < 0.0f) return false
        hit.distance = distance
        hit.point = ray.getPoint(distance)
        return true
    }
}
