/*
 * Suspend function of three arguments that turns a mandatory flag and an offered version code into
 * a Notice, or into null. invoke copies the flag and the version into a fresh instance bound to
 * the given continuation and runs invokeSuspend at once. invokeSuspend never suspends; it compares
 * the offered version with the installed version code from the UpdateChecker.
 */
package app.core6;

public final class NoticeFilterFunction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public boolean mandatory;
    public Integer versionCode;
    public final UpdateChecker checker;

    public NoticeFilterFunction(kotlin.coroutines.Continuation continuation, UpdateChecker updateChecker) {
        super(3, continuation);
        this.checker = updateChecker;
    }

    @Override
    public final Object invoke(Object mandatoryArg, Object versionArg, Object continuationArg) {
        // A null first argument throws NullPointerException on unboxing. Arguments of other types
        // throw ClassCastException.
        boolean isMandatory = (Boolean) mandatoryArg;
        Integer latestVersion = (Integer) versionArg;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationArg;
        // A new instance per call keeps concurrent calls from sharing the mandatory and
        // versionCode fields.
        NoticeFilterFunction noticeFilterFunction = new NoticeFilterFunction(continuation, this.checker);
        noticeFilterFunction.mandatory = isMandatory;
        noticeFilterFunction.versionCode = latestVersion;
        return noticeFilterFunction.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean isMandatory = this.mandatory;
        Integer latestVersion = this.versionCode;
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(result);
        // A notice is produced only when the offered version is newer than the installed one.
        if (latestVersion != null && latestVersion.intValue() > this.checker.getInstallationInfo().getVersionCode()) {
            // Example: offered 42 with 40 installed returns Notice(42, flag). Offered 40, or a
            // null version, returns null.
            return new Notice(latestVersion, isMandatory);
        }
        return null;
    }
}
