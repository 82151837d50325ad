/*
 * Binds IKWebApplicationData entries to rows of the web_log_data layout for a list view. The
 * constructor keeps the screen height, density and font scale from the calling screen, and getView
 * uses them only when it inflates a new row, to resize its three text views. Recycled rows keep
 * those sizes through a ViewHolderNew stored as the view tag. On every call getView then tints the
 * message area by event type, sets the pID text, formats the timestamp and sets the message text.
 */
package com.raltevio.app.azure.android.suscription;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltevio.app.azure.android.constants.IKWebStringConstants;
import com.raltevio.app.azure.android.databaseconnections.IKWebApplicationData;
import com.raltevio.app.azure.android.free.R;
import com.raltevio.app.azure.android.storageaccount.IKStorageListViewAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class IKWebAppLogAdapter extends ArrayAdapter<IKWebApplicationData> {

	private IKStorageListViewAdapter.ViewHolder[] holderArray;
	public int size;
	private Context context;
	private float density;
	private Date date;
	public int height;
	private float fontpixel;
	private Typeface font;
	int Position;

	/**
	 * height, density and fontpixel are kept exactly as given and are read only by getView when it
	 * sizes a new row's text.
	 */
	public IKWebAppLogAdapter(Context context, int textViewResourceId,
							  ArrayList<IKWebApplicationData> logList, int length, Typeface font,int height,float density,float fontpixel) {
		super(context, textViewResourceId, logList);
		this.context = context;
		this.font = font;
		this.density = density;
		this.size = length;
		this.height = height;
		this.fontpixel = fontpixel;
		holderArray = new IKStorageListViewAdapter.ViewHolder[size];
		for (int i = 0; i < length; i++) {
			holderArray[i] = null;
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		Position = position;

		IKWebApplicationData webApplicationData = getItem(position);

		ViewHolderNew holder;
		LayoutInflater mInflater;
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Only a fresh row is inflated and sized, because the sizing reads each view's current
		// text size, and running it again on a recycled row would scale already scaled text.
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.web_log_data, null);
			holder = new ViewHolderNew();
			holder.logPID = (TextView) convertView.findViewById(R.id.appLogPID);
			holder.Date = (TextView) convertView.findViewById(R.id.appLogDate);
			holder.Error = (TextView) convertView.findViewById(R.id.appLogMsg);
			holder.LogDetails = (RelativeLayout) convertView.findViewById(R.id.log_details);
			holder.logErrorLayout = (RelativeLayout) convertView.findViewById(R.id.web_log_msgLayout);


			/* Setting the font*/
			holder.logPID.setTypeface(font);
			holder.Date.setTypeface(font);
			holder.Error.setTypeface(font);


			/*Setting the Font Size*/
			int autoIndex=592;
			// The size moves in integer steps: a 32 px default gives 592 / 32 = 18.5, cut to 18;
			// with height 640, integer division gives 640 / 18 = 35, then 35 / density 2 /
			// fontpixel 1 = 17.5 sp.
			int newPixel = (int) (autoIndex / holder.logPID.getTextSize());
			holder.logPID.setTextSize(height/newPixel/density/fontpixel);

			newPixel = (int) (autoIndex / holder.Date.getTextSize());
			holder.Date.setTextSize(height/newPixel/density/fontpixel);

			newPixel = (int) (autoIndex / holder.Error.getTextSize());
			holder.Error.setTextSize(height/newPixel/density/fontpixel);



			convertView.setTag(holder);
		} else {
			// A recycled row still shows the previous item's tint and text, so every field below
			// is set again on each call.
			holder = (ViewHolderNew) convertView.getTag();
		}
		// A null or unmatched event type leaves the row without a tint.
		holder.logErrorLayout.setBackgroundColor(Color.TRANSPARENT);
		if(webApplicationData.eventType!=null) {
			// eventType is trimmed before it is matched, so surrounding spaces still match; info
			// and verbose share the same grey.
			if (webApplicationData.eventType.trim().equals(IKWebStringConstants.errorType)) {
				holder.logErrorLayout.setBackgroundColor(Color.rgb(252, 150, 150));
			} else if (webApplicationData.eventType.trim().equals(IKWebStringConstants.warningType)) {
				holder.logErrorLayout.setBackgroundColor(Color.rgb(243, 163, 104));
			} else if (webApplicationData.eventType.trim().equals(IKWebStringConstants.infoType)) {
				holder.logErrorLayout.setBackgroundColor(Color.rgb(171, 171, 171));
			} else if (webApplicationData.eventType.trim().equals(IKWebStringConstants.verboseType)) {
				holder.logErrorLayout.setBackgroundColor(Color.rgb(171, 171, 171));
			}
		}
		holder.logPID.setText(webApplicationData.pID);

		// A zero timestamp clears the date text. The pattern carries no zone, so the
		// time shows in the device's default time zone.
		if(webApplicationData.appLogDate!=0) {
			// appLogDate is read as milliseconds since the epoch, which is what the Date
			// constructor expects.
			date = new Date(webApplicationData.appLogDate);
			SimpleDateFormat df2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
			String dateText = df2.format(date);
			holder.Date.setText(dateText);
		} else {
			holder.Date.setText("");
		}

		holder.Error.setText(webApplicationData.eventMessage);


		return convertView;
	}

	public class ViewHolderNew {
		TextView logPID,
				Date,
				Error;

		RelativeLayout LogDetails,
				logErrorLayout;

	}

}
