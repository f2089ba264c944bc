/*
 * Holds one activity stack's snapshot (the activities in this process, an empty flag and an
 * optional window-extensions token) as a value type. Two snapshots count as equal when all three
 * fields match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.window.extensions.embedding.ActivityStack;

import java.util.List;

public final class ActivityStackInfo {
    public final List activitiesInProcess;
    public final boolean empty;
    public final ActivityStack.Token token;

    public ActivityStackInfo(List activitiesInProcess, boolean isEmpty, ActivityStack.Token token) {
        this.activitiesInProcess = activitiesInProcess;
        this.empty = isEmpty;
        this.token = token;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivityStackInfo)) {
            return false;
        }
        ActivityStackInfo activityStackInfo = (ActivityStackInfo) obj;
        // The list is compared with its own equals, so activitiesInProcess must be non-null, while
        // the token may be null on either side because Intrinsics.areEqual treats two nulls as
        // equal.
        return this.activitiesInProcess.equals(activityStackInfo.activitiesInProcess) && this.empty == activityStackInfo.empty && Intrinsics.areEqual(this.token, activityStackInfo.token);
    }

    @Override
    public final int hashCode() {
        // The list hash is scaled by 31 before StringFormat.hashBoolean folds in the empty flag,
        // so equal snapshots yield equal hashes.
        int iHashBoolean = StringFormat.hashBoolean(this.activitiesInProcess.hashCode() * 31, 31, this.empty);
        ActivityStack.Token token = this.token;
        // A null token adds 0, matching equals, which lets two null tokens compare equal.
        return iHashBoolean + (token == null ? 0 : ((Object) token).hashCode());
    }

    @Override
    public final String toString() {
        List list = this.activitiesInProcess;
        boolean z = this.empty;
        ActivityStack.Token token = this.token;
        StringBuilder sb = new StringBuilder("ActivityStack{activitiesInProcess=");
        sb.append(list);
        sb.append(", isEmpty=");
        sb.append(z);
        sb.append(", token=");
        sb.append(token);
        sb.append("}");
        return sb.toString();
    }
}
