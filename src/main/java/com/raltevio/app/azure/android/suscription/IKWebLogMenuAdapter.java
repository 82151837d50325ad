/*
 * Binds each website profile to a list row offering five log categories, sizes the row's text from
 * screen dimensions, and highlights the selected site and log type. The selection lives in static
 * fields of IKWebStringConstants: getView reads them to colour rows, and the image click handlers
 * write them. The application-log handler then finishes the hosting Activity. The other four
 * handlers bump a counter in IKWebsiteUsageDetails, show a toast and call
 * IKWebSiteLogMenu.refresh, which makes the list rebind so getView reapplies the highlight.
 */
package com.raltevio.app.azure.android.suscription;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.raltevio.app.azure.android.constants.IKMessageConstant;
import com.raltevio.app.azure.android.constants.IKWebStringConstants;
import com.raltevio.app.azure.android.constants.IKWebsiteUsageDetails;
import com.raltevio.app.azure.android.databaseconnections.IKWebProfileData;
import com.raltevio.app.azure.android.free.R;

import java.util.Hashtable;
import java.util.List;

public class IKWebLogMenuAdapter extends ArrayAdapter<IKWebProfileData>
{

	/**
	 * Used for the inflater and toasts, and cast to Activity to finish the screen, so it must be
	 * an Activity.
	 */
	private Context context;
	private ViewHolder holderArray[];
	/**
	 * Screen height and width as passed by the caller; IKWebSiteLogMenu passes dp values with
	 * height already the larger of the two.
	 */
	public int height;
	public int width;
	/**
	 * Reference figure divided by each label's current text size in pixels to get newPixel in
	 * getView.
	 */
	private int phoneHeight = 592;
	/**
	 * Scratch value recomputed for each label just before that label's size is set; it carries
	 * nothing from one label to the next.
	 */
	private int newPixel;
	private float density;
	private float fontpixel;
	/**
	 * Length of holderArray; the constructor overwrites this default.
	 */
	public int size = 10;
	/**
	 * Holder last bound at each position, keyed by the position as a string; binding the same
	 * position again replaces the entry.
	 */
	private Hashtable<String, ViewHolder> holderObjects = new Hashtable<String, ViewHolder>();
	private Typeface fontStyle;
	private Typeface fontQuicksand;

