/*
 * Shows a menu screen with three entries: one opens the add-subscription screen, one opens the
 * add-storage screen, and the third opens a promo-code dialog. onCreate wires each image and its
 * label to the same handler. onStart scales the labels and the header bar from the screen size in
 * dp, and the static setFont flag limits the label scaling to one pass per creation. A promo code
 * that is not blank runs backgroundProcess, which checks the code remotely and moves the stored
 * trial date forward, both on the remote record and in a local file. The result is then shown
 * through the activity held in IKMetricsDetails.showNoDialog.
 */
package com.raltevio.app.azure.android.suscription;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.raltevio.app.azure.android.chart.IKMetricsDetails;
import com.raltevio.app.azure.android.constants.IKContantsForLimits;
import com.raltevio.app.azure.android.constants.IKFileConstant;
import com.raltevio.app.azure.android.constants.IKMessageConstant;
import com.raltevio.app.azure.android.constants.IKScreenPixels;
import com.raltevio.app.azure.android.constants.IKWebStringConstants;
import com.raltevio.app.azure.android.databaseconnections.IKZohoCreator;
import com.raltevio.app.azure.android.free.R;
import com.raltevio.app.azure.android.main.IKDialogView;
import com.raltevio.app.azure.android.main.IKUtility;
import com.raltevio.app.azure.android.storageaccount.IKAddStorageAccount;
import com.raltevio.app.azure.android.storageaccount.IKStorageAccountItem;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.util.Calendar;
import java.util.Date;

/**
 * Purpose - Initialize the Activity to Display MainSubMenu screen
 * 
 */
@SuppressWarnings("deprecation")
public class IKMainSubMenu extends Activity {

