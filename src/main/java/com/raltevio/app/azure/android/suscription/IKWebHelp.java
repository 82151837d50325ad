/*
 * Shows a help screen with setup steps and three actions: tapping the help image or help text, or
 * the tell-me text, opens an email chooser with a prepared message, and a button copies the steps
 * text to the clipboard. onCreate binds the views, sets typefaces and clears the static setFont
 * flag. onStart measures the screen in dp and, while that flag is clear, calls setFontSize once,
 * which sets the flag. It then sizes the header and the copy button. onResume stores this activity
 * in a static field of IKMetricsDetails.
 */
package com.raltevio.app.azure.android.suscription;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltevio.app.azure.android.chart.IKMetricsDetails;
import com.raltevio.app.azure.android.constants.IKFileConstant;
import com.raltevio.app.azure.android.constants.IKMessageConstant;
import com.raltevio.app.azure.android.constants.IKScreenPixels;
import com.raltevio.app.azure.android.constants.IKWebStringConstants;
import com.raltevio.app.azure.android.free.R;

public class IKWebHelp extends Activity{

    private TextView firstTitle;
    private TextView secondTitle;
    private TextView helpText;
    private ImageView helpImage,tellMeImage;
    private RelativeLayout mainMenuTitleBar;
    private float density;
    private Button copyClipboard;
    private TextView helpSteps,tellMeText;
    private int width,height,orginalWidth,orginalHeight,size;
    private Typeface font;
    private int phoneHeight=592,newPixel;
    private float fontpixel;
    /**
     * The flag is static, so it survives across instances: 0 means the text still needs scaling,
     * and 1 means setFontSize has run since the last onCreate.
     */
    private static int setFont;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            requestWindowFeature(Window.FEATURE_NO_TITLE);

            setContentView(R.layout.web_help);

            mainMenuTitleBar = (RelativeLayout)findViewById(R.id.header);

            font=Typeface.createFromAsset(getAssets(), IKFileConstant.fontPath);

            helpImage = (ImageView)findViewById(R.id.helpImageView);
            tellMeImage = (ImageView)findViewById(R.id.tellMeImage);
            firstTitle = (TextView)findViewById(R.id.firstTitleAddAccountPage);
            secondTitle = (TextView)findViewById(R.id.secondTitleAddAccountPage);
            helpText = (TextView)findViewById(R.id.helpText);
            helpSteps = (TextView)findViewById(R.id.helpSteps);
            tellMeText = (TextView)findViewById(R.id.tellMeText);
            copyClipboard = (Button)findViewById(R.id.copySubsSteps);

            helpImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onHelpClik();
                }
            });

            helpText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onHelpClik();
                }
            });

            tellMeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTellMeClik();
               }
            });

            copyClipboard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCopyClik();
                }
            });

        // Clearing the flag right after setFont makes the next onStart rescale the text of the
        // newly inflated layout.
        setFont();

        /*Rest the setFont*/
        setFont = 0;
    }

    @Override
    public void onStart() {
        super.onStart();

        /* Screen Dimension Calculation*/
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager w = getWindowManager();
        Display d = w.getDefaultDisplay();
        // getWidth and getHeight give pixels, and dividing by density turns them into dp. height
        // is then raised to the larger side, so the sizes below follow the longer edge whatever
        // the orientation: 1080x1920 px at density 3 gives 360x640 dp, and 640x360 in landscape
        // also ends with height 640.
        orginalWidth = d.getWidth();
        orginalHeight = d.getHeight();
        density = metrics.density;
        width = (int)(orginalWidth / density);
        height = (int)(orginalHeight / density);
        // orginalHeight is overwritten with the dp height before the swap, so in landscape it
        // holds the shorter side.
        orginalHeight=height;
        if(width>height){
            height=width;
        }

        /* Getting the pixel density using height*/
        fontpixel = IKScreenPixels.getFontPixel(height);

        // This is skipped on a restart without a new onCreate, because setFontSize scales from
        // each view's current size and a second run would scale already scaled text.
        if (setFont ==0) {
            setFontSize();
        }

         /*Status Bar Layout */
        ViewGroup.LayoutParams lp=mainMenuTitleBar.getLayoutParams();
        // height / 12 is integer division before the float math: 640 dp gives 53, then 53 *
        // density 3 / fontpixel 1 = 159 px for the header.
        lp.height=(int)(density*(height/12)/fontpixel);
        mainMenuTitleBar.setLayoutParams(lp);

        // The button gets half the dp width and the header's height; its params object is changed
        // in place, so the new size applies when the view is laid out.
        copyClipboard.getLayoutParams().width = (int)(density*(width/2)/fontpixel);
        copyClipboard.getLayoutParams().height = (int)(density*(height/12)/fontpixel);
    }

    @Override
    public void onResume(){
        super.onResume();
        // This runs on every return to the foreground, so the shared static holds this screen
        // while it is in front and replaces whatever was stored before.
        IKMetricsDetails.showNoDialog = IKWebHelp.this;
    }

    public void setFontSize() {

        setFont=1;

        newPixel = (int) (phoneHeight / firstTitle.getTextSize());
        float fontsize=(height/newPixel/density/fontpixel);

        // The cap is decided from firstTitle alone and then applied to all four title and help
        // texts, so they share one size of at most 20 sp. helpSteps and the button are scaled
        // separately, with no cap.
        if(20<fontsize){
            firstTitle.setTextSize(20);
            secondTitle.setTextSize(20);
            helpText.setTextSize(20);
            tellMeText.setTextSize(20);
        }else{
            firstTitle.setTextSize(height/newPixel/density/fontpixel);
            secondTitle.setTextSize(height/newPixel/density/fontpixel);
            helpText.setTextSize(height/newPixel/density/fontpixel);
            tellMeText.setTextSize(height/newPixel/density/fontpixel);
        }

        newPixel = (int) (phoneHeight / helpSteps. getTextSize());
        helpSteps.setTextSize(height/newPixel/density/fontpixel);

        newPixel = (int) (phoneHeight / copyClipboard.getTextSize());
        copyClipboard.setTextSize(height/newPixel/density/fontpixel);

    }

    public void setFont() {

        // helpText and tellMeText take the title typeface, while the steps and the copy button use
        // the condensed one.
        Typeface fontSintony=Typeface.createFromAsset(getAssets(), IKFileConstant.titleFontPath);
        firstTitle.setTypeface(fontSintony);
        secondTitle.setTypeface(fontSintony);

        Typeface fontAvenir=Typeface.createFromAsset(getAssets(), IKFileConstant.RobotoCondensedRegularPath);
        helpText.setTypeface(fontSintony);
        tellMeText.setTypeface(fontSintony);
        helpSteps.setTypeface(fontAvenir);
        copyClipboard.setTypeface(fontAvenir);

    }

    public void onAddSubsClick(){
        IKWebStringConstants.settingSubsID = null;
        // settingSubsID is cleared before IKAddSubscription opens, and finish removes this screen
        // so that back does not return to it.
        Intent nextActivityIntent = new Intent(IKWebHelp.this, IKAddSubscription.class);
        startActivity(nextActivityIntent);
        finish();
    }

    public void onHelpClik(){
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@helpdesk.example"});
        intent.putExtra(Intent.EXTRA_SUBJECT, "Nimbus Azure Android App : Am Stuck");
        intent.putExtra(Intent.EXTRA_TEXT, "Hi\nAm trying to Azure Connection in Nimbus Azure Health Monitor App, but it's failing. Can you help me fix this?");
        // The rfc822 type limits the chooser to apps that handle email, and createChooser shows
        // the picker even when a default app is set.
        intent = intent.setType("message/rfc822");
        startActivity(Intent.createChooser(intent, "Send Email"));
    }

    public void onTellMeClik(){
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@helpdesk.example"});
        intent.putExtra(Intent.EXTRA_SUBJECT, "Tell me more about Azure");
        intent.putExtra(Intent.EXTRA_TEXT, IKMessageConstant.emptyString);
        intent = intent.setType("message/rfc822");
        startActivity(Intent.createChooser(intent, "Send Email"));
    }

    public void onCopyClik(){
        // This uses the text-only android.text.ClipboardManager; the copied steps are trimmed of
        // leading and trailing whitespace.
        ClipboardManager ClipMan = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipMan.setText(helpSteps.getText().toString().trim());
    }
}
