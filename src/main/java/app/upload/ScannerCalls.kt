/*
 * Adapts the call forms that ContentLambda uses onto Compose's layout, node, effect and text APIs.
 * The object holds the modifiers, alignments and ComposeUiNode setters those calls pass, and
 * functions that build measure policies, materialize modifiers, apply node properties through
 * Updater and start effects. The top-level Composer extensions rename composer members, some with
 * a changed argument order. The file-level suppressions let it reach members Compose keeps
 * internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(InternalComposeApi::class)

package app.upload

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import app.permissions.ViewfinderState
import kotlinx.coroutines.CoroutineScope
import navigation.Composables
import theme.AppTheme

/**
 * The calls ContentLambda (the scanner's step texts) spells in its own forms: layout, node
 * and text helpers held by the composer. Its invented names are import aliases of this object.
 */
object ScannerCalls {
    /**
     * The sentinel the composer returns from rememberedValue when a slot holds nothing; nextSlot
     * results are compared against it.
     */
    val marker: Any? get() = Composer.Empty
    val INSTANCE: Modifier get() = Modifier
    /**
     * Built once and shared by every caller.
     */
    val FillWholeMaxSize: Modifier = Modifier.fillMaxSize()
    val verticalArrangement: Arrangement.Vertical = Arrangement.Center
    val horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally
    val boxAlignment: Alignment = Alignment.Center
    /**
     * The node constructor and the setters below are the values passed to set(composer, value,
     * setter).
     */
    val nodeFactory: () -> ComposeUiNode = ComposeUiNode.Constructor
    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
    val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
    val setModifier = ComposeUiNode.SetModifier

    /** The node's first-time setup; this Compose version has none. */
    val nodeInitializer: ComposeUiNode.() -> Unit = {}

    /**
     * fraction 1f fills the width; 0.5f takes half.
     */
    fun fillMaxWidth(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)

    /**
     * The flags argument is not read; this overload builds a column policy and the two-argument
     * one below a box policy, chosen by argument types.
     */
    fun measurePolicy(vertical: Arrangement.Vertical, horizontal: Alignment.Horizontal, composer: Composer, flags: Int): MeasurePolicy =
        Composables.call(composer) { columnMeasurePolicy(vertical, horizontal) }

    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

    /**
     * Resolves composed modifiers against this composer so the result can be set on a node.
     */
    fun materialize(composer: Composer, modifier: Modifier) = composer.materialize(modifier)

    /**
     * Updater.set runs the setter only while inserting or when the value differs from the one last
     * stored.
     */
    fun <T> set(composer: Composer, value: T, setter: ComposeUiNode.(T) -> Unit) = Updater<ComposeUiNode>(composer).set(value, setter)

    /**
     * Updater.init runs the block only when the node is being inserted.
     */
    fun initNode(composer: Composer, block: ComposeUiNode.() -> Unit) = Updater<ComposeUiNode>(composer).init(block)

    @Suppress("UNCHECKED_CAST")
    fun effect(composer: Composer, key: Any?, block: Any) =
        Composables.call(composer) { LaunchedEffect(key, block = block as suspend CoroutineScope.() -> Unit) }

    /**
     * value is one-based: 1 gives the first entry of TextAlign.values(); 0 or a value past the
     * last entry throws IndexOutOfBoundsException.
     */
    fun textAlign(value: Int): TextAlign = TextAlign.values()[value - 1]

    /**
     * Text receives only text, modifier, textAlign and style from these arguments.
     */
    fun text(
        text: String, modifier: Modifier, color: Long, fontSize: Long, letterSpacing: Long, textAlign: TextAlign, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle, composer: Composer, changed: Int, defaults: Int,
    ) = Composables.call(composer) { Text(text, modifier, textAlign = textAlign, style = style) }

    /**
     * color is read as the packed value of a Color, through toULong; the other styling comes from
     * style.
     */
    fun annotatedText(
        text: AnnotatedString, modifier: Modifier, color: Long, fontSize: Long, letterSpacing: Long, textAlign: TextAlign, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Any?, onTextLayout: Any?, style: TextStyle,
        composer: Composer, changed: Int,
    ) = Composables.call(composer) { Text(text, modifier, Color(color.toULong()), textAlign = textAlign, style = style) }

    /** A `when` over a step's ordinals that matched none. */
    fun startGroupAndCreate(key: Int, composer: Composer, unused: Boolean): Throwable {
        // An empty replace group keeps the composer's groups balanced before the caller throws the
        // returned exception.
        composer.startReplaceGroup(key)
        composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }
}

/**
 * Swaps the order: flag becomes shouldExecute's second argument.
 */
internal fun Composer.shouldUpdate(flag: Int, changed: Boolean) = shouldExecute(changed, flag)
internal fun Composer.startGroup(key: Int) = startReplaceGroup(key)
/**
 * node must match how the group was opened: endNode for a node, endReplaceGroup otherwise.
 */
internal fun Composer.endGroup(node: Boolean) = if (node) endNode() else endReplaceGroup()
internal val Composer.compositeKeyHash: Int get() = compoundKeyHash
internal fun Composer.currentCompositionLocals() = currentCompositionLocalMap
/**
 * Returns marker when nothing is remembered in this slot.
 */
internal fun Composer.nextSlot() = rememberedValue()
internal fun Composer.updateRemembered(value: Any?) = updateRememberedValue(value)
internal fun <T> State<T>.getValue(): T = value
internal val ViewfinderState.serverErrorMessage: String? get() = serverSuppliedErrorMessage
internal val AppTheme.Typography.textStyle: TextStyle get() = bodyMedium
