/*
 * Holds the app's user-facing text as static fields on one class: status and empty-state messages,
 * dialog titles and bodies, mail subjects and bodies, onboarding hints and promo-code results.
 * Callers read them by class name and never create an instance. Most fields are public static but
 * not final, so any code can reassign one at run time and every later reader sees the new value;
 * the fields marked final cannot change.
 */
package com.raltevio.app.azure.android.constants;

public class IKMessageConstant {

	public static String no_Transation = "No statistics yet";
	public static String no_TransationAvailability = "No statistics yet";
	public static String no_TransationRequests = "No value";
	public static String no_LogMessage = "No log messages yet";
	/**
	 * The two literals are joined at compile time into one string, and the "\n" puts the second
	 * sentence on its own line.
	 */
	final public static String NoDataRetrive = "No data retrived from Azure"
	        + "\nCheck if monitoring is enabled for this Storage Account.";
	public static String successMessage = "Storage Account Name and Access Key Added";

	public static String fillMessage = "Must Fill the Storage Account Name and Access Key";
	public static String savedMessage = "Your Storage Account is modified";
	public static String deleteMessage = "Your Storage Account is deleted";
	final public static String checkAccountAndKey = "Check the Storage Account Name and Access Key";
	public static String subject = "From Acmesoft Azure Android App";
	/**
	 * bodyPart1 ends with "the" and no space, while bodyPart2 starts with a space, so any word
	 * placed between them needs its own leading space: bodyPart1 + " Blob" + bodyPart2 reads
	 * "...CSV of the Blob from...".
	 */
	public static String bodyPart1 = "Hi, \nAttached is the CSV of the";
	public static String bodyPart2 = " from Acmesoft Azure Android App. \nEasy to import into Excel! \nThanks for helping us make your life better with our App!\n\nLove,\nAcmesoft Team\nsupport@acmesoft.example\n";
	public static String dialogTitle = "THANKS FOR BEING WITH US!:)\nLots of love!\nAcmesoft Team";
	public static String deleteAccountTitle = "CONFIRM DELETION";
	public static String deleteAccountContent = "Are you sure on deleting the\nStorage Account?\nThe operation cannot\nbe undone";

	public static String deleteSubsIDContent = "Delete the Subscription ID?\nThe operation cannot\nbe undone";
	
	public static String networkMsg = "Looks like no network connectivity";

	final public static String mailID = "support@acmesoft.example";

	public static String logDeleteTitle = "CONFIRM DELETION";
	public static String logDeleteMsg = "Are you sure on deleting log data?\nThe operation cannot be undone";
	/**
	 * These capitalised labels and the lower-case ones below spell the same three words, so
	 * renaming one storage kind means changing both fields of its pair.
	 */
	public static String table = "Table";
	public static String blob = "Blob";
	public static String queue = "Queue";

	public static String smallTable = "table";
	public static String smallBlob = "blob";
	public static String smallQueue = "queue";

	public static String noAccountData = "No statistics yet to export";

	public static String ExpiredfeatureMsg = "Your trial period has expired.\nUpgrade to use this feature.";
	public static String sevendaysMsg = "Export option not available for 7 days in demo";
	public static String mailNotConfigure = "Mail not configured";
	/**
	 * "message/rfc822" is the standard MIME type for an email message.
	 */
	final public static String mailType = "message/rfc822";
	public static String exportSubject = "from Acmesoft Azure Android App";
	/**
	 * "demo" is the same value shown as both the account name and the access key in
	 * addAccountMsgFourth and addAccountMsgFifth.
	 */
	public static String demoAccount = "demo";

	public static String freeApp = "FREE";
	public static String paidApp = "PAID";

	public static String feedbackSubject = "Feedback on Acmesoft Azure Android App";
	public static String sucksSubject = "Acmesoft Azure Android App Sucks";
	final public static String appStuckMailSubject = "Acmesoft Azure Android App : Am Stuck";
	final public static String appStuckMailContent = "Hi\nAm trying to Azure Connection in Acmesoft Azure Health Monitor App, but it's failing. Can you help me fix this?";

	/**
	 * These fields are separate lines of one hint, and their names do not follow display order:
	 * addAccountMsgsecondLine finishes the first sentence, and addAccountMsgSecond through
	 * addAccountMsgFifth come after it.
	 */
	public static String addAccountMsgFirst = "Touch the MENU icon (top-left)";
	public static String addAccountMsgsecondLine = "to add a Storage Account for monitoring";
	public static String addAccountMsgSecond = "For a demo of the features,";
	public static String addAccountMsgThird = "add a Storage Account with";
	public static String addAccountMsgFourth = "Storage Account Name : demo";
	public static String addAccountMsgFifth = "Access Key : demo";

	public static String billableRequest = "TOTAL BILLABLE REQUESTS";

	public static String newLine = "\n";

	public static String emptyString = "";

	public static String notify = "Notify";

	public static String downloadCertificate = "DOWNLOADED CERTIFICATE";

	public static String comingsoon = "COMING SOON";

	/**
	 * Has no initializer, so it holds 0 until some code assigns it.
	 */
	public static int setting;

	public static String extendateSubject = "Acmesoft Azure Android App : Need Promo Code";
	public static String extendateBody = "I want to use the App for more time. Can you send me the promo code?";
	public static String askMeBody = "Hi, I love your App. Can you send me the promo code?";

	final public static String defaultAccount = "Default";

	/**
	 * These are a SharedPreferences file name and a key inside that file, so changing either one
	 * stops values already stored under the old name from being found.
	 */
	public static String sharedPreferenceSqlServerAppCodeFile = "AppVersionCodeFile";
	public static String sharedPreferenceAppVersionCode = "appVersionCode";

	public static String databaseError = "Please try later";

	/**
	 * A static final String set from a literal is a compile-time constant that the compiler copies
	 * into every class that reads it, so changing this or any other such field needs those classes
	 * recompiled as well.
	 */
	public static final String specialPromoCodeStart = "000";
	public static final String promoCodeSuccess = "Congrate!\nYour trial period has been extended by another 15 days!";
	public static final String specialPromoCodeSuccess = "Hooray!\nYou're lucky!\nWe gift you the App free forever!";
	public static final String promoCodeInvalid = "Invalid Promo Code";
	public static final String promoCodeUsed = "This Promo Code used already.\nMail us to get one more!";
	public static final String tellmeMailSubject = "Tell me more about Azure";
	/**
	 * A number goes between the two parts: "It is now " + 5 + waringSecondMsg gives "It is now 5
	 * days." with the 15-day note on the next line.
	 */
	public static final String waringFirstMsg = "It is now ";
	public static final String waringSecondMsg = " days.\nAfter 15 days, You will monitor for one Storage Account.";
	public static final String expiremsg = "Your trial period has expired.\nYou can continue monitoring for one Storage Account.";
	public static final String validatingPromoCode = "Validating promo code.\nOnce done, we'll show a dialog with the status.";
	public static final String upgradeNow = "UPGRADE NOW!";
	/**
	 * Written as a "tel:" URI rather than as a bare number.
	 */
	public static final String phoneNumber = "tel:+15555550100";
	public static final String notNow = "NOT NOW";
	public static final String mailSend = "Send Email";
	public static final String validatePromoCode = "VALIDATE PROMO CODE";
	public static final String notificationOn = "ON";
	public static final String notificationOff = "OFF";
	public static final String notificationTextFeature = "AZURE NOTIFICATION";
	public static final String enterPromoCode = "ENTER PROMO CODE";
	public static final String enterPromoCodeHint = "Enter Promo Code";
}
