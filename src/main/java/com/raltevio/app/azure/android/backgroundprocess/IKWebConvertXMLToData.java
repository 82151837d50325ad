/*
 * Turns server responses into app data. Three methods parse an XML stream with a DOM parser and
 * pull out names, site names or a publish profile. A fourth reads a plain-text log stream line by
 * line into application event records. Every call overwrites the shared parser and loop-counter
 * fields. The list methods clear and refill a list field and return that same list, so a caller
 * holding an earlier result sees it change on the next call. Parse and I/O errors are caught, and
 * whatever was gathered up to that point is returned.
 */
package com.raltevio.app.azure.android.backgroundprocess;

import android.util.Log;

import com.raltevio.app.azure.android.constants.IKSQLStringConstants;
import com.raltevio.app.azure.android.databaseconnections.IKSQLServerData;
import com.raltevio.app.azure.android.databaseconnections.IKWebApplicationData;
import com.raltevio.app.azure.android.databaseconnections.IKWebProfileData;
import com.raltevio.app.azure.android.main.IKDateConvertion;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Date;
import java.util.StringTokenizer;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class IKWebConvertXMLToData {

	/**
	 * Result lists are handed straight to callers; each is cleared at the start of its method
	 * rather than replaced.
	 */
	private ArrayList<String> websiteDataList = new ArrayList<String>();
	private ArrayList<String> webSpaceDataList = new ArrayList<String>();
	private DocumentBuilderFactory dbf;
	private DocumentBuilder db;
	private Document doc;
	private NodeList nodeList;
	private int i, j;
	private NodeList websiteList;
	private Node subNode;
	private Element websiteElement;
	private IKWebProfileData webProfileData;
	private IKDateConvertion dateConvertion = new IKDateConvertion();
	private IKSQLServerData ServerData;
	private ArrayList<IKWebApplicationData> WebApplicationDataList = new ArrayList<IKWebApplicationData>();


	public ArrayList<String> convertStreamToWebspaceData(InputStream is) {
		webSpaceDataList.clear();


		try {
			dbf = DocumentBuilderFactory.newInstance();
			// Entity references stay as reference nodes instead of being replaced by their text.
			dbf.setExpandEntityReferences(false);
			db = dbf.newDocumentBuilder();
			doc = db.parse(new InputSource(is));
			// Merges adjacent text nodes so that each child's text content reads as one string.
			doc.getDocumentElement().normalize();

			nodeList = doc.getElementsByTagName(IKSQLStringConstants.webSpaceTag);
			for (i = 0; i < nodeList.getLength(); i++) {
				websiteElement = (Element) nodeList.item(i);
				websiteList = websiteElement.getChildNodes();

				// Only direct children named by nameTag are read; deeper descendants with that
				// name are ignored.
				for (j = 0; j < websiteList.getLength(); j++) {
					subNode = websiteList.item(j);
					if (subNode.getNodeName().equals(IKSQLStringConstants.nameTag)) {
						webSpaceDataList.add(subNode.getTextContent());
					}
				}

			}

		} catch (ParserConfigurationException e) {
		} catch (SAXException e) {
		} catch (IOException e) {
		}
		return webSpaceDataList;
	}

	public ArrayList<String> convertStreamToWebsiteData(InputStream is) {

		websiteDataList.clear();

		try {
			dbf = DocumentBuilderFactory.newInstance();
			dbf.setExpandEntityReferences(false);
			db = dbf.newDocumentBuilder();
			doc = db.parse(new InputSource(is));
			doc.getDocumentElement().normalize();
			nodeList = doc.getElementsByTagName(IKSQLStringConstants.repositorySiteNameTag);

			for (i = 0; i < nodeList.getLength(); i++) {

				websiteElement = (Element) nodeList.item(i);

				websiteList = websiteElement.getChildNodes();

				// Takes the whole text of the element, including any nested elements, as one entry
				// per matching element.
				websiteDataList.add(websiteElement.getTextContent());
			}

		} catch (ParserConfigurationException e) {
		} catch (SAXException e) {
		} catch (IOException e) {
		}

		return websiteDataList;
	}

	public IKWebProfileData convertStreamToWebsiteProfileData(InputStream is) {

		try {
			dbf = DocumentBuilderFactory.newInstance();
			dbf.setExpandEntityReferences(false);
			db = dbf.newDocumentBuilder();
			doc = db.parse(new InputSource(is));
			doc.getDocumentElement().normalize();
			nodeList = doc.getElementsByTagName(IKSQLStringConstants.publishProfileTag);

			for (i = 0; i < nodeList.getLength(); i++) {
				websiteElement = (Element) nodeList.item(i);
				websiteList = websiteElement.getChildNodes();
				// getAttribute yields an empty string for an absent attribute, so elements without
				// a publish method never match. When several match, each builds a fresh profile
				// and the last one wins.
				if (websiteElement.getAttribute(IKSQLStringConstants.publishMethodTag).equals(IKSQLStringConstants.publishMethodValue)) {
					NamedNodeMap map = websiteElement.getAttributes();
					map.getLength();
					Date date = new Date();
					webProfileData = new IKWebProfileData();
					webProfileData.fetchTime = date.getTime();
					webProfileData.FTP_UserName = websiteElement.getAttribute(IKSQLStringConstants.userNameTag);
					webProfileData.FTP_Password = websiteElement.getAttribute(IKSQLStringConstants.userPWDTag);
					webProfileData.FTP_URL = websiteElement.getAttribute(IKSQLStringConstants.publishUrlTag).replaceAll("/site/wwwroot", "").replaceAll("ftp://",
					                                                                                                                                     "");
				}

			}

		} catch (ParserConfigurationException e) {
		} catch (SAXException e) {
		} catch (IOException e) {
		}
		// If no element matched, this is the profile left by an earlier call on this instance, or
		// null on the first call.
		return webProfileData;
	}

	public ArrayList<IKWebApplicationData> convertTxtToApplnData(InputStream is, String fileName) {

		int count = 0;
		// the first non-empty line is a header and is skipped
		int firstLine = 0;
		WebApplicationDataList.clear();
		// One timestamp is taken per call, so every record from this stream shares the same
		// fetchTime.
		Date date = new Date();


		String line = null;

		BufferedReader br = new BufferedReader(new InputStreamReader(is));
		try {

			while ( (line = br.readLine()) != null) {
				StringTokenizer st = new StringTokenizer(line);
				count = 0;
				IKWebApplicationData webApplicationData = new IKWebApplicationData();
				webApplicationData.appFileName = fileName;
				webApplicationData.fetchTime = date.getTime();
				webApplicationData.eventMessage = "";
				// Tokens are split on whitespace: the first is the log date, the second pID, the
				// third eventType, and the rest are joined into eventMessage with a trailing
				// space. For example, "T 42 INFO disk full" gives pID "42", eventType "INFO" and
				// message "disk full ".
				while (st.hasMoreTokens()) {
					if (firstLine == 0) {
						firstLine = 1;
						break;
					}
					if (count == 0) {
						String date1 = st.nextToken();
						webApplicationData.appLogDate = dateConvertion.convertDateStringToLong(date1);
					} else if (count == 1) {

						webApplicationData.pID = st.nextToken();
					} else if (count == 2) {
						webApplicationData.eventType = st.nextToken();
					} else {
						webApplicationData.eventMessage += st.nextToken() + " ";
					}
					count++;
				}
				// pID stays null for the header line, blank lines and single-token lines, so only
				// lines with at least two tokens are kept.
				if (webApplicationData.pID != null) {
					WebApplicationDataList.add(webApplicationData);
				}

			}

		} catch (IOException e) {
			Log.d("window", "IOEr1:" + e);
		} finally {
			try {
				// The stream is closed here whether or not reading succeeded, so callers cannot
				// reuse it.
				is.close();
			} catch (IOException e) {
			}
		}
		return WebApplicationDataList;
	}
}
