/*
 * Shows one app-wide message dialog held in static fields, so calls made while it is visible
 * update its text instead of stacking new dialogs. The dismiss listener clears those fields. The
 * next call then builds a fresh dialog and rescales its fonts once.
 */
package com.raltevio.app.azure.android.main;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.raltevio.app.azure.android.free.R;

public class IKDialogView {
	private static TextView connTitle;
	private static TextView connMsg;
	private static Button helpButton ;
	private static  Dialog connDialog;
	private static int setfont = 0;

	/**
	* Shows a message dialog with an OK button, reusing the dialog if it is already showing.
	*/
	public static void showNoDataDialog(Context c,String strMsg,Typeface colaBig,float density,float fontPixel,float screenInches){
		int phoneHeight = 592;
		String strTitle = "";
		// A dialog that is still referenced but no longer showing is replaced; a showing one is
		// reused as is.
		if(connDialog != null){
			if(!connDialog.isShowing()){
				setfont = 0;
				connDialog = new Dialog(c, android.R.style.Theme_InputMethod);
				connDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				connDialog.setContentView(R.layout.conn_dialog);
				connDialog.show();
			}
		} else {
			setfont = 0;
			connDialog = new Dialog(c, android.R.style.Theme_InputMethod);
			connDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			connDialog.setContentView(R.layout.conn_dialog);
			connDialog.show();
		}
		connDialog.setCanceledOnTouchOutside(true);
		connDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				// State is cleared only if the dismissed dialog is still the current one, so an
				// older dialog's dismissal cannot wipe a newer one.
				if(connDialog == dialog){
					connDialog = null;
					connTitle = null;
					connMsg = null;
					helpButton = null;
				}
			}
		});
		connMsg = (TextView)connDialog.findViewById(R.id.connMsg);
		connMsg.setSingleLine(false);
		connTitle = (TextView)connDialog.findViewById(R.id.conn_Title);
		helpButton = (Button)connDialog.findViewById(R.id.helpButton);


		connTitle.setTypeface(colaBig);
		connMsg.setTypeface(colaBig);
		connMsg.setFocusableInTouchMode(true);

		helpButton.setTypeface(colaBig);
		// setfont is reset for each new dialog, so this scaling runs once per dialog.
		if(setfont == 0 ){

			// Sizes scale against a 592 px reference height. A text size of 37 px gives 592/37 =
			// 16, and screenInches 800, density 2 and fontPixel 1 then give 800/16/2/1 = 25 sp.
			int newPixel = (int)(phoneHeight/connTitle.getTextSize());
			connTitle.setTextSize((screenInches/newPixel)/density/fontPixel);

			newPixel = (int)(phoneHeight/connMsg.getTextSize());
			connMsg.setTextSize((screenInches/newPixel)/density/fontPixel);
			newPixel = (int)(phoneHeight/helpButton.getTextSize());
			helpButton.setTextSize((screenInches/newPixel)/density/fontPixel);
			setfont = 1;
		}
		helpButton.setText("OK");
		// The message height is a fifth of screenInches, in pixels.
		connMsg.setHeight((int)(screenInches/5));
		
			strTitle = "";
		connTitle.setText(strTitle);
		connMsg.setText(strMsg);
		
		
		helpButton.setOnClickListener(new View.OnClickListener() {

@Override
public void onClick(View arg0) {
connDialog.dismiss();
}
});
	}
}
