/*
 * Shows the stored log entries in a list and lets the user delete all of them. onStart turns the
 * screen size into dp and a font factor. onResume, which Android runs after onStart, then reloads
 * every entry from the log database into StorageLogItems and gives it, with those metrics, to a
 * new IKLogListAdapter. The clear button opens a custom dialog whose YES button wipes the database
 * and reruns onResume to redraw the list. The database helper is created with the activity and
 * closed in onDestroy.
 */
package com.raltevio.app.azure.android.logdata;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltevio.app.azure.android.chart.IKMetricsDetails;
import com.raltevio.app.azure.android.constants.IKFileConstant;
import com.raltevio.app.azure.android.constants.IKMessageConstant;
import com.raltevio.app.azure.android.constants.IKScreenPixels;
import com.raltevio.app.azure.android.databaseconnections.IKLogDatabase;
import com.raltevio.app.azure.android.free.R;
import com.raltevio.app.azure.android.main.IKMetricsTableActivity;

import java.util.ArrayList;
import java.util.Collections;

public class IKLogDetailsPage extends IKMetricsTableActivity 
{
	
	
	private TextView logHeader;
	private TextView logTitle;
	private TextView loveAppTitle;
	private TextView logNoData;
	private EditText loveAppMsg;
	
	
	
	private Button clearButton;
	private Button backButton;
	private Button loveAppYESButton;
	private Button loveAppNOButton;
	 
	private Dialog loveAppDialog;
	private AlertDialog.Builder builder;
	
	private Typeface font;
	
	private IKLogDatabase logDB;
	private ListView listView;
	
	private float density;
	public IKLogListAdapter adapter;
	private RelativeLayout firstTitleBar;
	
	private int width;
	private int height;
	private int orginalWidth;
	private int orginalHeight;
	private ArrayList<IKLogDataItems> StorageLogItems;
	
	/**
	 * Static, so every instance shares it: 0 means the title and button text still need scaling,
	 * and setFontSize sets it to 1.
	 */
	public static int setFont = 0;
	
	private float fontpixel;
	
	/**
	 * Entry count from the latest onResume, kept between calls so the next onResume can prune the
	 * table.
	 */
	private int size;
	
