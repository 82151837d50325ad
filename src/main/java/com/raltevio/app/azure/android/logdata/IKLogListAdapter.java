/*
 * Turns each IKLogDataItems into a list row showing the account name, date and error text. A row
 * is inflated from log_data_view only when no recycled view is passed in. A new row gets the
 * shared font and scaled text sizes once, and its views are cached in a ViewHolderNew stored as
 * the view's tag. Recycled rows reuse that holder and only get new text and a background chosen by
 * whether the position is even or odd. IKLogDetailsPage passes in the height, density and
 * fontpixel it computes in onStart.
 */
package com.raltevio.app.azure.android.logdata;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltevio.app.azure.android.free.R;

import java.util.List;

public class IKLogListAdapter extends ArrayAdapter<IKLogDataItems> {

	private Context context;

	/**
	 * Records the position of the most recent getView call.
	 */
	int Position;
	private Typeface font;

	public int size = 10;
	public int height;
	private float density;
	private float fontpixel;
	
	
	
	public IKLogListAdapter(Context context, int resource, List<IKLogDataItems> items,int length,
			Typeface font,int height,float density,float fontpixel) {
		super(context, resource, items);

		this.context = context;
		this.font = font;
		
		this.density = density;
		this.height = height;
		this.fontpixel = fontpixel;
		
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		Position = position;
		IKLogDataItems StorageAccountItem = getItem(position);

		LayoutInflater mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		ViewHolderNew holder;
		// Sizing happens only here: a recycled view already carries the scaled size, and the
		// formula reads the current size, so repeating it would scale the text again.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.log_data_view, null);

			holder = new ViewHolderNew();

			holder.AccountName = (TextView) convertView
					.findViewById(R.id.log_account_name);
			holder.Date = (TextView) convertView.findViewById(R.id.log_date);
			holder.Error = (TextView) convertView
					.findViewById(R.id.log_error);
			
			holder.LogDetails = (RelativeLayout) convertView.findViewById(R.id.log_details);
			
			
				holder.AccountName.setTypeface(font); 
				holder.Date.setTypeface(font); 
				holder.Error.setTypeface(font); 
				
				
				 // newPixel = (int)(592 / current px size), and the new size is height / newPixel
				 // (integer division) / density / fontpixel. For example, 30 px gives newPixel 19,
				 // and a height of 640 gives 640 / 19 = 33 before the other two divisions.
				 int phoneHeight=592;
				
				int newPixel = (int) (phoneHeight / holder.AccountName.getTextSize());
				holder.AccountName.setTextSize(height / newPixel / density / fontpixel);
				 
				 newPixel = (int) (phoneHeight / holder.Date.getTextSize());
				holder.Date.setTextSize(height/ newPixel/ density/ fontpixel);
				
				
				 newPixel = (int) (phoneHeight / holder.Error.getTextSize());
				holder.Error.setTextSize(height / newPixel/ density/ fontpixel);
				
			

			convertView.setTag(holder);
		} else {

			holder = (ViewHolderNew) convertView.getTag();

		}
		holder.AccountName.setText(StorageAccountItem.getLogAccountName());
		holder.Date.setText(StorageAccountItem.getLogDate());
		holder.Error.setText(StorageAccountItem.getLogError());
		
		
		// Even rows are white and odd rows light gray (position 3 is gray); both branches set a
		// color, so a recycled row never keeps its old one.
		if (position % 2 == 0) {
			holder.LogDetails.setBackgroundColor(Color.WHITE);

		} else {
			holder.LogDetails
					.setBackgroundColor(Color.rgb(238, 238, 238));
		}

	
		return convertView;

	}

	/**
	 * Caches the row's three text views and its container, so findViewById runs only when a row is
	 * inflated.
	 */
	public class ViewHolderNew {
		TextView AccountName;
		TextView Date;
		TextView Error;
		RelativeLayout LogDetails;
		
	}

}
