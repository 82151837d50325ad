// Plain stand-in for the access-control (sign-in) library of the Windows Azure toolkit for Android,
// written from this project's callers.
package com.microsoft.samples.windowsazure.android.accesscontrol.security;

import android.app.Activity;
import android.os.Bundle;
import android.util.Base64;

import com.microsoft.samples.windowsazure.android.accesscontrol.core.IAccessToken;
import com.microsoft.samples.windowsazure.android.accesscontrol.login.AccessControlLoginContext;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;

/**
 * An activity that opens only when no sign-in is required or a valid token is stored. Subclasses
 * put their start-up code in onCreateCompleted. No sign-in screen is provided: without a valid
 * token the activity finishes.
 */
public abstract class AccessControlSecuredActivity extends Activity {

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (shouldAuthenticate()) {
			IAccessToken token = getAccessControlToken();
			if (token == null || token.isExpired()) {
				if (token != null) {
					onTokenExpiredWarning();
				}
				finish();
				return;
			}
		}
		onCreateCompleted(savedInstanceState);
	}

	/**
	 * The token stored in the preferences file getPreferencesFileName() under the key
	 * getPreferencesTokenKey(), as a Base64 serialized object; null if none can be read.
	 */
	protected IAccessToken getAccessControlToken() {
		String stored = getSharedPreferences(getPreferencesFileName(), MODE_PRIVATE)
				.getString(getPreferencesTokenKey(), null);
		if (stored == null) {
			return null;
		}
		try {
			ObjectInputStream in = new ObjectInputStream(
					new ByteArrayInputStream(Base64.decode(stored, Base64.DEFAULT)));
			try {
				return (IAccessToken) in.readObject();
			} finally {
				in.close();
			}
		} catch (Exception e) {
			return null;
		}
	}

	protected abstract void onCreateCompleted(Bundle savedInstanceState);

	protected abstract void onTokenExpiredWarning();

	protected abstract boolean shouldAuthenticate();

	protected abstract String getPreferencesFileName();

	protected abstract String getPreferencesTokenKey();

	protected abstract AccessControlLoginContext getLoginContext();
}
