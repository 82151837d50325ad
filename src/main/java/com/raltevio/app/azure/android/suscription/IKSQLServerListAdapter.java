/*
 * Shows IKServerData items as one button per row, labelled with the server name, and finishes the
 * hosting activity when any row is tapped. The constructor stores the typeface, density, dp screen
 * height and fontpixel that getView uses when a row is first inflated. Recycled rows reuse the
 * holder kept in the view's tag and only get new text and a new listener.
 */
package com.raltevio.app.azure.android.suscription;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;

import com.raltevio.app.azure.android.free.R;
import com.raltevio.app.azure.android.storageaccount.IKStorageListViewAdapter;

import java.util.List;

public class IKSQLServerListAdapter extends ArrayAdapter<IKServerData> {

	public int size =10;
	private Context context;
	private IKStorageListViewAdapter.ViewHolder[] holderArray;
	private Typeface font;
	private float density;
	public int height; 
	private float fontpixel;


	/**
	 * context must be an Activity, because the row click casts it to one. count sizes holderArray,
	 * so a negative count throws NegativeArraySizeException.
	 */
	public IKSQLServerListAdapter(Context context, int resource,
			List<IKServerData> items, int count,Typeface type, int height,float dpi, float fontpixel) {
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

	}
	

	public View getView(int position, View convertView, ViewGroup parent) {
		Position  = position;
		IKServerData rowItem = getItem(position);

		LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		ViewHolderNew holderNew;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.subscription_id, null);
			holderNew = new ViewHolderNew();

			holderNew.subsIDButton = (Button) convertView.findViewById(R.id.subs_id_button);
			holderNew.subsIDButton.setTypeface(font);
			// scale the text relative to a 592dp reference screen height
			int size =(int)( 592 / holderNew.subsIDButton.getTextSize());
			// This is integer math. A 16 px default text gives size 592/16 = 37, and height 640
			// gives 640/37 = 17. Dividing by density 2 and fontpixel 1 gives 8.5 sp.
			holderNew.subsIDButton.setTextSize(height/size/density/fontpixel);
			
			// The row is a twelfth of the dp height, in pixels: 640/12 = 53, times density 2, over
			// fontpixel 1, gives 106 px.
			holderNew.subsIDButton.getLayoutParams().height = (int) (density * (height/12)/fontpixel);

			convertView.setTag(holderNew);
		} else {
			holderNew = (ViewHolderNew) convertView.getTag();		
		}
		/*
		 * to display the server name button
		 * */
		holderNew.subsIDButton.setText(rowItem.getServerName());
		holderNew.subsIDButton.setTag(holderNew);
		holderNew.subsIDButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				((Activity) context).finish();
			}
		});

		return convertView;
	}
	
	int Position;

}
