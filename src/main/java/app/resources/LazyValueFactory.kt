/*
 * Builds a kotlinx serializer for the route class that kind selects, holding no state but kind, so
 * each invoke constructs a new one. An unlisted kind throws IllegalArgumentException. The
 * file-level suppression lets the code construct ObjectSerializer, which the library keeps
 * internal.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.resources

import app.model.AttachmentSerializer
import app.model.BlockingBulletinNotice
import app.model.BulletinDetails
import app.model.KindAlpha
import app.model.KindBase
import app.model.KindBeta
import app.model.KindDelta
import app.model.KindEpsilon
import app.model.KindEta
import app.model.KindGamma
import app.model.KindTheta
import app.model.KindZeta
import app.model.Login
import app.model.PasswordReset
import app.model.QrScan
import app.model.TimedNoticeSerializer
import app.settings.AuthFailureReason
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

/**
 * Merged zero-argument factory behind the route classes' lazy serializers; [kind] selects the
 * serializer built. Each object route gets an ObjectSerializer for its INSTANCE, named after its
 * class; kind 25 is the one serializer of the whole [KindBase] hierarchy.
 */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
class LazyValueFactory(@JvmField val kind: Int) : () -> Any? {
    /**
     * The unchecked casts in kind 25 widen each object's serializer to KSerializer<out KindBase>
     * so it fits the array. The two arrays pair by index: index 8 pairs Login with
     * AttachmentSerializer, and index 9 pairs BulletinDetails with TimedNoticeSerializer.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? =
        when (kind) {
            // The class's JVM name becomes the serial name, so an encoded KindAlpha carries that
            // name and decodes back to the same INSTANCE.
            19 -> ObjectSerializer(KindAlpha::class.java.name, KindAlpha.INSTANCE)
            20 -> ObjectSerializer(KindBeta::class.java.name, KindBeta.INSTANCE)
            22 -> ObjectSerializer(KindGamma::class.java.name, KindGamma.INSTANCE)
            23 -> ObjectSerializer(KindDelta::class.java.name, KindDelta.INSTANCE)
            24 -> ObjectSerializer(KindEpsilon::class.java.name, KindEpsilon.INSTANCE)
            // Subclasses and their serializers are matched by position.
            25 -> SealedClassSerializer(
                KindBase::class.java.name,
                KindBase::class,
                arrayOf(
                    KindAlpha::class, KindBeta::class, KindGamma::class, KindDelta::class,
                    KindEpsilon::class, KindZeta::class, KindEta::class, KindTheta::class,
                    Login::class, BulletinDetails::class,
                    BlockingBulletinNotice::class, PasswordReset::class, QrScan::class,
                ),
                arrayOf(
                    KindAlpha.INSTANCE.serializer() as KSerializer<out KindBase>,
                    KindBeta.INSTANCE.serializer() as KSerializer<out KindBase>,
                    KindGamma.INSTANCE.serializer() as KSerializer<out KindBase>,
                    KindDelta.INSTANCE.serializer() as KSerializer<out KindBase>,
                    KindEpsilon.INSTANCE.serializer() as KSerializer<out KindBase>,
                    KindZeta.INSTANCE.serializer() as KSerializer<out KindBase>,
                    KindEta.INSTANCE.serializer() as KSerializer<out KindBase>,
                    KindTheta.INSTANCE.serializer() as KSerializer<out KindBase>,
                    AttachmentSerializer,
                    TimedNoticeSerializer,
                    BlockingBulletinNotice.serializer(),
                    PasswordReset.serializer(),
                    QrScan.serializer(),
                ),
            )
            // Kinds 26, 28 and 29 continue the object routes; kind 21 has no branch and throws
            // like any other unlisted kind.
            26 -> ObjectSerializer(KindZeta::class.java.name, KindZeta.INSTANCE)
            // Kind 27 is not an object route: it returns the serializer that AuthFailureReason's
            // companion provides.
            27 -> AuthFailureReason.serializer()
            28 -> ObjectSerializer(KindEta::class.java.name, KindEta.INSTANCE)
            29 -> ObjectSerializer(KindTheta::class.java.name, KindTheta.INSTANCE)
            else -> throw IllegalArgumentException("kind $kind")
        }
}
