/*
 * Holds one kotlin.Lazy per string resource, each created in the static initializer from a factory
 * object and a literal kind. Loading the class therefore allocates only the wrappers, and no
 * resource is built until its delegate is first read. Four factory classes are used:
 * ChallengeStringFactory, LoginStringFactory, CoreStringFactory and StringResourceFactory.
 * Accessor methods call a delegate's getValue and cast the result to StringResourceRef. The first
 * read runs the factory, and later reads return the stored object.
 */
package app.resources;

import app.coroutine.StringResourceRef;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Abstract, with only static members, so it is never instantiated and serves as a namespace. Its
 * static initializer runs once, on the first access to any of its fields or methods.
 */
public abstract class StringResources2 {

    /**
     * Each delegate field is assigned exactly once in the static block. The field holds the Lazy
     * object itself rather than its value, so reading the field never triggers the factory.
     * Numbered names give the factory and kind, e.g. challengeString23 comes from
     * ChallengeStringFactory(23).
     */
    public static final Lazy challengeString23$delegate;
    public static final Lazy challengeString25$delegate;
    public static final Lazy loginString7$delegate;
    public static final Lazy loginString19$delegate;
    /**
     * Delegates named after their string carry no number. Their kind appears only in the static
     * block, e.g. this one uses StringResourceFactory kind 1.
     */
    public static final Lazy generalLoadFailureSubtitle$delegate;
    public static final Lazy generalLoadFailureTitle$delegate;
    public static final Lazy homeAcquiringLocationScrimSubtitle$delegate;
    public static final Lazy coreString7$delegate;
    public static final Lazy coreString9$delegate;
    public static final Lazy coreString11$delegate;
    public static final Lazy loginString4$delegate;
    public static final Lazy loginString15$delegate;
    public static final Lazy loginString26$delegate;
    public static final Lazy homeChallengeFallbackTitle$delegate;
    public static final Lazy homeHistoryEmptySubtitle$delegate;
    /**
     * Built with kind 29, which has no case in StringResourceFactory, so it gets that switch's
     * default branch.
     */
    public static final Lazy homeHistoryEmptyTitle$delegate;
    public static final Lazy coreString10$delegate;
    public static final Lazy coreString12$delegate;
    public static final Lazy coreString13$delegate;
    public static final Lazy challengeString24$delegate;
    public static final Lazy challengeString26$delegate;
    public static final Lazy challengeString27$delegate;
    public static final Lazy challengeString28$delegate;
    public static final Lazy challengeString29$delegate;
    public static final Lazy loginString0$delegate;
    public static final Lazy loginString1$delegate;
    public static final Lazy loginString2$delegate;
    public static final Lazy loginString3$delegate;
    public static final Lazy loginString5$delegate;
    public static final Lazy loginString6$delegate;
    public static final Lazy loginString8$delegate;
    public static final Lazy loginString9$delegate;
    public static final Lazy loginString10$delegate;
    public static final Lazy loginString11$delegate;
    public static final Lazy loginString12$delegate;
    public static final Lazy loginString13$delegate;
    public static final Lazy loginString14$delegate;
    public static final Lazy loginString16$delegate;
    public static final Lazy loginString17$delegate;
    public static final Lazy loginString18$delegate;
    public static final Lazy loginString20$delegate;
    public static final Lazy loginString21$delegate;
    public static final Lazy loginString22$delegate;
    public static final Lazy loginString23$delegate;
    public static final Lazy loginString24$delegate;
    public static final Lazy loginString25$delegate;
    public static final Lazy loginString27$delegate;
    public static final Lazy loginString28$delegate;
    public static final Lazy loginString29$delegate;
    public static final Lazy loginToastBiometricEnableFail$delegate;
    public static final Lazy loginToastPasswordConfirmFailed$delegate;
    public static final Lazy loginToastSessionExpired$delegate;
    public static final Lazy loginToastWrongCred$delegate;
    public static final Lazy mandatoryUpdateSubtitle$delegate;
    public static final Lazy mandatoryUpdateTitle$delegate;
    public static final Lazy notificationPermissionDesc$delegate;
    public static final Lazy notificationPermissionTitle$delegate;
    public static final Lazy pwdRstConditionCap$delegate;
    public static final Lazy pwdRstConditionChars$delegate;
    public static final Lazy pwdRstConditionLength$delegate;
    public static final Lazy pwdRstConditionMatch$delegate;
    public static final Lazy pwdRstOtpSubtitle$delegate;
    public static final Lazy pwdRstOtpSupport$delegate;
    public static final Lazy pwdRstOtpTitle$delegate;
    public static final Lazy pwdRstPasswordSubtitle$delegate;
    public static final Lazy pwdRstPasswordTitle$delegate;
    public static final Lazy pwdRstToastWrongOtp$delegate;
    public static final Lazy pwdRstToastWrongUsername$delegate;
    public static final Lazy pwdRstUsernameSubtitle$delegate;
    public static final Lazy pwdRstUsernameTitle$delegate;
    public static final Lazy radioBulletinListStateRead$delegate;
    public static final Lazy radioBulletinListStateUnread$delegate;
    public static final Lazy rangeFilterSheetRangeFrom$delegate;
    public static final Lazy coreString0$delegate;
    public static final Lazy coreString1$delegate;
    public static final Lazy coreString2$delegate;
    public static final Lazy coreString3$delegate;
    public static final Lazy coreString4$delegate;
    public static final Lazy coreString5$delegate;
    public static final Lazy coreString6$delegate;
    public static final Lazy coreString8$delegate;

