/*
 * Motion scheme that hands out six shared spring specs built once at class load. The spatial specs
 * use damping ratio 0.9 with stiffness 700, 1400 and 300 for default, fast and slow. The effects
 * specs use damping 1.0 with stiffness 1600, 3800 and 800.
 */
package app.animation;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.material3.MotionScheme;

public final class SpringSpecs implements MotionScheme {

    public static final SpringSpecs INSTANCE = new SpringSpecs();
    public static final SpringSpec BouncyMediumSpring;

    public static final SpringSpec BouncyFastSpring;

    public static final SpringSpec BouncySlowSpring;

    public static final SpringSpec NonBouncyFastSpring;

    public static final SpringSpec NonBouncyFastestSpring;

    public static final SpringSpec NonBouncyMediumSpring;

    static {
        // The arguments are damping ratio, stiffness and visibility threshold. The null threshold
        // leaves nothing type-specific in the spec, so the unchecked casts below return the same
        // instance under any T.
        SpringSpec medium = AnimationSpecKt.spring(0.9f, 700.0f, null);
        BouncyMediumSpring = medium;

        SpringSpec fastBouncy = AnimationSpecKt.spring(0.9f, 1400.0f, null);
        BouncyFastSpring = fastBouncy;

        SpringSpec slowBouncy = AnimationSpecKt.spring(0.9f, 300.0f, null);
        BouncySlowSpring = slowBouncy;

        SpringSpec nonBouncyFast = AnimationSpecKt.spring(1.0f, 1600.0f, null);
        NonBouncyFastSpring = nonBouncyFast;

        SpringSpec nonBouncyFastest = AnimationSpecKt.spring(1.0f, 3800.0f, null);
        NonBouncyFastestSpring = nonBouncyFastest;

        SpringSpec nonBouncyMedium = AnimationSpecKt.spring(1.0f, 800.0f, null);
        NonBouncyMediumSpring = nonBouncyMedium;
    }

    // Spatial specs bounce (damping 0.9); effects specs don't (damping 1).
    @Override
    public <T> FiniteAnimationSpec<T> defaultSpatialSpec() {
        return (FiniteAnimationSpec<T>) BouncyMediumSpring;
    }

    @Override
    public <T> FiniteAnimationSpec<T> fastSpatialSpec() {
        return (FiniteAnimationSpec<T>) BouncyFastSpring;
    }

    @Override
    public <T> FiniteAnimationSpec<T> slowSpatialSpec() {
        return (FiniteAnimationSpec<T>) BouncySlowSpring;
    }

    @Override
    public <T> FiniteAnimationSpec<T> defaultEffectsSpec() {
        // The default effects spec is the 1600-stiffness NonBouncyFastSpring, and the fast one is
        // the 3800 NonBouncyFastestSpring; higher stiffness settles sooner.
        return (FiniteAnimationSpec<T>) NonBouncyFastSpring;
    }

    @Override
    public <T> FiniteAnimationSpec<T> fastEffectsSpec() {
        return (FiniteAnimationSpec<T>) NonBouncyFastestSpring;
    }

    @Override
    public <T> FiniteAnimationSpec<T> slowEffectsSpec() {
        // Slow effects use the 800-stiffness NonBouncyMediumSpring, the lowest stiffness among the
        // effects specs.
        return (FiniteAnimationSpec<T>) NonBouncyMediumSpring;
    }
}
