/*
 * Immutable value holder for a set of rollout assignments. The constructor rejects null, and
 * equality, hash code and text form all come from that one set, so any RolloutsState whose set is
 * equal counts as equal.
 */
package app.core;

import java.util.Set;

final class AutoValue_RolloutsState extends RolloutsState {
    private final Set<RolloutAssignment> rolloutAssignments;

    AutoValue_RolloutsState(Set<RolloutAssignment> rolloutAssignments) {
        // Rejecting null here means equals, hashCode and toString can use the set without null
        // checks.
        if (rolloutAssignments != null) {
            this.rolloutAssignments = rolloutAssignments;
            return;
        }
        throw new NullPointerException("Null rolloutAssignments");
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RolloutsState) {
            return this.rolloutAssignments.equals(((RolloutsState) obj).getRolloutAssignments());
        }
        return false;
    }

    @Override
    public Set<RolloutAssignment> getRolloutAssignments() {
        return this.rolloutAssignments;
    }

    @Override
    public int hashCode() {
        // XOR with the constant 1000003 leaves equal sets with equal hashes, so hashCode stays
        // consistent with equals.
        return this.rolloutAssignments.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return "RolloutsState{rolloutAssignments=" + this.rolloutAssignments + "}";
    }
}
