/*
 * Builds a fixed typography scale from one font family. Each of the eighteen styles comes from
 * TextStyleValue.of, given a size, a weight, the family and a line height in sp. Weight follows
 * the group: body styles are normal, caption styles medium, heading and title styles bold, and
 * display and label styles light. Every style is built once in the constructor and kept in a final
 * field, so one instance serves as a fixed style set for that family.
 */
package app.typography;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import strings.StringDecoder;

public final class TextStyles {
    public final TextStyle bodyLarge;
    public final TextStyle bodyMedium;
    public final TextStyle bodySmall;
    public final TextStyle bodyXSmall;
    public final TextStyle captionLarge;
    public final TextStyle captionMedium;
    public final TextStyle captionSmall;
    public final TextStyle headingLarge;
    public final TextStyle headingMedium;
    public final TextStyle headingSmall;
    public final TextStyle titleLarge;
    public final TextStyle titleMedium;
    public final TextStyle titleSmall;
    public final TextStyle displayLarge;
    public final TextStyle displayMedium;
    public final TextStyle displaySmall;
    public final TextStyle labelLarge;
    public final TextStyle labelSmall;

    /**
     * The same fontFamily goes into every style; only the size, weight and line height differ
     * between them.
     */
    public TextStyles(FontFamily fontFamily) {
        StringDecoder.decode(-1467622567956095L);
        FontWeight regular = FontWeight.Companion.getNormal();
        // TextUnitKt.getSp returns a Compose TextUnit packed into a long, which is why sizes are
        // held as long values.
        long bodyLargeSize = TextUnitKt.getSp(16);
        long bodyLargeLineHeight = TextUnitKt.getSp(24);
        bodyLarge = TextStyleValue.of(bodyLargeSize, regular, fontFamily, bodyLargeLineHeight);
        // The body line heights sit 6 to 8 sp above the size: 16/24, 14/20, 12/18 and 10/16.
        long bodyMediumSize = TextUnitKt.getSp(14);
        long bodyMediumLineHeight = TextUnitKt.getSp(20);
        bodyMedium = TextStyleValue.of(bodyMediumSize, regular, fontFamily, bodyMediumLineHeight);
        long bodySmallSize = TextUnitKt.getSp(12);
        long bodySmallLineHeight = TextUnitKt.getSp(18);
        bodySmall = TextStyleValue.of(bodySmallSize, regular, fontFamily, bodySmallLineHeight);
        long bodyXSmallSize = TextUnitKt.getSp(10);
        long bodyXSmallLineHeight = TextUnitKt.getSp(16);
        this.bodyXSmall = TextStyleValue.of(bodyXSmallSize, regular, fontFamily, bodyXSmallLineHeight);
        // Caption styles use medium weight with line heights just 2 sp above the size: 14/16,
        // 12/14 and 10/12.
        FontWeight medium = FontWeight.Companion.getMedium();
        long captionLargeSize = TextUnitKt.getSp(14);
        long captionLargeLineHeight = TextUnitKt.getSp(16);
        captionLarge = TextStyleValue.of(captionLargeSize, medium, fontFamily, captionLargeLineHeight);
        long captionMediumSize = TextUnitKt.getSp(12);
        long captionMediumLineHeight = TextUnitKt.getSp(14);
        this.captionMedium = TextStyleValue.of(captionMediumSize, medium, fontFamily, captionMediumLineHeight);
        long captionSmallSize = TextUnitKt.getSp(10);
        long captionSmallLineHeight = TextUnitKt.getSp(12);
        this.captionSmall = TextStyleValue.of(captionSmallSize, medium, fontFamily, captionSmallLineHeight);
        // Heading styles are bold with 4 sp of extra line height: 22/26, 20/24 and 16/20.
        FontWeight bold = FontWeight.Companion.getBold();
        long headingLargeSize = TextUnitKt.getSp(22);
        long headingLargeLineHeight = TextUnitKt.getSp(26);
        this.headingLarge = TextStyleValue.of(headingLargeSize, bold, fontFamily, headingLargeLineHeight);
        long headingMediumSize = TextUnitKt.getSp(20);
        long headingMediumLineHeight = TextUnitKt.getSp(24);
        headingMedium = TextStyleValue.of(headingMediumSize, bold, fontFamily, headingMediumLineHeight);
        long headingSmallSize = TextUnitKt.getSp(16);
        long headingSmallLineHeight = TextUnitKt.getSp(20);
        headingSmall = TextStyleValue.of(headingSmallSize, bold, fontFamily, headingSmallLineHeight);
        // Title styles repeat the caption sizes 14/16, 12/14 and 10/12 but in bold, so only weight
        // tells the two groups apart.
        long titleLargeSize = TextUnitKt.getSp(14);
        long titleLargeLineHeight = TextUnitKt.getSp(16);
        titleLarge = TextStyleValue.of(titleLargeSize, bold, fontFamily, titleLargeLineHeight);
        long titleMediumSize = TextUnitKt.getSp(12);
        long titleMediumLineHeight = TextUnitKt.getSp(14);
        titleMedium = TextStyleValue.of(titleMediumSize, bold, fontFamily, titleMediumLineHeight);
        long titleSmallSize = TextUnitKt.getSp(10);
        long titleSmallLineHeight = TextUnitKt.getSp(12);
        titleSmall = TextStyleValue.of(titleSmallSize, bold, fontFamily, titleSmallLineHeight);
        FontWeight light = FontWeight.Companion.getLight();
        long extraLargeSize = TextUnitKt.getSp(36);
        long extraLargeLineHeight = TextUnitKt.getSp(48);
        TextStyleValue.of(extraLargeSize, light, fontFamily, extraLargeLineHeight);
        // Display styles are light and shrink from 32/40 through 28/32 to 24/28, so their extra
        // line height narrows from 8 to 4 sp.
        long displayLargeSize = TextUnitKt.getSp(32);
        long displayLargeLineHeight = TextUnitKt.getSp(40);
        displayLarge = TextStyleValue.of(displayLargeSize, light, fontFamily, displayLargeLineHeight);
        long displayMediumSize = TextUnitKt.getSp(28);
        long displayMediumLineHeight = TextUnitKt.getSp(32);
        displayMedium = TextStyleValue.of(displayMediumSize, light, fontFamily, displayMediumLineHeight);
        long displaySmallSize = TextUnitKt.getSp(24);
        long displaySmallLineHeight = TextUnitKt.getSp(28);
        displaySmall = TextStyleValue.of(displaySmallSize, light, fontFamily, displaySmallLineHeight);
        // Label styles are also light, at 20/24 and 16/20, matching the heading metrics but in a
        // lighter weight.
        long labelLargeSize = TextUnitKt.getSp(20);
        long labelLargeLineHeight = TextUnitKt.getSp(24);
        labelLarge = TextStyleValue.of(labelLargeSize, light, fontFamily, labelLargeLineHeight);
        long labelSmallSize = TextUnitKt.getSp(16);
        long labelSmallLineHeight = TextUnitKt.getSp(20);
        labelSmall = TextStyleValue.of(labelSmallSize, light, fontFamily, labelSmallLineHeight);
    }
}
