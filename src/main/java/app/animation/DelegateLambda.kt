/*
 * Runs one of several actions picked by selector, reading its inputs from first, second and third:
 * following a tapped text link, cleaning a certificate chain through an OkHttp pinner's chain
 * cleaner, or stepping an index through a notice's ids. The suppressions allow reading internal
 * members such as certificateChainCleaner and the unchecked generic casts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.animation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.UriHandler as Browser
import androidx.compose.ui.text.AnnotatedString.Range as LinkRequest
import androidx.compose.ui.text.LinkAnnotation as LinkTarget
import androidx.compose.ui.text.LinkAnnotation.Clickable as InternalLink
import androidx.compose.ui.text.LinkAnnotation.Url as ExternalLink
import app.function.NullaryFunction
import app.model.BlockingBulletinNotice as TimeRange
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import navigation.Environment
import okhttp3.Address as CleanRequest
import okhttp3.CertificatePinner as CertificateSource
import okhttp3.Handshake as CertificateChain

class DelegateLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val selector: Int,
) : NullaryFunction {

    // Kinds 0-7, 9, 11, 14, 15 and the default branch wait in DelegateLambda.rest.kt.
    override fun invoke(): Any? {
        when (selector) {
            8 -> {
                val request = second as LinkRequest<*>
                val browser = third as Browser
                when (val target = request.item as LinkTarget) {
                    is ExternalLink -> {
                        // A URL link with its own listener is handed to that listener, and the
                        // browser opens the URL only when no listener is set.
                        val router = target.linkInteractionListener
                        if (router != null) {
                            router.onClick(target)
                        } else {
                            try {
                                browser.openUri(target.url)
                            } catch (ignored: IllegalArgumentException) {
                                // Malformed URIs are ignored.
                            }
                        }
                    }

                    is InternalLink -> {
                        val router = target.linkInteractionListener
                        // Clickable links have no URL to fall back on, so nothing happens when
                        // they have no listener.
                        router?.onClick(target)
                    }
                }
            }

            10 -> {
                val source = first as CertificateSource
                var certificates = second as List<Certificate>
                val host = third as String
                val cleaner = source.certificateChainCleaner
                if (cleaner != null) {
                    certificates = cleaner.clean(certificates, host)
                }
                // Every certificate, cleaned or not, must be an X509Certificate, or the cast
                // throws ClassCastException.
                return certificates.map { it as X509Certificate }
            }

            12 -> {
                val source = first as CertificateSource
                val chain = second as CertificateChain
                val request = third as CleanRequest
                // Unlike selector 10, this branch does not tolerate a missing cleaner, because the
                // !! throws NullPointerException. The peer certificates are cleaned against the
                // request URL's host.
                val cleaner = source.certificateChainCleaner!!
                val certificates = chain.peerCertificates
                return cleaner.clean(certificates, request.url.host)
            }

            13 -> {
                val range = first as TimeRange
                val environment = second as Environment
                val index = third as MutableState<Int>
                // Advances the index until it reaches the last id, then pops the environment
                // instead. With three ids the index goes 0, 1, 2 and the next call pops; with no
                // ids, lastIndex is -1 and the first call pops.
                if (index.value < range.ids.lastIndex) {
                    index.value = index.value + 1
                } else {
                    environment.pop()
                }
            }

            else -> throw IllegalStateException()
        }

        return Unit
    }
}