	/**
	 * Stores the sizing inputs that getView reads later and allocates holderArray with size slots,
	 * all null.
	 */
	public IKWebLogMenuAdapter(Context context, int textViewResourceId,
			List<IKWebProfileData> objects, int size, Typeface font,Typeface fontQuicksand,int height, int width, float density,
			float fontpixel) 
	{
		super(context, textViewResourceId, objects);
		this.context = context;
		this.size = size;
		this.fontStyle = font;
		this.density = density;
		this.height = height;
		this.width = width;
		this.fontpixel = fontpixel;
		this.fontQuicksand = fontQuicksand;
		holderArray = new ViewHolder[size];
		for (int i = 0; i < size; i++) 
		{
			holderArray[i] = null;
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		IKWebProfileData data = getItem(position);
		View v = convertView;
		LayoutInflater mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		ViewHolder holder;

		// A fresh row is inflated, its views are looked up, and its fonts and sizes are set once;
		// a recycled row reuses the holder kept in its tag and skips this setup.
		if (v == null) {
			v = mInflater.inflate(R.layout.website_log_menu, null);
			holder = new ViewHolder();

			holder.leftsideBar = (RelativeLayout) v
					.findViewById(R.id.leftBlackBorder);

			holder.webSiteName = ((TextView) v.findViewById(R.id.websiteName));
			holder.applicationLogText = ((TextView) v
					.findViewById(R.id.applicationLogText));
			holder.failedRequestText = ((TextView) v
					.findViewById(R.id.failedRequestText));
			holder.detailedErrorText = ((TextView) v
					.findViewById(R.id.detailesErrorLogText));
			holder.webServerLogsText = ((TextView) v
					.findViewById(R.id.webServerLogsText));
			holder.deploymentLogsText = ((TextView) v
					.findViewById(R.id.deploymentLogText));

			holder.webSiteName.setTypeface(fontQuicksand);
			holder.applicationLogText.setTypeface(fontStyle);
			holder.failedRequestText.setTypeface(fontStyle);
			holder.detailedErrorText.setTypeface(fontStyle);
			holder.webServerLogsText.setTypeface(fontStyle);
			holder.deploymentLogsText.setTypeface(fontStyle);
			
			
			holder.applicationLog = (ImageView) v
					.findViewById(R.id.applicationLog);
			holder.failedRequest = (ImageView) v
					.findViewById(R.id.failedRequestLog);
			holder.detailedError = (ImageView) v
					.findViewById(R.id.detailedErrorLog);
			holder.webServerLogs = (ImageView) v.findViewById(R.id.webServerLog);
			holder.deploymentLogs = (ImageView) v
					.findViewById(R.id.deploymentLog);

			// Clamps the field itself, so the change stays for later rows; with values from
			// IKWebSiteLogMenu height is never below width, so width is left unchanged.
			if(width>height){
				width=height;
			}
			
			// Picks base sizes in sp from the shorter side: under 400 gives 15 and 12, 400 up to
			// 799 gives 13 and 10, and 800 or more gives 11 and 8. These are only the starting
			// point for the rescaling below.
			if (width < 400) {
				holder.webSiteName.setTextSize(15);
				holder.applicationLogText.setTextSize(12);
				holder.failedRequestText.setTextSize(12);
				holder.detailedErrorText.setTextSize(12);
				holder.webServerLogsText.setTextSize(12);
				holder.deploymentLogsText.setTextSize(12);
			} else if (width >= 400 && width < 800) {
				holder.webSiteName.setTextSize(13);
				holder.applicationLogText.setTextSize(10);
				holder.failedRequestText.setTextSize(10);
				holder.detailedErrorText.setTextSize(10);
				holder.webServerLogsText.setTextSize(10);
				holder.deploymentLogsText.setTextSize(10);
			} else if (width >= 800) {
				holder.webSiteName.setTextSize(11);
				holder.applicationLogText.setTextSize(8);
				holder.failedRequestText.setTextSize(8);
				holder.detailedErrorText.setTextSize(8);
				holder.webServerLogsText.setTextSize(8);
				holder.deploymentLogsText.setTextSize(8);
			}
			// getTextSize returns pixels, so each base size becomes newPixel and then a final size
			// through integer division of height. For example, a 24 px size gives newPixel 592/24
			// = 24; height 640 gives 640/24 = 26, and with density 2 and fontpixel 1 the label is
			// set to 13. The size must stay at or below 592 px, or newPixel is zero and the
			// integer division throws ArithmeticException.
			newPixel = (int) (phoneHeight / holder.webSiteName.getTextSize());
			holder.webSiteName.setTextSize(((height / newPixel) / density)
					/ fontpixel);

			// Same rescaling for each log label, each starting from its own current size.
			newPixel = (int) (phoneHeight / holder.applicationLogText
					.getTextSize());
			holder.applicationLogText.setTextSize(((height / newPixel) / density)
					/ fontpixel);

			newPixel = (int) (phoneHeight / holder.failedRequestText.getTextSize());
			holder.failedRequestText.setTextSize(((height / newPixel) / density)
					/ fontpixel);

			newPixel = (int) (phoneHeight / holder.detailedErrorText.getTextSize());
			holder.detailedErrorText.setTextSize(((height / newPixel) / density)
					/ fontpixel);
			
			newPixel = (int) (phoneHeight / holder.webServerLogsText.getTextSize());
			holder.webServerLogsText.setTextSize(((height / newPixel) / density)
					/ fontpixel);
			
			newPixel = (int) (phoneHeight / holder.deploymentLogsText.getTextSize());
			holder.deploymentLogsText.setTextSize(((height / newPixel) / density)
					/ fontpixel);

			// Width of the row's left bar in pixels, by the same formula as
			// IKWebSiteLogMenu.onStart; height/10 is integer division. Height 640, density 2 and
			// fontpixel 1 give 2 * 64 / 1 = 128.
			ViewGroup.LayoutParams layoutParams = holder.leftsideBar
					.getLayoutParams();
			layoutParams.width = (int) (density * (height / 10) / fontpixel);
			holder.leftsideBar.setLayoutParams(layoutParams);

			// Keeps the holder on the row so that recycled rows skip the lookups above.
			v.setTag(holder);
		}

		else {
			holder = (ViewHolder) v.getTag();
		}
		
		// Colours are reset on every bind because a recycled row may still carry white from a row
		// that was selected before.
		holder.applicationLogText.setTextColor(Color.rgb(255, 105, 180));
		holder.failedRequestText.setTextColor(Color.rgb(0, 107, 0));
		holder.detailedErrorText.setTextColor(Color.rgb(165, 42, 42));
		holder.webServerLogsText.setTextColor(Color.rgb(0, 102, 204));
		holder.deploymentLogsText.setTextColor(Color.rgb(0, 123, 98));
		
		// Only the row whose website equals the stored selection gets a white name. Of its labels,
		// the first whose text equals the stored log type turns white, and the rest keep the reset
		// colours. Every other row gets a grey name.
		if (IKWebStringConstants.websiteName != null
				&& data.websiteName.equals(IKWebStringConstants.websiteName)) {

			holder.webSiteName.setTextColor(Color.WHITE);

			if (IKWebStringConstants.LogsType != null
					&& holder.applicationLogText.getText().toString()
							.equals(IKWebStringConstants.LogsType)) {
				holder.applicationLogText.setTextColor(Color.WHITE);
			} else if (IKWebStringConstants.LogsType != null
					&& holder.failedRequestText.getText().toString()
							.equals(IKWebStringConstants.LogsType)) {
				holder.failedRequestText.setTextColor(Color.WHITE);
			} else if (IKWebStringConstants.LogsType != null
					&& holder.detailedErrorText.getText().toString()
							.equals(IKWebStringConstants.LogsType)) {
				holder.detailedErrorText.setTextColor(Color.WHITE);
			} else if (IKWebStringConstants.LogsType != null
					&& holder.webServerLogsText.getText().toString()
					.equals(IKWebStringConstants.LogsType)) {
				holder.webServerLogsText.setTextColor(Color.WHITE);
			} else if (IKWebStringConstants.LogsType != null
					&& holder.deploymentLogsText.getText().toString()
					.equals(IKWebStringConstants.LogsType)) {
				holder.deploymentLogsText.setTextColor(Color.WHITE);
			}		
		}
		else {
			holder.webSiteName.setTextColor(Color.rgb(170, 170, 170));
		}

		holderObjects.put("" + position, holder);

		// The name is set on every bind because a recycled row shows another item's name until
		// this point.
		holder.webSiteName.setText(data.websiteName);

		// ===================Event Section =================================
		holder.applicationLog.setTag(holder);

		// Tagging each image with the holder lets its listener reach the row's labels from the
		// clicked view alone. Choosing the application log stores the trimmed site name and the
		// label text as the selection, then closes the menu.
		holder.applicationLog.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				ViewHolder viewHolder = (ViewHolder) v.getTag();
				IKWebStringConstants.websiteName = viewHolder.webSiteName
						.getText().toString().trim();
				IKWebStringConstants.LogsType = viewHolder.applicationLogText
						.getText().toString();
				((Activity) context).finish();
			}
		});
		
		holder.failedRequest.setTag(holder);

		// Each of the other four handlers follows one pattern: it counts the click, whitens the
		// label at once, stores the selection, shows the coming-soon toast and asks the menu to
		// redraw. The redraw rebinds the rows through getView, so the highlight moves to this row
		// while the menu stays open.
		holder.failedRequest.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				ViewHolder viewHolder = (ViewHolder) v.getTag();
				IKWebsiteUsageDetails.failedRequest++;
				viewHolder.failedRequestText.setTextColor(Color.WHITE);
				IKWebStringConstants.websiteName = viewHolder.webSiteName
						.getText().toString().trim();
				IKWebStringConstants.LogsType = viewHolder.failedRequestText
						.getText().toString();
				Toast.makeText(context, IKMessageConstant.comingsoon,
						Toast.LENGTH_LONG).show();
				// Reaches the adapter held in IKWebSiteLogMenu's static field, and does nothing if
				// none is set.
				IKWebSiteLogMenu.refresh();
			}
		});

		holder.detailedError.setTag(holder);

		// Same sequence for detailed errors, counted in detailedError.
		holder.detailedError.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				ViewHolder viewHolder = (ViewHolder) v.getTag();
				IKWebsiteUsageDetails.detailedError++;
				viewHolder.detailedErrorText.setTextColor(Color.WHITE);
				IKWebStringConstants.LogsType = viewHolder.detailedErrorText
						.getText().toString();
				IKWebStringConstants.websiteName = viewHolder.webSiteName
						.getText().toString().trim();
				Toast.makeText(context, IKMessageConstant.comingsoon,
						Toast.LENGTH_LONG).show();
				IKWebSiteLogMenu.refresh();
			}
		});
		
		holder.webServerLogs.setTag(holder);

		// Same sequence for web server logs, counted in webServer.
		holder.webServerLogs.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				ViewHolder viewHolder = (ViewHolder) v.getTag();
				IKWebsiteUsageDetails.webServer++;
				viewHolder.webServerLogsText.setTextColor(Color.WHITE);
				IKWebStringConstants.LogsType = viewHolder.webServerLogsText
						.getText().toString();	
				IKWebStringConstants.websiteName = viewHolder.webSiteName
						.getText().toString().trim();
				Toast.makeText(context, IKMessageConstant.comingsoon,
						Toast.LENGTH_LONG).show();	
				IKWebSiteLogMenu.refresh();
			}
		});
		
		holder.deploymentLogs.setTag(holder);

		// Same sequence for deployment logs, counted in deploymentLogs.
		holder.deploymentLogs.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				ViewHolder viewHolder = (ViewHolder) v.getTag();
				IKWebsiteUsageDetails.deploymentLogs++;
				viewHolder.deploymentLogsText.setTextColor(Color.WHITE);
				IKWebStringConstants.LogsType = viewHolder.deploymentLogsText
						.getText().toString();
				IKWebStringConstants.websiteName = viewHolder.webSiteName
						.getText().toString().trim();
				Toast.makeText(context, IKMessageConstant.comingsoon,
						Toast.LENGTH_LONG).show();
				IKWebSiteLogMenu.refresh();
			}
		});

		return v;
	}

	// ==============================View holder section
	// ================================
	public class ViewHolder {
		/**
		 * View references looked up once per inflated row; the click listeners reach them through
		 * the image views' tags.
		 */
		RelativeLayout leftsideBar;
		ImageView applicationLog, failedRequest, detailedError,
				webServerLogs, deploymentLogs;
		TextView webSiteName, applicationLogText, failedRequestText,
				detailedErrorText, webServerLogsText, deploymentLogsText;
		
	}

}
