/*
 * Lets the user choose which stored account name is written for the widget through
 * IKWriteInternalFile. onCreate binds the views and the OK and back handlers. onStart measures the
 * screen and sizes the header, logo and buttons, and while the setFont flag is 0 it also scales
 * the text. onResume fills the spinner from the shared preferences, with the current widget
 * account first, and applies the typefaces. OK stores the selection and closes; back only closes.
 */
package com.raltevio.app.azure.android.main;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.raltevio.app.azure.android.chart.IKMetricsDetails;
import com.raltevio.app.azure.android.constants.IKFileConstant;
import com.raltevio.app.azure.android.constants.IKScreenPixels;
import com.raltevio.app.azure.android.free.R;
import com.raltevio.app.azure.android.storageaccount.IKSharedPreference;
import com.raltevio.app.azure.android.storageaccount.IKStorageAccountItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Activity to set the storage Account for the widget.
 * 
 * Enables user to set storage account for widget.
 */
public class WidgetSettingsActivity extends Activity {

	private List<IKStorageAccountItem> StorageAccountItems;
	private Spinner spinnerWidget;
	private SharedPreferences storagePreference;
	private Button okButton;
	private ImageView backButton;
	private RelativeLayout addConnTitle, firstTitleBar;
	private ImageView logo;
	private float density;
	private float fontpixel;
	/**
	 * Screen size in density-independent units, set in onStart; height is raised to width when the
	 * screen is wider, so sizes follow the longer side.
	 */
	private int height, width;
	/**
	 * After onStart this holds the unraised height in dp, not pixels.
	 */
	private int orginalHeight;
	private int orginalWidth;
	private TextView firstTitle;
	private TextView secondTitle;
	private TextView accontNameText;

	private TextView chooseAccount;
	/**
	 * Static flag, 0 until setFontSize runs; because getTextSize reads the size already set,
	 * scaling twice would compound, so onStart scales text only while it is 0.
	 */
	public static int setFont;

	private int newPixel;
	/**
	 * Reference height divided by each view's layout text size to get the divisor used in
	 * setFontSize.
	 */
	private int phoneHeight = 592;

