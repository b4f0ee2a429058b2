/*
 * Averages interleaved x,y pairs into one point, returned as a packed Compose Offset.
 */
package app.registry;

import androidx.compose.ui.geometry.OffsetKt;

public abstract class Centroids {

    public static final long centroid(float[] vertices) {
        float x = 0, y = 0;
        for (int i = 0; i < vertices.length; i += 2) {
            x += vertices[i];
            y += vertices[i + 1];
        }
        // Divides by the pair count: {0,0,2,0,2,2} has 3 pairs, giving (4/3, 2/3).
        x /= vertices.length / 2;
        y /= vertices.length / 2;
        return OffsetKt.Offset(x, y);
    }
}
