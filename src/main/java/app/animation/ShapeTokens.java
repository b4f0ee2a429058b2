/*
 * Maps a shape token to a concrete Shape from the theme's shape set, which it reads from the
 * recomposer's current value of ThemedContainers.localThemeTokens. Most tokens return a theme
 * shape unchanged. The Top, Start and End tokens return a copy of a theme shape with two corners
 * replaced by CornerDefaults.flatCorner. CornerFull and CornerNone return fixed shapes that ignore
 * the theme.
 */
package app.animation;

import app.attendance.ComposeRecomposer;
import app.attendance.IntMath;
import app.graphics.BasicShapes;
import app.graphics.Shape;
import app.maplibre.errors.MapErrorException;
import app.shape.CornerShape;
import app.shape.CornerSize;
import app.shape.RoundShapes;
import app.tokens.ShapeTokenKey;

public abstract class ShapeTokens {
    static {
        IntMath.newLocal(new AttendanceRecordCompanion(8));
    }

    /**
     * Must run during composition because it consumes a composition local. A token outside the
     * listed cases throws MapErrorException(11).
     */
    public static final Shape shapeFor(ShapeTokenKey token, ComposeRecomposer composeRecomposer) {
        Shapes shapes = ((NetworkKindMapping) composeRecomposer.consume(ThemedContainers.localThemeTokens)).shapes;
        switch (token) {
            case CornerExtraLarge:
                return shapes.extraLarge;
            case CornerExtraLargeIncreased:
                return shapes.extralargeIncreased;
            case CornerExtraExtraLarge:
                return shapes.extraExtraLarge;
            case CornerExtraLargeTop:
                return flattenBottom(shapes.extraLarge);
            case CornerExtraSmall:
                return shapes.extraSmall;
            case CornerExtraSmallTop:
                return flattenBottom(shapes.extraSmall);
            case CornerFull:
                return RoundShapes.full;
            case CornerLarge:
                return shapes.large;
            case CornerLargeIncreased:
                return shapes.largeIncreased;
            case CornerLargeEnd:
                {
                    CornerSize flat;
                    // In each copy call, the trailing mask's bits match the null corner arguments.
                    // Here 6 is binary 0110, marking the second and third corners, which keep the
                    // large shape's values while the first and fourth become flat.
                    return CornerShape.copy(shapes.large, flat = CornerDefaults.flatCorner, null, null, flat, 6);
                }
            case CornerLargeTop:
                return flattenBottom(shapes.large);
            case CornerMedium:
                return shapes.medium;
            case CornerNone:
                return BasicShapes.rectangle;
            case CornerSmall:
                return shapes.small;
            case CornerLargeStart:
                {
                    CornerSize flat;
                    // The mask 9 is binary 1001, marking the first and fourth corners as kept, so
                    // the second and third become flat. This is the mirror of CornerLargeEnd.
                    return CornerShape.copy(shapes.large, null, flat = CornerDefaults.flatCorner, flat, null, 9);
                }
            default:
                throw new MapErrorException(11);
        }
    }

    /** Copies the shape with both bottom corners set to the flat corner. */
    public static CornerShape flattenBottom(CornerShape shape) {
        CornerSize flat;
        // The mask 3 is binary 0011, marking the first two corners as kept, while the third and
        // fourth become flat.
        return CornerShape.copy(shape, null, null, flat = CornerDefaults.flatCorner, flat, 3);
    }
}
