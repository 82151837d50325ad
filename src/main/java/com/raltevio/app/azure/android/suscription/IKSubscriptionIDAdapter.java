/*
 * Lists subscription IDs as one button per row and lets the user pick one. Tapping a row stores
 * its ID in IKWebStringConstants.subsID, opens IKWebSiteLogMenu and finishes the hosting activity.
 * Rows are inflated once, scaled from the dp screen height, and recycled through a holder in the
 * view tag. That holder also keeps the button's original text colors, so the highlight for the
 * selected ID can be undone when a row is reused.
 */
package com.raltevio.app.azure.android.suscription;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;

import com.raltevio.app.azure.android.constants.IKWebStringConstants;
import com.raltevio.app.azure.android.free.R;
import com.raltevio.app.azure.android.storageaccount.IKStorageListViewAdapter;

import java.util.List;

public class IKSubscriptionIDAdapter extends ArrayAdapter<IKSubscriptionID> {

	public int size =10;
	private Context context;
	private IKStorageListViewAdapter.ViewHolder[] holderArray;
	private Typeface font;
	private float density;
	public int height; 
	private float fontpixel;


	public IKSubscriptionIDAdapter(Context context, int resource,
			List<IKSubscriptionID> items, int count,Typeface type, int height,float dpi, float fontpixel) {
		super(context, resource, items);
		this.context = context;
		size = count;
		font =type;
		density =dpi;
		this.height = height;
		this.fontpixel =fontpixel;
		
		holderArray = new IKStorageListViewAdapter.ViewHolder[size];
	
		for (int i=0; i< count;i++)
			holderArray[i] =null;
	}

	public class ViewHolderNew {
		Button subsIDButton;
		ColorStateList defaultColors;

	}
	

	public View getView(int position, View convertView, ViewGroup parent) {
		Position  = position;
		IKSubscriptionID rowItem = getItem(position);

		LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		ViewHolderNew holderNew;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.subscription_id, null);
			holderNew = new ViewHolderNew();

			holderNew.subsIDButton = (Button) convertView.findViewById(R.id.subs_id_button);
			holderNew.subsIDButton.setTypeface(font);
			// This is captured at inflation, before any highlight is applied, so it holds the
			// layout's own colors.
			holderNew.defaultColors = holderNew.subsIDButton.getTextColors();
			// scale the text relative to a 592dp reference screen height
			int size =(int)( 592 / holderNew.subsIDButton.getTextSize());
			holderNew.subsIDButton.setTextSize(height/size/density/fontpixel);
			
			// The row is a twelfth of the dp height, in pixels: 640/12 = 53, times density 2, over
			// fontpixel 1, gives 106 px.
			holderNew.subsIDButton.getLayoutParams().height = (int) (density * (height/12)/fontpixel);
		
			convertView.setTag(holderNew);
		} else {
			holderNew = (ViewHolderNew) convertView.getTag();		
		}
		
		if(holderNew!=null)
		{
		
			// A null or empty ID leaves the button's current text unchanged.
			if(holderNew.subsIDButton!=null&& rowItem!=null &&rowItem.getSubsID()!=null && rowItem.getSubsID().isEmpty()==false)
			{
				holderNew.subsIDButton.setText(rowItem.getSubsID());
			}
		
		
		// highlight the currently selected subscription
		holderNew.subsIDButton.setTextColor(holderNew.defaultColors);
		// The color was reset just above, so a recycled row that was white for an earlier item
		// returns to normal. Only the row whose ID equals the stored selection turns white.
		if(IKWebStringConstants.subsID!=null)
		{
			if(rowItem.getSubsID().equals(IKWebStringConstants.subsID))
			{
				holderNew.subsIDButton.setTextColor(Color.WHITE);
				
			}
		}
		
		holderNew.subsIDButton.setTag(holderNew);
		holderNew.subsIDButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ViewHolderNew new1 = (ViewHolderNew)v.getTag();
				// The tag holds the tapped row's holder, so the stored ID is that row's trimmed
				// button text.
				IKWebStringConstants.subsID = new1.subsIDButton.getText().toString().trim();

				Intent myIntent = new Intent(v.getContext(), IKWebSiteLogMenu.class);
				context.startActivity(myIntent);
				((Activity) context).finish();

			}
		});
		}

		return convertView;
	}
	
	int Position;

}
