/*
 * Runs the screen for adding or editing a subscription. The screen holds a subscription ID, a
 * certificate file path and a certificate password, and saves them as a JSON array in private
 * SharedPreferences, keyed by the ID. The certificate comes from the Dropbox chooser or from a
 * local file-browser dialog, and a picked file is copied into the app's internal files directory
 * before its path fills the certificate field. onCreate wires the buttons and, when
 * IKWebStringConstants.settingSubsID is set, loads that entry for editing. onStart scales layout
 * and fonts from the screen size. onResume publishes this activity through the static
 * IKMetricsDetails.showNoDialog, which the certificate dialogs use as their context.
 */
package com.raltevio.app.azure.android.suscription;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dropbox.chooser.android.DbxChooser;
import com.raltevio.app.azure.android.backgroundprocess.IKWebBackgroundProcess;
import com.raltevio.app.azure.android.chart.IKMetricsDetails;
import com.raltevio.app.azure.android.constants.IKContantsForLimits;
import com.raltevio.app.azure.android.constants.IKFileConstant;
import com.raltevio.app.azure.android.constants.IKMessageConstant;
import com.raltevio.app.azure.android.constants.IKSQLStringConstants;
import com.raltevio.app.azure.android.constants.IKScreenPixels;
import com.raltevio.app.azure.android.constants.IKWebStringConstants;
import com.raltevio.app.azure.android.free.R;
import com.raltevio.app.azure.android.main.IKDialogView;
import com.raltevio.app.azure.android.main.IKUtility;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import org.json.JSONArray;

public class IKAddSubscription extends Activity {

    /**
     * Passed to the Dropbox chooser launch and matched in onActivityResult; a result is handled
     * only when this code comes back together with RESULT_OK.
     */
    public static final int REQUEST_CODE_CHOOSER_DROPBOX = 0; 
    private float density;
    private TextView firstTitle,secondTitle,addSubsTitle;
    private TextView subsIDText,certNameText,certPasswordText;
    private EditText subsID,CertName,CertPassword;
    private EditText loveAppMsg;
    private TextView loveAppTitle;
    private TextView stuckAppTitle;
    private int width,height;
    private Button cancelButton,clearButton,addButton;
    private Button loveAppNOButton,loveAppYESButton;
    private Button stuckWriteUs,stuckTalkUs;
    private SharedPreferences accountPreference;
    private SharedPreferences.Editor editor;
    private RelativeLayout firstTitleBar;
    private RelativeLayout addSubsTitleBar;	
    private ImageView cancelImageButton,clearImageAccount,addImageButton;
    private Dialog loveAppDialog;
    private int newPixel;
    private Dialog stuckAppDialog;
    /**
     * phoneHeight (592) is the fixed numerator in every phoneHeight/textSize ratio used for font
     * scaling. orginalHeight and orginalWidth first take the raw pixel size of the display, and
     * onStart later overwrites orginalHeight with the dp height.
     */
    private int orginalHeight,orginalWidth,phoneHeight = 592; 
    private ImageView logoImage;
    private Typeface fontSintony,fontAvenir;
    private float fontpixel;
    /**
     * A value of 0 means sizes and typefaces have not been applied yet, and setFontSize sets it to
     * 1. onStart therefore scales fonts only once after each onCreate, which resets it to 0; being
     * static, it is shared by every instance of this activity.
     */
    public static int setFont;
    private JSONArray jsonArray;
    private DbxChooser dbxChooser;
    private static final String TAG = "F_PATH";
    private Item[] fileList;
    /**
     * The directory that the file browser lists. It starts at the external storage root and is
     * replaced as the user enters or leaves folders, and it keeps its value between openings of
     * the browser.
     */
    private File path = new File(Environment.getExternalStorageDirectory()+"");
    private String chosenFile;
    ListAdapter adapter;
    /**
     * Names of the folders entered below the starting directory, in order; choosing "Up" pops the
     * last name to rebuild the parent path.
     */
    ArrayList<String> dirStack = new ArrayList<String>();
    private static final int DIALOG_LOAD_FILE = 1000;
    /**
     * True while the starting directory is listed, where no "Up" entry is added.
     */
    private Boolean firstLvl = true;



    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call has to stay above
        // it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_add_subscription);

