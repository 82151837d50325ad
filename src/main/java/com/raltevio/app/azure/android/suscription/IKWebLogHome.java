/*
 * Lists the stored application log entries of the selected website and subscription, with
 * IKWebAppLogAdapter drawing the rows. onCreate binds views and listeners, sets typefaces and
 * clears the static setFont flag. onStart measures the screen in dp and sizes the text once per
 * create, then sizes the header and its two icons. Each onResume, and each swipe-to-refresh, runs
 * manualResume, which updates the log count, reloads the list from IKWebsiteDatabase for the
 * static subsID and websiteName, and attaches a new adapter. The header icons open the
 * subscription list and the log details page.
 */
package com.raltevio.app.azure.android.suscription;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.raltevio.app.azure.android.backgroundprocess.IKWebBackgroundProcess;
import com.raltevio.app.azure.android.chart.IKMetricsDetails;
import com.raltevio.app.azure.android.constants.IKContantsForLimits;
import com.raltevio.app.azure.android.constants.IKFileConstant;
import com.raltevio.app.azure.android.constants.IKScreenPixels;
import com.raltevio.app.azure.android.constants.IKWebStringConstants;
import com.raltevio.app.azure.android.databaseconnections.IKAnalyticsData;
import com.raltevio.app.azure.android.databaseconnections.IKLogConstants;
import com.raltevio.app.azure.android.databaseconnections.IKLogDatabase;
import com.raltevio.app.azure.android.databaseconnections.IKWebApplicationData;
import com.raltevio.app.azure.android.databaseconnections.IKWebProfileData;
import com.raltevio.app.azure.android.databaseconnections.IKWebsiteDatabase;
import com.raltevio.app.azure.android.free.R;
import com.raltevio.app.azure.android.logdata.IKLogDetailsPage;

import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

public class IKWebLogHome extends Activity {

