/*
 * Shows an info banner only while a label is present. The banner is a bordered card holding a
 * section icon, the label text and a small info button that calls onClick. The 8dp spacer above
 * the card and the 20dp spacer below it sit inside the animated block, so hiding the banner also
 * removes its spacing.
 */
package app.checkin

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource
import resources.Res
import resources.ic_section
import theme.AppTheme

@Composable
fun OptionalContent(label: String?, onClick: () -> Unit) {
    // A null label hides the banner. Any non-null string, even an empty one, shows it.
    AnimatedVisibility(visible = label != null) {
        Column {
            Spacer(modifier = Modifier.height(8.dp))
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                shape = AppTheme.shapes.card,
                colors = CardDefaults.cardColors(containerColor = AppTheme.colors.cardBackground),
                border = BorderStroke(1.dp, AppTheme.colors.cardBorder),
            ) {
                // Top alignment keeps the icon and the button level with the first line when the
                // label wraps to several lines.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(12.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    Spacer(modifier = Modifier.width(4.dp))
                    // A null contentDescription gives this icon no accessibility label.
                    Icon(
                        painter = painterResource(Res.drawable.ic_section),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = AppTheme.colors.sectionIcon,
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // With weight(1f), the label takes the width left after the fixed items (4,
                    // 16, 8, 8 and 16dp, 52dp in total). This keeps the button at the right edge
                    // even when the label is long.
                    Text(
                        // The label may already be null while the exit animation runs.
                        text = label ?: strings.StringDecoder.decode(-239987770773119L),
                        modifier = Modifier.weight(1f),
                        color = AppTheme.colors.sectionTitle,
                        style = AppTheme.typography.sectionTitle,
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // The button is sized to 16dp, which matches the section icon on the left.
                    IconButton(
                        onClick = onClick,
                        modifier = Modifier.size(16.dp),
                    ) {
                        // This icon also has no description, so the button's click action has no
                        // spoken label.
                        Icon(
                            imageVector = Icons.Outlined.Info,
                            contentDescription = null,
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(20.dp))
        }
    }
}
