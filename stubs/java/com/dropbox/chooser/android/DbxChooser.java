// Plain stand-in for the Dropbox Chooser library, written from this project's callers. It hands the
// pick to the system's file chooser instead of Dropbox.
package com.dropbox.chooser.android;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class DbxChooser {

	public enum ResultType {
		FILE_CONTENT
	}

	/** The app key is not used: no Dropbox service is contacted. */
	public DbxChooser(String appKey) {
	}

	public DbxChooser forResultType(ResultType type) {
		return this;
	}

	/** Opens the system's file chooser; the pick comes back to the activity under requestCode. */
	public void launch(Activity activity, int requestCode) {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("*/*");
		activity.startActivityForResult(intent, requestCode);
	}

	/** The result of a pick, read from the returned intent. */
	public static class Result {
		private final Intent intent;

		public Result(Intent intent) {
			this.intent = intent;
		}

		/** The picked file as the chooser returned it (a file:// Uri for a local file). */
		public Uri getLink() {
			return intent.getData();
		}
	}
}
