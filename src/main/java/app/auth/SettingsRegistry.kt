/*
 * Singleton registry of settings, each built by SettingFactory.create from a decoded name string,
 * either a codec or SwitchLambda(19), and a SettingLambda with its own number. Two further entries
 * go through kj.a_2 with the reflected Long or EventTracker type. Because this is a Kotlin object,
 * all entries are initialized together, in declaration order, on first access.
 */
package app.auth

import app.animation.SettingLambda
import app.core6.EventTracker
import app.dispatch3.SwitchLambda
import app.screen.SettingFactory
import app.strings.StringDecoder
import kotlin.reflect.typeOf

object SettingsRegistry {
    val cacheSetting = SettingFactory.create(
        StringDecoder.decode(-725319075221119L),
        CacheSettingCodec,
        SettingLambda(6)
    )

    val timeoutSetting = SettingFactory.create(
        StringDecoder.decode(-725392089665151L),
        TimeoutSettingCodec,
        SettingLambda(10)
    )

    /**
     * Uses SwitchLambda(19) where most settings pass a named codec; tokenSetting does the same.
     */
    val retrySetting = SettingFactory.create(
        StringDecoder.decode(-725486578945663L),
        SwitchLambda(19),
        SettingLambda(11)
    )

    // The value type is left out when reflection cannot resolve it.
    val payloadCodec = kj.a_2<Long>(
        StringDecoder.decode(-725555298422399L),
        pj.a_2(
            Long::class,
            try { typeOf<Long>() } catch (e: Throwable) { null }
        )
    )

    val authSetting = SettingFactory.create(
        StringDecoder.decode(-725615427964543L),
        AuthSettingCodec,
        SettingLambda(12)
    )

    val sessionSetting = SettingFactory.create(
        StringDecoder.decode(-725679852473983L),
        SessionSettingCodec,
        SettingLambda(13)
    )

    /**
     * Falls back to a null type the same way payloadCodec does.
     */
    val userCodec = kj.a_2<EventTracker>(
        StringDecoder.decode(-725748571950719L),
        pj.a_2(
            EventTracker::class,
            try { typeOf<EventTracker>() } catch (e: Throwable) { null }
        )
    )

    val tokenSetting = SettingFactory.create(
        StringDecoder.decode(-725800111558271L),
        SwitchLambda(19),
        SettingLambda(14)
    )
}