	/**
	 * Static flag shared by every instance: onCreate resets it to 0 and setFontSize sets it to 1,
	 * so the labels are scaled once per creation even though onStart runs again each time the
	 * screen comes back to the foreground.
	 */
	private static int setFont;
	private ImageView addSubsIDImage;
	private ImageView addStorageImage;
	private ImageView helpImage;
	private TextView addSubsID;
	private TextView addStorageText;
	private TextView helpText;
	private Typeface font;
	private int width;
	private int height;
	private int size;
	private int newPixel;
	private float density;
	private float fontpixel;
	private int orginalWidth;
	private int orginalHeight;
	/**
	 * Reference height in pixels; dividing it by a view's current text size gives the divisor
	 * newPixel used in every text-size formula here.
	 */
	private int phoneHeight = 592;
	private TextView firstTitle, secondTitle;
	private RelativeLayout mainMenuTitleBar;
	private Typeface RobotoFont;
	// ExpendSubscription Dialog
	private IKZohoCreator zohoCreator = new IKZohoCreator();
	/**
	 * Rebuilt on every help click; backgroundProcess later reads its input field dateLoveEdit, so
	 * the task uses the code from the most recent dialog.
	 */
	private Dialog extendDateDialog;
	private TextView dateLoveText;
	private ProgressBar progressBar;
	private EditText dateLoveEdit;
	private Button dateMailMe;
	private Button askMePromoCode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.main_sub_menu);
		RobotoFont = Typeface.createFromAsset(getAssets(), IKFileConstant.RobotoCondensedRegularPath);

		progressBar = (ProgressBar) findViewById(R.id.progressBar);

		mainMenuTitleBar = (RelativeLayout) findViewById(R.id.header);
		font = Typeface.createFromAsset(getAssets(), IKFileConstant.fontPath);

		addSubsIDImage = (ImageView) findViewById(R.id.addSubIDImage);
		addStorageImage = (ImageView) findViewById(R.id.addStorageImage);
		helpImage = (ImageView) findViewById(R.id.helpImageView);
		firstTitle = (TextView) findViewById(R.id.firstTitleAddAccountPage);
		secondTitle = (TextView) findViewById(R.id.secondTitleAddAccountPage);
		addSubsID = (TextView) findViewById(R.id.addSubsIDText);
		addStorageText = (TextView) findViewById(R.id.addStorageAccountText);
		helpText = (TextView) findViewById(R.id.helpButtonText);

		addSubsIDImage.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {
				onAddSubsClick();
			}
		});

		addStorageImage.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {
				onAddstorageClick();
			}
		});

		addSubsID.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {
				onAddSubsClick();
			}
		});

		addStorageText.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {
				onAddstorageClick();
			}
		});

		helpImage.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {
				onHelpClik();
			}
		});

		helpText.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {
				onHelpClik();
			}
		});
		// Typefaces are applied before the flag is reset to 0, so the onStart that follows this
		// creation runs setFontSize once.
		setFont();
		setFont = 0;
	}

	@Override
	public void onStart() {
		super.onStart();
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		WindowManager w = getWindowManager();
		Display d = w.getDefaultDisplay();

		// Pixel sizes are converted to dp, and height takes the longer side so that portrait and
		// landscape share one basis; e.g. 1080x1920 px at density 3 gives 360x640 dp and height
		// 640.
		orginalWidth = d.getWidth();
		orginalHeight = d.getHeight();
		density = metrics.density;
		width = (int) ((orginalWidth / density));
		height = (int) ((orginalHeight / density));
		orginalHeight = height;
		if (width > height) {
			height = width;
		}
		fontpixel = IKScreenPixels.getFontPixel(height);
		if (setFont == 0) {
			setFontSize();
		}
		ViewGroup.LayoutParams lp = mainMenuTitleBar.getLayoutParams();
		// Header height is one twelfth of that dp height, turned back into pixels and divided by
		// fontpixel; with height 640, density 3 and fontpixel 1, 640/12 is 53 by integer division,
		// giving 159 px.
		lp.height = (int) (((height / 12) * density / fontpixel));
		mainMenuTitleBar.setLayoutParams(lp);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Publishes this activity as the context that backgroundProcess passes to IKDialogView
		// when it shows the promo-code result.
		IKMetricsDetails.showNoDialog = this;
		// When paidApp equals "FREE", the help image and label are hidden, which also removes the
		// way into the promo-code dialog.
		if ("FREE".equals(IKMessageConstant.paidApp)) {
			helpImage.setVisibility(View.GONE);
			helpText.setVisibility(View.GONE);
		}
	}

	/**
	 * Scales five labels from the first title's current pixel size: newPixel is 592 divided by
	 * that size, and the target is height / newPixel (integer division) / density / fontpixel,
	 * capped at 20 sp. E.g. a 30 px title gives newPixel 19; height 640, density 2 and fontpixel 1
	 * then give 640/19 = 33 and 16.5 sp, under the cap. Every label takes the title's result.
	 */
	public void setFontSize() {
		setFont = 1;
		newPixel = (int) (phoneHeight / firstTitle.getTextSize());
		if (20 < (height / newPixel / density / fontpixel)) {
			firstTitle.setTextSize(20);
			secondTitle.setTextSize(20);
			addSubsID.setTextSize(20);
			addStorageText.setTextSize(20);
			helpText.setTextSize(20);
		} else {
			firstTitle.setTextSize(height / newPixel / density / fontpixel);
			secondTitle.setTextSize(height / newPixel / density / fontpixel);
			addSubsID.setTextSize(height / newPixel / density / fontpixel);
			addStorageText.setTextSize(height / newPixel / density / fontpixel);
			helpText.setTextSize(height / newPixel / density / fontpixel);
		}
	}
	
	public void setFont(){
		Typeface fontSintony = Typeface.createFromAsset(getAssets(),
				IKFileConstant.titleFontPath);
		firstTitle.setTypeface(fontSintony);
		secondTitle.setTypeface(fontSintony);
		addSubsID.setTypeface(fontSintony);
		addStorageText.setTypeface(fontSintony);
		helpText.setTypeface(fontSintony);
	}
	/**
	 * Method used to navigate from Main Sub Menu Screen to AddSubscription Screen
	 */
	public void onAddSubsClick() {
		// Clears the static settingSubsID before opening IKAddSubscription; finish closes this
		// menu so Back does not return to it.
		IKWebStringConstants.settingSubsID=null;
		Intent nextActivityIntent = new Intent(IKMainSubMenu.this,
				IKAddSubscription.class);
		startActivity(nextActivityIntent);
		finish();
	}

	/**
	 * Method used to navigate from Main Sub Menu Screen to Add Storage Account Screen
	 */
	public void onAddstorageClick() {
		IKStorageAccountItem.storageAccount = "";
		IKStorageAccountItem.accountKey = "";
		Intent nextActivityIntent = new Intent(IKMainSubMenu.this,
				IKAddStorageAccount.class);
		startActivity(nextActivityIntent);
		finish();
	}

	/**
	 * Method used to open the promo code dialog
	 */
	public void onHelpClik() {
		validatePromoCodeDialog();
	}
	
	/**
	 * Builds a new dialog on each call and shows it before its views are looked up and styled; one
	 * button validates the typed code, the other composes a mail asking for one.
	 */
	public void validatePromoCodeDialog() {

		extendDateDialog = new Dialog(this, android.R.style.Theme_InputMethod);
		extendDateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		extendDateDialog.setContentView(R.layout.extend_data_dialog);
		extendDateDialog.show();
		extendDateDialog.setCanceledOnTouchOutside(true);

		dateLoveEdit = (EditText) extendDateDialog
				.findViewById(R.id.love_app_Edit);
		dateLoveEdit.setSingleLine(false);
		dateLoveText = (TextView) extendDateDialog
				.findViewById(R.id.dateLove_text);
		dateMailMe = (Button) extendDateDialog.findViewById(R.id.mailmeButton);
		askMePromoCode = (Button) extendDateDialog
				.findViewById(R.id.askMePromoCode);

		extendDateDialog.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

		dateLoveText.setTypeface(RobotoFont);
		dateLoveEdit.setTypeface(RobotoFont);
		dateLoveEdit.setFocusableInTouchMode(true);
		dateMailMe.setTypeface(RobotoFont);
		askMePromoCode.setTypeface(RobotoFont);

		dateLoveEdit.setHint("Enter Promo Code");
		dateLoveText.setText("ENTER PROMO CODE");
		dateMailMe.setText("VALIDATE PROMO CODE");

		askMePromoCode.setVisibility(View.VISIBLE);

		// Each view is resized from its own current text size with the setFontSize formula but
		// without the 20 sp cap; an exception stops the remaining resizes and is ignored.
		try {
			newPixel = (int) (phoneHeight / dateMailMe.getTextSize());
			dateMailMe.setTextSize((height / newPixel / density / fontpixel));

			newPixel = (int) (phoneHeight / askMePromoCode.getTextSize());
			askMePromoCode
					.setTextSize((height / newPixel / density / fontpixel));

			newPixel = (int) (phoneHeight / dateLoveEdit.getTextSize());
			dateLoveEdit
					.setTextSize((height / newPixel / density / fontpixel));

			newPixel = (int) (phoneHeight / dateLoveText.getTextSize());
			dateLoveText
					.setTextSize((height / newPixel / density / fontpixel));
		} catch (Exception e) {

		}

		dateMailMe.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Blank or whitespace-only input does nothing and leaves the dialog open;
				// otherwise the dialog closes, a toast announces the check, and the task starts.
				if (dateLoveEdit != null
						&& dateLoveEdit.getText().toString().trim().length() > 0) {
					extendDateDialog.dismiss();
					IKUtility
							.makeCustomToast(
									getApplicationContext(),
									"Validating promo code.\nOnce done, we'll show a dialog with the status.",
									Toast.LENGTH_LONG).show();
					validatePromoCode();
				}
			}
		});

		askMePromoCode.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				extendDateDialog.dismiss();
				mailForPromoCode(IKMessageConstant.askMeBody);
			}
		});

	}

	/**
	 * Opens a chooser for a mail prefilled with a fixed recipient, the constant subject and the
	 * given body; the message/rfc822 type asks for apps that handle mail.
	 */
	public void mailForPromoCode(String mailBody) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.putExtra(Intent.EXTRA_EMAIL,
				new String[] { "support@mail.example" });
		intent.putExtra(Intent.EXTRA_SUBJECT,
				IKMessageConstant.extendateSubject);
		intent.putExtra(Intent.EXTRA_TEXT, mailBody);
		intent.setType("message/rfc822");
		startActivity(Intent.createChooser(intent, "Send Email"));
	}

	/**
	 * The null argument is never read, because doInBackground takes the code from dateLoveEdit.
	 */
	public void validatePromoCode() {
		String file_url = null;
		new backgroundProcess().execute(file_url);
	}

	/**
	 * Overwrites the launch-date file in app-private storage with the given text; any write error
	 * is ignored and nothing is reported.
	 */
	public void setNewDate(String date) {
		File internalDateFile = new File(getFilesDir() + File.separator
				+ IKFileConstant.launchDateFile);
		try {
			BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(
					internalDateFile));
			bufferedWriter.write(date);
			bufferedWriter.close();
		} catch (Exception e) {
		}
	}

	/**
	 * onPreExecute shows the progress bar and disables all six menu controls, doInBackground fills
	 * promoCodeMsg, and onPostExecute re-enables the controls and shows that message.
	 */
	public class backgroundProcess extends AsyncTask<String, String, String> {
		/**
		 * Stays empty if doInBackground throws before setting it, and the result dialog then shows
		 * empty text.
		 */
		String promoCodeMsg = "";

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			progressBar.setVisibility(ProgressBar.VISIBLE);
			addSubsID.setEnabled(false);
			addStorageText.setEnabled(false);
			helpText.setEnabled(false);
			addSubsIDImage.setEnabled(false);
			addStorageImage.setEnabled(false);
			helpImage.setEnabled(false);
		}

		@Override
		protected String doInBackground(String... f_url) {
			try {
				// A null reply means the code is invalid, "yes" in any letter case means it was
				// used already, and any other reply accepts the code.
				String promoCodeExpired = zohoCreator.validatePromoCode(dateLoveEdit.getText().toString().trim());
				if (promoCodeExpired!=null&&!promoCodeExpired.equalsIgnoreCase("yes")) {
					String deviceID = Settings.Secure.getString(getBaseContext()
							.getContentResolver(), Settings.Secure.ANDROID_ID);
					Calendar calender = Calendar.getInstance();
					// With expired at 0, the new date is today plus 15 minus the days already
					// used; e.g. appUsedDays 4 gives 11 days ahead. Otherwise the date stays at
					// today.
					if (IKContantsForLimits.expired == 0L) {
						calender.add(Calendar.DATE,
								(int) (15L - IKContantsForLimits.appUsedDays));
					}
					boolean freeForever = false;
					// A code starting with "000" adds 20 years; a code shorter than three
					// characters makes substring throw, so the catch skips every update and leaves
					// promoCodeMsg empty.
					if (dateLoveEdit.getText().toString().trim().substring(0, 3)
							.equals("000")) {
						calender.add(Calendar.YEAR, 20);
						promoCodeMsg = "Hooray!\nYou're lucky!\nWe gift you the App free forever!";
						freeForever = true;
					}
					Date date = new Date(calender.getTimeInMillis());
					// The same GMT date string goes to the remote record keyed by the device's
					// ANDROID_ID and to the local launch-date file; then the code is marked used
					// and the static expired value is cleared.
					zohoCreator
						.updatePromoDate(deviceID, date.toGMTString());
					setNewDate(date.toGMTString());
					zohoCreator.updatePromoExpired(dateLoveEdit.getText().toString().trim());
					IKContantsForLimits.expired = 0L;
					if (!freeForever) {
						promoCodeMsg = "Congrate!\nYour trial period has been extended by another 15 days!";
					}
				} else if (promoCodeExpired!=null&&promoCodeExpired.equalsIgnoreCase("yes")) {
					promoCodeMsg = "This Promo Code used already.\nMail us to get one more!";
				} else {
					promoCodeMsg = "Invalid Promo Code";
				}
			} catch (Exception e) {
			}
			// The outcome travels in promoCodeMsg, not in the returned value.
			return null;
		}

		protected void onProgressUpdate(String... progress) {
		}

		@Override
		protected void onPostExecute(String file_url) {
			progressBar.setVisibility(ProgressBar.INVISIBLE);
			addSubsID.setEnabled(true);
			addStorageText.setEnabled(true);
			helpText.setEnabled(true);
			addSubsIDImage.setEnabled(true);
			addStorageImage.setEnabled(true);
			helpImage.setEnabled(true);
			// Shows the message through the activity stored in showNoDialog, sized with the values
			// onStart computed.
			IKDialogView.showNoDataDialog(IKMetricsDetails.showNoDialog,
					promoCodeMsg, RobotoFont, density, fontpixel, height);
			// Calling onResume directly re-registers this activity and reapplies the hiding of the
			// help controls in the free build.
			onResume();
		}
	}
}
