/*
 * A LocationEvent that carries the index of a chosen workplace. Two events are equal exactly when
 * their indices match, and hashCode uses Integer.hashCode, so equal events hash alike. For
 * example, OnWorkplaceSelected(3) equals another OnWorkplaceSelected(3) and prints as
 * OnWorkplaceSelected(workplaceIndex=3).
 */
package app.checkin;


public final class OnWorkplaceSelected implements LocationEvent {
    public final int workplaceIndex;

    public OnWorkplaceSelected(int workplaceIndex) {
        this.workplaceIndex = workplaceIndex;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OnWorkplaceSelected) {
                OnWorkplaceSelected other = (OnWorkplaceSelected) obj;
                if (this.workplaceIndex != other.workplaceIndex) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.workplaceIndex);
    }

    public final String toString() {
        return "OnWorkplaceSelected(workplaceIndex=" + this.workplaceIndex + ")";
    }
}