        // Initialization
        firstTitle = (TextView) findViewById(R.id.firstTitleAddAccountPage);
        secondTitle = (TextView) findViewById(R.id.secondTitleAddAccountPage);
        addSubsTitle = (TextView) findViewById(R.id.addSubscriptionTitle);
        subsIDText = (TextView) findViewById(R.id.subsIDText);
        certNameText = (TextView) findViewById(R.id.certNameText);
        certPasswordText = (TextView) findViewById(R.id.certPasswordText);
        cancelButton = (Button) findViewById(R.id.calcelSubs);
        clearButton = (Button) findViewById(R.id.clearSubsDetails);
        addButton = (Button) findViewById(R.id.addSubsDetails);
        logoImage = (ImageView) findViewById(R.id.logoAddpage);
        cancelImageButton = (ImageView) findViewById(R.id.cancelSubsImage);
        clearImageAccount = (ImageView) findViewById(R.id.clearSubsImage);
        addImageButton = (ImageView) findViewById(R.id.addSubsIDImage);
        firstTitleBar = (RelativeLayout) findViewById(R.id.header);
        addSubsTitleBar = (RelativeLayout) findViewById(R.id.addSubcriLayout);
        subsID =(EditText) findViewById(R.id.subsID);
        CertName = (EditText)findViewById(R.id.certName);
        CertPassword = (EditText) findViewById(R.id.certPassword);

        // Built with the app key from IKWebStringConstants, and launched only from the Dropbox
        // choice in stuckAppDialog.
        dbxChooser = new DbxChooser(IKWebStringConstants.dropBoxKey);

        // Events
        CertName.setOnClickListener(new View.OnClickListener() {

            // Tapping the certificate field opens the dialog that chooses the certificate source
            // instead of relying on typed text.
            public void onClick(View v) {
                onCertOpen();
            }
        });

