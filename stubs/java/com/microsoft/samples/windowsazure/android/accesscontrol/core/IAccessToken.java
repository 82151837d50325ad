// Plain stand-in for the access-control (sign-in) library of the Windows Azure toolkit for Android,
// written from this project's callers.
package com.microsoft.samples.windowsazure.android.accesscontrol.core;

import java.io.Serializable;

/** A sign-in token as stored by AccessControlSecuredActivity. */
public interface IAccessToken extends Serializable {

	/** The value of the claim of the given type, or null. */
	String getClaimValue(String claimType);

	/** The token as issued. */
	String getRawToken();

	/** True once the token may no longer be used. */
	boolean isExpired();
}
