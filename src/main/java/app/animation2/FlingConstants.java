/*
 * Holds decayRate, computed once as ln(0.78) / ln(0.9), about 2.358.
 */
package app.animation2;

public abstract class FlingConstants {
    public static final float decayRate;

    static {
        decayRate = (float) (Math.log(0.78) / Math.log(0.9));
    }
}
