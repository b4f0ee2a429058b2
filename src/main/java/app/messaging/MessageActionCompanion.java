package app.messaging;

/**
 * The companion object of {@link MessageAction}; it carries no members of its own.
 */
public final class MessageActionCompanion {
    public MessageActionCompanion() {}
}
