// More of un.RuleDispatcher (RuleDispatcher.kt): the kinds that can't compile yet, kept verbatim in the class as
// it stood; meanwhile RuleDispatcher throws for them. Kinds 12, 27 and 28 are back in the class.
// - 0-9: kotlinx-datetime's format builders under invented names (TimeFormatBuilder, OffsetFormatBuilder, FormatDsl,
//   StructureBuilder, wn.BasicFormat, ...)
// - 10, 11, 13-15: x4, v4, y4, v1, f5, app.attendance.Locals (declared nowhere)
// - 16-25 and the ClientConfig constructor: Ktor client plugin internals under invented names (wi.PluginBuilder,
//   app.media.ClientHooks, config classes, CharsetNames, ...)
// - 26: app.animation2.Transitions/TransitionSpec (declared nowhere)
// - the default branch: app.support.ValueHolder (declared nowhere)
package un

import android.content.Context
import app.function.UnaryFunction
import app.registry.CharsetNames
import app.registry.FormatDsl
import java.nio.charset.Charset

/**
 * Runs one of several small callbacks, chosen by [kind].
 */
class RuleDispatcher(val kind: Int) : UnaryFunction {

    /**
     * The config argument is ignored; this constructor always selects kind 17.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(config: app.flow3.ClientConfig) : this(17)

    /**
     * kind picks the branch. p1 is cast to the type that branch expects, so a mismatched argument
     * throws ClassCastException. Kinds above 28 fall through to the else branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Appends '.', then a BasicFormat item, in that order.
            0 -> {
                val intermediate = p1 as TimeFormatBuilder
                FormatDsl.appendChar(intermediate, '.')
                (intermediate as StructureBuilder).addFormat(
                    wn.BasicFormat(
                        NavigateToScreen()
                    )
                )
                return Unit
            }
            // Minutes, then optional seconds through kind 5.
            1 -> {
                val intermediate = p1 as OffsetFormatBuilder
                OffsetFormatBuilder.appendMinutes(intermediate)
                FormatDsl.optional(intermediate, "", RuleDispatcher(5))
                return Unit
            }
            // Hours ':' minutes, then optional ':' seconds through kind 4.
            2 -> {
                val intermediate = p1 as OffsetFormatBuilder
                OffsetFormatBuilder.appendHours(intermediate)
                FormatDsl.appendChar(intermediate, ':')
                OffsetFormatBuilder.appendMinutes(intermediate)
                FormatDsl.optional(intermediate, "", RuleDispatcher(4))
                return Unit
            }
            // Hours with an optional tail through kind 1, so seconds can only follow minutes.
            3 -> {
                val intermediate = p1 as OffsetFormatBuilder
                OffsetFormatBuilder.appendHours(intermediate)
                FormatDsl.optional(intermediate, "", RuleDispatcher(1))
                return Unit
            }
            4 -> {
                val intermediate = p1 as OffsetFormatBuilder
                FormatDsl.appendChar(intermediate, ':')
                OffsetFormatBuilder.appendSeconds(intermediate)
                return Unit
            }
            5 -> {
                val intermediate = p1 as OffsetFormatBuilder
                OffsetFormatBuilder.appendSeconds(intermediate)
                return Unit
            }
            6 -> {
                // Kinds 6 and 8 are identical.
                val intermediate: LiteralBuilder = p1 as OffsetFormatBuilder
                intermediate.addLiteral("z")
                return Unit
            }
            7 -> {
                val intermediate = p1 as OffsetFormatBuilder
                // Kinds 7 and 9 differ only in the nested layout: kind 7 uses the colon form (kind
                // 2), kind 9 the compact form (kind 3).
                FormatDsl.optional(intermediate, "Z", RuleDispatcher(2))
                return Unit
            }
            8 -> {
                val intermediate: LiteralBuilder = p1 as OffsetFormatBuilder
                intermediate.addLiteral("z")
                return Unit
            }
            9 -> {
                val intermediate = p1 as OffsetFormatBuilder
                FormatDsl.optional(intermediate, "Z", RuleDispatcher(3))
                return Unit
            }
            10 -> {
                val receiver = p1 as x4.Callback
                receiver.call()
                return Unit
            }
            11 -> {
                // Only a type check. A non-Node argument throws; otherwise nothing happens.
                p1 as v4.Node
                return Unit
            }
            13 -> {
                val consumer = p1 as app.attendance.LocalConsumer
                val context = app.attendance.Locals.currentValueOf(consumer, y4.AndroidLocals.context) as Context
                val density = app.attendance.Locals.currentValueOf(consumer, y4.UiLocals.density) as text.units.ScreenDensity
                val settings = app.attendance.Locals.currentValueOf(consumer, v1.EffectLocals.settings) as v1.EffectSettings?
                return if (settings != null) {
                    v1.EdgeGlow(context, density, settings.primary, settings.secondary)
                } else {
                    null
                }
            }
            14 -> {
                val receiver = p1 as f5.PropertyReceiver
                receiver.set(f5.PropertyKeys.role, f5.RoleKind.preset)
                return Unit
            }
            15 -> {
                // Wraps the index; p1 must be an Int.
                return v1.IndexHolder(p1 as Int)
            }
            16 -> {
                val scope = p1 as wi.PluginBuilder
                scope.on(app.media.ClientHooks.requestCreated, app.animation.SuspendBlock(3, null, 4))
                scope.on(app.media.ClientHooks.beforeSend, app.ui.PagingLambda(2, null, 11))
                return Unit
            }
            17 -> {
                val intermediate = p1 as app.media.ValidatorConfig
                // Turns off expectSuccess and adds one ResponseCheck validator.
                intermediate.expectSuccess = false
                val check = app.datastore.ResponseCheck(2, null)
                intermediate.responseValidators.add(check)
                return Unit
            }
            18 -> {
                val scope = p1 as wi.PluginBuilder
                scope.client.receivePipeline.intercept(dj.ReceivePhases.after, app.call.SuspendAction(3, null))
                return Unit
            }
            19 -> {
                val scope = p1 as wi.PluginBuilder
                // The cast only checks the config type; the branch adds no hooks.
                scope.config as app.media.SaveBodyConfig
                app.media.Logging.logger().warn("The SaveBodyPlugin plugin is deprecated and can be safely removed. Request bodies are now saved in memory by default for all non-streaming responses.")
                return Unit
            }
            20 -> {
                val scope = p1 as wi.PluginBuilder
                val config = scope.config as app.media.ValidatorConfig
                val validators = dm.CollectionUtils.toList(config.responseValidators)
                val handlers = dm.CollectionUtils.toList(config.exceptionHandlers)
                // Config values are read once, when this block runs, and handed to the hooks
                // below.
                val expectSuccess = config.expectSuccess
                scope.on(wi.CommonHooks.request, d3.ValidationHandler(expectSuccess, null))
                scope.on(wi.CommonHooks.send, app.flow2.SuspendTask(validators, null, 2))
                // The same handlers serve both request and receive errors; the last argument, 0 or
                // 1, tells the two apart.
                scope.on(app.media.ClientHooks.requestError, app.media.ExceptionHandler(handlers, null, 0))
                scope.on(app.media.ClientHooks.receiveError, app.media.ExceptionHandler(handlers, null, 1))
                return Unit
            }
            21 -> {
                val configuration = p1 as wi.PluginBuilder
                val config = configuration.config as app.media.PlainTextConfig
                val qualities = config.charsetQuality
                val charsets = config.charsets
                // Copy the quality map into a list of pairs
                var qualityPairs: List<Pair<Charset, Float>> = dm.EmptyListHolder.instance
                // An empty map keeps the shared empty list. A single entry gets a single-element
                // list. More entries are copied in iteration order.
                if (qualities.size != 0) {
                    val entryIterator = qualities.entries.iterator()
                    if (entryIterator.hasNext()) {
                        val entry = entryIterator.next()
                        if (!entryIterator.hasNext()) {
                            qualityPairs = dm.ListFactory.single(Pair(entry.key, entry.value))
                        } else {
                            val list = ArrayList<Pair<Charset, Float>>(qualities.size)
                            list.add(Pair(entry.key, entry.value))
                            do {
                                val next = entryIterator.next()
                                list.add(Pair(next.key, next.value))
                            } while (entryIterator.hasNext())
                            qualityPairs = list
                        }
                    }
                }
                val sortedQualities = dm.CollectionUtils.sortedWith(qualityPairs, app.media.CharsetComparator(1))
                val responseCharsetFallback = config.responseCharsetFallback
                // Charsets that have a quality are skipped here, so each appears once in the
                // header, in the q= section.
                val withoutQuality = ArrayList<Charset>()
                val charsetIterator = charsets.iterator()
                while (charsetIterator.hasNext()) {
                    val element = charsetIterator.next()
                    if (!qualities.containsKey(element)) {
                        withoutQuality.add(element)
                    }
                }
                val sortedCharsets = dm.CollectionUtils.sortedWith(withoutQuality, app.media.CharsetComparator(0))
                // Only send a header when some charset differs from the default one
                val result: String? = if (
                    charsets.any { it != zm.CharsetDefaults.DEFAULT } ||
                    qualities.keys.any { it != zm.CharsetDefaults.DEFAULT }
                ) {
                    // Charsets without a quality come first, comma-separated, followed by
                    // name;q=value entries. For example, one plain charset A plus B at 0.1 gives
                    // "A,B;q=0.1".
                    val header = StringBuilder()
                    val sortedIterator = sortedCharsets.iterator()
                    while (sortedIterator.hasNext()) {
                        val charset = sortedIterator.next()
                        if (header.length > 0) {
                            header.append(",")
                        }
                        header.append(CharsetNames.name(charset))
                    }
                    val qualityIterator = sortedQualities.iterator()
                    while (qualityIterator.hasNext()) {
                        val pair = qualityIterator.next()
                        val charset = pair.first
                        val quality = pair.second.toFloat()
                        if (header.length > 0) {
                            header.append(",")
                        }
                        val qualityValue = quality.toDouble()
                        // A quality outside 0..1 throws IllegalStateException.
                        check(0.0 <= qualityValue && qualityValue <= 1.0)
                        // Rounds to two decimals: 0.456 gives roundToInt(45.6) = 46, so 0.46.
                        val rounded = tm.MathUtils.roundToInt(100 * quality) / 100.0
                        header.append("${CharsetNames.name(charset)};q=$rounded")
                    }
                    header.toString()
                } else {
                    null
                }
                val firstCharset = dm.CollectionUtils.firstOrNull(sortedCharsets)
                // The first charset without a quality comes first. Otherwise the first charset in
                // the sorted quality list is used. If both are empty, DEFAULT is used.
                val requestCharset = if (firstCharset != null) {
                    firstCharset
                } else {
                    val firstPair = dm.CollectionUtils.firstOrNull(sortedQualities)
                    firstPair?.first ?: zm.CharsetDefaults.DEFAULT
                }
                // result may be null, in which case no header value was built.
                configuration.on(app.media.ClientHooks.requestBody, app.media.CharsetRequestHandler(result, requestCharset, null))
                val responseHandler = app.media.CharsetResponseHandler(responseCharsetFallback, null)
                configuration.on(wi.CommonHooks.responseBody, responseHandler)
                return Unit
            }
            22 -> {
                val scope = p1 as wi.PluginBuilder
                scope.config as app.media.EmptyConfig
                scope.on(wi.CommonHooks.send, app.call.SuspendAction(scope, null, 7))
                return Unit
            }
            23 -> {
                val scope = p1 as wi.PluginBuilder
                scope.on(app.media.ClientHooks.afterReceive, app.flow2.SuspendTask(scope, null, 3))
                return Unit
            }
            24 -> {
                val scope = p1 as wi.PluginBuilder
                val config = scope.config as app.media.RetryConfig
                val shouldRetry = config.shouldRetry
                val shouldRetryOnException = config.shouldRetryOnException
                val delayMillis = config.delayMillis
                val modifyRequest = config.modifyRequest
                val maxRetries = config.maxRetries
                val delay = config.delay
                // maxRetries goes to both the setup hook and the sender.
                val setup = app.media.RetrySetup(maxRetries, null)
                scope.on(wi.CommonHooks.setup, setup)
                scope.on(wi.CommonHooks.send, app.media.RetrySender(shouldRetry, shouldRetryOnException, maxRetries, delayMillis, delay, scope, modifyRequest, null))
                return Unit
            }
            25 -> {
                val scope = p1 as wi.PluginBuilder
                val config = scope.config as app.media.TimeoutConfig
                val requestTimeout = config.requestTimeoutMillis
                val connectTimeout = config.connectTimeoutMillis
                val socketTimeout = config.socketTimeoutMillis
                scope.on(wi.CommonHooks.send, app.auth.RequestInterceptor(requestTimeout, connectTimeout, socketTimeout, null))
                return Unit
            }
            26 -> {
                p1 as app.animation2.TransitionScope
                // The exit offset is computed by kind 28, which halves the size.
                val enter = app.animation2.Transitions.enter(3, null).plus(app.animation2.Transitions.enterDefault(null, 3))
                val exit = app.animation2.Transitions.exitWithOffset(RuleDispatcher(28)).plus(app.animation2.Transitions.exitDefault(null, 3))
                return app.animation2.TransitionSpec(enter, exit)
            }
            else -> {
                val self = p1 as app.support.ValueHolder
                // Any kind not listed clears the holder by setting null.
                self.update(null)
                return Unit
            }
        }
    }
}
