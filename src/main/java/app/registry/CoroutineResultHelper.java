package app.registry;

/**
 * Rethrows the failure a resumed coroutine result carries, as kotlin.ResultKt.throwOnFailure does; Kotlin code
 * can't name that file class, so its callers reach it here.
 */
public final class CoroutineResultHelper {
    private CoroutineResultHelper() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
