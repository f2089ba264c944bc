// Stand-in for the scope-request callback interface of libxposed's service library
// (io.github.libxposed.service.IXposedScopeCallback), which no registry serves. Called in-process.
package io.github.libxposed.service;

import android.os.IInterface;

import java.util.List;

public interface IXposedScopeCallback extends IInterface {
    /** The packages that are now in scope. */
    void onScopeRequestApproved(List<String> approved);

    /** The request could not be made or was refused. */
    void onScopeRequestFailed(String message);
}
