package app.core6;

/**
 * This three-argument function turns a mandatory flag and an offered version code into a Notice,
 * or into null.
 */
public final class NoticeFilterFunction extends im.i_2 implements rm.f_2 {
    public boolean mandatory;
    public Integer versionCode;
    public final UpdateChecker checker;

    public NoticeFilterFunction(gm.c_2 continuation, UpdateChecker updateChecker) {
        super(3, continuation);
        this.checker = updateChecker;
    }

    @Override
    public final Object a(Object mandatoryArg, Object versionArg, Object continuationArg) {
        boolean isMandatory = (Boolean) mandatoryArg;
        Integer latestVersion = (Integer) versionArg;
        gm.c_2 continuation = (gm.c_2) continuationArg;
        // Each call runs on a fresh instance, so concurrent calls never share the captured flag
        // and version.
        NoticeFilterFunction noticeFilterFunction = new NoticeFilterFunction(continuation, this.checker);
        noticeFilterFunction.mandatory = isMandatory;
        noticeFilterFunction.versionCode = latestVersion;
        return noticeFilterFunction.s(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object s(Object result) {
        boolean isMandatory = this.mandatory;
        Integer latestVersion = this.versionCode;
        hm.a_2 coroutineSingletons = hm.a_2.COROUTINE_SUSPENDED;
        yd.f1_2.b(result);
        // A notice is produced only when the offered version is newer than the installed one.
        if (latestVersion != null && latestVersion.intValue() > this.checker.installationInfo.versionCode) {
            return new Notice(latestVersion, isMandatory);
        }
        return null;
    }
}
