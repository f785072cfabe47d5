/*
 * Mutable 2D float vector used for touch positions. subtract, normalize and angleBetween return
 * new vectors or values. set, copyFrom and add change this vector and return it, so calls can be
 * chained.
 */
package com.fenveno.butterflyinstadp;

public class Vector2 {
    private float x;
    private float y;

    public Vector2() {
    }

    public float length() {
        return (float) Math.sqrt(x * x + y * y);
    }

    public float getX() {
        return this.x;
    }

    public float getY() {
        return this.y;
    }

    @Override
    public String toString() {
        return String.format("(%.4f, %.4f)", x, y);
    }

    public Vector2(Vector2 other) {
        x = other.x;
        y = other.y;
    }

    public static Vector2 subtract(Vector2 a, Vector2 b) {
        return new Vector2(a.x - b.x, a.y - b.y);
    }

    public Vector2 set(float x, float y) {
        this.x = x;
        this.y = y;

        return this;
    }

    public Vector2 copyFrom(Vector2 other) {
        x = other.getX();
        y = other.getY();

        return this;
    }

    public static Vector2 normalize(Vector2 v) {
        float len = v.length();

        // A zero-length vector normalizes to (0,0) rather than dividing by zero.
        if (len == 0.0) {
            return new Vector2();
        }

        return new Vector2(v.x / len, v.y / len);
    }

    public Vector2 add(Vector2 a) {
        x += a.getX();
        y += a.getY();

        return this;
    }

    public Vector2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static float angleBetween(Vector2 a, Vector2 b) {
        Vector2 aN = Vector2.normalize(a);
        Vector2 bN = Vector2.normalize(b);

        // The result is b's angle minus a's, in radians, and it is not wrapped, so it can range
        // from -2π to 2π. Example: a=(0,-1) and b=(-1,0) give π-(-π/2)=3π/2 rather than -π/2.
        return (float) (Math.atan2(bN.y, bN.x) - Math.atan2(aN.y, aN.x));
    }
}
