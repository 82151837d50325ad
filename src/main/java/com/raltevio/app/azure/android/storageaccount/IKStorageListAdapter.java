/*
 * Binds each storage account item to a row that shows its name and three buttons (table, blob,
 * queue), and sizes the fonts and buttons from the display metrics passed to the constructor.
 * getView inflates a row and caches its views in a ViewHolderNew stored as the row's tag. It then
 * highlights the row whose name matches the shared IKStorageAccountConstant.StorageAccount. A
 * button press writes that row's account, key, account type and chosen metrics type into
 * IKStorageAccountConstant, increments the matching IKAnalyticsData counter and finishes the
 * hosting Activity.
 */
package com.raltevio.app.azure.android.storageaccount;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.raltevio.app.azure.android.databaseconnections.IKAnalyticsData;
import com.raltevio.app.azure.android.free.R;

import java.util.Hashtable;
import java.util.List;

public class IKStorageListAdapter extends ArrayAdapter<IKStorageAccountItem> {

	private Context context;
	int Position;
	public int size = 10;
	private IKStorageListViewAdapter.ViewHolder holderArray[];
	private Hashtable<String, ViewHolderNew> holderObjects = new Hashtable<String, ViewHolderNew>();
	public int height, width;
	private Typeface font;
	private float density;
	private float fontpixel;

