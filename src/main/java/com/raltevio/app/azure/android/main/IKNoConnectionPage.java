/*
 * Shows a fallback screen with three choices: add a storage account, read how to get an access
 * key, or load a demo account. onCreate binds the views and click handlers and resets the static
 * font flag. onStart then sizes the header, logo and buttons from the screen size in
 * density-independent pixels. The demo path writes a preference entry for the demo account,
 * inserts demo table, blob and queue metrics into the local database under that same name, and
 * closes the screen.
 */
package com.raltevio.app.azure.android.main;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltevio.app.azure.android.constants.IKFileConstant;
import com.raltevio.app.azure.android.constants.IKMessageConstant;
import com.raltevio.app.azure.android.constants.IKScreenPixels;
import com.raltevio.app.azure.android.databaseconnections.IKDatabaseHandle;
import com.raltevio.app.azure.android.demo.IKAddDemoAccountValue;
import com.raltevio.app.azure.android.free.R;
import com.raltevio.app.azure.android.storageaccount.IKAddStorageAccount;
import com.raltevio.app.azure.android.storageaccount.IKStorageAccountItem;
import com.raltevio.app.azure.android.storageaccount.IKStorageAccountConstant;
import com.garnelin.samples.android.storageclient.Metrics;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import org.json.JSONArray;

public class IKNoConnectionPage extends Activity{

