/*
 * Navigation event that carries a details id. It uses value equality, so two events for the same
 * id compare equal.
 */
package app.ui;


public final class GoToDetails implements UiEvent
{
    public final long detailsId;
    public GoToDetails(final long detailsId) {
        this.detailsId = detailsId;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GoToDetails)) {
            return false;
        }
        final GoToDetails goToDetails = (GoToDetails)o;
        return this.detailsId == goToDetails.detailsId;
    }
    
    @Override
    public final int hashCode() {
        // Hashes the id alone, which keeps hashCode consistent with equals; toString for id 42
        // gives GoToDetails(id=42).
        return Long.hashCode(this.detailsId);
    }
    
    @Override
    public final String toString() {
        return "GoToDetails(id=" + this.detailsId + ")";
    }
}
