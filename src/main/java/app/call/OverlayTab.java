/*
 * Empty marker interface implemented by InfoOverlay and SettingsOverlay, grouping them under one
 * type.
 */
package app.call;

public interface OverlayTab {}
