/*
 * Seven-argument function type mixing Objects with a Boolean and an Integer.
 */
package app.function;

public interface SevenArgFunction extends kotlin.Function {
    Object invoke(Object o, Boolean flag, Object o2, Object o3, Object o4, Object o5, Integer v);
}