    static {
        // Assignments run in textual order during class initialization. Each one only hands a
        // fresh factory to LazyKt.lazy, which stores it without invoking it, so a factory failure
        // surfaces later, at the first getValue of that delegate. Kotlin's single-argument lazy is
        // synchronized, so concurrent first reads run the factory once.
        challengeString23$delegate = LazyKt.lazy(new ChallengeStringFactory(23));
        challengeString25$delegate = LazyKt.lazy(new ChallengeStringFactory(25));
        loginString7$delegate = LazyKt.lazy(new LoginStringFactory(7));
        loginString19$delegate = LazyKt.lazy(new LoginStringFactory(19));
        // These kinds must match StringResourceFactory's switch: kind 1 yields the load-failure
        // subtitle and kind 13 the title.
        generalLoadFailureSubtitle$delegate = LazyKt.lazy(new StringResourceFactory(1));
        generalLoadFailureTitle$delegate = LazyKt.lazy(new StringResourceFactory(13));
        homeAcquiringLocationScrimSubtitle$delegate = LazyKt.lazy(new StringResourceFactory(25));
        coreString7$delegate = LazyKt.lazy(new CoreStringFactory(7));
        coreString9$delegate = LazyKt.lazy(new CoreStringFactory(9));
        coreString11$delegate = LazyKt.lazy(new CoreStringFactory(11));
        loginString4$delegate = LazyKt.lazy(new LoginStringFactory(4));
        loginString15$delegate = LazyKt.lazy(new LoginStringFactory(15));
        loginString26$delegate = LazyKt.lazy(new LoginStringFactory(26));
        homeChallengeFallbackTitle$delegate = LazyKt.lazy(new StringResourceFactory(7));
        homeHistoryEmptySubtitle$delegate = LazyKt.lazy(new StringResourceFactory(18));
        // Kind 29 falls to StringResourceFactory's default branch. Adding a case 29 there would
        // change what this delegate returns.
        homeHistoryEmptyTitle$delegate = LazyKt.lazy(new StringResourceFactory(29));
        coreString10$delegate = LazyKt.lazy(new CoreStringFactory(10));
        coreString12$delegate = LazyKt.lazy(new CoreStringFactory(12));
        coreString13$delegate = LazyKt.lazy(new CoreStringFactory(13));
        // ChallengeStringFactory is used only with kinds 23 to 29, each once; 23 and 25 are
        // assigned at the top of the block.
        challengeString24$delegate = LazyKt.lazy(new ChallengeStringFactory(24));
        challengeString26$delegate = LazyKt.lazy(new ChallengeStringFactory(26));
        challengeString27$delegate = LazyKt.lazy(new ChallengeStringFactory(27));
        challengeString28$delegate = LazyKt.lazy(new ChallengeStringFactory(28));
        challengeString29$delegate = LazyKt.lazy(new ChallengeStringFactory(29));
        // LoginStringFactory kinds 0 through 29 each appear exactly once across the block,
        // including the five assigned earlier.
        loginString0$delegate = LazyKt.lazy(new LoginStringFactory(0));
        loginString1$delegate = LazyKt.lazy(new LoginStringFactory(1));
        loginString2$delegate = LazyKt.lazy(new LoginStringFactory(2));
        loginString3$delegate = LazyKt.lazy(new LoginStringFactory(3));
        loginString5$delegate = LazyKt.lazy(new LoginStringFactory(5));
        loginString6$delegate = LazyKt.lazy(new LoginStringFactory(6));
        loginString8$delegate = LazyKt.lazy(new LoginStringFactory(8));
        loginString9$delegate = LazyKt.lazy(new LoginStringFactory(9));
        loginString10$delegate = LazyKt.lazy(new LoginStringFactory(10));
        loginString11$delegate = LazyKt.lazy(new LoginStringFactory(11));
        loginString12$delegate = LazyKt.lazy(new LoginStringFactory(12));
        loginString13$delegate = LazyKt.lazy(new LoginStringFactory(13));
        loginString14$delegate = LazyKt.lazy(new LoginStringFactory(14));
        loginString16$delegate = LazyKt.lazy(new LoginStringFactory(16));
        loginString17$delegate = LazyKt.lazy(new LoginStringFactory(17));
        loginString18$delegate = LazyKt.lazy(new LoginStringFactory(18));
        loginString20$delegate = LazyKt.lazy(new LoginStringFactory(20));
        loginString21$delegate = LazyKt.lazy(new LoginStringFactory(21));
        loginString22$delegate = LazyKt.lazy(new LoginStringFactory(22));
        loginString23$delegate = LazyKt.lazy(new LoginStringFactory(23));
        loginString24$delegate = LazyKt.lazy(new LoginStringFactory(24));
        loginString25$delegate = LazyKt.lazy(new LoginStringFactory(25));
        loginString27$delegate = LazyKt.lazy(new LoginStringFactory(27));
        loginString28$delegate = LazyKt.lazy(new LoginStringFactory(28));
        loginString29$delegate = LazyKt.lazy(new LoginStringFactory(29));
        // From here through rangeFilterSheetRangeFrom, each named delegate passes the kind whose
        // switch case builds the string of the same name. For example, mandatoryUpdateTitle with
        // kind 6 gets txt_mandatory_update_title.
        loginToastBiometricEnableFail$delegate = LazyKt.lazy(new StringResourceFactory(0));
        loginToastPasswordConfirmFailed$delegate = LazyKt.lazy(new StringResourceFactory(2));
        loginToastSessionExpired$delegate = LazyKt.lazy(new StringResourceFactory(3));
        loginToastWrongCred$delegate = LazyKt.lazy(new StringResourceFactory(4));
        mandatoryUpdateSubtitle$delegate = LazyKt.lazy(new StringResourceFactory(5));
        mandatoryUpdateTitle$delegate = LazyKt.lazy(new StringResourceFactory(6));
        notificationPermissionDesc$delegate = LazyKt.lazy(new StringResourceFactory(8));
        notificationPermissionTitle$delegate = LazyKt.lazy(new StringResourceFactory(9));
        pwdRstConditionCap$delegate = LazyKt.lazy(new StringResourceFactory(10));
        pwdRstConditionChars$delegate = LazyKt.lazy(new StringResourceFactory(11));
        pwdRstConditionLength$delegate = LazyKt.lazy(new StringResourceFactory(12));
        pwdRstConditionMatch$delegate = LazyKt.lazy(new StringResourceFactory(14));
        pwdRstOtpSubtitle$delegate = LazyKt.lazy(new StringResourceFactory(15));
        pwdRstOtpSupport$delegate = LazyKt.lazy(new StringResourceFactory(16));
        pwdRstOtpTitle$delegate = LazyKt.lazy(new StringResourceFactory(17));
        pwdRstPasswordSubtitle$delegate = LazyKt.lazy(new StringResourceFactory(19));
        pwdRstPasswordTitle$delegate = LazyKt.lazy(new StringResourceFactory(20));
        pwdRstToastWrongOtp$delegate = LazyKt.lazy(new StringResourceFactory(21));
        pwdRstToastWrongUsername$delegate = LazyKt.lazy(new StringResourceFactory(22));
        pwdRstUsernameSubtitle$delegate = LazyKt.lazy(new StringResourceFactory(23));
        pwdRstUsernameTitle$delegate = LazyKt.lazy(new StringResourceFactory(24));
        radioBulletinListStateRead$delegate = LazyKt.lazy(new StringResourceFactory(26));
        radioBulletinListStateUnread$delegate = LazyKt.lazy(new StringResourceFactory(27));
        rangeFilterSheetRangeFrom$delegate = LazyKt.lazy(new StringResourceFactory(28));
        // Together with coreString7 and coreString9 to coreString13, assigned earlier, these cover
        // CoreStringFactory kinds 0 through 13, each used once.
        coreString0$delegate = LazyKt.lazy(new CoreStringFactory(0));
        coreString1$delegate = LazyKt.lazy(new CoreStringFactory(1));
        coreString2$delegate = LazyKt.lazy(new CoreStringFactory(2));
        coreString3$delegate = LazyKt.lazy(new CoreStringFactory(3));
        coreString4$delegate = LazyKt.lazy(new CoreStringFactory(4));
        coreString5$delegate = LazyKt.lazy(new CoreStringFactory(5));
        coreString6$delegate = LazyKt.lazy(new CoreStringFactory(6));
        coreString8$delegate = LazyKt.lazy(new CoreStringFactory(8));
    }

    /**
     * The first call triggers class initialization if needed, then getValue runs
     * CoreStringFactory(5) and caches its result. The cast is checked on every call, so a factory
     * result that is not a StringResourceRef throws ClassCastException here.
     */
    public static final StringResourceRef coreString5() {
        return (StringResourceRef) coreString5$delegate.getValue();
    }

    /**
     * Each accessor reads only its own delegate, so calling one never builds another's resource.
     */
    public static final StringResourceRef coreString6() {
        return (StringResourceRef) coreString6$delegate.getValue();
    }

    /**
     * Returns the identical object on every call once the first read succeeds.
     */
    public static final StringResourceRef coreString8() {
        return (StringResourceRef) coreString8$delegate.getValue();
    }

}
