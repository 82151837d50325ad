/*
 * Screen showing how to get an access key in three modes: a six-picture slideshow, a text list of
 * steps that can be copied to the clipboard, and a video page loaded into a WebView.
 * onCreateCompleted inflates the layout, starts the VideoView on a remote video URI and wires up
 * the buttons. onStart then sizes the bars, buttons and fonts from the display size in dp. The
 * image and text modes switch by toggling layout visibility, with the active button's text white
 * and the others gray.
 */
package com.raltevio.app.azure.android.main;

import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.raltevio.app.azure.android.chart.IKMetricsDetails;
import com.raltevio.app.azure.android.constants.IKFileConstant;
import com.raltevio.app.azure.android.constants.IKScreenPixels;
import com.raltevio.app.azure.android.free.R;

public class IKHowToGetAccessKey extends IKMetricsTableActivity {

	private VideoView video;
	private ImageView howGetImage;
	private WebView webView;
	private TextView getAccessKeyTitle;
	private TextView getAccessKetSteps;
	private Button imageButton;
	private Button textButton;
	private Button videoButton;
	private ImageView leftImage;
	private ImageView rightImage;
	private Button copyToClipboard;
	private int orginalWidth;
	private int orginalHeight ;
	private int width;
	private int height ;
	private float density;
	private float fontpixel;
	private RelativeLayout titleBar;
	private RelativeLayout howGetTextLayout;
	private RelativeLayout howGetImageLayout;
	private RelativeLayout buttonsBar;
	/**
	 * Slideshow position, static so it is shared by all instances; the arrow buttons keep it
	 * within 0 to 5.
	 */
	public static int counter=0;
	/**
	 * Set once font scaling has run; onCreateCompleted resets it, so scaling happens on the first
	 * onStart after each creation but not on later ones.
	 */
	public static int setFont =0;

