// More of app.attachments.StateSuspendLambda (StateSuspendLambda.java): its kinds 1 to 6, kept
// verbatim until ToastKt's showStringError, showFailure and showInfo come in (declared nowhere; their
// texts are unknown). Meanwhile those kinds throw.
package app.attachments;

/**
 * Shows a toast through one suspending call chosen by kind, and resumes after that call. Kinds 1
 * and 4 call showStringError, kinds 2 and 5 call showFailure, and kind 3 and every other kind call
 * showInfo, each with controller and this object as the continuation. Every branch runs the same
 * two-step label machine: label 0 is the first entry and label 1 is the resume. The branch returns
 * coroutineSingletons while the toast call is pending and kotlin.a0_2.a once it has finished.
 */
final class StateSuspendLambdaRest {
    /**
     * s runs once to start and once more after a suspension, and label tells the two entries
     * apart.
     */
    public final Object s(Object obj) {
        switch (this.kind) {
            case 1:
                if (this.label == 0) {
                    f1_2.b(obj);
                    // Same two-step pattern as kind 0: mark label 1 first, then call and pass on a
                    // suspension.
                    this.label = 1;
                    // On suspension the marker goes back to the caller. The later resume enters
                    // with label 1 and skips the call, so the toast is shown only once.
                    if (ToastKt.showStringError(this.controller, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } else if (this.label != 1) {
                    // No branch here sets a label other than 0 or 1, so this throws only if label
                    // was changed elsewhere.
                    throw new IllegalStateException(StringDecoder.decode(-1009968032763519L));
                } else {
                    // This is the resume path: the toast call has already run, and only obj is
                    // passed on.
                    f1_2.b(obj);
                }
                // A toast call that returns without suspending also ends here on the first entry.
                return kotlin.a0_2.a;
            case 2:
                if (this.label == 0) {
                    f1_2.b(obj);
                    this.label = 1;
                    if (ToastKt.showFailure(this.controller, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } else if (this.label != 1) {
                    throw new IllegalStateException(StringDecoder.decode(-1010174191193727L));
                } else {
                    f1_2.b(obj);
                }
                return kotlin.a0_2.a;
            case 3:
                if (this.label == 0) {
                    f1_2.b(obj);
                    this.label = 1;
                    if (ToastKt.showInfo(this.controller, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } else if (this.label != 1) {
                    throw new IllegalStateException(StringDecoder.decode(-1010380349623935L));
                } else {
                    f1_2.b(obj);
                }
                return kotlin.a0_2.a;
            case 4:
                if (this.label == 0) {
                    f1_2.b(obj);
                    this.label = 1;
                    if (ToastKt.showStringError(this.controller, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } else if (this.label != 1) {
                    throw new IllegalStateException(StringDecoder.decode(-1046677118242431L));
                } else {
                    f1_2.b(obj);
                }
                return kotlin.a0_2.a;
            case 5:
                if (this.label == 0) {
                    f1_2.b(obj);
                    this.label = 1;
                    if (ToastKt.showFailure(this.controller, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } else if (this.label != 1) {
                    throw new IllegalStateException(StringDecoder.decode(-1046883276672639L));
                } else {
                    f1_2.b(obj);
                }
                return kotlin.a0_2.a;
            // The default branch takes kind 6 and any kind outside 1 to 5, all sent to showInfo
            // like kind 3.
            default:
                if (this.label == 0) {
                    f1_2.b(obj);
                    this.label = 1;
                    if (ToastKt.showInfo(this.controller, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } else if (this.label != 1) {
                    throw new IllegalStateException(StringDecoder.decode(-1047089435102847L));
                } else {
                    f1_2.b(obj);
                }
                return kotlin.a0_2.a;
        }
    }
}