	/**
	 * Called when the activity is first created.
	 * 
	 * @param savedInstanceState
	 *            Saved state of activity
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must come before setContentView, since Android rejects window features requested after
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.widget_settings);
		StorageAccountItems = new ArrayList<IKStorageAccountItem>();
		spinnerWidget = (Spinner) findViewById(R.id.spinner1);
		storagePreference = getApplicationContext().getSharedPreferences(
				IKFileConstant.preferenceName, MODE_PRIVATE);

		backButton = (ImageView) findViewById(R.id.back_button);
		logo = (ImageView) findViewById(R.id.logoAddpage);
		firstTitle = (TextView) findViewById(R.id.firstTitleAddAccountPage);
		secondTitle = (TextView) findViewById(R.id.secondTitleAddAccountPage);

		accontNameText = (TextView) findViewById(R.id.addConnectionTitle);
		chooseAccount = (TextView) findViewById(R.id.chooseAccount);
		firstTitleBar = (RelativeLayout) findViewById(R.id.header);
		addConnTitle = (RelativeLayout) findViewById(R.id.addConnLayout);
		okButton = (Button) findViewById(R.id.widgetOKButton);
		okButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				setAccount();
			}
		});

		backButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				finish();
			}
		});

		// Each new instance rescales its text once, even if an earlier instance already set the
		// static flag.
		setFont = 0;
	}

	@Override
	public void onResume() {
		super.onResume();
		IKMetricsDetails.showNoDialog = this;
		setAccountNames();
		setFont();
	}

	/**
	 * Create a List of all storage accounts created in app
	 * 
	 * based on last used sort the list and assign it to the spinner
	 */
	public void setAccountNames() {
		List<String> list = new ArrayList<String>();
		Map<String, Long> map;
		map = extractedIndex(storagePreference);
		// Entries come back ordered by ascending stored value.
		map = IKSharedPreference.sortByValue(map);
		String accountName = IKWriteInternalFile
				.getAccountName(WidgetSettingsActivity.this);
		// The current widget account goes first so the spinner's initial selection, position 0,
		// shows it; an empty name adds nothing.
		if (!accountName.equals("")) {
			list.add(accountName);
		}
		StorageAccountItems.clear();
		for (Map.Entry<String, Long> entry : map.entrySet()) {
			// Skips the current account so it is not listed twice.
			if (!accountName.equals(entry.getKey())) {
				list.add(entry.getKey());
			}

		}
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, list);
		dataAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinnerWidget.setAdapter(dataAdapter);
	}

	/**
	 * Returns all entries of the account preference.
	 * 
	 * @param Accountpreference
	 *            preference holding the storage accounts
	 * @return map of account name to stored value
	 */
	private Map<String, Long> extractedIndex(SharedPreferences Accountpreference) {
		// The cast is unchecked, so nothing here verifies that every stored value is a Long.
		return (Map<String, Long>) Accountpreference.getAll();
	}

	@Override
	public void onStart() {

		super.onStart();
		DisplayMetrics outMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
		WindowManager w = getWindowManager();
		w.getDefaultDisplay();
		orginalWidth = outMetrics.widthPixels;
		orginalHeight = outMetrics.heightPixels;
		density = outMetrics.density;
		// Example: 1080 x 1920 pixels at density 3.0 gives width 360 and height 640.
		width = (int) (orginalWidth / density);
		height = (int) (orginalHeight / density);
		orginalHeight = height;
		// In landscape, e.g. 640 x 360 dp, height becomes 640 as well, so both orientations size
		// from the longer side.
		if (width > height)
			height = width;

		fontpixel = (float) IKScreenPixels.getFontPixel(height);
		// Text scaling runs once per onCreate, although onStart runs on every return to the
		// activity.
		if (setFont == 0) {

			setFontSize();
		}
		ViewGroup.LayoutParams lp = firstTitleBar.getLayoutParams();
		// height / 12 is integer division: 640 / 12 = 53, times density 3.0 gives 159, which is
		// then divided by fontpixel.
		lp.height = (int) ((density * (height / 12)) / fontpixel);
		firstTitleBar.setLayoutParams(lp);
		lp = addConnTitle.getLayoutParams();
		lp.height = (int) ((density * (height / 12)) / fontpixel);
		addConnTitle.setLayoutParams(lp);

		backButton.getLayoutParams().width = (int) ((density * (height / 12)) / fontpixel);
		backButton.getLayoutParams().height = (int) ((density * (height / 12)) / fontpixel);
		logo.getLayoutParams().width = (int) ((density * (height / 30)) / fontpixel);
		logo.getLayoutParams().height = (int) ((density * (height / 30)) / fontpixel);
		okButton.getLayoutParams().width = (int) ((density * (width / 4)) / fontpixel);
		okButton.getLayoutParams().height = (int) ((density * (height / 15)) / fontpixel);

	}

	/**
	 * set font size
	 */
	public void setFontSize() {
		setFont = 1;

		// getTextSize is in pixels; e.g. a 48 px title gives 592 / 48 = 12.33, truncated to 12.
		newPixel = (int) (phoneHeight / firstTitle.getTextSize());

		// height / newPixel is integer division: 640 / 12 = 53, then / 3.0 = 17.67, then divided
		// by fontpixel; setTextSize applies the result in sp.
		float fontsize = height / newPixel / density / fontpixel;

		// Titles are capped at 20 sp; the other labels below are not capped.
		if (20.0F < fontsize) {

			firstTitle.setTextSize(20.0F);
			secondTitle.setTextSize(20.0F);

		} else {

			firstTitle.setTextSize(height / newPixel / density / fontpixel);
			secondTitle.setTextSize(height / newPixel / density / fontpixel);

		}

		newPixel = (int) (phoneHeight / accontNameText.getTextSize());
		accontNameText.setTextSize(height / newPixel / density / fontpixel);

		newPixel = (int) (phoneHeight / chooseAccount.getTextSize());
		chooseAccount.setTextSize(height / newPixel / density / fontpixel);

		newPixel = (int) (phoneHeight / okButton.getTextSize());
		okButton.setTextSize(height / newPixel / density / fontpixel);

	}

	/**
	 * set font type
	 */
	public void setFont() {
		Typeface fontSintony = Typeface.createFromAsset(getAssets(),
				IKFileConstant.titleFontPath);
		firstTitle.setTypeface(fontSintony);
		secondTitle.setTypeface(fontSintony);

		Typeface fontAvenir = Typeface.createFromAsset(getAssets(),
				IKFileConstant.fontPath);
		accontNameText.setTypeface(fontAvenir);
		chooseAccount.setTypeface(fontAvenir);
		okButton.setTypeface(fontAvenir);

	}

	/**
	 * Current selected account name assign to widget
	 */
	public void setAccount() {
		// getSelectedItemId is negative when nothing is selected, as with an empty list, so no
		// name is written.
		if ((spinnerWidget != null)
				&& (spinnerWidget.getSelectedItemId() >= 0)) {
			String AccountName = spinnerWidget.getSelectedItem().toString();

			IKWriteInternalFile
					.writeAccountName(WidgetSettingsActivity.this, AccountName);
		}
		finish();

	}

}
