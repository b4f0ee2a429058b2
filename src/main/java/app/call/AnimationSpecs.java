/*
 * Holds fifteen SpringSpec constants that are created once when the class loads and then shared by
 * every caller that reads these fields. Each preset passes false as its second argument and a
 * ScreenContent whose byte argument is 0. Only the int and the ScreenContent number differ between
 * presets, and the ScreenContent numbers 13 through 27 each appear exactly once.
 */
package app.call;

import app.animation.SpringSpec;
import app.ui.ScreenContent;

/**
 * Declared abstract and given no methods or constructors of its own, so it serves only as a
 * namespace for the static fields below.
 */
public abstract class AnimationSpecs {

    /**
     * Preset numbers do not follow the ScreenContent numbers: preset 1 uses 13, presets 2 to 5 use
     * 24 to 27, and presets 6 to 15 use 14 to 23.
     */
    public static final SpringSpec springPreset1 =
            new SpringSpec(-792354806, false, new ScreenContent(13, (byte) 0));
    public static final SpringSpec springPreset2 =
            new SpringSpec(717667019, false, new ScreenContent(24, (byte) 0));
    public static final SpringSpec springPreset3 =
            new SpringSpec(-2067278452, false, new ScreenContent(25, (byte) 0));
    public static final SpringSpec springPreset4 =
            new SpringSpec(515081601, false, new ScreenContent(26, (byte) 0));
    public static final SpringSpec springPreset5 =
            new SpringSpec(-52890622, false, new ScreenContent(27, (byte) 0));
    public static final SpringSpec springPreset6 =
            new SpringSpec(-620862845, false, new ScreenContent(14, (byte) 0));
    public static final SpringSpec springPreset7 =
            new SpringSpec(107057986, false, new ScreenContent(15, (byte) 0));
    public static final SpringSpec springPreset8 =
            new SpringSpec(-460914237, false, new ScreenContent(16, (byte) 0));
    public static final SpringSpec springPreset9 =
            new SpringSpec(-1028886460, false, new ScreenContent(17, (byte) 0));
    public static final SpringSpec springPreset10 =
            new SpringSpec(-300965629, false, new ScreenContent(18, (byte) 0));
    public static final SpringSpec springPreset11 =
            new SpringSpec(-868937852, false, new ScreenContent(19, (byte) 0));
    public static final SpringSpec springPreset12 =
            new SpringSpec(-1436910075, false, new ScreenContent(20, (byte) 0));
    public static final SpringSpec springPreset13 =
            new SpringSpec(-160147774, false, new ScreenContent(21, (byte) 0));
    public static final SpringSpec springPreset14 =
            new SpringSpec(-959436601, false, new ScreenContent(22, (byte) 0));
    public static final SpringSpec springPreset15 =
            new SpringSpec(-1708824715, false, new ScreenContent(23, (byte) 0));
}
