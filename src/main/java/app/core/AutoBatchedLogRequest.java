/*
 * Immutable value holder for a list of log requests. The constructor rejects null, and equality,
 * hash code and string form are all derived only from that list.
 */
package app.core;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.android.datatransport.cct.internal.LogRequest;

import java.util.List;

final class AutoBatchedLogRequest extends BatchedLogRequest {
    private final List<LogRequest> logRequests;

    AutoBatchedLogRequest(List<LogRequest> logRequests) {
        // A null list throws NullPointerException. A non-null list is stored by reference without
        // a copy.
        if (logRequests != null) {
            this.logRequests = logRequests;
            return;
        }
        throw new NullPointerException("Null logRequests");
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality accepts any BatchedLogRequest, not only this class, and compares the two lists
        // returned by getLogRequests.
        if (o instanceof BatchedLogRequest) {
            return this.logRequests.equals(((BatchedLogRequest) o).getLogRequests());
        }
        return false;
    }

    public List<LogRequest> getLogRequests() {
        return this.logRequests;
    }

    public int hashCode() {
        // XOR with 1000003 keeps equal lists at equal hashes, which is consistent with equals.
        return this.logRequests.hashCode() ^ 1000003;
    }

    public String toString() {
        return "BatchedLogRequest{logRequests=" + this.logRequests + "}";
    }
}
