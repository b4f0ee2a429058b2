/*
 * Empty marker interface implemented by ChatTab, ParticipantsTab and ReactionsTab, grouping them
 * under one type.
 */
package app.call;

public interface SidebarTab {}
