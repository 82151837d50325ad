/*
 * Manages one storage account in a shared-preferences file, where each account name maps to a JSON
 * array of creation time, access key and default marker. The labels of the two action buttons
 * choose the mode: with no account selected in IKStorageAccountItem the screen adds an account,
 * otherwise it saves edits, or deletes after a confirmation dialog. When the trial has expired
 * (IKContantsForLimits.expired == 1), adding and saving are narrowed and an upgrade dialog is
 * shown instead. A handler runnable started at creation offers a help dialog when the user still
 * has no account after more than a minute, and an observer refreshes the log counter; onDestroy
 * stops both. onStart scales bars, icons and buttons to the screen height in dp, and scales text
 * sizes once per creation.
 */
package com.raltevio.app.azure.android.storageaccount;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.raltevio.app.azure.android.chart.IKMetricsDetails;
import com.raltevio.app.azure.android.constants.IKContantsForLimits;
import com.raltevio.app.azure.android.constants.IKFileConstant;
import com.raltevio.app.azure.android.constants.IKMessageConstant;
import com.raltevio.app.azure.android.constants.IKScreenPixels;
import com.raltevio.app.azure.android.databaseconnections.IKAnalyticsData;
import com.raltevio.app.azure.android.databaseconnections.IKDatabaseHandle;
import com.raltevio.app.azure.android.databaseconnections.IKLogConstants;
import com.raltevio.app.azure.android.databaseconnections.IKLogDatabase;
import com.raltevio.app.azure.android.databaseconnections.IKNotifyObserver;
import com.raltevio.app.azure.android.demo.IKAddDemoAccountValue;
import com.raltevio.app.azure.android.free.R;
import com.raltevio.app.azure.android.logdata.IKLogDetailsPage;
import com.raltevio.app.azure.android.main.IKHowToGetAccessKey;
import com.raltevio.app.azure.android.main.IKMetricsTableActivity;
import com.raltevio.app.azure.android.main.IKNotification;
import com.raltevio.app.azure.android.main.IKWriteInternalFile;
import com.garnelin.samples.android.storageclient.Metrics;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

public class IKAddStorageAccount extends IKMetricsTableActivity implements Observer {

    /**
     * Supplies the unread-log count shown in logCount; closed in onDestroy.
     */
    private IKLogDatabase logDB = new IKLogDatabase(this);

    /**
     * Static flag that is 0 until setFontSize has run for the current creation. onCreateCompleted
     * resets it, so each new screen scales its text once, and later onStart calls skip the scaling
     * so sizes that are already scaled are not scaled again.
     */
    private static int setFont;
    private TextView firstTitle, secondTitle, accontNameText,accessKeyText, AddConnTitle, getAccessKeyTitle,logCount;
    private Typeface fontAvenir;
    private EditText accountName, key;
    private Button cancelButton, editButton, deleteAccount,warningUpgrade,warningNotNow;
    private RelativeLayout firstTitleBar, addConnTitle,getAccessKeyLayout;
    private ImageView notificationSetting, logMessage,logoAddpage , getAccessKeyRightImage, getAccessKeyLeftImage;
    private Dialog loveAppDialog,warningDialog;
    private EditText loveAppMsg;
    private TextView loveAppTitle,waringTitle;
    private Button loveAppYESButton, loveAppNOButton;
    private SharedPreferences accountPreference;
    private SharedPreferences.Editor editor;
    private JSONArray jsonArray;
    private float density;
    private int orginalWidth, orginalHeight, height, width;
    private static String AccountName ;
    /**
     * Reference height used by every text-size formula: a view's new size is height / (int)(592 /
     * current size in px) / density / fontpixel.
     */
    private int phoneHeight = 592;
    private Handler handler;
    private ArrayList<Metrics> metricsObjects = new ArrayList<Metrics>();
    private IKDatabaseHandle accountDB = new IKDatabaseHandle(this);
    private Dialog stuckAppDialog;
    private Button stuckWriteUs, stuckTalkUs;
    private TextView stuckAppTitle;
    /**
     * Static flag set to 1 once the help dialog has been shown, so stuckTheApp shows it only once.
     * onResume and the dialog's buttons reset it to 0.
     */
    private static int setStuck ;
    /**
     * Divisor taken from IKScreenPixels for the current screen height and applied to every
     * computed size in this class.
     */
    private float fontpixel;
    private int newPixel ;
    /**
     * Observable handed to IKLogDatabase and IKDatabaseHandle through their static notify fields;
     * this activity observes it so that update runs when they signal.
     */
    private IKNotifyObserver notify = new IKNotifyObserver();
    private EditText waringMsg;


