package app.prejoin;

/**
 * Prejoin event carrying one long event id: two instances are equal when their ids match, the hash
 * is Long.hashCode of the id, and toString shows it.
 */
public final class OnJoinClicked implements PrejoinEvent {
    public final long eventId;

    public OnJoinClicked(long eventId) {
        this.eventId = eventId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnJoinClicked)) {
            return false;
        }
        return this.eventId == ((OnJoinClicked) obj).eventId;
    }

    public final int hashCode() {
        return Long.hashCode(this.eventId);
    }

    public final String toString() {
        return "OnJoinClicked(eventId=" + this.eventId + ")";
    }
}
