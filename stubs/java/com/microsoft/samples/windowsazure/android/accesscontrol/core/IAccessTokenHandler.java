// Plain stand-in for the access-control (sign-in) library of the Windows Azure toolkit for Android,
// written from this project's callers.
package com.microsoft.samples.windowsazure.android.accesscontrol.core;

import java.io.Serializable;

/** Handles issued tokens; only used as a field type of AccessControlLoginContext. */
public interface IAccessTokenHandler extends Serializable {
}
