package app.animation2;

import app.attendance.ColorState;
import app.attendance.ComposeRecomposer;
import app.attendance.ComposerDefaults;

import app.color.ColorVectorConverter;

import app.colorspace.ColorSpace;

import app.core5.EasingCurves;
import app.core5.AnimationSpecs;
import app.core5.Transitions;
import app.core5.TwoWayConverter;

import app.graphics.IndexedLambda;

public abstract class ColorAnimations {
    public static final ColorState animateColor(long targetValue, EasingCurves spec, ComposeRecomposer composer, int changedFlags) {
        // The converter is rebuilt only when the target's colour space changes or nothing is
        // remembered yet.
        boolean spaceChanged = composer.changed(ColorVectorConverter.colorSpaceOf(targetValue));
        Object remembered = composer.rememberedValue();
        if (spaceChanged || remembered == ComposerDefaults.EMPTY) {
            ColorSpace colorSpace = ColorVectorConverter.colorSpaceOf(targetValue);
            ColorConversionFunction converterSpace = ColorConversionFunction.INSTANCE;
            IndexedLambda fromVector = new IndexedLambda(24, colorSpace);
            TwoWayConverter vectorConverter = new TwoWayConverter(converterSpace, fromVector);
            composer.updateRemembered(vectorConverter);
            remembered = vectorConverter;
        }
        TwoWayConverter converter = (TwoWayConverter) remembered;
        // Shifts changedFlags left by 3 and keeps bits 7 to 9, e.g. 0x70 becomes 0x380.
        return Transitions.animateValue(new ColorVectorConverter(targetValue), converter, spec, null, "ColorAnimation", composer, changedFlags << 3 & 0x380, 8);
    }

    static {
        AnimationSpecs.spring(0.0F, 0.0F, null, 7);
    }
}
