/*
 * A serializable ServiceConfig whose kind string includes the config's service name.
 */
package app.model

import app.map.ServiceConfig
import kotlinx.serialization.Serializable

@Serializable
data class WebModule(
    val serviceConfig: ServiceConfig,
) : KindBase("WebModule:${serviceConfig.serviceName}")
