package app.animation;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SpringSpec;

// Its MotionScheme side waits in SpringSpecs.rest.java.
public final class SpringSpecs {

    public static final SpringSpecs INSTANCE = new SpringSpecs();
    public static final SpringSpec BouncyMediumSpring;

    public static final SpringSpec BouncyFastSpring;

    public static final SpringSpec BouncySlowSpring;

    public static final SpringSpec NonBouncyFastSpring;

    public static final SpringSpec NonBouncyFastestSpring;

    public static final SpringSpec NonBouncyMediumSpring;

    static {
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
}
