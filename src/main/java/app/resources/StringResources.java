/*
 * Holds one static Lazy per string resource, each built from a factory object given a fixed kind
 * number. The factory runs only on the first getValue call for its holder, and later calls return
 * that same object. Kotlin's lazy without an explicit mode initializes under synchronization, so
 * concurrent first reads still build the value once. The ChallengeStringFactory fields are named
 * after the key their kind selects; for example, btnCancel uses kind 9, which maps to btn_cancel.
 * The three getters read a holder and cast its value to StringResource.
 */
package app.resources;

import org.jetbrains.compose.resources.StringResource;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Lazily created string resources.
 */
public abstract class StringResources {
    /**
     * Static fields initialize in textual order when the class is first used. Creating a Lazy only
     * stores its factory, so loading this class builds no StringResource yet. In the
     * MixedResourceLoader, StringEntriesA and StringEntriesB field names, the trailing number
     * repeats the kind passed to the constructor.
     */
    public static final Lazy mixedResource13 = LazyKt.lazy(new MixedResourceLoader(13));
    public static final Lazy mixedResource15 = LazyKt.lazy(new MixedResourceLoader(15));
    public static final Lazy mixedResource27 = LazyKt.lazy(new MixedResourceLoader(27));
    /**
     * Holders without a getter here are read through getValue on the public field. Each one keeps
     * whatever its factory returned the first time.
     */
    public static final Lazy stringEntryA9 = LazyKt.lazy(new StringEntriesA(9));
    public static final Lazy stringEntryA21 = LazyKt.lazy(new StringEntriesA(21));
    public static final Lazy stringEntryB3 = LazyKt.lazy(new StringEntriesB(3));
    public static final Lazy stringEntryB15 = LazyKt.lazy(new StringEntriesB(15));
    public static final Lazy stringEntryB27 = LazyKt.lazy(new StringEntriesB(27));
    /**
     * Kind 9 selects btn_cancel in ChallengeStringFactory. The StringResource created on the first
     * read stays in this holder for the life of the class.
     */
    public static final Lazy btnCancel = LazyKt.lazy(new ChallengeStringFactory(9));
    public static final Lazy btnChlngSelfieRecordAgain = LazyKt.lazy(new ChallengeStringFactory(21));
    public static final Lazy mixedResource24 = LazyKt.lazy(new MixedResourceLoader(24));
    public static final Lazy stringEntryA5 = LazyKt.lazy(new StringEntriesA(5));
    public static final Lazy stringEntryA16 = LazyKt.lazy(new StringEntriesA(16));
    public static final Lazy stringEntryA27 = LazyKt.lazy(new StringEntriesA(27));
    public static final Lazy stringEntryB8 = LazyKt.lazy(new StringEntriesB(8));
    public static final Lazy stringEntryB19 = LazyKt.lazy(new StringEntriesB(19));
    /**
     * Kinds 0, 11 and 22 select btn_home_card_clock_in, btn_home_card_clock_out and
     * btn_home_challenge_fallback_confirm. Each field name is the camel-case form of its key, and
     * any new holder needs the same agreement between name and kind.
     */
    public static final Lazy btnHomeCardClockIn = LazyKt.lazy(new ChallengeStringFactory(0));
    public static final Lazy btnHomeCardClockOut = LazyKt.lazy(new ChallengeStringFactory(11));
    public static final Lazy btnHomeChallengeFallbackConfirm = LazyKt.lazy(new ChallengeStringFactory(22));
    public static final Lazy mixedResource14 = LazyKt.lazy(new MixedResourceLoader(14));
    public static final Lazy mixedResource16 = LazyKt.lazy(new MixedResourceLoader(16));
    public static final Lazy mixedResource17 = LazyKt.lazy(new MixedResourceLoader(17));
    public static final Lazy mixedResource18 = LazyKt.lazy(new MixedResourceLoader(18));
    public static final Lazy mixedResource19 = LazyKt.lazy(new MixedResourceLoader(19));
    public static final Lazy mixedResource20 = LazyKt.lazy(new MixedResourceLoader(20));
    public static final Lazy mixedResource21 = LazyKt.lazy(new MixedResourceLoader(21));
    public static final Lazy mixedResource22 = LazyKt.lazy(new MixedResourceLoader(22));
    public static final Lazy mixedResource23 = LazyKt.lazy(new MixedResourceLoader(23));
    public static final Lazy mixedResource25 = LazyKt.lazy(new MixedResourceLoader(25));
    public static final Lazy mixedResource26 = LazyKt.lazy(new MixedResourceLoader(26));
    public static final Lazy mixedResource28 = LazyKt.lazy(new MixedResourceLoader(28));
    public static final Lazy mixedResource29 = LazyKt.lazy(new MixedResourceLoader(29));
    public static final Lazy stringEntryA0 = LazyKt.lazy(new StringEntriesA(0));
    public static final Lazy stringEntryA1 = LazyKt.lazy(new StringEntriesA(1));
    public static final Lazy stringEntryA2 = LazyKt.lazy(new StringEntriesA(2));
    public static final Lazy stringEntryA3 = LazyKt.lazy(new StringEntriesA(3));
    public static final Lazy stringEntryA4 = LazyKt.lazy(new StringEntriesA(4));
    public static final Lazy stringEntryA6 = LazyKt.lazy(new StringEntriesA(6));
    public static final Lazy stringEntryA7 = LazyKt.lazy(new StringEntriesA(7));
    public static final Lazy stringEntryA8 = LazyKt.lazy(new StringEntriesA(8));
    public static final Lazy stringEntryA10 = LazyKt.lazy(new StringEntriesA(10));
    public static final Lazy stringEntryA11 = LazyKt.lazy(new StringEntriesA(11));
    public static final Lazy stringEntryA12 = LazyKt.lazy(new StringEntriesA(12));
    public static final Lazy stringEntryA13 = LazyKt.lazy(new StringEntriesA(13));
    public static final Lazy stringEntryA14 = LazyKt.lazy(new StringEntriesA(14));
    public static final Lazy stringEntryA15 = LazyKt.lazy(new StringEntriesA(15));
    public static final Lazy stringEntryA17 = LazyKt.lazy(new StringEntriesA(17));
    public static final Lazy stringEntryA18 = LazyKt.lazy(new StringEntriesA(18));
    public static final Lazy stringEntryA19 = LazyKt.lazy(new StringEntriesA(19));
    public static final Lazy stringEntryA20 = LazyKt.lazy(new StringEntriesA(20));
    public static final Lazy stringEntryA22 = LazyKt.lazy(new StringEntriesA(22));
    public static final Lazy stringEntryA23 = LazyKt.lazy(new StringEntriesA(23));
    public static final Lazy stringEntryA24 = LazyKt.lazy(new StringEntriesA(24));
    public static final Lazy stringEntryA25 = LazyKt.lazy(new StringEntriesA(25));
    public static final Lazy stringEntryA26 = LazyKt.lazy(new StringEntriesA(26));
    public static final Lazy stringEntryA28 = LazyKt.lazy(new StringEntriesA(28));
    public static final Lazy stringEntryA29 = LazyKt.lazy(new StringEntriesA(29));
    public static final Lazy stringEntryB0 = LazyKt.lazy(new StringEntriesB(0));
    public static final Lazy stringEntryB1 = LazyKt.lazy(new StringEntriesB(1));
    public static final Lazy stringEntryB2 = LazyKt.lazy(new StringEntriesB(2));
    public static final Lazy stringEntryB4 = LazyKt.lazy(new StringEntriesB(4));
    public static final Lazy stringEntryB5 = LazyKt.lazy(new StringEntriesB(5));
    public static final Lazy stringEntryB6 = LazyKt.lazy(new StringEntriesB(6));
    public static final Lazy stringEntryB7 = LazyKt.lazy(new StringEntriesB(7));
    public static final Lazy stringEntryB9 = LazyKt.lazy(new StringEntriesB(9));
    public static final Lazy stringEntryB10 = LazyKt.lazy(new StringEntriesB(10));
    public static final Lazy stringEntryB11 = LazyKt.lazy(new StringEntriesB(11));
    public static final Lazy stringEntryB12 = LazyKt.lazy(new StringEntriesB(12));
    public static final Lazy stringEntryB13 = LazyKt.lazy(new StringEntriesB(13));
    public static final Lazy stringEntryB14 = LazyKt.lazy(new StringEntriesB(14));
    public static final Lazy stringEntryB16 = LazyKt.lazy(new StringEntriesB(16));
    public static final Lazy stringEntryB17 = LazyKt.lazy(new StringEntriesB(17));
    public static final Lazy stringEntryB18 = LazyKt.lazy(new StringEntriesB(18));
    public static final Lazy stringEntryB20 = LazyKt.lazy(new StringEntriesB(20));
    public static final Lazy stringEntryB21 = LazyKt.lazy(new StringEntriesB(21));
    public static final Lazy stringEntryB22 = LazyKt.lazy(new StringEntriesB(22));
    public static final Lazy stringEntryB23 = LazyKt.lazy(new StringEntriesB(23));
    public static final Lazy stringEntryB24 = LazyKt.lazy(new StringEntriesB(24));
    public static final Lazy stringEntryB25 = LazyKt.lazy(new StringEntriesB(25));
    public static final Lazy stringEntryB26 = LazyKt.lazy(new StringEntriesB(26));
    public static final Lazy stringEntryB28 = LazyKt.lazy(new StringEntriesB(28));
    public static final Lazy stringEntryB29 = LazyKt.lazy(new StringEntriesB(29));
    /**
     * Kinds 1 to 8, 10 and 12 to 20 give the txt_chlng and txt_conference keys matching these
     * field names. Kinds 9 and 11 are absent from this run because btnCancel and
     * btnHomeCardClockOut already hold them.
     */
    public static final Lazy txtChlngSelfieToastUploadFailed = LazyKt.lazy(new ChallengeStringFactory(1));
    public static final Lazy txtChlngSelfieToastVideoNotEnoughSamples = LazyKt.lazy(new ChallengeStringFactory(2));
    public static final Lazy txtChlngSelfieToastVideoRecordFailed = LazyKt.lazy(new ChallengeStringFactory(3));
    public static final Lazy txtChlngSelfieToastVideoSingleFace = LazyKt.lazy(new ChallengeStringFactory(4));
    public static final Lazy txtChlngSelfieToastVideoTooShort = LazyKt.lazy(new ChallengeStringFactory(5));
    public static final Lazy txtChlngTitle = LazyKt.lazy(new ChallengeStringFactory(6));
    public static final Lazy txtConferenceCameraPermissionDesc = LazyKt.lazy(new ChallengeStringFactory(7));
    public static final Lazy txtConferenceCameraPermissionTitle = LazyKt.lazy(new ChallengeStringFactory(8));
    public static final Lazy txtConferenceListEmptySubtitle = LazyKt.lazy(new ChallengeStringFactory(10));
    public static final Lazy txtConferenceListEmptyTitle = LazyKt.lazy(new ChallengeStringFactory(12));
    public static final Lazy txtConferenceListTitle = LazyKt.lazy(new ChallengeStringFactory(13));
    public static final Lazy txtConferenceMandatoryCameraDisclosureDesc = LazyKt.lazy(new ChallengeStringFactory(14));
    public static final Lazy txtConferenceMandatoryCameraDisclosureTitle = LazyKt.lazy(new ChallengeStringFactory(15));
    public static final Lazy txtConferenceMandatoryCameraPermissionDesc = LazyKt.lazy(new ChallengeStringFactory(16));
    public static final Lazy txtConferenceMandatoryCameraPermissionTitle = LazyKt.lazy(new ChallengeStringFactory(17));
    public static final Lazy txtConferenceMicPermissionDesc = LazyKt.lazy(new ChallengeStringFactory(18));
    public static final Lazy txtConferenceMicPermissionTitle = LazyKt.lazy(new ChallengeStringFactory(19));
    public static final Lazy txtConferenceRoomPreconditionsNotFulfilled = LazyKt.lazy(new ChallengeStringFactory(20));

    /**
     * The first call runs MixedResourceLoader(15) through the Lazy. The cast throws
     * ClassCastException if that loader returns anything other than a StringResource.
     */
    public static final StringResource getMixedResource15() {
        return (StringResource)mixedResource15.getValue();
    }

    /**
     * The first call runs ChallengeStringFactory(9).invoke, which always returns a StringResource,
     * so the cast holds. Later calls return that same instance without invoking the factory again.
     */
    public static final StringResource getBtnCancel() {
        return (StringResource)btnCancel.getValue();
    }

    /**
     * Forces mixedResource29 on its first call and casts the stored value. Like
     * getMixedResource15, it fails with ClassCastException if the loader's result is not a
     * StringResource.
     */
    public static final StringResource getMixedResource29() {
        return (StringResource)mixedResource29.getValue();
    }
}