	/**
	 * The length argument sets size and the length of holderArray; dpi and pixel divide every text
	 * and button size computed in getView.
	 */
	public IKStorageListAdapter(Context context, int resourceId,
			List<IKStorageAccountItem> objects, int length, Typeface font,
			int displayHeight, int displayWidth, float dpi, float pixel) {
		super(context, resourceId, objects);
		this.context = context;
		this.size = length;
		this.font = font;
		this.density = dpi;
		this.height = displayHeight;
		this.width = displayWidth;
		this.fontpixel = pixel;
		this.holderArray = new IKStorageListViewAdapter.ViewHolder[size];
		for (int i = 0; i < length; i++) {
			this.holderArray[i] = null;
		}
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		// Holds the most recently requested position, since getView runs once per bound row.
		Position = position;
		IKStorageAccountItem StorageAccountItem = (IKStorageAccountItem) getItem(position);
		LayoutInflater mInflater = (LayoutInflater) context
				.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		final ViewHolderNew holder;
		// Only a freshly inflated row gets typefaces, text sizes and button sizes; a recycled row
		// keeps what was set here and just reloads its data below.
		if (convertView == null) {
			convertView = mInflater
					.inflate(R.layout.storage_account_name_list, null);
			holder = new ViewHolderNew();
			holder.AccountName = (TextView) convertView
					.findViewById(R.id.storage_account_name);
			holder.table = (Button) convertView.findViewById(R.id.tableButton);
			holder.blob = (Button) convertView.findViewById(R.id.blobButton);
			holder.queue = (Button) convertView.findViewById(R.id.queueButton);
			holder.AccountName.setTypeface(font);
			holder.table.setTypeface(font);
			holder.blob.setTypeface(font);
			holder.queue.setTypeface(font);
			// scale text sizes relative to a 592px reference screen height
			int temp = (int) (592 / holder.AccountName.getTextSize());
			// Worked example: a 20 px text size gives temp = (int)(592 / 20) = 29, and on a 1184
			// px high display the integer division 1184 / 29 = 40, then 40 / density 2.0 /
			// fontpixel 1.0 = 20 sp; a base size above 592 px makes temp 0 and the integer
			// division throws.
			holder.AccountName.setTextSize(height / temp / density / fontpixel);
			temp = (int) (592 / holder.table.getTextSize());
			holder.table.setTextSize(height / temp / density / fontpixel);
			temp = (int) (592 / holder.blob.getTextSize());
			holder.blob.setTextSize(height / temp / density / fontpixel);
			temp = (int) (592 / holder.queue.getTextSize());
			holder.queue.setTextSize(height / temp / density / fontpixel);

			// Each button gets a fifth of the display width and a fourteenth of its height,
			// integer-divided first; for example width 720 gives 720 / 5 = 144, times density 2.0
			// over fontpixel 1.0 = 288.
			holder.table.getLayoutParams().width = (int) (density * (width / 5) / fontpixel);
			holder.table.getLayoutParams().height = (int) (density * (height / 14) / fontpixel);
			
			holder.blob.getLayoutParams().width = (int) (density * (width / 5) / fontpixel);
			holder.blob.getLayoutParams().height = (int) (density * (height / 14) / fontpixel);
			
			holder.queue.getLayoutParams().width = (int) (density * (width / 5) / fontpixel);
			holder.queue.getLayoutParams().height = (int) (density * (height / 14) / fontpixel);

			// Storing the holder as the row's tag lets a recycled convertView skip the
			// findViewById lookups.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolderNew) convertView.getTag();
		}

		// Keyed by the position as a string; a recycled holder is stored again under each new
		// position it shows, so several keys can refer to one holder.
		holderObjects.put("" + position, holder);

		// AccessKey and defaultAccount live only on the holder, where the click listeners read
		// them.
		if (StorageAccountItem != null) {
			holder.AccountName.setText(StorageAccountItem.getaccountName());
			holder.AccessKey = StorageAccountItem.getaccessKey();
			holder.defaultAccount = StorageAccountItem.getdefaultAccount();
		}
		// The selected account's name turns light blue, along with the one button matching the
		// selected metrics type; every other row is painted white.
		if (IKStorageAccountConstant.StorageAccount != null && StorageAccountItem.getaccountName().equals(IKStorageAccountConstant.StorageAccount)) {
			holder.AccountName.setTextColor(Color.rgb(92, 189, 231));
			if (IKStorageAccountConstant.metricsType != null && IKStorageAccountConstant.metricsType.equals(IKStorageAccountConstant.metricsTable)) {
				holder.table.setTextColor(Color.rgb(92, 189, 231));
			}else if (IKStorageAccountConstant.metricsType != null && IKStorageAccountConstant.metricsType.equals(IKStorageAccountConstant.metricsBlob)) {
				holder.blob.setTextColor(Color.rgb(92, 189, 231));
			}else if (IKStorageAccountConstant.metricsType != null && IKStorageAccountConstant.metricsType.equals(IKStorageAccountConstant.metricsQueue)) {
				holder.queue.setTextColor(Color.rgb(92, 189, 231));
			}
		} else 
		{
			holder.AccountName.setTextColor(Color.WHITE);
			holder.table.setTextColor(Color.WHITE);
			holder.blob.setTextColor(Color.WHITE);
			holder.queue.setTextColor(Color.WHITE);
		}

		// Each button carries the holder as its tag, so its listener reads the values of the row
		// that was clicked.
		holder.table.setTag(holder);
		holder.table.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ViewHolderNew temp = (ViewHolderNew) v.getTag();
				// Records the choice in static fields for later readers, then closes the hosting
				// Activity; context must be an Activity or the cast fails.
				IKStorageAccountConstant.StorageAccount = temp.AccountName
						.getText().toString();
				IKStorageAccountConstant.AccessKey = temp.AccessKey;
				IKStorageAccountConstant.AccountType = temp.defaultAccount;
				IKStorageAccountConstant.metricsType = IKStorageAccountConstant.metricsTable ;

				IKAnalyticsData.table++;
				((Activity) context).finish();
			}
		});
		
		holder.blob.setTag(holder);
		holder.blob.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ViewHolderNew temp = (ViewHolderNew) v.getTag();
				// Same hand-off as the table button, but it marks blob metrics and counts in
				// IKAnalyticsData.blob.
				IKStorageAccountConstant.StorageAccount = temp.AccountName
						.getText().toString();
				IKStorageAccountConstant.AccessKey = temp.AccessKey;
				IKStorageAccountConstant.AccountType = temp.defaultAccount;
				IKStorageAccountConstant.metricsType = IKStorageAccountConstant.metricsBlob ;

				IKAnalyticsData.blob++;
				((Activity) context).finish();
			}
		});
		
		holder.queue.setTag(holder);
		holder.queue.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ViewHolderNew temp = (ViewHolderNew) v.getTag();
				// Same hand-off again, marking queue metrics and counting in
				// IKAnalyticsData.queue.
				IKStorageAccountConstant.StorageAccount = temp.AccountName
						.getText().toString();
				IKStorageAccountConstant.AccessKey = temp.AccessKey;
				IKStorageAccountConstant.AccountType = temp.defaultAccount;
				IKStorageAccountConstant.metricsType = IKStorageAccountConstant.metricsQueue ;

				IKAnalyticsData.queue++;
				((Activity) context).finish();
			}
		});
		return convertView;
	}

	/**
	 * Per-row cache of the inflated views plus the item's key and account type, which the row does
	 * not display.
	 */
	public class ViewHolderNew {
		TextView AccountName;
		Button table;
		Button blob;
		Button queue;
		String AccessKey;
		String defaultAccount;
	}

}
