package app.map

import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.auth.AttendanceHistoryRecord
import app.auth.CheckEventType
import app.markdown.DateUtils
import location.LocationFormat
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import resources.Res
import theme.AppTheme
import timing.Timestamp

fun toCheckRecord(record: AttendanceHistoryRecord): CheckRecord {
    // The `when` lists every event type, so adding a new one fails to compile until it is mapped
    // here.
    val type = when (record.eventType) {
        CheckEventType.CheckIn -> AttendanceAction.CheckIn
        // An automatic check-out is shown as a normal check-out. The isAuto flag below is the only
        // thing that tells the two apart.
        CheckEventType.CheckOut, CheckEventType.AutoCheckOut -> AttendanceAction.CheckOut
    }
    return CheckRecord(
        id = record.id,
        action = type,
        timestamp = record.timestamp,
        isAuto = record.eventType == CheckEventType.AutoCheckOut,
        errorMessage = record.errorMessage
    )
}

// Scales the content uniformly through a graphics layer.
fun Modifier.withSize(size: Float): Modifier {
    // graphicsLayer scales only the drawn output, around the center by default. The measured size
    // stays the same, so neighbours do not move and touch bounds are not scaled.
    return this.then(
        Modifier.graphicsLayer {
            scaleX = size
            scaleY = size
        }
    )
}

@Composable
fun AttendanceItem(
    modifier: Modifier = Modifier,
    action: AttendanceAction,
    timestamp: Timestamp,
    isAuto: Boolean,
    label: String?
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(AppTheme.shapes.medium)
            .background(Color.White)
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val icon = when (action) {
                AttendanceAction.CheckIn -> Res.drawable.ic_check_in
                AttendanceAction.CheckOut -> Res.drawable.ic_check_out
            }
            // isAuto is checked first, so an automatic event always gets warning colors whatever
            // its action.
            val iconBackground = if (isAuto) {
                AppTheme.colors.warningContainer
            } else if (action == AttendanceAction.CheckIn) {
                AppTheme.colors.success
            } else {
                AppTheme.colors.outline
            }

            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier
                    .clip(AppTheme.shapes.medium)
                    .background(iconBackground)
                    .padding(8.dp),
                tint = if (isAuto) AppTheme.colors.warning else Color.Unspecified
            )

            Spacer(Modifier.width(16.dp))

            Column(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Date, time, spacer and location share the leftover width in the ratio 1.5 :
                    // 2 : 2 : 1. For example, with 65dp left they get 15, 20, 20 and 10dp.
                    TextLabel(
                        DateUtils.formatDate(timestamp.time()),
                        Modifier.weight(1.5f),
                        style = AppTheme.typography.bodyMedium.copy(letterSpacing = 0.sp),
                        maxLines = 1
                    )

                    // The color is read outside the Canvas because the draw scope cannot read
                    // composable theme values.
                    val lineColor = AppTheme.colors.outline
                    Canvas(modifier = Modifier.width(24.dp)) {
                        drawLine(
                            color = lineColor,
                            start = Offset(0f, size.height / 2),
                            end = Offset(size.width, size.height / 2),
                            strokeWidth = 1.dp.toPx()
                        )
                    }

                    TextLabel(
                        DateUtils.formatTime(timestamp.time()),
                        Modifier.weight(2f),
                        style = AppTheme.typography.bodyMedium.copy(letterSpacing = 0.sp),
                        maxLines = 1
                    )

                    Spacer(Modifier.weight(2f).widthIn(min = 16.dp))

                    // The location pin and the location text share this color, so an automatic
                    // event stands out in both.
                    val positionColor = if (isAuto) AppTheme.colors.warning else AppTheme.colors.primary
                    Icon(
                        painter = painterResource(Res.drawable.ic_location),
                        contentDescription = null,
                        modifier = Modifier.size(12.dp),
                        tint = positionColor
                    )
                    Spacer(Modifier.width(4.dp))
                    TextLabel(
                        LocationFormat.format(timestamp.position()),
                        Modifier.weight(1f),
                        style = AppTheme.typography.bodyMedium,
                        maxLines = 1,
                        color = positionColor
                    )
                }

                val actionText = when (action) {
                    AttendanceAction.CheckIn -> stringResource(Res.string.aa_check_in)
                    AttendanceAction.CheckOut -> stringResource(Res.string.aa_check_out)
                }
                TextLabel(
                    actionText,
                    style = AppTheme.typography.bodySmall.copy(letterSpacing = 0.sp),
                    color = AppTheme.colors.textSecondary
                )
            }
        }

        // With no label, the 12dp gap is left out too, so the card ends right after the row.
        if (label != null) {
            Spacer(Modifier.height(12.dp))
            Text(
                text = label,
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.labelSmall
            )
        }
    }
}

@Composable
fun Modifier.applyStateBackground(selected: Boolean, enabled: Boolean): Modifier {
    // Theme colors are read here because the draw lambda is not composable and cannot read
    // AppTheme.
    val containerColor = if (selected) AppTheme.colors.selectedContainer else AppTheme.colors.container
    val accentColor = AppTheme.colors.warning
    val outlineColor = AppTheme.colors.outline

    return this.then(
        Modifier.drawWithContent {
            val cornerRadius = CornerRadius(16.dp.toPx())
            drawRoundRect(color = containerColor, cornerRadius = cornerRadius)
            drawContent()
            // An enabled item always gets the accent border, even when it is also selected. A
            // selected item that is not enabled gets the outline color. An item that is neither
            // has no border.
            if (selected || enabled) {
                // The stroke is centred on the edge, so about 1dp of it falls outside the bounds.
                drawRoundRect(
                    color = if (enabled) accentColor else outlineColor,
                    style = Stroke(width = 2.dp.toPx()),
                    cornerRadius = cornerRadius
                )
            }
        }
    )
}

// Placeholder row made of shimmering blocks that share one infinite transition.
@Composable
fun AttendanceHeader(modifier: Modifier) {
    // The transition is remembered across recompositions, so the shimmer keeps running instead of
    // restarting.
    val transition = rememberInfiniteTransition()

    Row(
        modifier = modifier
            .height(70.dp)
            .clip(AppTheme.shapes.medium)
            .background(Color.White)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ColorAnimatedBox(
            Modifier.size(32.dp),
            transition = transition,
            index = 0,
            color = AppTheme.colors.skeleton,
            highlightColor = AppTheme.colors.outline
        )

        Spacer(Modifier.width(8.dp))

        Column(
            modifier = Modifier.height(24.dp),
            verticalArrangement = Arrangement.Center
        ) {
            Row {
                // These blocks take the default colors of ColorAnimatedBox. The others pass theirs
                // explicitly.
                ColorAnimatedBox(Modifier.height(4.dp).width(56.dp), transition = transition, index = 1)
                Spacer(Modifier.width(8.dp))
                ColorAnimatedBox(
                    Modifier.size(4.dp),
                    shape = CircleShape,
                    transition = transition,
                    index = 2,
                    color = AppTheme.colors.skeleton,
                    highlightColor = AppTheme.colors.outline
                )
                Spacer(Modifier.width(8.dp))
                ColorAnimatedBox(Modifier.height(4.dp).width(56.dp), transition = transition, index = 3)
                Spacer(Modifier.weight(1f))
                ColorAnimatedBox(Modifier.height(4.dp).width(40.dp), transition = transition, index = 4)
            }
            ColorAnimatedBox(
                Modifier.height(4.dp).width(40.dp),
                transition = transition,
                index = 5,
                color = AppTheme.colors.skeleton,
                highlightColor = AppTheme.colors.outline
            )
        }
    }
}
