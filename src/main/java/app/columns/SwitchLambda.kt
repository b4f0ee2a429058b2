/*
 * Runs one of several five-argument callbacks, picked by the id passed to the constructor, after
 * casting the untyped arguments back to the types that body expects. Most bodies wrap a
 * composable. They fill in the change bits of the incoming mask for each argument that has none
 * yet, then either call a content function with a reduced mask or skip the group. Ids 0 to 2
 * render ColumnsContent2, ids 3 and 4 render CodeText, and id 6 and any id outside 0 to 6 render
 * TaskList. Id 5 instead launches a text-processing activity.
 */
package app.columns

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import app.attendance.ComposeRecomposer
import app.components.Components
import app.function.NullaryFunction
import app.function.QuinaryFunction
import app.functions.TextRange
import app.functions.TextStyle
import app.key.ColumnKey
import app.meeting.CodeText
import app.state.ColumnState
import app.tasks.TaskList
import app.ui.ComposeModifier
import reference.Success

/**
 * The id never changes after construction, so one instance always runs the same branch.
 */
public class SwitchLambda(@JvmField val id: Int) : QuinaryFunction<Any?, Any?, Any?, Any?, Any?, Any?> {

    // Each id selects one composable lambda; the flags carry Compose's "changed" bits for its arguments.
    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?, obj4: Any?, obj5: Any?): Any? {
        when (id) {
            0 -> {
                val success = obj as Success
                val components = obj2 as Components
                val composeModifier = obj3 as ComposeModifier
                val composeRecomposer = obj4 as ComposeRecomposer
                var flags = obj5 as Int
                // Each argument owns a three-bit slot in the mask, and the first sits at values 2,
                // 4 and 8. Its two lower bits are filled in only when the caller left both zero: 4
                // is set when the recomposer reports a change and 2 when it does not.
                if ((flags and 6) == 0) {
                    flags = flags or if (composeRecomposer.changed(success)) 4 else 2
                }
                // The same rule applies to the second argument's slot (16, 32, 64) and, below, to
                // the third's (128, 256, 512).
                if ((flags and 48) == 0) {
                    flags = flags or if (composeRecomposer.changed(components)) 32 else 16
                }
                if ((flags and 384) == 0) {
                    flags = flags or if (composeRecomposer.changed(composeModifier)) 256 else 128
                }
                // The second argument is false only when the value 1 bit is clear, all three
                // arguments were marked 2, 16 and 128, and 1024 is set. For example, a mask of
                // 1024 with nothing changed becomes 1170, and 1170 and 1171 is 1170, so
                // shouldExecute receives 0 and false.
                if (composeRecomposer.shouldExecute(flags and 1, (flags and 1171) != 1170)) {
                    // Masking with 1022 keeps the values 2 through 512, which are the three
                    // argument slots, and drops the value 1 bit and everything from 1024 up.
                    ColumnsContent2.content(success, components, composeModifier, composeRecomposer, flags and 1022)
                } else {
                    composeRecomposer.skipToGroupEnd()
                }
                return Unit
            }
            // Same body as id 0.
            1 -> {
                val success = obj as Success
                val components = obj2 as Components
                val composeModifier = obj3 as ComposeModifier
                val composeRecomposer = obj4 as ComposeRecomposer
                var flags = obj5 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (composeRecomposer.changed(success)) 4 else 2
                }
                if ((flags and 48) == 0) {
                    flags = flags or if (composeRecomposer.changed(components)) 32 else 16
                }
                if ((flags and 384) == 0) {
                    flags = flags or if (composeRecomposer.changed(composeModifier)) 256 else 128
                }
                if (composeRecomposer.shouldExecute(flags and 1, (flags and 1171) != 1170)) {
                    ColumnsContent2.content(success, components, composeModifier, composeRecomposer, flags and 1022)
                } else {
                    composeRecomposer.skipToGroupEnd()
                }
                return Unit
            }
            // Same body as ids 0 and 1.
            2 -> {
                val success = obj as Success
                val components = obj2 as Components
                val composeModifier = obj3 as ComposeModifier
                val composeRecomposer = obj4 as ComposeRecomposer
                var flags = obj5 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (composeRecomposer.changed(success)) 4 else 2
                }
                if ((flags and 48) == 0) {
                    flags = flags or if (composeRecomposer.changed(components)) 32 else 16
                }
                if ((flags and 384) == 0) {
                    flags = flags or if (composeRecomposer.changed(composeModifier)) 256 else 128
                }
                if (composeRecomposer.shouldExecute(flags and 1, (flags and 1171) != 1170)) {
                    ColumnsContent2.content(success, components, composeModifier, composeRecomposer, flags and 1022)
                } else {
                    composeRecomposer.skipToGroupEnd()
                }
                return Unit
            }
            // Only the first and third arguments are read here, so only their slots are filled in.
            3 -> {
                val code = obj as String
                val textStyle = obj3 as TextStyle
                val composeRecomposer = obj4 as ComposeRecomposer
                var flags = obj5 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (composeRecomposer.changed(code)) 4 else 2
                }
                if ((flags and 384) == 0) {
                    flags = flags or if (composeRecomposer.changed(textStyle)) 256 else 128
                }
                // 1155 and 1154 leave out the second argument's slot, so false needs 2, 128 and
                // 1024 set and the value 1 bit clear.
                if (composeRecomposer.shouldExecute(flags and 1, (flags and 1155) != 1154)) {
                    // CodeText.content takes the style as its second parameter, so the style's
                    // slot is shifted from 128–512 down to 16–64. For example, 1282 (1024, 2 and
                    // 256) gives 2 from the first part plus 1282 shr 3 = 160, and 160 and 112 =
                    // 32, so 34 is passed.
                    CodeText.content(code, textStyle, composeRecomposer, (flags and 14) or ((flags shr 3) and 112))
                } else {
                    composeRecomposer.skipToGroupEnd()
                }
                return Unit
            }
            // Same body as id 3.
            4 -> {
                val code = obj as String
                val textStyle = obj3 as TextStyle
                val composeRecomposer = obj4 as ComposeRecomposer
                var flags = obj5 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (composeRecomposer.changed(code)) 4 else 2
                }
                if ((flags and 384) == 0) {
                    flags = flags or if (composeRecomposer.changed(textStyle)) 256 else 128
                }
                if (composeRecomposer.shouldExecute(flags and 1, (flags and 1155) != 1154)) {
                    CodeText.content(code, textStyle, composeRecomposer, (flags and 14) or ((flags shr 3) and 112))
                } else {
                    composeRecomposer.skipToGroupEnd()
                }
                return Unit
            }
            // This is not a composable body; the arguments are a context, the resolved activity,
            // the read-only flag, the full text and the selection.
            5 -> {
                val context = obj as Context
                val resolveInfo = obj2 as ResolveInfo
                val readOnly = obj3 as Boolean
                val charSequence = obj4 as CharSequence
                // Start and end are both read back from the packed range, and subSequence throws
                // if either falls outside the text.
                val selection = (obj5 as TextRange).packedValue
                val selectedText = charSequence.subSequence(TextRange.start(selection), TextRange.end(selection)).toString()
                val activityInfo: ActivityInfo = resolveInfo.activityInfo
                val packageName = activityInfo.packageName
                val className = activityInfo.name
                // The intent names the resolved activity's package and class, so it reaches that
                // one handler, and it carries the selected text and the read-only flag.
                context.startActivity(Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", readOnly).setClassName(packageName, className).putExtra("android.intent.extra.PROCESS_TEXT", selectedText))
                return Unit
            }
            6 -> {
                val columnState = obj as ColumnState
                val columnKey = obj2 as ColumnKey
                val nullaryFunction = obj3 as NullaryFunction
                val composeRecomposer = obj4 as ComposeRecomposer
                var flags = obj5 as Int
                if ((flags and 6) == 0) {
                    // If the caller set 8 in the first slot (64 in the second, below), the
                    // argument is compared with changedInstance instead of changed.
                    flags = flags or if (if ((flags and 8) == 0) composeRecomposer.changed(columnState) else composeRecomposer.changedInstance(columnState)) 4 else 2
                }
                if ((flags and 48) == 0) {
                    flags = flags or if (if ((flags and 64) == 0) composeRecomposer.changed(columnKey) else composeRecomposer.changedInstance(columnKey)) 32 else 16
                }
                if ((flags and 384) == 0) {
                    // The function argument is always compared with changedInstance, whatever its
                    // slot holds.
                    flags = flags or if (composeRecomposer.changedInstance(nullaryFunction)) 256 else 128
                }
                if (composeRecomposer.shouldExecute(flags and 1, (flags and 1171) != 1170)) {
                    TaskList.content(columnState, columnKey, nullaryFunction, composeRecomposer, flags and 1022)
                } else {
                    composeRecomposer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Any id other than 0 to 6 lands here and runs the same TaskList body as id 6.
                val columnState = obj as ColumnState
                val columnKey = obj2 as ColumnKey
                val nullaryFunction = obj3 as NullaryFunction
                val composeRecomposer = obj4 as ComposeRecomposer
                var flags = obj5 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (if ((flags and 8) == 0) composeRecomposer.changed(columnState) else composeRecomposer.changedInstance(columnState)) 4 else 2
                }
                if ((flags and 48) == 0) {
                    flags = flags or if (if ((flags and 64) == 0) composeRecomposer.changed(columnKey) else composeRecomposer.changedInstance(columnKey)) 32 else 16
                }
                if ((flags and 384) == 0) {
                    flags = flags or if (composeRecomposer.changedInstance(nullaryFunction)) 256 else 128
                }
                if (composeRecomposer.shouldExecute(flags and 1, (flags and 1171) != 1170)) {
                    TaskList.content(columnState, columnKey, nullaryFunction, composeRecomposer, flags and 1022)
                } else {
                    composeRecomposer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