    @Override
    protected void onCreateCompleted(Bundle savedInstanceState) {
        super.onCreateCompleted(savedInstanceState);

        // The layout must be set before any findViewById call below, or those calls return null.
        setContentView(R.layout.addstorageaccount);
        IKMetricsDetails.showNoDialog = this;
        notify.addObserver(this);
        AddConnTitle = (TextView) findViewById(R.id.addConnectionTitle);
        getAccessKeyTitle = (TextView) findViewById(R.id.getAccessKeyTitle);
        firstTitle = (TextView) findViewById(R.id.firstTitleAddAccountPage);
        secondTitle = (TextView) findViewById(R.id.secondTitleAddAccountPage);
        accontNameText = (TextView) findViewById(R.id.account_name_textview);
        accessKeyText = (TextView) findViewById(R.id.key_textview);
        accountName = (EditText) findViewById(R.id.name);
        key = (EditText) findViewById(R.id.key);
        cancelButton = (Button) findViewById(R.id.addData);
        deleteAccount = (Button) findViewById(R.id.deleteAccount);
        editButton = (Button) findViewById(R.id.saveAccount);
        accountName.requestFocus();
        notificationSetting = (ImageView) findViewById(R.id.back_button);
        this.logoAddpage = (ImageView) findViewById(R.id.logoAddpage);
        getAccessKeyLeftImage = (ImageView) findViewById(R.id.getAccessLeftImage);
        getAccessKeyRightImage = (ImageView) findViewById(R.id.getAccessRightImage);
        firstTitleBar = (RelativeLayout) findViewById(R.id.header);
        addConnTitle = (RelativeLayout) findViewById(R.id.addConnLayout);
        getAccessKeyLayout = (RelativeLayout) findViewById(R.id.getAccessKeyLayout);
        logMessage = (ImageView) findViewById(R.id.log_message_addAccount);
        logCount = (TextView) findViewById(R.id.log_message_count_addAccount);
        logMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onLogMessageclick();
            }
        });
        getAccessKeyRightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAccessKeyDialog();
            }
        });
        getAccessKeyTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAccessKeyDialog();
            }
        });


        // Prefills the fields from the account chosen before this screen opened; both fields are
        // empty when a new account is being added.
        accountName.setText(IKStorageAccountItem.storageAccount);
        key.setText(IKStorageAccountItem.accountKey);

        fontAvenir = Typeface.createFromAsset(getAssets(), IKFileConstant.fontPath);

        // Mode 0 is MODE_PRIVATE. extracted treats every key in this file as an account name, so
        // only account entries should be written to it.
        this.accountPreference = this.getApplicationContext().getSharedPreferences(IKFileConstant.preferenceName, 0);

        editor = this.accountPreference.edit();
        // Clears the static flag so that the first onStart of this instance runs setFontSize.
        this.setFont = 0;

        handler = new Handler();
        // The first check runs after one second; backgroundProcess then reschedules itself every
        // minute.
        handler.postDelayed(backgroundProcess, 1000);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAddAccountclick();
            }
        });
        deleteAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                onDeleteAccountclick();
            }
        });
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                onEditAccountclick();
            }
        });
        notificationSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onNotificationSettingClick();
            }
        });

        // No account selected: the page is used to add a new account
        if ((IKStorageAccountItem.storageAccount == null) || (IKStorageAccountItem.storageAccount.length() == 0)) {
            // onDeleteAccountclick and onEditAccountclick compare against these labels, so
            // switching them here turns the page into an add form with a clear button.
            deleteAccount.setText(IKStorageAccountConstant.clear);
            editButton.setText(IKStorageAccountConstant.addAccount);
        }
        // Runs after every view above has been looked up, because setFont uses them all.
        setFont();
    }

    // Checks once a minute whether the user is still without any account
    public Runnable backgroundProcess = new Runnable() {
        @Override
        public void run() {
            stuckTheApp();
            // Because run posts itself again, the check repeats every 60 s until onDestroy removes
            // the callback.
            handler.postDelayed(backgroundProcess, 60000);
        }
    };


    /**
     * Closes the screen only when the button shows the cancel label; any other label makes the
     * click do nothing.
     */
    public void onAddAccountclick() {
        if (cancelButton.getText().equals(IKStorageAccountConstant.cancel))
            finish();

    }

    @SuppressWarnings("unchecked")
    private Map<String, String> extracted(SharedPreferences pref) {
        return (Map<String, String>) pref.getAll();
    }

    /**
     * The delete label opens the confirmation dialog and the clear label empties both fields; any
     * other label does nothing.
     */
    public void onDeleteAccountclick() {
        if (deleteAccount.getText().equals(IKStorageAccountConstant.deleteAccount)) {
            loveTheAppDialog();
        } else if (deleteAccount.getText().equals(IKStorageAccountConstant.clear)) {
            accountName.setText(IKMessageConstant.emptyString);
            key.setText(IKMessageConstant.emptyString);
        }

    }

    /**
     * Picks add or save from the button label, then applies the expired-trial limits before
     * calling addAccount or editAccount.
     */
    public void onEditAccountclick() {
        Map<String, String> map = extracted(accountPreference);
        if (editButton.getText().equals(IKStorageAccountConstant.addAccount)) {
            // Expired trial: only one account besides the demo account is allowed
            if (IKContantsForLimits.expired == 1) {
                // With no saved accounts, adding is always allowed.
                if(map.size() < 1){
                    addAccount();
                }else if(map.size() == 1){
                    // With exactly one entry, the loop runs once, so adding is allowed only when
                    // that entry is the demo account. For example, saved {demo} leads to
                    // addAccount, while saved {acct1} leads to the upgrade warning.
                    Set cursor = map.entrySet();
                    Iterator itarator = cursor.iterator();
                    while (itarator.hasNext()) {
                        Entry m = (Entry) itarator.next();
                        if(m.getKey().equals(IKMessageConstant.demoAccount)) {
                            addAccount();
                        }else {
                            warningForTrial(IKMessageConstant.ExpiredfeatureMsg);
                        }
                    }
                }else{
                    // Two or more saved accounts under an expired trial always produce the
                    // warning.
                    warningForTrial(IKMessageConstant.ExpiredfeatureMsg);
                }
            }else {
                addAccount();
            }
        } else if (editButton.getText().equals(IKStorageAccountConstant.saveAccount)) {
            if (IKContantsForLimits.expired == 1) {
                // Under an expired trial, only an account whose marker equals the literal
                // "Default" can be saved; editing any other account shows the warning.
                if (IKStorageAccountItem.defaultaccount.equals("Default")) {
                    editAccount();
                } else {
                    warningForTrial(IKMessageConstant.ExpiredfeatureMsg);
                }
            } else {
                editAccount();
            }
        }
    }



    /**
     * Needs both fields non-empty. Writes the entry under the trimmed name and may make it the
     * default and current account; on the demo credentials it also seeds demo metrics.
     */
    public void addAccount(){
        Map<String, String> map = extracted(accountPreference);
        IKStorageAccountData accountData = new IKStorageAccountData();
        Date date = new Date();
        if ((accountName.length() != 0) && (key.length() != 0)) {
            // Stored as [creation time, key, default marker]
            jsonArray = new JSONArray();
            // Element 0 is the creation time in ms. accountDelete reads it back with getLong(0)
            // when choosing a new default.
            jsonArray.put(date.getTime());
            jsonArray.put(key.getText().toString());
            // The default marker is given when no accounts exist yet, or when an entry under the
            // same trimmed name already holds it, so re-adding the default account keeps it
            // default. In that case the global current account is also set to this one.
            if (map.isEmpty() || isDefaultAccount(accountName.getText().toString().trim())) {
                jsonArray.put(IKStorageAccountConstant.defaultAccount);
                accountData.newDefaultaccount = IKStorageAccountConstant.defaultAccount;
                IKStorageAccountConstant.StorageAccount = accountName.getText().toString().trim();
                IKStorageAccountConstant.AccessKey = key.getText().toString();
                IKStorageAccountConstant.AccountType = IKStorageAccountConstant.defaultAccount;
            } else {
                jsonArray.put(IKMessageConstant.emptyString);
                accountData.newDefaultaccount = IKMessageConstant.emptyString;
            }
            accountData.newStorageAccount = accountName.getText().toString().trim();
            accountData.newAccountKey = key.getText().toString().trim();
            accountData.newAccountDate = date.getTime();
            accountData.oldAccountName = accountName.getText().toString().trim();
            accountData.app_version = "2.2.4";
            // The key is the trimmed name, so adding a name that already exists overwrites its
            // entry instead of creating a second one.
            editor.putString(accountName.getText().toString().trim(), jsonArray.toString());
            editor.commit();
            IKAnalyticsData.addAccount = IKAnalyticsData.addAccount + 1;
            Toast.makeText(this, IKMessageConstant.successMessage, Toast.LENGTH_LONG).show();
            // finish does not return early, so the demo check below still runs on this instance.
            finish();
            // Demo metrics are inserted only when both the name and the key equal the demo-account
            // constant.
            if(accountName.getText().toString().trim().equals(IKMessageConstant.demoAccount) && key.getText().toString().trim().equals(IKMessageConstant.demoAccount)){
                insertDemoData();
            }
        } else {
            Toast.makeText(this, IKMessageConstant.fillMessage, Toast.LENGTH_LONG).show();
        }
        // Runs on both branches, so the fields are emptied after a successful add and after the
        // missing-field toast.
        accountName.setText(IKMessageConstant.emptyString);
        key.setText(IKMessageConstant.emptyString);
        accountName.requestFocus();

    }
    /**
     * A missing name reads as "[]", where optString(2) returns "" and the result is false;
     * unparsable JSON also gives false. For example, a stored value [5,"k",<defaultAccount>] gives
     * true.
     */
    private boolean isDefaultAccount(String name) {
        try {
            return new JSONArray(accountPreference.getString(name, "[]")).optString(2).equals(IKStorageAccountConstant.defaultAccount);
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * Rewrites the account chosen before opening, taken from the IKStorageAccountItem fields,
     * under the name now typed. It keeps the original creation date and default marker, so a
     * rename moves the entry to the new key.
     */
    public void editAccount(){
        IKStorageAccountData accountData = new IKStorageAccountData();

        if ((accountName.length() != 0) && (key.length() != 0)) {
            // The old entry is removed and committed before the new one is put, so when the name
            // is unchanged the put below re-creates the entry under the same key.
            editor.remove(IKStorageAccountItem.storageAccount);
            editor.commit();
            accountData.oldAccountName = IKStorageAccountItem.storageAccount;
            jsonArray = new JSONArray();
            jsonArray.put(IKStorageAccountItem.accountDate);
            jsonArray.put(key.getText().toString().trim());
            jsonArray.put(IKStorageAccountItem.defaultaccount);
            accountData.newStorageAccount = accountName.getText().toString().trim();
            accountData.newAccountKey = key.getText().toString().toString();
            accountData.newAccountDate = IKStorageAccountItem.accountDate;
            accountData.newDefaultaccount = IKStorageAccountItem.defaultaccount;
            accountData.app_version = "2.2.4";
            editor.putString(accountName.getText().toString().trim(), jsonArray.toString());
            editor.commit();
            accountData.newStorageAccount = accountName.getText().toString().trim();
            IKAnalyticsData.editAccount = IKAnalyticsData.editAccount + 1;
            Toast.makeText(this, IKMessageConstant.savedMessage, Toast.LENGTH_LONG).show();
            finish();
        } else {
            Toast.makeText(this, IKMessageConstant.fillMessage, Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Converts the display to dp and sizes the header bars, icons and buttons from that size; text
     * is scaled only on the first call after creation.
     */
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);

        WindowManager w = getWindowManager();
        Display d = w.getDefaultDisplay();
        this.orginalWidth = dm.widthPixels;
        this.orginalHeight = dm.heightPixels;
        this.density = dm.density;
        // Pixel size divided by density gives dp. For example, 1080x1920 px at density 3 gives
        // width 360 and height 640.
        this.width = (int) (orginalWidth / density);
        this.height = (int) (orginalHeight / density);
        int newPixel = (int) (phoneHeight / firstTitle.getTextSize());
        orginalHeight = height;
        // Uses the larger side as the height, so portrait and landscape produce the same sizes.
        height = (width>height)? width:height;

        fontpixel = IKScreenPixels.getFontPixel(height);
        if(setFont == 0){
            setFontSize();
        }

        ViewGroup.LayoutParams lp = firstTitleBar.getLayoutParams();
        // Each bar is 1/12 of the height. For example, with height 640, density 3 and fontpixel 1,
        // integer 640/12 = 53, giving 3*53 = 159 px.
        lp.height = (int) (density * (height /12)/fontpixel);
        firstTitleBar.setLayoutParams(lp);
        lp = addConnTitle.getLayoutParams();
        lp.height = (int) (density * (height /12)/fontpixel);
        addConnTitle.setLayoutParams(lp);
        lp = getAccessKeyLayout.getLayoutParams();
        lp.height = (int) (density * (height /12)/fontpixel);
        getAccessKeyLayout.setLayoutParams(lp);
        notificationSetting.getLayoutParams().width = (int) (density * (height /12)/fontpixel);
        notificationSetting.getLayoutParams().height = (int) (density * (height /12)/fontpixel);
        logMessage.getLayoutParams().width = (int) (density * (height /12)/fontpixel);
        logMessage.getLayoutParams().height = (int) (density * (height /12)/fontpixel);
        // The logo uses 1/30 of the height, so it is smaller than the 1/12 icons.
        logoAddpage.getLayoutParams().width = (int) (density * (height /30)/fontpixel);
        logoAddpage.getLayoutParams().height = (int) (density * (height /30)/fontpixel);
        getAccessKeyLeftImage.getLayoutParams().width = (int) (density * (height /12)/fontpixel);
        getAccessKeyLeftImage.getLayoutParams().height = (int) (density * (height /12)/fontpixel);
        getAccessKeyRightImage.getLayoutParams().width = (int) (density * (height /12)/fontpixel);
        getAccessKeyRightImage.getLayoutParams().height = (int) (density * (height /12)/fontpixel);
        // Each button is a quarter of the width and 1/15 of the height. For example, with width
        // 360 the width is 3*90 = 270 px, and with height 640 the height is 3*42 = 126 px, both at
        // fontpixel 1.
        cancelButton.getLayoutParams().width = (int) (density * (width/4)/fontpixel);
        cancelButton.getLayoutParams().height = (int) (density * (height /15)/fontpixel);
        deleteAccount.getLayoutParams().width = (int) (density * (width/4)/fontpixel);
        deleteAccount.getLayoutParams().height = (int) (density * (height /15)/fontpixel);
        editButton.getLayoutParams().width = (int) (density * (width/4)/fontpixel);
        editButton.getLayoutParams().height = (int) (density * (height /15)/fontpixel);


    }
    /**
     * Points IKLogDatabase's static notify at this screen's observable so log writes reach update.
     * It also refreshes the counter and re-arms the help dialog each time the screen returns.
     */
    public void onResume() {
        super.onResume();
        IKLogDatabase.notify = notify;
        logCount.setText(IKLogConstants.setLogCount(logDB));
        setStuck = 0;
    }
    public void onNotificationSettingClick() {
        Intent nextActivityIntent = new Intent(IKAddStorageAccount.this, IKNotification.class);
        startActivity(nextActivityIntent);
    }

    /**
     * Deletes the account named by IKStorageAccountItem.storageAccount. If accounts remain, it
     * marks the one chosen by IKSharedPreference.firstAccountName as default, then finishes the
     * screen.
     */
    public void accountDelete() {

        String AccountNameWidget = IKWriteInternalFile.getAccountName(IKAddStorageAccount.this);
        // The account name stored for the widget is blanked only when it is the account being
        // deleted.
        if(AccountNameWidget.equals(IKStorageAccountItem.storageAccount)){
            IKWriteInternalFile.writeAccountName(IKAddStorageAccount.this,"");
        }

        IKStorageAccountData accountData = new IKStorageAccountData();
        editor.remove(IKStorageAccountItem.storageAccount);
        editor.commit();
        accountData.oldAccountName = IKStorageAccountItem.storageAccount;
        // Drops the global current account if it was the deleted one; the block below may set a
        // new one.
        if (IKStorageAccountConstant.StorageAccount!= null) {
            if (IKStorageAccountConstant.StorageAccount.equals(IKStorageAccountItem.storageAccount)) {
                IKStorageAccountConstant.StorageAccount = null;
            }
        }

        // Make the oldest remaining account the default one
        Map<String, String> map = extracted(accountPreference);
        // When no accounts remain, the globals are not reassigned and no default is chosen.
        if (!map.isEmpty()) {
            Map<String,Long> longMap = new HashMap<>();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                // Collects each entry's creation time. Entries whose JSON fails to parse are left
                // out of longMap and so cannot be chosen.
                try {
                    jsonArray = new JSONArray(accountPreference.getString(entry.getKey(), "[]"));
                    longMap.put(entry.getKey(), jsonArray.getLong(0));
                } catch (JSONException e) {

                }
            }
            IKStorageAccountData accountData1 = new IKStorageAccountData();
            try {
                // Sets index 2 of the chosen entry to the default marker and writes it back with a
                // separate editor. Markers on the other entries are not changed here.
                jsonArray = new JSONArray(accountPreference.getString(IKSharedPreference.firstAccountName(longMap), "[]"));
                jsonArray.put(2, IKStorageAccountConstant.defaultAccount);
                SharedPreferences.Editor editor1 = accountPreference.edit();
                editor1.putString(IKSharedPreference.firstAccountName(longMap), jsonArray.toString());
                editor1.commit();
                accountData1.newStorageAccount = IKSharedPreference.firstAccountName(longMap);
                accountData1.oldAccountName = IKSharedPreference.firstAccountName(longMap);
                accountData1.newAccountKey = jsonArray.getString(1);
                accountData1.newAccountDate = Long.parseLong(jsonArray.getString(0));
                accountData1.newDefaultaccount = IKStorageAccountConstant.defaultAccount;
                accountData1.app_version = "2.2.4";
                // The globals now point at the new default. If a JSONException occurs earlier in
                // this block, they stay as they were.
                IKStorageAccountConstant.StorageAccount = accountData1.newStorageAccount;
                IKStorageAccountConstant.AccessKey = accountData1.newAccountKey;
                IKStorageAccountConstant.AccountType = IKStorageAccountConstant.defaultAccount;
            } catch (JSONException e) {
            }
        }
        Toast.makeText(this, IKMessageConstant.deleteMessage, Toast.LENGTH_LONG).show();
        finish();

    }

    public void onLogMessageclick() {
        IKAnalyticsData.logClick = IKAnalyticsData.logClick+1;
        Intent nextActivityIntent = new Intent(IKAddStorageAccount.this, IKLogDetailsPage.class);
        startActivity(nextActivityIntent);
    }

    /**
     * Reuses the love_app layout as a delete confirmation, with the message shown in a disabled
     * EditText. YES deletes the account and NO only dismisses the dialog.
     */
    public void loveTheAppDialog() {

        loveAppDialog = new Dialog(this, android.R.style.Theme_InputMethod);
        loveAppDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loveAppDialog.setContentView(R.layout.love_app);
        loveAppDialog.show();
        loveAppDialog.setCanceledOnTouchOutside(true);
        loveAppMsg = (EditText) loveAppDialog.findViewById(R.id.love_app_msg);
        loveAppTitle = (TextView) loveAppDialog.findViewById(R.id.love_app_title);
        loveAppYESButton = (Button) loveAppDialog.findViewById(R.id.loveApp_YES_Button);
        loveAppNOButton = (Button) loveAppDialog.findViewById(R.id.loveApp_NO_Button);
        loveAppTitle.setText(IKMessageConstant.deleteAccountTitle);
        loveAppMsg.setText(IKMessageConstant.deleteAccountContent);
        loveAppMsg.setGravity(Gravity.CENTER);
        loveAppMsg.setBackgroundColor(Color.BLACK);
        loveAppMsg.setSingleLine(false);
        loveAppMsg.setEnabled(false);
        loveAppTitle.setTypeface(fontAvenir);
        loveAppMsg.setTypeface(fontAvenir);
        loveAppYESButton.setTypeface(fontAvenir);
        loveAppNOButton.setTypeface(fontAvenir);


        // Same scaling as setFontSize. For example, 48 px text gives newPixel 12, then 640/12 =
        // 53, then 53/3 ≈ 17.7 sp at fontpixel 1.
        int newPixel = (int) (phoneHeight / loveAppYESButton.getTextSize());
        loveAppYESButton.setTextSize(height / newPixel / density / fontpixel);
        newPixel = (int) (phoneHeight / loveAppNOButton.getTextSize());
        loveAppNOButton.setTextSize(height / newPixel / density / fontpixel);
        newPixel = (int) (phoneHeight / loveAppMsg.getTextSize());
        loveAppMsg.setTextSize(height / newPixel / density / fontpixel);
        newPixel = (int) (phoneHeight / loveAppTitle.getTextSize());
        loveAppTitle.setTextSize(height / newPixel / density / fontpixel);
        // The message box is scaled the same way: a 296 px width gives newPixel 2, so the width
        // becomes 640/2 = 320 px.
        newPixel = (int) (phoneHeight / loveAppMsg.getLayoutParams().width);
        loveAppMsg.getLayoutParams().width = height / newPixel;
        newPixel = (int) (phoneHeight / loveAppMsg.getLayoutParams().height);
        loveAppMsg.getLayoutParams().height = height / newPixel;

        loveAppNOButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                loveAppDialog.dismiss();
            }
        });

        loveAppYESButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Counts the delete, then accountDelete finishes the activity, and the dialog is
                // dismissed.
                IKAnalyticsData.deleteAccount = IKAnalyticsData.deleteAccount+1;
                accountDelete();
                loveAppDialog.dismiss();
            }
        });
    }

    public void getAccessKeyDialog() {
        Intent nextActivityIntent = new Intent(IKAddStorageAccount.this, IKHowToGetAccessKey.class);
        startActivity(nextActivityIntent);
    }



    /**
     * Titles get the title font; every other label, field and button gets the body font.
     */
    public void setFont() {
        Typeface fontSintony = Typeface.createFromAsset(getAssets(), IKFileConstant.titleFontPath);
        firstTitle.setTypeface(fontSintony);
        secondTitle.setTypeface(fontSintony);
        Typeface fontAvenir = Typeface.createFromAsset(getAssets(), IKFileConstant.fontPath);
        accontNameText.setTypeface(fontAvenir);
        AddConnTitle.setTypeface(fontAvenir);
        getAccessKeyTitle.setTypeface(fontAvenir);
        accessKeyText.setTypeface(fontAvenir);
        accountName.setTypeface(fontAvenir);
        key.setTypeface(fontAvenir);
        cancelButton.setTypeface(fontAvenir);
        deleteAccount.setTypeface(fontAvenir);
        editButton.setTypeface(fontAvenir);
        logCount.setTypeface(fontAvenir);
    }

    /**
     * Sets the flag first so that onStart will not run this again for this creation. Each size is
     * derived from the view's current pixel size, so running it twice would compound the scaling.
     */
    public void setFontSize() {
        setFont = 1;
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);

        int newPixel = (int) (phoneHeight / firstTitle.getTextSize());
        float fontsize = height / newPixel / density / fontpixel;
        // Title sizes are capped at 20 sp; larger screens would otherwise give bigger titles.
        if(20.0f < fontsize){
            firstTitle.setTextSize(20.0f);
            secondTitle.setTextSize(20.0f);
        }else{
            firstTitle.setTextSize(height / newPixel / density / fontpixel);
            secondTitle.setTextSize(height / newPixel / density / fontpixel);
        }
        newPixel = (int) (phoneHeight / accontNameText.getTextSize());
        accontNameText.setTextSize(height / newPixel / density / fontpixel);
        newPixel = (int) (phoneHeight / AddConnTitle.getTextSize());
        AddConnTitle.setTextSize(height / newPixel / density / fontpixel);
        newPixel = (int) (phoneHeight / getAccessKeyTitle.getTextSize());
        getAccessKeyTitle.setTextSize(height / newPixel / density / fontpixel);
        newPixel = (int) (phoneHeight / accessKeyText.getTextSize());
        accessKeyText.setTextSize(height / newPixel / density / fontpixel);
        newPixel = (int) (phoneHeight / accountName.getTextSize());
        accountName.setTextSize(height / newPixel / density / fontpixel);
        newPixel = (int) (phoneHeight / key.getTextSize());
        key.setTextSize(height / newPixel / density / fontpixel);
        newPixel = (int) (phoneHeight / cancelButton.getTextSize());
        cancelButton.setTextSize(height / newPixel / density / fontpixel);
        newPixel = (int) (phoneHeight / deleteAccount.getTextSize());
        deleteAccount.setTextSize(height / newPixel / density / fontpixel);
        newPixel = (int) (phoneHeight / editButton.getTextSize());
        editButton.setTextSize(height / newPixel / density / fontpixel);
        newPixel = (int) (phoneHeight / logCount.getTextSize());
        logCount.setTextSize(height / newPixel / density / fontpixel);
    }

    /**
     * Seeds the demo account's table, blob and queue metrics. The shared list is cleared before
     * each batch so no batch carries rows from the one before.
     */
    public void insertDemoData() {

        // Routes IKDatabaseHandle's notifications to this screen's observer while the inserts run.
        IKDatabaseHandle.notify = notify;
        metricsObjects.clear();
        metricsObjects.addAll(IKAddDemoAccountValue.getDemoTableValues());
        accountDB.insertMetricsData(IKMessageConstant.demoAccount, IKStorageAccountConstant.metricsTable, metricsObjects);
        metricsObjects.clear();
        metricsObjects.addAll(IKAddDemoAccountValue.getDemoBlobValues());
        accountDB.insertMetricsData(IKMessageConstant.demoAccount, IKStorageAccountConstant.metricsBlob, metricsObjects);
        metricsObjects.clear();
        metricsObjects.addAll(IKAddDemoAccountValue.getDemoQueueValues());
        accountDB.insertMetricsData(IKMessageConstant.demoAccount, IKStorageAccountConstant.metricsQueue, metricsObjects);
    }

    @Override
    public void update(Observable observable, Object data) {

        NotifyUpdate Notify = new NotifyUpdate();
        Notify.execute(IKMessageConstant.notify);
    }

    /**
     * The background step does no work; the task exists only so that onPostExecute runs on the
     * main thread.
     */
    private class NotifyUpdate extends AsyncTask<String, Void, String> {

        protected String doInBackground(String... params) {
            return IKMessageConstant.notify;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // The counter is refreshed only while IKLogConstants.logData is 1.
            if(IKLogConstants.logData == 1){
               setLogCount();
            }
        }
    }

    /**
     * Posts through runOnUiThread, so the method can be called from any thread.
     */
    public void setLogCount() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                logCount.setText(IKLogConstants.setLogCount(logDB));
            }
        });
    }

    /**
     * Reuses the love_app layout with the title hidden. NOT NOW dismisses the dialog, and UPGRADE
     * NOW dismisses it and opens IKFileConstant.upgradeURL in a browser.
     */
    public void warningForTrial(String msg){
        warningDialog = new Dialog(this, android.R.style.Theme_InputMethod);
        warningDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        warningDialog.setContentView(R.layout.love_app);
        warningDialog.show();
        warningDialog.setCanceledOnTouchOutside(true);
        waringMsg = (EditText) warningDialog.findViewById(R.id.love_app_msg);
        waringMsg.setSingleLine(false);
        waringTitle = (TextView) warningDialog.findViewById(R.id.love_app_title);
        warningUpgrade = (Button) warningDialog.findViewById(R.id.loveApp_YES_Button);
        warningNotNow = (Button) warningDialog.findViewById(R.id.loveApp_NO_Button);
        waringTitle.setTypeface(fontAvenir);
        waringMsg.setTypeface(fontAvenir);
        waringMsg.setFocusableInTouchMode(true);
        warningUpgrade.setTypeface(fontAvenir);
        warningNotNow.setTypeface(fontAvenir);
        warningUpgrade.setText("UPGRADE NOW!");
        warningNotNow.setText("NOT NOW");
        waringMsg.setGravity(Gravity.CENTER);
        waringMsg.setBackgroundColor(Color.argb(0, 0, 0, 0));
        waringMsg.setText(msg);
        waringMsg.setFocusable(false);
        waringTitle.setVisibility(View.INVISIBLE);

        // Scales the message and both buttons with the same formula as setFontSize.
        newPixel = (int) (phoneHeight / waringMsg.getTextSize());
        waringMsg.setTextSize(height / newPixel / density / fontpixel);
        newPixel = (int) (phoneHeight / warningUpgrade.getTextSize());
        warningUpgrade.setTextSize(height / newPixel / density / fontpixel);
        newPixel = (int) (phoneHeight / warningNotNow.getTextSize());
        warningNotNow.setTextSize(height / newPixel / density / fontpixel);

        warningNotNow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                warningDialog.dismiss();
            }
        });
        warningUpgrade.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                warningDialog.dismiss();
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(IKFileConstant.upgradeURL));
                startActivity(browserIntent);
            }
        });

    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Stops the minute check, which would otherwise keep posting to this destroyed activity.
        // It also closes the log database and stops observing.
        handler.removeCallbacks(backgroundProcess);
        logDB.close();
        notify.deleteObserver(this);
    }

    // Offers help once when no account was added more than a minute after start
    public void stuckTheApp(){
        // Whole minutes since IKAnalyticsData.startingTime, using integer division. For example,
        // 119,999 ms gives 1, so nothing is shown, and 120,000 ms gives 2, so the dialog is shown
        // when no accounts exist and setStuck is 0.
        Date date = new Date();
        int differenceInMinutes;
        Map<String, String> map = extracted(accountPreference);
        differenceInMinutes = (int) ( (date.getTime() - IKAnalyticsData.startingTime)/ (60 * 1000));
        if(map.isEmpty() && differenceInMinutes > 1 && (setStuck == 0)){
            stuckAppDialog();
            setStuck = 1;
        }

    }

    public void stuckAppDialog() {
        // Shows the help dialog. The write-us button opens a mail chooser with a prefilled
        // recipient, subject and body.
        stuckAppDialog = new Dialog(this, android.R.style.Theme_InputMethod);
        stuckAppDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        stuckAppDialog.setContentView(R.layout.stuck);
        stuckAppDialog.show();
        stuckAppDialog.setCanceledOnTouchOutside(true);
        stuckAppTitle = (TextView) stuckAppDialog.findViewById(R.id.firstTitle_Dialog);
        stuckTalkUs = (Button) stuckAppDialog.findViewById(R.id.talkto_button);
        stuckWriteUs = (Button) stuckAppDialog.findViewById(R.id.send_love_button);
        stuckAppTitle.setTypeface(fontAvenir);
        stuckTalkUs.setTypeface(fontAvenir);
        stuckWriteUs.setTypeface(fontAvenir);

        TelephonyManager tm=(TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
        String countryCode=tm.getSimCountryIso();
        if(countryCode.equals(IKMessageConstant.emptyString)){
            stuckTalkUs.setVisibility(View.GONE);
        }else{
            stuckTalkUs.setVisibility(View.GONE);
        }

        stuckWriteUs.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                stuckAppDialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@helpdesk.example"});
                intent.putExtra(Intent.EXTRA_SUBJECT, "Examplesoft Azure Android App : Am Stuck");
                 intent.putExtra(Intent.EXTRA_TEXT, "Hi\nAm trying to Azure Connection in Examplesoft Azure Health Monitor App, but it's failing. Can you help me fix this?");
                intent.setType("message/rfc822");
                startActivity(Intent.createChooser(intent, "Send Email"));
                // Lets the sensor choose the orientation again after the mail chooser is launched.
                IKAddStorageAccount.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                // Resetting the flag lets the help dialog appear again on a later check.
                setStuck = 0;
            }
        });

        stuckTalkUs.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                stuckAppDialog.dismiss();
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:+15550100000"));
                startActivity(callIntent);
                setStuck = 0;
            }
        });
        // Any exception while sizing leaves the dialog's default sizes in place.
        try {
            newPixel = (int) (phoneHeight / stuckAppTitle.getTextSize());
            stuckAppTitle.setTextSize(height / newPixel / density / fontpixel);
            newPixel = (int) (phoneHeight / stuckWriteUs.getTextSize());
            stuckWriteUs.setTextSize(height / newPixel / density / fontpixel);
            newPixel = (int) (phoneHeight / stuckTalkUs.getTextSize());
            stuckTalkUs.setTextSize(height / newPixel / density / fontpixel);
            stuckWriteUs.getLayoutParams().height = (int) (density * (height / 15)/fontpixel);
            stuckTalkUs.getLayoutParams().height = (int) (density * (height / 15)/fontpixel);
        }catch (Exception e){
        }
    }

}