	private TextView firstTitle;
	private TextView secondTitle;
	private RelativeLayout firstTitleBar;
	private ImageView backButton;
	private ImageView logo;
	private Button addConnPage;
	private Button getAccessKeyPage;
	private Button checkoutDeme;
	private SharedPreferences accountPreference;
	private SharedPreferences.Editor editor   ;
	private int width ;
	private int originalHeight;
	private int originalWidth;
	private int height ;
	private float density;
	private float fontpixel;
	private JSONArray jsonArray;	
	private ArrayList<Metrics> metricsObjects = new ArrayList<Metrics>();
	private IKDatabaseHandle accountDB;
	 /**
	  * Is 0 until setFontSize runs after the latest onCreate, then 1. setFontSize derives each new
	  * size from the current text size, so running it on every onStart would rescale text that is
	  * already scaled.
	  */
	 private static int setFont;
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		accountDB = new IKDatabaseHandle(this);	
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.no_conn_page);
        firstTitle = (TextView)findViewById(R.id.firstTitleSettingPage);
        secondTitle = (TextView)findViewById(R.id.secondTitleSettingPage);   
       firstTitleBar = (RelativeLayout)findViewById(R.id.header);
        backButton =(ImageView) findViewById(R.id.back_button);
        logo = (ImageView)findViewById(R.id.logoSettingsPage);   
        addConnPage = (Button) findViewById(R.id.add_account_page);
        getAccessKeyPage = (Button) findViewById(R.id.how_get_key_page);
        checkoutDeme = (Button) findViewById(R.id.check_demo_page);
        // Mode 0 is private mode. Each entry's key is an account name and its value is a JSON
        // array string; addAccount below writes such an entry.
        accountPreference = getApplicationContext().getSharedPreferences(IKFileConstant.preferenceName, 0);
        editor = accountPreference.edit();
        
        
        // Resets the flag so the next onStart sizes and styles the text once.
        setFont= 0;
        addConnPage.setOnClickListener(new View.OnClickListener() {


			@Override
			public void onClick(View view) {				
				onAddAccountClick();
			}
        });
        
        getAccessKeyPage.setOnClickListener(new View.OnClickListener() {


			@Override
			public void onClick(View view) {
				
				onGetAccessKeyClick();
			}
        });
        checkoutDeme.setOnClickListener(new View.OnClickListener() {


			@Override
			public void onClick(View view) {				
				onCheckDemoClick();
			}
        });

        
        backButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {				
				finish();
			}
        });
        
        
	}	

	@Override
    public void onStart()
    {
        super.onStart();      
            DisplayMetrics metrics = new DisplayMetrics();  
            getWindowManager().getDefaultDisplay().getMetrics(metrics); 
        	WindowManager w = getWindowManager();
        	w.getDefaultDisplay();
        	originalWidth = metrics.widthPixels ;
        	originalHeight  =  metrics.heightPixels;
        	density  = metrics.density;
        	// Converts to density-independent pixels. For example, 1080x1920 at density 3.0 gives
        	// width 360 and height 640.
        	width = (int) (originalWidth / density);
    		height = (int) (originalHeight / density);	
        	originalHeight = height;
    		// Makes height the longer side, so sizes come out the same in landscape and portrait.
    		if(width > height)
    		{
    			height = width;
    		}
    		fontpixel=IKScreenPixels.getFontPixel(height);
    		if(setFont == 0)
    		{
    			setFontSize(); 
        		setFont();
        		
    		}
    		ViewGroup.LayoutParams lp = firstTitleBar.getLayoutParams();
    		// height/12 is integer division, so with height 640 this is 53 * 3.0 / fontpixel,
    		// which is 159/fontpixel pixels.
    		lp.height =(int) ((height/12)* density / fontpixel);
    		firstTitleBar.setLayoutParams(lp);
    		backButton.getLayoutParams().width = (int) ((height/12)* density / fontpixel);
    		backButton.getLayoutParams().height = (int) ((height/12)* density / fontpixel);
    		logo.getLayoutParams().width = (int) ((height/30)* density / fontpixel);
    		logo.getLayoutParams().height = (int) ((height/30)* density / fontpixel);
    		// Buttons take two thirds of the width. With width 360 that is 240 dp, times density
    		// 3.0, so 720/fontpixel pixels.
    		addConnPage.getLayoutParams().width = (int) (((width - width/3))* density / fontpixel);
    		addConnPage.getLayoutParams().height = (int) ((height/13)* density / fontpixel);   
    		getAccessKeyPage.getLayoutParams().width = (int) (((width - width/3))* density / fontpixel);
    		getAccessKeyPage.getLayoutParams().height = (int) ((height/13)* density / fontpixel); 
    		checkoutDeme.getLayoutParams().width =(int) (((width - width/3))* density / fontpixel);
    		checkoutDeme.getLayoutParams().height = (int) ((height/13)* density / fontpixel); 
    		
    	
    }   
   

    public void setFontSize()
    {
    	setFont = 1;
    	int mFontSize;    	
        DisplayMetrics metrics = new DisplayMetrics(); 
        getWindowManager().getDefaultDisplay().getMetrics(metrics); 
        // The local 592 hides the field of the same name. getTextSize returns pixels: text of 48
        // px gives mFontSize 12 (592/48 = 12.33, truncated). Then 640/12 = 53 in integer division,
        // and 53/3.0 = 17.67, divided by fontpixel, is the new size. setTextSize(float) takes that
        // value in scaled pixels.
        int originalHeight = 592;

        mFontSize = (int) (originalHeight / firstTitle.getTextSize());
        firstTitle.setTextSize(height / mFontSize / density /fontpixel);
        mFontSize = (int) (originalHeight / secondTitle.getTextSize());
        secondTitle.setTextSize(height / mFontSize / density / fontpixel);                   
        mFontSize = (int) (originalHeight / addConnPage.getTextSize());
        addConnPage.setTextSize(height / mFontSize / density / fontpixel);
        mFontSize = (int) (originalHeight / getAccessKeyPage.getTextSize());
        getAccessKeyPage.setTextSize(height / mFontSize / density / fontpixel);
        mFontSize = (int) (originalHeight / checkoutDeme.getTextSize());
        checkoutDeme.setTextSize(height / mFontSize / density / fontpixel);
    }
    
    public void setFont()
    {
    	// Titles use the title font and all three buttons use the other asset font.
    	Typeface fontSintony = Typeface.createFromAsset(getAssets(),IKFileConstant.titleFontPath);
    	firstTitle.setTypeface(fontSintony);
    	secondTitle.setTypeface(fontSintony);
    	Typeface fontColabLig = Typeface.createFromAsset(getAssets(),IKFileConstant.fontPath);
    	addConnPage.setTypeface(fontColabLig);
    	getAccessKeyPage.setTypeface(fontColabLig);
    	checkoutDeme.setTypeface(fontColabLig);
    }
    
   /**
    * Clears the shared account fields so the add-account screen opens empty. finish() removes this
    * screen, so Back from the add screen does not come back here.
    */
   public void onAddAccountClick() {
		IKStorageAccountItem.storageAccount = "";
		IKStorageAccountItem.accountKey = "";
		Intent nextActivityIntent = new Intent(this, IKAddStorageAccount.class);
		startActivity(nextActivityIntent);
		finish();
	}
	public void onGetAccessKeyClick() {
		Intent nextActivityIntent = new Intent(this, IKHowToGetAccessKey.class);
		startActivity(nextActivityIntent);
	}
	
	
	/**
	 * The preference entry is written before the metrics are inserted, so both use the same demo
	 * account name.
	 */
	public void onCheckDemoClick() {
	
		addAccount();
		insertDemoData();
		finish();
	}
	
	
	/**
	 * Builds [creation time in ms, demo account name, type]. Only when no accounts exist yet is
	 * the type set to the default marker and the demo made the current StorageAccount. Otherwise
	 * the type is left empty. putString replaces any earlier demo entry, and commit writes
	 * synchronously.
	 */
	public void addAccount()
	{
		Map<String, String> accountList= extracted(accountPreference);
		Date date =new Date();
		jsonArray = new JSONArray();
		jsonArray.put(date.getTime());
		jsonArray.put(IKMessageConstant.demoAccount);	
		if(accountList.isEmpty())
		{
			jsonArray.put(IKStorageAccountConstant.defaultAccount);
			IKStorageAccountConstant.StorageAccount = IKMessageConstant.demoAccount;
		}
		else
		{
			jsonArray.put(IKMessageConstant.emptyString);
		}			
		editor.putString(IKMessageConstant.demoAccount, jsonArray.toString()); 
		editor.commit();
	
	}
	/**
	 * Reuses one list for three batches. It is cleared before each batch so table, blob and queue
	 * rows do not mix.
	 */
	public void insertDemoData()
	{
		metricsObjects.clear();
		metricsObjects.addAll(IKAddDemoAccountValue.getDemoTableValues());
		accountDB.insertMetricsData(IKMessageConstant.demoAccount,IKStorageAccountConstant.metricsTable,metricsObjects);
		metricsObjects.clear();
		metricsObjects.addAll(IKAddDemoAccountValue.getDemoBlobValues());
		accountDB.insertMetricsData(IKMessageConstant.demoAccount,IKStorageAccountConstant.metricsBlob,metricsObjects);
		metricsObjects.clear();
		metricsObjects.addAll(IKAddDemoAccountValue.getDemoQueueValues());
		accountDB.insertMetricsData(IKMessageConstant.demoAccount,IKStorageAccountConstant.metricsQueue,metricsObjects);
		
	}
	 /**
	  * getAll returns values typed as Object, and the cast assumes every value is a String, as
	  * putString stores them.
	  */
	 private Map<String, String>extracted(SharedPreferences e) {
		return (Map<String, String>) e.getAll();
	}

}
