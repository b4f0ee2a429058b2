package app.animation;

/*
 * The MotionScheme side of SpringSpecs, kept here until it can compile: the class implements
 * MotionScheme (Compose Material 3's, which the theme's ThemedContainers also takes), but the six
 * spec methods that interface asks for are in no file. Until they come in, the compiled class
 * holds only its springs.
 */
public final class SpringSpecs implements MotionScheme {
}
