package app.animation;

import motion.AnimationSpecs;
import motion.SpringSpec;

public final class SpringSpecs implements MotionScheme {

    public static final SpringSpecs INSTANCE = new SpringSpecs();
    public static final SpringSpec BouncyMediumSpring;

    public static final SpringSpec BouncyFastSpring;

    public static final SpringSpec BouncySlowSpring;

    public static final SpringSpec NonBouncyFastSpring;

    public static final SpringSpec NonBouncyFastestSpring;

    public static final SpringSpec NonBouncyMediumSpring;

    static {
        SpringSpec medium = AnimationSpecs.spring(0.9f, 700.0f, null, 4);
        BouncyMediumSpring = medium;

        SpringSpec fastBouncy = AnimationSpecs.spring(0.9f, 1400.0f, null, 4);
        BouncyFastSpring = fastBouncy;

        SpringSpec slowBouncy = AnimationSpecs.spring(0.9f, 300.0f, null, 4);
        BouncySlowSpring = slowBouncy;

        SpringSpec nonBouncyFast = AnimationSpecs.spring(1.0f, 1600.0f, null, 4);
        NonBouncyFastSpring = nonBouncyFast;

        SpringSpec nonBouncyFastest = AnimationSpecs.spring(1.0f, 3800.0f, null, 4);
        NonBouncyFastestSpring = nonBouncyFastest;

        SpringSpec nonBouncyMedium = AnimationSpecs.spring(1.0f, 800.0f, null, 4);
        NonBouncyMediumSpring = nonBouncyMedium;
    }
}
