/*
 * Binds each IKSubscriptionID to a row with two buttons: one shows the ID, and the other is an
 * edit button. Rows are inflated once, with font, text size and button width and height scaled
 * from the dp screen size, and are then recycled through the holder stored in the view tag.
 * Tapping edit writes the row's ID to IKWebStringConstants.settingSubsID, starts IKAddSubscription
 * and finishes the hosting activity.
 */
package com.raltevio.app.azure.android.suscription;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

public class IKSubsIDSetttingAdapter extends ArrayAdapter<IKSubscriptionID> {

	public int size =10;
	private Context context;
	private IKStorageListViewAdapter.ViewHolder[] holderArray;
	private Typeface font;
	private float density;
	public int height,width; 
	private float fontpixel;


	/**
	 * context must be an Activity, because the edit handler casts it to finish it. width and
	 * height are in dp.
	 */
	public IKSubsIDSetttingAdapter(Context context, int resource,
			List<IKSubscriptionID> items, int count,Typeface type, int height,int width,float dpi, float fontpixel) {
		super(context, resource, items);
		this.context = context;
		size = count;
		font =type;
		density =dpi;
		this.height = height;
		this.fontpixel =fontpixel;
		this.width= width;
		
		holderArray = new IKStorageListViewAdapter.ViewHolder[size];
	
		for (int i=0; i< count;i++)
			holderArray[i] =null;
	}

	public class ViewHolderNew {
		Button subsIDButton;
		Button subsIDEditButton;

	}
	

	public View getView(int position, View convertView, ViewGroup parent) {
		Position  = position;
		IKSubscriptionID rowItem = getItem(position);

		LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		ViewHolderNew holderNew;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.setting_subs_list, null);
			holderNew = new ViewHolderNew();

			holderNew.subsIDButton = (Button) convertView.findViewById(R.id.subsid_button);
			holderNew.subsIDEditButton = (Button) convertView.findViewById(R.id.subsIDEditButton);
			
			holderNew.subsIDButton.setTypeface(font);
			holderNew.subsIDEditButton.setTypeface(font);
		
			// scale the text relative to a 592dp reference screen height
			int size =(int)( 592 / holderNew.subsIDButton.getTextSize());
			holderNew.subsIDButton.setTextSize(height/size/density/fontpixel);
			
			// The edit button is scaled the same way from its own default text size, so the two
			// buttons can end up with different sizes.
			size =(int)( 592/ holderNew.subsIDEditButton.getTextSize());
			holderNew.subsIDEditButton.setTextSize(height/size/density/fontpixel);
			
			// Each button is a quarter of the dp width and a fifteenth of the dp height, in
			// pixels. For width 360, height 640, density 2 and fontpixel 1, that is 90*2 = 180 by
			// 42*2 = 84 px.
			holderNew.subsIDButton.getLayoutParams().width = (int) (density * (width/4) / fontpixel);
			holderNew.subsIDButton.getLayoutParams().height = (int) (density * (height/15) / fontpixel);
			
			holderNew.subsIDEditButton.getLayoutParams().width = (int) (density * (width/4) / fontpixel);
			holderNew.subsIDEditButton.getLayoutParams().height = (int) (density * (height/15)  / fontpixel);
			
		

			convertView.setTag(holderNew);
		} else {
			holderNew = (ViewHolderNew) convertView.getTag();		
		}
		/*
		 * to display the subscription id button
		 * */
		holderNew.subsIDButton.setText(rowItem.getSubsID());
		
		
		// The holder rides on the edit button, so the handler reads the ID button of the tapped
		// row rather than the row bound last.
		holderNew.subsIDEditButton.setTag(holderNew);
		holderNew.subsIDEditButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ViewHolderNew new1 = (ViewHolderNew)v.getTag();
				// The ID is read back from the button text and trimmed of surrounding spaces
				// before it is stored in the static field.
				IKWebStringConstants.settingSubsID = new1.subsIDButton.getText().toString().trim();

				Intent myIntent = new Intent(v.getContext(), IKAddSubscription.class);
				context.startActivity(myIntent);
				((Activity) context).finish();

			}
		});

		return convertView;
	}
	
	int Position;

}