	@Override
	protected void onCreateCompleted(Bundle savedInstanceState) {
		super.onCreateCompleted(savedInstanceState);

		setContentView(R.layout.how_get_accesskey);

		
		video =(VideoView)findViewById(R.id.HowGetVideo);


		String path1 = "http://www.youtube.com/watch?v=KMjeSDa_2AE";
		MediaController mc = new MediaController(this);
		mc.setAnchorView(video);
		mc.setMediaPlayer(video);
		Uri uri = Uri.parse(path1);
		video.setMediaController(mc);
		video.setVideoURI(uri);
		video.requestFocus();
		video.start();

		webView = (WebView)findViewById(R.id.webview1);
		getAccessKeyTitle = (TextView)findViewById(R.id.getAccessKeyDialogTitle);
		getAccessKetSteps = (TextView)findViewById(R.id.stepsForGetAccessKey);
		imageButton = (Button)findViewById(R.id.imageButton);
		textButton = (Button)findViewById(R.id.textButton);
		videoButton = (Button)findViewById(R.id.videoButton);
		copyToClipboard =(Button)findViewById(R.id.copyToClipBoard);
		leftImage = (ImageView)findViewById(R.id.leftGetImage);
		rightImage = (ImageView)findViewById(R.id.rightGetImage);
		howGetImage = (ImageView)findViewById(R.id.howGetImage);
		titleBar = (RelativeLayout)findViewById(R.id.howGetBarLayout);
		howGetTextLayout = (RelativeLayout)findViewById(R.id.howGetTextLayout);
		howGetImageLayout = (RelativeLayout)findViewById(R.id.howGetImageLayout);
		buttonsBar = (RelativeLayout)findViewById(R.id.howGetMenuLayout);


		// The screen opens in image mode.
		howGetTextLayout.setVisibility(View.GONE);
		howGetImageLayout.setVisibility(View.VISIBLE);
		videoButton.setTextColor(Color.GRAY);
		textButton.setTextColor(Color.GRAY);
		imageButton.setTextColor(Color.WHITE);

		setFont = 0;

		
		leftImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Clamped at 0, so the left arrow stops at the first picture.
				counter--;
				if(counter<=0)
					counter=0;


				setImage();
			}
		});


		rightImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Clamped at 5, the index of the last of the six pictures in setImage.
				counter++;
				if(counter>=5)
					counter=5;


				setImage();
			}
		});

		videoButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Loads the video page into the WebView with JavaScript enabled; the visibility of
				// the text and image layouts is left as it is.
				webView.getSettings().setJavaScriptEnabled(true); // enable javascript

				webView.loadUrl("http://www.youtube.com/watch?v=KMjeSDa_2AE");

			}
		});	
		
		
	
		
		textButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				howGetTextLayout.setVisibility(View.VISIBLE);
				howGetImageLayout.setVisibility(View.GONE);
				videoButton.setTextColor(Color.GRAY);
				textButton.setTextColor(Color.WHITE);
				imageButton.setTextColor(Color.GRAY);
			}
		});
		
		imageButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				howGetTextLayout.setVisibility(View.GONE);
				howGetImageLayout.setVisibility(View.VISIBLE);
				videoButton.setTextColor(Color.GRAY);
				textButton.setTextColor(Color.GRAY);
				imageButton.setTextColor(Color.WHITE);
			}
		});
		
		copyToClipboard.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Copies the displayed steps text through the android.text clipboard API.
				ClipboardManager ClipMan =(android.text.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
				ClipMan.setText(getAccessKetSteps.getText());
				
			}
		});
		
		
	}


	
	@Override
	public void onStart() {
		super.onStart();
		IKMetricsDetails.showNoDialog  = this;
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		WindowManager w = getWindowManager();
		Display d = w.getDefaultDisplay();
		orginalWidth  = d.getWidth();
		orginalHeight = d.getHeight();
		density= metrics.density;
		// Pixels are converted to dp, so the sizes below are computed in density-independent
		// units.
		width  = (int) (orginalWidth/density);
		height = (int) (orginalHeight/density);
		// orginalHeight keeps the dp height before height is raised to the longer side below.
		orginalHeight = height;
		
		// Using the longer side as height makes bar and font sizes the same in either orientation.
		if(width>height)
			height =width; 
		
		fontpixel = IKScreenPixels.getFontPixel(height);

		if(setFont==0)
			setFontSize();

		
		
		ViewGroup.LayoutParams lp = titleBar.getLayoutParams();
		// height/12 is integer division: height 640 dp gives 53, and with density 2 and fontpixel
		// 1 the bar is 106 px tall.
		lp.height = (int) (density *(height/12)/ fontpixel);
		titleBar.setLayoutParams(lp);


		
		lp = buttonsBar.getLayoutParams();
		lp.height = (int) (density *(height/12)/ fontpixel);
		buttonsBar.setLayoutParams(lp);
		
		
		lp = videoButton.getLayoutParams();
		// Each of the three mode buttons gets a third of the width: width 360 dp gives 120, and
		// with density 2 and fontpixel 1 that is 240 px.
		lp.width  =(int) (density *(width/3)/ fontpixel);
		
		lp = textButton.getLayoutParams();
		lp.width  =(int) (density *(width/3)/ fontpixel);
		
		lp = imageButton.getLayoutParams();
		lp.width  =(int) (density *(width/3)/ fontpixel);
		
		lp = copyToClipboard.getLayoutParams();
		lp.height  =(int) (density *(height/15)/ fontpixel);
		
	

		setFont();
	}

	/**
	 * Rescales each label against a 592 px reference. height and newPixel are both ints, so their
	 * quotient is truncated before the float divisions. A text size of 37 px gives newPixel 16,
	 * height 640 gives 40, then dividing by density 2 and fontpixel 1 sets 20 sp.
	 */
	public void setFontSize()
	{
		setFont = 1;
		int phoneHeight = 592;

		
		int newPixel = (int)(phoneHeight/videoButton.getTextSize());
		videoButton.setTextSize((height/newPixel)/density/fontpixel);

		
		newPixel = (int)(phoneHeight/textButton.getTextSize());
		textButton.setTextSize((height/newPixel)/density/fontpixel);
		
		
		newPixel = (int)(phoneHeight/imageButton.getTextSize());
		imageButton.setTextSize((height/newPixel)/density/fontpixel);

		
		newPixel = (int)(phoneHeight/getAccessKeyTitle.getTextSize());
		getAccessKeyTitle.setTextSize((height/newPixel)/density/fontpixel);
		
		newPixel = (int)(phoneHeight/getAccessKetSteps.getTextSize());
		getAccessKetSteps.setTextSize((height/newPixel)/density/fontpixel);
		
		newPixel = (int)(phoneHeight/copyToClipboard.getTextSize());
		copyToClipboard.setTextSize((height/newPixel)/density/fontpixel);
		
	}


	/**
	 * Loads the typeface from assets on each call, and it is called on every onStart; it applies
	 * to the title, the steps text and all four buttons.
	 */
	public void setFont() {
		Typeface fontAvenir = Typeface.createFromAsset(getAssets(), IKFileConstant.fontPath);
				getAccessKeyTitle.setTypeface(fontAvenir);
				getAccessKetSteps.setTypeface(fontAvenir);
				imageButton.setTypeface(fontAvenir);
				videoButton.setTypeface(fontAvenir);
				textButton.setTypeface(fontAvenir);
				copyToClipboard.setTypeface(fontAvenir);
	}


	/**
	 * Maps counter values 0 to 5 onto the six step pictures; any other value leaves the image
	 * unchanged.
	 */
	public void setImage(){
		if(counter== 0 ){
			howGetImage.setImageResource(R.drawable.first);
		}else if(counter == 1){
			howGetImage.setImageResource(R.drawable.second);
		}else if(counter == 2){
			howGetImage.setImageResource(R.drawable.third);
		}else if(counter == 3){
			howGetImage.setImageResource(R.drawable.fourth);
		}else if(counter == 4){
			howGetImage.setImageResource(R.drawable.fifth);
		}else if(counter == 5){
			howGetImage.setImageResource(R.drawable.sixth);
		}
	}


}
