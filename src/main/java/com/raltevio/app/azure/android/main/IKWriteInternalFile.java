/*
 * Stores single text values in the app's private files directory (Context.getFilesDir()), one file
 * per setting, with the file names taken from IKFileConstant. Readers join every line of the file
 * into one string; if the file is missing, they create it with a default value. Writers replace
 * the whole content of the file. Callers share state only through these files, and a value written
 * by one method is read back by the getter for the same file: writeFeatureValueToFile pairs with
 * getFeatureMsg, and writeAccountName pairs with getAccountName.
 */
package com.raltevio.app.azure.android.main;

import android.content.Context;

import com.raltevio.app.azure.android.constants.IKFileConstant;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class IKWriteInternalFile {
	/**
	 * Returns the feature message. If the file is missing, it creates the file empty and returns
	 * "". If reading throws, the exception is swallowed and "" is returned, because featuremsg is
	 * only assigned after the loop finishes.
	 */
	public static String getFeatureMsg(Context con)
	{
		String featuremsg = "";
        File myInternalDateFile = new File(con.getFilesDir()+File.separator+IKFileConstant.featureMsgFile);
        if(myInternalDateFile.exists()){
            try {
                BufferedReader br = new BufferedReader(new FileReader(myInternalDateFile));
                StringBuilder text = new StringBuilder("");
                String line;
                // readLine drops line terminators, so a file holding "a\nb" comes back as "ab".
                while ((line = br.readLine()) != null) {
                    text.append(line);
                }
                featuremsg = text.toString();
                br.close();
            }
            catch (Exception e) {
            }
        }
        else{
            // no file exist so write on empty valid field
            try {
                BufferedWriter writer = null;
                // FileWriter without an append flag creates the file or empties it, so this step
                // leaves an empty file for the next read.
                writer = new BufferedWriter(new FileWriter(myInternalDateFile));
                writer.write("");
                writer.close();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
		return featuremsg;
	}
	/**
	 * When the file exists, it overwrites it with Fnumber as decimal text, for example 42 becomes
	 * "42". When the file is missing, it writes "0" and ignores Fnumber, so the value is stored
	 * only from the second call on.
	 */
	public static void writeFeatureNumber(Context con,long Fnumber)
	{
		 // feature number file
        File myInternalDateFile = new File(con.getFilesDir()+File.separator+IKFileConstant.featureNumberFile);
        try {
            if(myInternalDateFile.exists()){
                BufferedWriter writer = null;
                writer = new BufferedWriter(new FileWriter(myInternalDateFile));
                writer.write(Fnumber+"");
                writer.close();
            }
            else{
                // no file exist so write a zero value
                BufferedWriter writer = null;
                writer = new BufferedWriter(new FileWriter(myInternalDateFile));
                writer.write("0");
                writer.close();
            }
        }
        catch (IOException e) {
            e.printStackTrace();
        }
	}
	/**
	 * Overwrites the feature message with fvalue only if the file already exists; a missing file
	 * is created empty and fvalue is not stored. Concatenating with "" turns a null fvalue into
	 * the text "null".
	 */
	public static void writeFeatureValueToFile(Context con,String fvalue)
	{
		 // feature message file
        File myInternalDateFile = new File(con.getFilesDir()+File.separator+IKFileConstant.featureMsgFile);
        try {
            if(myInternalDateFile.exists()){
                BufferedWriter writer = null;
                writer = new BufferedWriter(new FileWriter(myInternalDateFile));
                writer.write(fvalue+"");
                writer.close();
            }
            else{
                // no file exist so write on empty valid field
                BufferedWriter writer = null;
                writer = new BufferedWriter(new FileWriter(myInternalDateFile));
                writer.write("");
                writer.close();
            }
        }
        catch (IOException e) {
            e.printStackTrace();
        }
	}
	/**
	 * Returns the stored notification state, or creates the file with "ON" and returns "ON". If
	 * write throws, notificationstate is never set and "" is returned; read errors also give "".
	 */
	public static String getNotificationstates(Context con)
	{
		String notificationstate = "";
        File myInternalDateFile = new File(con.getFilesDir()+File.separator+IKFileConstant.notificationFile);
        if(myInternalDateFile.exists()){
            try {
                BufferedReader br = new BufferedReader(new FileReader(myInternalDateFile));
                StringBuilder text = new StringBuilder("");
                String line;
                while ((line = br.readLine()) != null) {
                    text.append(line);
                }
                notificationstate = text.toString();
                br.close();
            }
            catch (Exception e) {
            }
        }
        else{
            // no file exist so write the default "ON" state
            try {
                BufferedWriter writer = null;
                writer = new BufferedWriter(new FileWriter(myInternalDateFile));
                writer.write("ON");
                notificationstate = "ON";
                writer.close();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
		
		return notificationstate;
	}
	/**
	 * Same read-or-create pattern as getFeatureMsg, applied to the account-name file: it returns
	 * the joined content, or "" for a file that is missing or fails to read.
	 */
	public static String getAccountName(Context con)
	{
		// account name
		String accName="";
		 File internalFile = new File(con.getFilesDir()+File.separator+IKFileConstant.storageAccountFile);
         if(internalFile.exists()){
             try {
                 BufferedReader br = new BufferedReader(new FileReader(internalFile));
                 StringBuilder text = new StringBuilder("");
                 String line;
                 while ((line = br.readLine()) != null) {
                     text.append(line);
                 }
                 accName = text.toString();
                 br.close();
             }
             catch (Exception e) {
             }
         }
         else{
             // no file exist so write on empty valid field
             try {
                 BufferedWriter writer = null;
                 writer = new BufferedWriter(new FileWriter(internalFile));
                 writer.write("");
                 writer.close();
             }
             catch (IOException e) {
                 e.printStackTrace();
             }
         }
		
		return accName;
	}
	/**
	 * Unlike the other writers, it stores name in both branches, so the first call on a missing
	 * file already saves the account name.
	 */
	public static void writeAccountName(Context con,String name)
	{
		// account name
        File internalFile = new File(con.getFilesDir()+File.separator+IKFileConstant.storageAccountFile);
        try {
            if(internalFile.exists()){
                BufferedWriter writer = null;
                writer = new BufferedWriter(new FileWriter(internalFile));
                writer.write(name+"");
                writer.close();
            }
            else{
                // no file exist so create it with the given name
                BufferedWriter writer = null;
                writer = new BufferedWriter(new FileWriter(internalFile));
                writer.write(name);
                writer.close();
            }

        }
        catch (IOException e) {
            e.printStackTrace();
        }
		
		
	}
}
