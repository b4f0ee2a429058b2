package app.map

import app.auth.ChallengeSerializers
import app.auth.Permission
import app.auth.ServiceAuth
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * A home service opened in the in-app web view, built from the service when its card is clicked.
 */
@Serializable
data class ServiceConfig(
    val serviceName: String,
    val displayName: String,
    val uri: String,
    @Serializable(with = ServiceAuthSerializer::class) val authModes: ServiceAuth?,
    val configValues: List<Permission>,
)

/** The sealed auth serializer of ChallengeSerializers. */
internal object ServiceAuthSerializer : KSerializer<ServiceAuth> by ChallengeSerializers.serializer()