	public IKLogDetailsPage() {
		 
		logDB = new IKLogDatabase(this);
		 
		
	 }
	@Override
    public void onCreateCompleted(Bundle savedInstanceState)
	{
		
        super.onCreateCompleted(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.log_details_page);
        
        
        
        font=Typeface.createFromAsset(getAssets(), IKFileConstant.fontPath);
        
        StorageLogItems=new ArrayList<IKLogDataItems>();
        
        listView=(ListView)findViewById(R.id.Log_Details_list);
        
        backButton=(Button)findViewById(R.id.log_back_button);
        
        clearButton=(Button)findViewById(R.id.log_clear_button);
		
		logHeader=(TextView)findViewById(R.id.log_header);
		
		logNoData=(TextView)findViewById(R.id.no_Log_data);
		
		logTitle=(TextView)findViewById(R.id.log_header);
        
		firstTitleBar=(RelativeLayout)findViewById(R.id.header);
		
		// Reset so the next onStart runs setFontSize.
		setFont=0;
		
		backButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		clearButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				LogDataClear();
			}
		});
    	
		// The YES handler deletes all rows, empties the in-memory list and calls onResume, which
		// reloads from the now empty table and shows the no-data label.
		builder = new AlertDialog.Builder(this);
		builder.setMessage(IKMessageConstant.logDeleteMsg);
		builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				
				logDB.DeleteAllLogData();
				dialog.dismiss();
				StorageLogItems.clear();
				onResume();
			}
		});			
		builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.dismiss();
			}
		});
	
		
		
	}

	
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        
    	getMenuInflater().inflate(R.menu.log_details_page, menu);
        return true;
    }
    
    
	@Override
	public void onResume()
	{
		super.onResume();
		IKMetricsDetails.showNoDialog=this;
		
		// size still holds the count from the previous refresh, so DeleteLogData runs before this
		// reload only if the last load had 200 or more entries; on the first resume size is 0.
		if(size>=200)
		{
			logDB.DeleteLogData();
		}
		
		// Cleared first so a repeated resume does not append the same rows twice.
		StorageLogItems.clear();
		StorageLogItems.addAll(logDB.getAllLogData());
		// Reversed, so the last row the database returns is shown at the top.
		Collections.reverse(StorageLogItems);
		
		size = StorageLogItems.size();
	
		// INVISIBLE hides the no-data label but keeps its space in the layout.
		if(size<=0)
		{
			logNoData.setVisibility(View.VISIBLE);
		}
		else
		{
			logNoData.setVisibility(View.INVISIBLE);
		}
	    // A new adapter on each resume, built from the height, density and fontpixel that onStart
	    // has already set.
	    adapter=new IKLogListAdapter(IKLogDetailsPage.this, R.layout.list_item,StorageLogItems,size,font,height,density,fontpixel);
        listView.setAdapter(adapter);
		
	}
	public void LogDataClear()
	{
		 
		loveTheAppDialog();
		
	}
	/**
	 * Builds a new dialog on every call; the message box is disabled so it only displays text.
	 */
	public void loveTheAppDialog() {

		loveAppDialog = new Dialog(IKLogDetailsPage.this);
		loveAppDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		loveAppDialog.setContentView(R.layout.love_app);
		loveAppDialog.show();
		loveAppDialog.setCanceledOnTouchOutside(true);
		
		loveAppMsg = (EditText) loveAppDialog.findViewById(R.id.love_app_msg);
		loveAppTitle=(TextView)loveAppDialog.findViewById(R.id.love_app_title);
		loveAppYESButton= (Button) loveAppDialog.findViewById(R.id.loveApp_YES_Button);
		loveAppNOButton = (Button) loveAppDialog.findViewById(R.id.loveApp_NO_Button);
		
		

		loveAppTitle.setText(IKMessageConstant.logDeleteTitle);
		loveAppMsg.setText(IKMessageConstant.logDeleteMsg);

		loveAppMsg.setSingleLine(false);
		loveAppMsg.setGravity(Gravity.CENTER);
		
		loveAppMsg.setBackgroundColor(Color.BLACK);
		loveAppMsg.setEnabled(false);
		
		loveAppTitle.setTypeface(font);
		loveAppMsg.setTypeface(font);
		loveAppYESButton.setTypeface(font);
		loveAppNOButton.setTypeface(font);
		
		// Each size is rescaled from a 592 reference: newPixel = (int)(592 / current px size),
		// then height / newPixel (integer division) / density. With 24 px, height 640 and density
		// 2: newPixel 24, 640 / 24 = 26, 26 / 2 = 13. Unlike setFontSize, fontpixel is not
		// applied.
		int phoneHeight=592;
		
		int newPixel = (int) (phoneHeight / loveAppYESButton.getTextSize());
		loveAppYESButton.setTextSize(height / newPixel / density);
		
		newPixel = (int) (phoneHeight / loveAppNOButton.getTextSize());
		loveAppNOButton.setTextSize(height / newPixel / density);
		
		newPixel = (int) (phoneHeight / loveAppMsg.getTextSize());
		loveAppMsg.setTextSize(height / newPixel / density);
		
		newPixel = (int) (phoneHeight / loveAppTitle.getTextSize());
		loveAppTitle.setTextSize(height / newPixel / density);
		
		loveAppNOButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				loveAppDialog.dismiss();

			}
		});

		// Wipes the table, empties the list, then reruns onResume so the list shows no rows.
		loveAppYESButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				loveAppDialog.dismiss();
				logDB.DeleteAllLogData();
				StorageLogItems.clear();
				onResume();

		
			}
		});

	}
	
	
	@Override
	public void onStart()
	{
		
		super.onStart();
		
		DisplayMetrics metrics=new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		
		WindowManager w = getWindowManager();
		Display d = w.getDefaultDisplay();
		 orginalWidth  = d.getWidth();
		 orginalHeight = d.getHeight();
		density=metrics.density;
		 // Pixel sizes become dp: a 1280 px tall screen at density 2 gives a height of 640.
		 width=(int)(orginalWidth/density);
		 height=(int)(orginalHeight/density);
		 
		 // From here orginalHeight holds the dp height, not the pixel height.
		 orginalHeight = height;
		 
			// height becomes the longer side, so sizing matches in portrait and landscape.
			if (width > height)
			{
				height = width;
			}
		 
		 fontpixel=IKScreenPixels.getFontPixel(height);
		 
		 
		 // setFontSize derives each new size from the view's current size, so running it again
		 // would scale the text a second time; the static flag limits it to once until
		 // onCreateCompleted resets it.
		 if(setFont == 0)
		 {
		 setFontSize();
		 }
					 
		 ViewGroup.LayoutParams lp=firstTitleBar.getLayoutParams();
		 // A twelfth of height, turned back into pixels with density and divided by fontpixel:
		 // height 640 and density 2 give 53 * 2 = 106 / fontpixel. The buttons below use a sixth
		 // of height for width and a twelfth for height.
		 lp.height=(int)(density*((int)(height/12))/fontpixel);
		 firstTitleBar.setLayoutParams(lp); 
    
        backButton.getLayoutParams().width=(int)(density*((int)(height/6))/fontpixel);
        backButton.getLayoutParams().height=(int)(density*((int)(height/12))/fontpixel);
        

        clearButton.getLayoutParams().width=(int)(density*((int)(height/6))/fontpixel);
        clearButton.getLayoutParams().height=(int)(density*((int)(height/12))/fontpixel);
        
	}
	
	/**
	 * Uses the same 592-based formula as the dialog, with an extra division by fontpixel.
	 */
	public void setFontSize()
	{
		setFont=1;
		 DisplayMetrics metrics = new DisplayMetrics();
		   getWindowManager().getDefaultDisplay().getMetrics(metrics);
		   
		   int phoneHeight=592;
		   
		   int newPixel = (int) (phoneHeight / clearButton.getTextSize());
		   clearButton.setTextSize(height / newPixel / density / fontpixel);
		   
		   newPixel = (int) (phoneHeight / backButton.getTextSize());
		   backButton.setTextSize(height / newPixel / density / fontpixel);
		   
		   newPixel = (int) (phoneHeight / logTitle.getTextSize());
		   logTitle.setTextSize(height / newPixel / density / fontpixel);
		   
		   newPixel = (int) (phoneHeight / logNoData.getTextSize());
		   logNoData.setTextSize(height / newPixel / density / fontpixel);
	
	}
	
	
	public void setFont()
	{
		logHeader.setTypeface(font);
		logNoData.setTypeface(font);
		backButton.setTypeface(font);
		clearButton.setTypeface(font);
	}
	
	
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		logDB.close();
	}

}
