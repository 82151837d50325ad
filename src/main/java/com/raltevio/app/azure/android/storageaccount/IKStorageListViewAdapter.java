/*
 * Lists saved storage accounts as rows that show the account name and access key in disabled
 * EditText fields, with an edit button on each row. getView inflates list_item only when no view
 * is recycled, scales its fonts and button from the display metrics given to the constructor, and
 * keeps the views in a ViewHolder set as the row's tag. Pressing edit copies the row's shown
 * values, account type and date into storageAccount, accountKey, defaultaccount and accountDate
 * through this row's item, then starts IKAddStorageAccount.
 */
package com.raltevio.app.azure.android.storageaccount;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.raltevio.app.azure.android.free.R;

import java.util.Hashtable;
import java.util.List;

public class IKStorageListViewAdapter extends ArrayAdapter<IKStorageAccountItem>  {

	private Context context;
	private ViewHolder holderArray[];
	int Position;
	public int size = 10;
	private Hashtable<String, ViewHolder> holderObjects = new Hashtable<String, ViewHolder>();
	private Typeface fontStyle;
	public int height, width;
	private float density;
	private float fontpixel;

	/**
	 * length sets size and the holderArray length; dpi and pixel divide every text and button size
	 * computed in getView.
	 */
	public IKStorageListViewAdapter(Context context, int resourceId,
			List<IKStorageAccountItem> objects, int length, Typeface font,
			int displayHeight, int displayWidth, float dpi, float pixel) {
		super(context, resourceId, objects);
		this.context = context;
		this.size = length;
		this.fontStyle = font;
		this.density = dpi;
		this.height = displayHeight;
		this.width = displayWidth;
		this.fontpixel = pixel;
		this.holderArray = new ViewHolder[size];
		for (int i = 0; i < length; i++) {
			this.holderArray[i] = null;
		}
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		
		Position = position;
		final IKStorageAccountItem StorageAccountItem = (IKStorageAccountItem) getItem(position);
		LayoutInflater mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final ViewHolder holder;
		// Sizing runs only for newly inflated rows; recycled ones come back through the tag with
		// sizes already applied.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.list_item, null);
			holder = new ViewHolder();
			holder.edit = (Button) convertView.findViewById(R.id.edit);
			holder.AccountName = (EditText) convertView.findViewById(R.id.accountName);
			holder.AccessKey =  (EditText) convertView.findViewById(R.id.accessKey);
			holder.accountNameTextView = (TextView) convertView.findViewById(R.id.account_name_textview);
			holder.accessKeyTextView = (TextView) convertView.findViewById(R.id.key_textview);
			holder.accountNameTextView.setTypeface(fontStyle);
			holder.accessKeyTextView.setTypeface(fontStyle);	
			holder.edit.setTypeface(fontStyle);
			holder.AccountName.setTypeface(fontStyle);
			holder.AccessKey.setTypeface(fontStyle);
			// scale text sizes relative to a 592px reference screen height
			int temp = (int) (592 / holder.AccountName.getTextSize());
			// Worked example: a 16 px size gives temp = 592 / 16 = 37, and a 740 px high display
			// gives 740 / 37 = 20 before dividing by density and fontpixel; a base size above 592
			// px makes temp 0 and the integer division throws.
			holder.AccountName.setTextSize(height / temp / density / fontpixel);
			temp = (int) (592/ holder.AccessKey.getTextSize());
			holder.AccessKey.setTextSize(height / temp / density / fontpixel);
			temp = (int)(592/ holder.accountNameTextView.getTextSize());
			holder.accountNameTextView.setTextSize(height / temp / density / fontpixel);
			temp = (int)(592/ holder.accessKeyTextView.getTextSize());
			holder.accessKeyTextView.setTextSize(height / temp / density / fontpixel);
			temp = (int) (592 / holder.edit.getTextSize());
			holder.edit.setTextSize(height / temp / density / fontpixel);
			
			// The edit button takes a quarter of the display width and a fourteenth of its height;
			// width 1080 gives 1080 / 4 = 270, times density 3.0 over fontpixel 1.0 = 810.
			holder.edit.getLayoutParams().width = (int) (density * (width / 4) / fontpixel);
			holder.edit.getLayoutParams().height = (int) (density * (height / 14) / fontpixel);
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		// Disabled on every bind so the fields only display values, while the edit handler can
		// still read their text.
		holder.AccountName.setEnabled(false);
		holder.AccessKey.setEnabled(false);

		// Keyed by position as a string; a recycled holder is stored again under each new position
		// it shows.
		holderObjects.put(""+position, holder);
		holder.AccountName.setText(StorageAccountItem.getaccountName());
		holder.AccessKey.setText(StorageAccountItem.getaccessKey());	
		// date and defaultAccount are not displayed but are kept on the holder for the edit
		// handler.
		holder.date = StorageAccountItem.getdate();
		holder.defaultAccount = StorageAccountItem.getdefaultAccount();
		
		// The holder is the button's tag, so the handler reads the fields of the row that was
		// pressed.
		holder.edit.setTag(holder);
		holder.edit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				ViewHolder temp = (ViewHolder) v.getTag();
				// Values come from the holder's on-screen fields, but they are written through the
				// item captured for this bind; IKAddStorageAccount is then started from the
				// adapter's context.
				StorageAccountItem.storageAccount = temp.AccountName.getText().toString();
				StorageAccountItem.accountKey = temp.AccessKey.getText().toString(); 
				StorageAccountItem.defaultaccount = temp.defaultAccount; 
				StorageAccountItem.accountDate = temp.date;
				Intent myIntent1 = new Intent(v.getContext(),IKAddStorageAccount.class);
				context.startActivity(myIntent1);
			}
		});
		
		return convertView;
	}
	
	
	/**
	 * Cached views for one row, plus the item's date and account type, which have no view of their
	 * own.
	 */
	public class ViewHolder {
		EditText AccountName;
		EditText AccessKey;
		Button edit;
		long date;
		String defaultAccount;
		TextView accountNameTextView;
		TextView accessKeyTextView;
	}
}
