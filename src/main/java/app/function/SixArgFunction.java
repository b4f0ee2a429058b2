/*
 * Six-argument function type taking a text run, a unit scale, a composer and a boxed Integer
 * alongside Objects.
 */
package app.function;

import app.attendance.ComposeRecomposer;

import app.text.TextRun;

import text.units.UnitScale;

public interface SixArgFunction extends kotlin.Function {
    Object invoke(Object o, TextRun textRun, UnitScale unitScale, Object o2, ComposeRecomposer composeRecomposer, Integer v);

}
