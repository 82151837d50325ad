/*
 * Holds per-instance string fields rather than statics, and each one starts as null until a caller
 * assigns it.
 */
package com.raltevio.app.azure.android.constants;

public class IKSQLDBOperationLogs {
	
	public String LogName;
	
	public String percentCompleteTag;
	public String errorCodeTag;
	public String errorTag;
	public String LogState;
	public String errorSeverityTag;
	public String errorStateTag;
	public String lastModifyTimeTag;
	public String startTimeTag;

}
