package app.http;

import android.content.Context;
import android.util.TypedValue;

/**
 * Helper class for retrieving required theme attributes, to simplify checking for the occurrence of
 * necessary theme attributes.
 */
public abstract class ThemeAttributes {

  /**
   * Returns null when the theme does not define the attribute. References are followed to their
   * final value.
   */
  public static TypedValue resolveThemeAttribute(Context context, int attributeResId) {
    TypedValue typedValue = new TypedValue();
    return context.getTheme().resolveAttribute(attributeResId, typedValue, true) ? typedValue : null;
  }

  /**
   * Gets a boolean theme attribute value, or the given default value if the given attribute isn't
   * set.
   *
   * @param context The context used to resolve theme attributes.
   * @param attributeResId The desired theme attribute's resource ID.
   * @param defValue The value to be returned if the given attribute isn't set.
   */
  public static boolean getBooleanThemeAttribute(
      Context context, int attributeResId, boolean defValue) {
    TypedValue themeAttribute = resolveThemeAttribute(context, attributeResId);
    // 18 is TypedValue.TYPE_INT_BOOLEAN. A set attribute of any other type also yields defValue,
    // and any nonzero data counts as true.
    return (themeAttribute == null || themeAttribute.type != 18)
        ? defValue
        : themeAttribute.data != 0;
  }

  /**
   * Gets a {@link TypedValue} for a required theme attribute, throwing an exception if the given
   * attribute isn't set.
   *
   * @param context The context used to resolve theme attributes.
   * @param attributeResId The desired theme attribute's resource ID.
   * @param errorMessageComponentName The name of the component to be included in the exception
   *     thrown if the attribute isn't set.
   */
  public static TypedValue getRequiredThemeAttribute(
      int attributeResId, Context context, String errorMessageComponentName) {
    // The resource id comes before the context here, unlike in the other helpers.
    TypedValue resolvedTypedValue = resolveThemeAttribute(context, attributeResId);
    if (resolvedTypedValue != null) {
      return resolvedTypedValue;
    } else {
      // getResourceName throws Resources.NotFoundException if the id is not a valid resource.
      throw new IllegalArgumentException(
          String.format(
              "%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
              errorMessageComponentName, context.getResources().getResourceName(attributeResId)));
    }
  }

}