        // The image buttons and the text buttons share the same actions: cancel closes without
        // saving, clear/delete goes to onClearClick, and add/save goes to addSubsDetails.
        cancelImageButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                finish();
            }
        });

        clearImageAccount.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                onClearClick();
            }
        });

        addImageButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                addSubsDetails();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                finish();
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                onClearClick();
            }
        });


        addButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                addSubsDetails();
            }
        });

        // Reset so that the next onStart applies font sizes and typefaces once for this new
        // instance.
        setFont = 0;
        fontSintony = Typeface.createFromAsset(getAssets(), IKFileConstant.titleFontPath);
        fontAvenir = Typeface.createFromAsset(getAssets(),IKFileConstant.fontPath);
        // Each entry in this preference file is keyed by a subscription ID, and the editor is kept
        // for both saving and deleting.
        accountPreference = getApplicationContext().getSharedPreferences(IKFileConstant.preferenceNameSubscription,  Context.MODE_PRIVATE);
        editor = accountPreference.edit();
        // A non-null ID means an existing subscription is being edited, so its stored details are
        // loaded once; a later onResume keeps what was picked or typed since.
        if(IKWebStringConstants.settingSubsID!= null){
            setSubsDetails();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        WindowManager w = getWindowManager();
        w.getDefaultDisplay();
        orginalWidth = dm.widthPixels;
        orginalHeight = dm.heightPixels;
        density = dm.density;
        // Converts pixels to dp; for example, 1080x1920 px at density 3.0 gives a width of 360 and
        // a height of 640.
        width = (int) (orginalWidth / density);
        height = (int) (orginalHeight / density);

        int newPixel = (int) (phoneHeight / firstTitle.getTextSize());
        orginalHeight = height;
        // In landscape, height takes the longer side, so every size derived from height uses the
        // larger dimension; for example, 640x360 dp leaves height at 640.
        if(width > height){ 
            height = width;
        }
        // Every size below is divided by this screen-dependent factor.
        fontpixel = IKScreenPixels.getFontPixel(height);

        if(setFont == 0){
            setFontSize();
            setFont();
        }

        android.view.ViewGroup.LayoutParams lp= firstTitleBar.getLayoutParams();
        // The bar height is density*(height/12)/fontpixel, with height/12 done as integer
        // division. For height 640 and density 3 that gives 53*3 = 159, divided by fontpixel.
        lp.height = (int) ((density*(height/12))/fontpixel);
        firstTitleBar.setLayoutParams(lp);

        lp= addSubsTitleBar.getLayoutParams();
        lp.height = (int) ((density*(height/12))/fontpixel);
        addSubsTitleBar.setLayoutParams(lp);
        logoImage.getLayoutParams().width = (int) ((density*(height/30))/fontpixel);
        logoImage.getLayoutParams().height = (int) ((density*(height/30))/fontpixel);

        // Each button is a quarter of the dp width wide and a fifteenth of the dp height tall, in
        // pixels. For width 360 and density 3 the width is 90*3 = 270, divided by fontpixel.
        cancelButton.getLayoutParams().width = (int) ((density*(width/4))/fontpixel);
        cancelButton.getLayoutParams().height = (int) ((density*(height/15))/fontpixel);
        clearButton.getLayoutParams().width = (int) ((density*(width/4))/fontpixel);
        clearButton.getLayoutParams().height = (int) ((density*(height/15))/fontpixel);
        addButton.getLayoutParams().width = (int) ((density*(width/4))/fontpixel);
        addButton.getLayoutParams().height = (int) ((density*(height/15))/fontpixel);
        subsID.getLayoutParams().height = (int) ((density*(height/12))/fontpixel);
        CertName.getLayoutParams().height = (int) ((density*(height/12))/fontpixel);
        CertPassword.getLayoutParams().height = (int) ((density*(height/12))/fontpixel);


    }

    @Override
    public void onResume() {
        super.onResume();
        // Publishes this activity as the shared context for the certificate source dialog, the
        // Dropbox launch and the wrong-file message. It has to be set before onCertOpen runs.
        IKMetricsDetails.showNoDialog = this;
    }
    //Fills the fields with the stored details of the subscription being edited
    public void setSubsDetails(){
        // onClearClick and addSubsDetails compare these exact labels to decide between the add and
        // edit behaviour.
        clearButton.setText("DELETE");
        addButton.setText("SAVE");
        subsID.setText(IKWebStringConstants.settingSubsID);
        // Scans every stored key for the one equal to the ID being edited. Its value is the array
        // written by saveSubsId as [time, certificate path, password], hence indexes 1 and 2. Any
        // parse failure is swallowed and leaves the fields as filled so far.
        Map<String, String> map = getAllPreferences(accountPreference);
        try {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if(entry.getKey().equals(IKWebStringConstants.settingSubsID)){
                    jsonArray = new JSONArray(accountPreference.getString(entry.getKey(), "[]"));
                    if(jsonArray != null){
                        CertName.setText(jsonArray.getString(1)); 
                        CertPassword.setText(jsonArray.getString(2));
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * This method is used to open .pfx file
     */
    public void onCertOpen() {
        // Any exception while building the source dialog is swallowed, so the tap then has no
        // visible effect.
        try{
            stuckAppDialog();
        }catch (Exception e){
        }
    }

    /**
     * Rebuilds fileList and adapter for the current path. It must run before
     * showDialog(DIALOG_LOAD_FILE), because onCreateDialog reads both.
     */
    private void loadFileList() {
        try {
            // Creates the directory if it is missing; a SecurityException is ignored and the
            // exists check below decides what happens next.
            path.mkdirs();
        }
        catch(SecurityException e) {
        }
        if(path.exists()) {
            FilenameFilter filter = new FilenameFilter() {
                public boolean accept(File dir, String filename) {
                    File sel = new File(dir, filename);
                    // Keeps both files and folders but skips hidden entries.
                    return (sel.isFile() || sel.isDirectory()) && !sel.isHidden();
                }
            };

            String[] fList = path.list(filter);
            // File.list returns null on an I/O error, which is treated here as an empty folder.
            if(fList == null) {
                fList = new String[0];
            }
            this.fileList = new Item[fList.length];
            for(int i = 0; i < fList.length; i++) {
                // Each entry starts with the file icon and is switched to the folder icon when it
                // names a directory.
                fileList[i] = new Item(fList[i], R.drawable.icon_file);

                // Convert into file path
                File sel = new File(path, fList[i]);

                if(sel.isDirectory()) {
                    fileList[i].icon = R.drawable.icon_folder ;
                }
            }

            // Below the starting level an "Up" entry is put at index 0 and every other entry moves
            // down by one. For example, three entries become four with "Up" first, and the click
            // handler indexes the same shifted array.
            if(!firstLvl) {

                Item temp[] = new Item[fileList.length+1];
                for(int i = 0; i < fileList.length; i++) {
                    temp[i+1] = fileList[i];
                }

                temp[0] = new Item("Up", R.drawable.icon_folder_up);
                fileList = temp;
            }
        }

        // Wraps the same fileList array. getView draws the icon of the item at each position to
        // the left of its name.
        adapter = new ArrayAdapter<Item>(this, android.R.layout.select_dialog_item, android.R.id.text1, fileList) {


            public View getView(int position, View convertView, ViewGroup parent) {

                // Creates view
                View view = super.getView(position, convertView, parent);
                TextView textView = (TextView) view.findViewById(android.R.id.text1);

                // Put the image on the TextView
                textView.setCompoundDrawablesWithIntrinsicBounds(fileList[position].icon ,0 ,  0, 0);

                // Add margin between image and text (support various screen densities)
                int dp5 = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
                // Converts 5 dp to pixels, rounded: at density 3, 5*3+0.5 = 15.5 becomes 15 px.
                textView.setCompoundDrawablePadding(dp5);

                return view;
            }
        };
    }
    @Override
    protected Dialog onCreateDialog(int id) {
        // Called through showDialog. When no list has been built, it returns an empty dialog that
        // is never shown.
        Dialog dialog = null;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        if(fileList == null) {
            dialog = builder.create();
            return dialog;
        }

        switch(id) {
        case DIALOG_LOAD_FILE:
            builder.setTitle("Choose your file");
            builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                    // The label of the clicked row, read from the same array and index the adapter
                    // displays.
                    chosenFile = fileList[which].file;
                    File sel = new File(path + "/" + chosenFile);
                    // On a directory, the name is pushed and the list is reloaded from the new
                    // path. removeDialog must come before showDialog, since showDialog would
                    // otherwise reuse the cached dialog with the old adapter.
                    if (sel.isDirectory()) {
                        firstLvl = false;

                        // Adds chosen directory to list
                        dirStack.add(chosenFile);
                        fileList = null;
                        path = new File(sel + "");

                        loadFileList();

                        removeDialog(DIALOG_LOAD_FILE);
                        showDialog(DIALOG_LOAD_FILE);

                    }

                    // "Up" picked: go back to the parent directory
                    else if(chosenFile.equalsIgnoreCase("up") && !sel.exists()) {

                        // "Up" is recognised by its label plus the absence of a real entry of that
                        // name. The path is cut at the last occurrence of the popped name: for
                        // example, /storage/emulated/0/Download/certs with stack [Download, certs]
                        // becomes /storage/emulated/0/Download. When the stack empties, the list
                        // is back at the top level.
                        String s = dirStack.remove(dirStack.size() - 1);
                        path = new File(path.toString().substring(0, path.toString().lastIndexOf(s)));
                        fileList = null;
                        if(dirStack.isEmpty()) {
                            firstLvl = true;
                        }
                        loadFileList();
                        removeDialog(DIALOG_LOAD_FILE);
                        showDialog(DIALOG_LOAD_FILE);
                    }

                    else {
                        // The extension runs from the last dot and includes the dot, so "a.b.pfx"
                        // gives ".pfx". A name without a dot gives an empty string, and the
                        // case-sensitive compare then sends it to the message branch.
                        String fileName = sel.getName();
                        int dotIndex = fileName.lastIndexOf(".");
                        String mimeType = dotIndex >= 0 ? fileName.substring(dotIndex) : "";
                        if(mimeType.equals(IKSQLStringConstants.pfxFileWithDot)){

                            // The chosen file is copied into the app's private files directory
                            // under the same name, replacing any earlier copy. The field shows the
                            // internal path only when the copy succeeds.
                            File externalFile = new File(sel.getAbsolutePath());		        		        	
                            File internalDateFile = new File(getFilesDir() + File.separator + externalFile.getName());

                            if(copyFile(externalFile, internalDateFile)){
                                CertName.getText().clear();
                                CertName.setText(internalDateFile.getAbsolutePath());
                            }
                        } else {
                            // Any other extension shows the certificate-type message through the
                            // activity published in onResume.
                            IKDialogView.showNoDataDialog(IKMetricsDetails.showNoDialog,IKSQLStringConstants.pfxFileMsg, fontAvenir,density, fontpixel,height);
                        }
                    }
                }
            });
            break;
        }
        // builder.show() both displays the dialog and returns it to showDialog, which caches it
        // under this id.
        dialog = builder.show();
        return dialog;
    }

    //Method for activity for dropbox.
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // For a Dropbox result, the text after the last dot is compared with pfxFile without a
        // dot, unlike the local browser, which compares the extension including its dot.
        if (requestCode == REQUEST_CODE_CHOOSER_DROPBOX && resultCode == Activity.RESULT_OK) {
            DbxChooser.Result result = new DbxChooser.Result(intent);
            String fileType = GetFileExt(result.getLink().getPath());
            if (fileType.equals(IKSQLStringConstants.pfxFile)){
                // The full link string serves as the name (its last path segment becomes the local
                // file name), and the link's path serves as the source to copy.
                processNewlyAddedPlan(result.getLink().toString(), result.getLink().getPath());
            }else{
                IKDialogView.showNoDataDialog(this,IKSQLStringConstants.pfxFileMsg, fontAvenir,density, fontpixel,height);
            }
        }
    }

    /**
     * This method is used to copy files on defined destination
     * @param sourceFile
     * @param destFile
     * @return true if the file was copied and both streams were closed
     */
    public static boolean copyFile(File sourceFile, File destFile) {
        // Returns false if the source cannot be opened or any I/O error occurs. The destination is
        // created or truncated and filled in chunks of 0x80000 = 524288 bytes.
        boolean isCopied = false;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(sourceFile);
        } catch (IOException e1) {
            e1.printStackTrace();
            return isCopied;
        }

        FileOutputStream fos = null;

        try {
            try {
                fos = new FileOutputStream(destFile);
                byte[] buffer = new byte[0x80000];
                int nbLecture;

                while( (nbLecture = fis.read(buffer)) != -1 ) 
                    fos.write(buffer, 0, nbLecture);

                isCopied = true;
            } finally {				
                try {
                    fos.close();
                } finally { 
                    fis.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return isCopied;
    }

    /**
     * This method is used to get the copy plan information from srouce to destination location.
     * @param newPlanName
     * @param newPlanPath
     * @return
     */
    private boolean processNewlyAddedPlan(String newPlanName, String newPlanPath) {
        // Takes the text after the last '/' of the name as the local file name. The certificate
        // field is set before the copy, so it shows the internal path even if the copy fails. The
        // copy uses IKUtility.copyFile, and a toast confirms success on the UI thread.
        boolean isAdded = false;
        if(newPlanPath == null || newPlanPath.length() == 0 || newPlanName == null || newPlanName.length() == 0) {
            // Error case - invalid response.
        } else {
            final String localFileName = newPlanName.substring(newPlanName.lastIndexOf('/')+1);
            String filePath = getFilesDir().getPath().toString() + "/" + localFileName;
            if(CertName != null) {
                CertName.setText(filePath);
            }
            File destinationFile = new File(filePath); 
            boolean hasFileBeenCopied = IKUtility.copyFile(new File(newPlanPath), destinationFile);
            boolean planExists = destinationFile.exists(); 
            if(hasFileBeenCopied) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        IKUtility.makeCustomToast(getApplicationContext(),IKMessageConstant.downloadCertificate +" '" + localFileName + "'", Toast.LENGTH_SHORT).show();
                    }
                });                        
                isAdded = true;
            }
        }
        return isAdded;
    }

    /**
     * This method is used to set font size
     */
    public void setFontSize(){
        // For each view, newPixel = (int)(592/currentTextSizePx) and the new size in sp =
        // (height/newPixel)/density/fontpixel, with the first division done on ints. For example,
        // 48 px gives newPixel 12, and height 640 gives 53; at density 3 that is 17.67, then
        // divided by fontpixel. The two titles are capped at 20.
        setFont = 1;		
        newPixel = (int) (phoneHeight/firstTitle.getTextSize());
        float fontsize = ((height/newPixel)/density)/fontpixel;
        if(20 < fontsize){
            firstTitle.setTextSize(20);
            secondTitle.setTextSize(20);
        } else {
            firstTitle.setTextSize(((height/newPixel)/density)/fontpixel);
            secondTitle.setTextSize(((height/newPixel)/density)/fontpixel);
        }
        newPixel = (int) (phoneHeight/addSubsTitle.getTextSize());
        addSubsTitle.setTextSize(((height/newPixel)/density)/fontpixel);
        newPixel = (int) (phoneHeight/subsID.getTextSize());
        subsID.setTextSize(((height/newPixel)/density)/fontpixel);
        newPixel = (int) (phoneHeight/CertName.getTextSize());
        CertName.setTextSize(((height/newPixel)/density)/fontpixel);
        newPixel = (int) (phoneHeight/CertPassword.getTextSize());
        CertPassword.setTextSize(((height/newPixel)/density)/fontpixel);
        newPixel = (int) (phoneHeight/subsIDText.getTextSize());
        subsIDText.setTextSize(((height/newPixel)/density)/fontpixel);
        newPixel = (int) (phoneHeight/certNameText.getTextSize());
        certNameText.setTextSize(((height/newPixel)/density)/fontpixel);
        newPixel = (int) (phoneHeight/certPasswordText.getTextSize());
        certPasswordText.setTextSize(((height/newPixel)/density)/fontpixel);
        newPixel = (int) (phoneHeight/cancelButton.getTextSize());
        cancelButton.setTextSize(((height/newPixel)/density)/fontpixel);
        newPixel = (int) (phoneHeight/addButton.getTextSize());
        addButton.setTextSize(((height/newPixel)/density)/fontpixel);
        newPixel = (int) (phoneHeight/clearButton.getTextSize());
        clearButton.setTextSize(((height/newPixel)/density)/fontpixel);
    }

    /**
     * This method is used to set the application fonts
     */
    public void setFont(){
        // The two header titles use the title font; every other label, field and button uses the
        // body font.
        firstTitle.setTypeface(fontSintony);
        secondTitle.setTypeface(fontSintony);
        addSubsTitle.setTypeface(fontAvenir);
        subsID.setTypeface(fontAvenir);
        CertName.setTypeface(fontAvenir);
        CertPassword.setTypeface(fontAvenir);
        subsIDText.setTypeface(fontAvenir);
        certNameText.setTypeface(fontAvenir);
        certPasswordText.setTypeface(fontAvenir);
        cancelButton.setTypeface(fontAvenir);
        addButton.setTypeface(fontAvenir);
        clearButton.setTypeface(fontAvenir);
    }

    /**
     * This method stores the certificate details as a JSON array
     * under the subscription ID in the preference.
     */
    public void saveSubsId(){

        // Stores [current time in ms, trimmed certificate path, trimmed password] under the
        // trimmed ID. An existing entry with the same ID is overwritten. The write uses a
        // synchronous commit, then the screen closes; this order matches the indexes read by
        // setSubsDetails.
        Date date = new Date();
        jsonArray =  new JSONArray();
        jsonArray.put(date.getTime());			    		
        jsonArray.put(CertName.getText().toString().trim());
        jsonArray.put(CertPassword.getText().toString().trim());
        editor.putString(subsID.getText().toString().trim(), jsonArray.toString());
        editor.commit();
        finish();
    }

    /**
     * This method is used to add the subscription details in the preference.
     */
    public void addSubsDetails(){
        // Each of the three trimmed fields must differ from IKSQLStringConstants.emptySring;
        // otherwise a warning dialog is shown and nothing is stored.
        if(!(CertName.getText().toString().trim().equals(IKSQLStringConstants.emptySring)) 
                && !(CertPassword.getText().toString().trim().equals(IKSQLStringConstants.emptySring))
                && !(subsID.getText().toString().trim().equals(IKSQLStringConstants.emptySring))){
            // In edit mode the old key is removed first, so a changed ID does not leave the
            // previous entry behind. When the ID is unchanged, the remove and the new put commit
            // one after the other.
            if(addButton.getText().equals("SAVE")){
                deleteSubsID(IKWebStringConstants.settingSubsID);
            }

            // Call to save the subscription
            saveSubsId();
            // finish() inside saveSubsId does not stop this method, so the background service is
            // still started afterwards unless IKContantsForLimits.expired equals 1.
            if(IKContantsForLimits.expired!=1)
            {
                startService(new Intent(this, IKWebBackgroundProcess.class));
            }
        }else{
            IKDialogView.showNoDataDialog(this,IKSQLStringConstants.waringFillMsg, fontAvenir, density,fontpixel,height);						
        }
    }

    /**
     * This method removes the given subscription ID from the preference
     * @param subsID
     */
    public void deleteSubsID(String subsID){
        // Removes the key and writes it out synchronously with commit before returning.
        editor.remove(subsID);
        editor.commit();
    }

    /**
     * This method is called when clear button is clicked.
     * When the activity is for editing the existing account then 
     * delete option was perform  
     */
    public void onClearClick() {
        // The label decides the action: "CLEAR" empties the fields, and any other label (DELETE
        // when editing) asks for confirmation first.
        if(clearButton.getText().equals("CLEAR"))
            clearAllFields(); 
        else 
            loveTheAppDialog();
    }
    /**
     * getAll returns values of any type and this is only an unchecked cast; the caller uses just
     * the keys and reads values again with getString.
     */
    private Map<String, String> getAllPreferences(SharedPreferences pref) {
        Map<String, ?> allPrefs = pref.getAll();
        return (Map<String, String>) allPrefs;
    } 
    /**
     * This method returns for the specific file extension 
     * @param FileName
     * @return
     */
    public String GetFileExt(String FileName) {
        // Returns the text after the last dot, so "/certs/my.pfx" gives "pfx". With no dot,
        // lastIndexOf gives -1, so the whole string is returned.
        return FileName.substring(FileName.lastIndexOf(".") + 1, FileName.length());
    }

    /**
     * A method for clear all feilds.
     */
    public void clearAllFields(){
        // Only clears the three fields on screen; nothing stored in the preferences changes.
        CertName.setText(IKSQLStringConstants.emptySring);
        CertPassword.setText(IKSQLStringConstants.emptySring);
        subsID.setText(IKSQLStringConstants.emptySring);
    }


    /**
     * This method shows the dialog confirming the deletion of the subscription ID
     */
    public void loveTheAppDialog() {
        // The field named loveAppYESButton is found by the id loveApp_NO_Button, and the reverse
        // holds for loveAppNOButton. The labels and handlers follow the fields, so the view with
        // id loveApp_NO_Button shows IKSQLStringConstants.yes and performs the delete.
        loveAppDialog = new Dialog(this,android.R.style.Theme_InputMethod);
        loveAppDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);  
        loveAppDialog.setContentView(R.layout.love_app);

        loveAppDialog.show();
        loveAppDialog .setCanceledOnTouchOutside(true);	

        loveAppMsg = (EditText) loveAppDialog.findViewById(R.id.love_app_msg);
        loveAppTitle = (TextView) loveAppDialog.findViewById(R.id.love_app_title);
        loveAppYESButton = (Button) loveAppDialog.findViewById(R.id.loveApp_NO_Button);
        loveAppNOButton = (Button) loveAppDialog.findViewById(R.id.loveApp_YES_Button);

        loveAppTitle.setText(IKMessageConstant.deleteAccountTitle);
        loveAppMsg.setText(IKMessageConstant.deleteSubsIDContent); 

        loveAppMsg.setGravity(17);
        loveAppMsg.setBackgroundColor(Color.BLACK);
        loveAppMsg.setSingleLine(false);
        // Disabled so the confirmation text cannot be edited.
        loveAppMsg.setEnabled(false); 

        loveAppTitle.setTypeface(fontAvenir);
        loveAppMsg.setTypeface(fontAvenir);
        loveAppYESButton.setText(IKSQLStringConstants.yes);
        loveAppNOButton.setText(IKSQLStringConstants.no);
        loveAppYESButton.setTypeface(fontAvenir);
        loveAppNOButton.setTypeface(fontAvenir);

        int newPixel = (int) (phoneHeight/loveAppYESButton.getTextSize());
        loveAppYESButton.setTextSize(((height/newPixel)/density)/fontpixel);
        newPixel = (int) (phoneHeight/loveAppNOButton.getTextSize());
        loveAppNOButton.setTextSize(((height/newPixel)/density)/fontpixel);
        newPixel = (int) (phoneHeight/loveAppMsg.getTextSize());
        loveAppMsg.setTextSize(((height/newPixel)/density)/fontpixel);
        newPixel = (int) (phoneHeight/loveAppTitle.getTextSize());
        loveAppTitle.setTextSize(((height/newPixel)/density)/fontpixel);

        // The message box is rescaled with the same ratio method but using its layout width and
        // height in pixels, all in integer math. For example, width 296 gives newPixel 2, and
        // height 640 makes the width 320.
        newPixel = phoneHeight/loveAppMsg.getLayoutParams().width;
        loveAppMsg.getLayoutParams().width = height/newPixel;
        newPixel = phoneHeight/loveAppMsg.getLayoutParams().height;
        loveAppMsg.getLayoutParams().height = height/newPixel;

        loveAppNOButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {	
                loveAppDialog.dismiss();
            }
        });

        loveAppYESButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Removes the stored key of the subscription being edited, then closes the screen.
                deleteSubsID(IKWebStringConstants.settingSubsID);
                loveAppDialog.dismiss();
                finish(); 
            }
        });
    }

    /**
     * This method is used to select the Certificate from the source.
     */
    public void stuckAppDialog() {
        // Built on the activity published in onResume. It offers the two certificate sources: the
        // external-storage browser and the Dropbox chooser.
        stuckAppDialog = new Dialog(IKMetricsDetails.showNoDialog,android.R.style.Theme_InputMethod);
        stuckAppDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);  
        stuckAppDialog.setContentView(R.layout.stuck);
        stuckAppDialog.show();
        stuckAppDialog .setCanceledOnTouchOutside(true);	

        stuckAppTitle = (TextView) stuckAppDialog.findViewById(R.id.firstTitle_Dialog);
        stuckTalkUs = (Button) stuckAppDialog.findViewById(R.id.talkto_button);
        stuckWriteUs = (Button) stuckAppDialog.findViewById(R.id.send_love_button);

        stuckAppTitle.setTypeface(fontAvenir);
        stuckTalkUs.setTypeface(fontAvenir);
        stuckWriteUs.setTypeface(fontAvenir);
        
        stuckAppTitle.setText(IKWebStringConstants.openFile);
        stuckTalkUs.setText(IKWebStringConstants.external);
        stuckWriteUs.setText(IKWebStringConstants.dropbox);
        
        stuckWriteUs.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The field is cleared and the chooser is launched for file content. The pick
                // arrives later in onActivityResult with REQUEST_CODE_CHOOSER_DROPBOX, and
                // processNewlyAddedPlan fills the field.
                stuckAppDialog.dismiss();
                // Call to show the dropbox chooser. 
                CertName.getText().clear();
                dbxChooser.forResultType(DbxChooser.ResultType.FILE_CONTENT).launch(IKMetricsDetails.showNoDialog, REQUEST_CODE_CHOOSER_DROPBOX);
                CertName.setText("");
            }
        });

        stuckTalkUs.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {	
                // Builds the list for the remembered path, then shows the browser. Because path,
                // dirStack and firstLvl persist, the browser reopens in the last visited folder.
                stuckAppDialog.dismiss();
                loadFileList();
                showDialog(DIALOG_LOAD_FILE);

            }
        });

        // Any sizing failure is ignored, and the dialog keeps the sizes from its layout.
        try{

            newPixel = (int) (phoneHeight/stuckAppTitle.getTextSize());
            stuckAppTitle.setTextSize(((height/newPixel)/density)/fontpixel);
            newPixel = (int) (phoneHeight/stuckWriteUs.getTextSize());
            stuckWriteUs.setTextSize(((height/newPixel)/density)/fontpixel);
            newPixel = (int) (phoneHeight/stuckTalkUs.getTextSize());
            stuckTalkUs.setTextSize(((height/newPixel)/density)/fontpixel);

            stuckWriteUs.getLayoutParams().height =(int)((density*(height/12))/fontpixel);
            stuckTalkUs.getLayoutParams().height =(int)((density*(height/12))/fontpixel);

        }catch(Exception e){

        }
    }
    /**
     * One browser row: the entry name and its drawable id. toString returns the name, which
     * ArrayAdapter shows as the row text.
     */
    private class Item {
        public String file;
        public int icon;
        
        public Item(String file, Integer icon) {
            this.file = file;
            this.icon = icon;
        }
        
        public String toString() {
            return file;
        }
    }

}
