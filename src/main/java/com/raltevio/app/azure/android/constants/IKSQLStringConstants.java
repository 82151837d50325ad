/*
 * Collects fixed strings as public static fields that are not final, so any code can reassign one
 * and every later reader sees the change. The groups hold field names such as Name, CreationDate
 * and State, operation-status names, web space and publish-profile names, key-store and protocol
 * names, file-type strings and a few messages.
 */
package com.raltevio.app.azure.android.constants;

public class IKSQLStringConstants {

	public static String masterDatabaseTag = "master";
	public static String serviceResourceTag = "ServiceResource";
	public static String nameTag = "Name";
	public static String creationDateTag = "CreationDate";
	public static String maxSizeTag = "MaxSizeGB";
	public static String sizeMBTag = "SizeMB";
	public static String collationNameTag = "CollationName";
	public static String editionTag = "Edition";
	public static String stateTag = "State";
	public static String LocationTag = "Location";
	public static String serverTag = "Server";
	public static String adminLoginTag = "AdministratorLogin";
	public static String versionTag = "Version";
	public static String fullyQualifiedNameTag = "FullyQualifiedDomainName";
	public static String serviceResourcesTag = "ServiceResources";

	/**
	 * These seven share their names with the instance fields of IKSQLDBOperationLogs. Here each
	 * one holds a value, while there each one starts as null for every object.
	 */
	public static String percentCompleteTag = "PercentComplete";
	public static String errorCodeTag = "ErrorCode";
	public static String errorTag= "Error";
	public static String errorSeverityTag = "ErrorSeverity";
	public static String errorStateTag = "ErrorState";
	public static String lastModifyTimeTag = "LastModifyTime";
	public static String startTimeTag = "StartTime";
	
	public static String webSpaceTag = "WebSpace";
	public static String geoRegionTag = "GeoRegion";
	public static String repositorySiteNameTag = "RepositorySiteName";
	
	public static String publishProfileTag = "publishProfile";
	public static String userNameTag = "userName";
	public static String userPWDTag = "userPWD";
	public static String publishUrlTag = "publishUrl";
	public static String publishMethodTag = "publishMethod";
	
	/**
	 * yes and no hold the same text as the fields of the same names in IKWebStringConstants.
	 */
	public static String publishMethodValue = "FTP";
	public static String yes = "YES";
	public static String no = "NO";
	
	/**
	 * "PKCS12" and "TLS" are standard names accepted by java.security.KeyStore.getInstance and
	 * javax.net.ssl.SSLContext.getInstance.
	 */
	public static String pkcsOneTwo = "PKCS12";
	public static String tls = "TLS";
	public static String xFiveZeroNine = "X509";
	
	/**
	 * pfxFile has no dot and pfxFileWithDot has one. A check such as name.endsWith(pfxFileWithDot)
	 * accepts "cert.pfx" but rejects "certpfx", while endsWith(pfxFile) accepts both.
	 */
	public static String pfxFile = "pfx";
	public static String pfxFileWithDot = ".pfx";
	public static String pfxFileMsg = "Choose a .pfx file";
	public static String waringFillMsg = "Must fill the all fields";
	
	/**
	 * Holds the same empty text as IKMessageConstant.emptyString.
	 */
	public static String emptySring = "";
	public static String newLine = "\n";
}