    private TextView firstTitle, noWebLogData, logCount;
    private TextView secondTitle;
    private ImageView menuImage, logMessage;
    private RelativeLayout mainMenuTitleBar;
    private float density;
    private int width, height, orginalWidth, orginalHeight;
    private Typeface fontAvenir;
    private ListView listView;
    private int phoneHeight = 592, newPixel;
    private IKWebAppLogAdapter adapter;
    /**
     * Both databases are built with the activity as context when the fields are initialised, which
     * is before onCreate runs.
     */
    private IKWebsiteDatabase websiteDB = new IKWebsiteDatabase(this);
    private IKLogDatabase logDB = new IKLogDatabase(this);
    private float fontpixel;
    /**
     * One list instance is kept for the activity's life; manualResume clears and refills it rather
     * than replacing it.
     */
    private ArrayList<IKWebApplicationData> WebApplicationDataList = new ArrayList<>();
    private ArrayList<IKWebProfileData> webProfileData = new ArrayList<>();
    public SharedPreferences accountPreference;
    private SwipeRefreshLayout swipeToRefreshContainer;
    /**
     * The flag is static, so every instance of this screen shares it: 0 means the text still needs
     * scaling, and 1 means setFontSize has run since the last onCreate.
     */
    private static int setFont;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.web_log_home);

        mainMenuTitleBar = (RelativeLayout) findViewById(R.id.header);
        logMessage = (ImageView) findViewById(R.id.log_message);
        menuImage = (ImageView) findViewById(R.id.menuImage);
        listView = (ListView) findViewById(R.id.web_log_list);
        firstTitle = (TextView) findViewById(R.id.firstTitleAddAccountPage);
        secondTitle = (TextView) findViewById(R.id.secondTitleAddAccountPage);
        noWebLogData = (TextView) findViewById(R.id.noWebLogs);
        logCount = (TextView) findViewById(R.id.log_message_count);

        swipeToRefreshContainer = (SwipeRefreshLayout) findViewById(R.id.web_log_list_relative_layout);
        // The refresh container may be missing from the layout, so the listener is attached only
        // when the view is found; setColorScheme takes color resource ids.
        if (swipeToRefreshContainer!=null) {
            swipeToRefreshContainer.setColorScheme(R.color.colorAccent,R.color.colorPrimary, R.color.colorAccent, R.color.colorPrimary);
            swipeToRefreshContainer.setOnRefreshListener(swipeListener);
        }

        menuImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMenuclick();
            }
        });

        logMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLogMessageclick();
            }
        });

        fontAvenir = Typeface.createFromAsset(getAssets(), IKFileConstant.QuicksandRegularPath);

        setFont();
        // Clearing the flag after setFont lets the next onStart scale the text of this newly
        // inflated layout.
        setFont = 0;

        Date date = new Date();
        // Stores the creation time of this screen, in milliseconds, in a shared static of
        // IKAnalyticsData.
        IKAnalyticsData.startingTime = date.getTime();

        accountPreference = getApplicationContext().getSharedPreferences(IKFileConstant.preferenceNameSubscription, Context.MODE_PRIVATE);
    }

    @Override
    public void onStart() {

        super.onStart();

        /* Screen Dimension Calculation with density*/
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager w = getWindowManager();
        Display d = w.getDefaultDisplay();
        orginalWidth = d.getWidth();
        orginalHeight = d.getHeight();
        density = metrics.density;
        width = (int) (orginalWidth / density);
        height = (int) (orginalHeight / density);
        orginalHeight = height;
        // width and height are in dp, and height becomes the longer side: a 1080x1920 px screen at
        // density 3 gives 360x640 dp, and height is 640 in either orientation.
        if (width > height) {
            height = width;
        }

        /* Getting the pixel density using height*/
        fontpixel = IKScreenPixels.getFontPixel(height);

         /*  Font Size */
        if (setFont == 0) {
            setFontSize();
        }

         /*Status Bar Layout */
        ViewGroup.LayoutParams lp = mainMenuTitleBar.getLayoutParams();
        lp.height = (int) (density * (height / 12) / fontpixel);
        mainMenuTitleBar.setLayoutParams(lp);


        /*MENUIMAGE*/
        menuImage.getLayoutParams().width = (int) (density * (height / 12) / fontpixel);
        menuImage.getLayoutParams().height = (int) (density * (height / 12) / fontpixel);

        /*LOGMESSAGE*/
        logMessage.getLayoutParams().width = (int) (density * (height / 12) / fontpixel);
        logMessage.getLayoutParams().height = (int) (density * (height / 12) / fontpixel);

    }

    @Override
    public void onResume() {
        super.onResume();

        manualResume();

    }

    private void manualResume() {
        IKMetricsDetails.showNoDialog = IKWebLogHome.this;
        // The count is refreshed first, so it reflects the log database each time the screen
        // returns.
        setLogCount();
        WebApplicationDataList.clear();

        // Both statics must be set for any website logs to load; otherwise the list stays empty
        // and the no-website message is prepared.
        if (IKWebStringConstants.subsID != null && IKWebStringConstants.websiteName != null) {
            WebApplicationDataList.addAll(websiteDB.getAllAppLogData(IKWebStringConstants.subsID,IKWebStringConstants.websiteName));
            if (noWebLogData != null && WebApplicationDataList.size() <= 0) {
                noWebLogData.setText(IKWebStringConstants.noAppLogYet);
                noWebLogData.setVisibility(View.VISIBLE);
            } else if (noWebLogData != null) {
                noWebLogData.setVisibility(View.INVISIBLE);
            }
        } else {
            noWebLogData.setVisibility(View.VISIBLE);
            noWebLogData.setText(IKWebStringConstants.noWebSiteYet);

            // While firstLaunch is still 0, it is set to 1 and the message is hidden again, so
            // this first pass shows no no-website text; later passes with the counter at 1 leave
            // it visible.
            if(IKContantsForLimits.firstLaunch == 0){
                IKContantsForLimits.firstLaunch = 1;
                noWebLogData.setVisibility(View.INVISIBLE);
            }
        }

        // A new adapter is built on every resume and refresh, sized to the list at that moment and
        // given the dp height, density and fontpixel from onStart.
        adapter = new IKWebAppLogAdapter(IKWebLogHome.this, R.layout.web_log_data, WebApplicationDataList, WebApplicationDataList.size(), fontAvenir, height,density,fontpixel);
        listView.setAdapter(adapter);

    }

    private SwipeRefreshLayout.OnRefreshListener swipeListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            Toast.makeText(getApplicationContext(), "Refreshing...", Toast.LENGTH_SHORT).show();
            // The reload runs directly on the UI thread and is done by the time manualResume
            // returns, so the spinner stays for a fixed 3000 ms afterwards.
            manualResume();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    swipeToRefreshContainer.setRefreshing(false);
                }
            }, 3000);
        }
    };

    private void getAppLogData() {

        if (IKWebStringConstants.subsID != null && IKWebStringConstants.websiteName != null) {
            Intent intentWebServiceClass = new Intent(IKWebLogHome.this, IKWebBackgroundProcess.class);
            intentWebServiceClass.putExtra(IKWebStringConstants.websiteNamePutExtra, IKWebStringConstants.websiteName);
            intentWebServiceClass.putExtra(IKWebStringConstants.subsIDPutExtra, IKWebStringConstants.subsID);
        }
    }

    public void setFontSize() {

        setFont = 1;

        newPixel = (int) (phoneHeight / firstTitle.getTextSize());
        // This uses the same integer-step scaling as the adapter: a 32 px title gives 592 / 32,
        // cut to 18, then 640 / 18 = 35, then 35 / density 2 / fontpixel 1 = 17.5 sp; both titles
        // are capped at 20 sp.
        float fontsize = (height / newPixel / density / fontpixel);

        if (20 < fontsize) {
            firstTitle.setTextSize(20);
            secondTitle.setTextSize(20);
        } else {
            firstTitle.setTextSize(height / newPixel / density / fontpixel);
            secondTitle.setTextSize(height / newPixel / density / fontpixel);
        }

        newPixel = (int) (phoneHeight / noWebLogData.getTextSize());
        noWebLogData.setTextSize(height / newPixel / density / fontpixel);

    }

    public void setFont() {

        Typeface fontSintony = Typeface.createFromAsset(getAssets(), IKFileConstant.titleFontPath);
        firstTitle.setTypeface(fontSintony);
        secondTitle.setTypeface(fontSintony);
        noWebLogData.setTypeface(fontAvenir);
        logCount.setTypeface(fontAvenir);

    }

    public void onMenuclick() {
        // The empty-list message is hidden before leaving, and manualResume sets it again when
        // this screen resumes.
        noWebLogData.setVisibility(View.INVISIBLE);
        Intent nextActivityIntent = new Intent(IKWebLogHome.this, IKSubscriptionIDList.class);
        startActivity(nextActivityIntent);
    }

    @SuppressWarnings("unchecked")
    private Map<String, String> extracted(SharedPreferences pref) {
        return (Map<String, String>) pref.getAll();
    }

    public void setLogCount() {
        // The text update is posted to the UI thread, so it can also be called from other threads;
        // IKLogConstants builds the text from logDB.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                logCount.setText(IKLogConstants.setLogCount(logDB));
            }
        });
    }

    public void onLogMessageclick() {
        // Counts this tap in a shared static of IKAnalyticsData before the log details page opens.
        IKAnalyticsData.logClick +=1;
        Intent nextActivityIntent = new Intent(IKWebLogHome.this, IKLogDetailsPage.class);
        startActivity(nextActivityIntent);
    }
}
