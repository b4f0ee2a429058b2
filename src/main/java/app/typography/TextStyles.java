package app.typography;

import app.functions.TextStyle;
import app.fonts.FontFamily;
import app.fonts.FontWeight;
import app.registry.SpSizes;
import strings.StringDecoder;

/**
 * The type scale for one font family. Every style pairs an sp font size with a larger sp line
 * height. Weight follows the group: body is regular, caption is medium, heading and title are
 * bold, display and label are light.
 */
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
     * All styles are built once here from the given family. Changing a size or line height changes
     * every screen that reads that field.
     */
    public TextStyles(FontFamily fontFamily) {
        StringDecoder.decode(-1467622567956095L);
        FontWeight regular = FontWeight.REGULAR;
        long bodyLargeSize = SpSizes.sp(16);
        long bodyLargeLineHeight = SpSizes.sp(24);
        bodyLarge = new TextStyle(0L, bodyLargeSize, regular, fontFamily, 0L, 0, 0, bodyLargeLineHeight, 16646105);
        long bodyMediumSize = SpSizes.sp(14);
        long bodyMediumLineHeight = SpSizes.sp(20);
        bodyMedium = new TextStyle(0L, bodyMediumSize, regular, fontFamily, 0L, 0, 0, bodyMediumLineHeight, 16646105);
        long bodySmallSize = SpSizes.sp(12);
        long bodySmallLineHeight = SpSizes.sp(18);
        bodySmall = new TextStyle(0L, bodySmallSize, regular, fontFamily, 0L, 0, 0, bodySmallLineHeight, 16646105);
        long bodyXSmallSize = SpSizes.sp(10);
        long bodyXSmallLineHeight = SpSizes.sp(16);
        this.bodyXSmall = new TextStyle(0L, bodyXSmallSize, regular, fontFamily, 0L, 0, 0, bodyXSmallLineHeight, 16646105);
        // Caption styles reuse the title sizes but use medium weight, so captionLarge and
        // titleLarge differ only in weight (both 14/16 sp).
        FontWeight medium = FontWeight.MEDIUM;
        long captionLargeSize = SpSizes.sp(14);
        long captionLargeLineHeight = SpSizes.sp(16);
        captionLarge = new TextStyle(0L, captionLargeSize, medium, fontFamily, 0L, 0, 0, captionLargeLineHeight, 16646105);
        long captionMediumSize = SpSizes.sp(12);
        long captionMediumLineHeight = SpSizes.sp(14);
        this.captionMedium = new TextStyle(0L, captionMediumSize, medium, fontFamily, 0L, 0, 0, captionMediumLineHeight, 16646105);
        long captionSmallSize = SpSizes.sp(10);
        long captionSmallLineHeight = SpSizes.sp(12);
        this.captionSmall = new TextStyle(0L, captionSmallSize, medium, fontFamily, 0L, 0, 0, captionSmallLineHeight, 16646105);
        FontWeight bold = FontWeight.BOLD;
        long headingLargeSize = SpSizes.sp(22);
        long headingLargeLineHeight = SpSizes.sp(26);
        this.headingLarge = new TextStyle(0L, headingLargeSize, bold, fontFamily, 0L, 0, 0, headingLargeLineHeight, 16646105);
        long headingMediumSize = SpSizes.sp(20);
        long headingMediumLineHeight = SpSizes.sp(24);
        headingMedium = new TextStyle(0L, headingMediumSize, bold, fontFamily, 0L, 0, 0, headingMediumLineHeight, 16646105);
        long headingSmallSize = SpSizes.sp(16);
        long headingSmallLineHeight = SpSizes.sp(20);
        headingSmall = new TextStyle(0L, headingSmallSize, bold, fontFamily, 0L, 0, 0, headingSmallLineHeight, 16646105);
        // Titles are smaller than headings: titleLarge at 14 sp is below headingSmall at 16 sp.
        long titleLargeSize = SpSizes.sp(14);
        long titleLargeLineHeight = SpSizes.sp(16);
        titleLarge = new TextStyle(0L, titleLargeSize, bold, fontFamily, 0L, 0, 0, titleLargeLineHeight, 16646105);
        long titleMediumSize = SpSizes.sp(12);
        long titleMediumLineHeight = SpSizes.sp(14);
        titleMedium = new TextStyle(0L, titleMediumSize, bold, fontFamily, 0L, 0, 0, titleMediumLineHeight, 16646105);
        long titleSmallSize = SpSizes.sp(10);
        long titleSmallLineHeight = SpSizes.sp(12);
        titleSmall = new TextStyle(0L, titleSmallSize, bold, fontFamily, 0L, 0, 0, titleSmallLineHeight, 16646105);
        // Display and label styles share the light weight. Label sizes overlap the display range,
        // with labelLarge at 20/24 sp.
        FontWeight light = FontWeight.LIGHT;
        long extraLargeSize = SpSizes.sp(36);
        long extraLargeLineHeight = SpSizes.sp(48);
        new TextStyle(0L, extraLargeSize, light, fontFamily, 0L, 0, 0, extraLargeLineHeight, 16646105);
        long displayLargeSize = SpSizes.sp(32);
        long displayLargeLineHeight = SpSizes.sp(40);
        displayLarge = new TextStyle(0L, displayLargeSize, light, fontFamily, 0L, 0, 0, displayLargeLineHeight, 16646105);
        long displayMediumSize = SpSizes.sp(28);
        long displayMediumLineHeight = SpSizes.sp(32);
        displayMedium = new TextStyle(0L, displayMediumSize, light, fontFamily, 0L, 0, 0, displayMediumLineHeight, 16646105);
        long displaySmallSize = SpSizes.sp(24);
        long displaySmallLineHeight = SpSizes.sp(28);
        displaySmall = new TextStyle(0L, displaySmallSize, light, fontFamily, 0L, 0, 0, displaySmallLineHeight, 16646105);
        long labelLargeSize = SpSizes.sp(20);
        long labelLargeLineHeight = SpSizes.sp(24);
        labelLarge = new TextStyle(0L, labelLargeSize, light, fontFamily, 0L, 0, 0, labelLargeLineHeight, 16646105);
        long labelSmallSize = SpSizes.sp(16);
        long labelSmallLineHeight = SpSizes.sp(20);
        labelSmall = new TextStyle(0L, labelSmallSize, light, fontFamily, 0L, 0, 0, labelSmallLineHeight, 16646105);
    }
}
