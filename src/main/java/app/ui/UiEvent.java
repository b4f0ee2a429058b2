/*
 * Marker type for one-off UI events such as GoToDetails and SimpleUiEvent.
 */
package app.ui;

public interface UiEvent
{
}
