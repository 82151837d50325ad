/*
 * Parses Azure management XML streams into lists of IKSQLServerData and IKSQLDatabaseData. Each
 * public method builds a fresh DOM parser and takes every element with one tag. It walks that
 * element's direct children and copies the text of each child whose node name matches a known tag
 * onto one record per element. The parser state and result lists are instance fields, so one
 * instance must not be used from two threads at once. Each call clears and returns the same list
 * object, so a caller must copy the result before the next call of the same kind.
 */
package com.raltevio.app.azure.android.backgroundprocess;

import android.util.Log;

import com.raltevio.app.azure.android.constants.IKSQLStringConstants;
import com.raltevio.app.azure.android.databaseconnections.IKSQLDatabaseData;
import com.raltevio.app.azure.android.databaseconnections.IKSQLServerData;
import com.raltevio.app.azure.android.main.IKDateConvertion;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class IKSQLConvertXMLToData {

	private DocumentBuilderFactory dbf;
	private DocumentBuilder db;
	private Document doc;
	private NodeList nodeList, websiteList;
	private Element websiteElement;
	private Node subNode;
	private int i, j;

	/**
	 * Returned by both convertStreamToServerData and convertStreamToDatabaseLogsData, so a call to
	 * either empties the list the other returned earlier.
	 */
	private ArrayList<IKSQLServerData> serverDataList = new ArrayList<IKSQLServerData>();
	private IKSQLServerData ServerData;
	private ArrayList<IKSQLDatabaseData> databaseDataList = new ArrayList<IKSQLDatabaseData>();
	private IKSQLDatabaseData databaseData;
	IKDateConvertion dateConvertion = new IKDateConvertion();

	public ArrayList<IKSQLDatabaseData> convertStreamToDatabaseData(
			InputStream inputStream) {
		// Clearing first means a stream that fails to parse yields an empty list, since DOM
		// parsing finishes before any element is read.
		databaseDataList.clear();
		try {
			dbf = DocumentBuilderFactory.newInstance();
			db = dbf.newDocumentBuilder();
			doc = db.parse(new InputSource(inputStream));

			// normalize merges adjacent text nodes so that getTextContent returns each value
			// whole.
			doc.getDocumentElement().normalize();
			nodeList = doc
					.getElementsByTagName(IKSQLStringConstants.serviceResourceTag);
			// Builds one record per serviceResourceTag element; only its direct children are
			// examined, not deeper descendants.
			for (i = 0; i < nodeList.getLength(); i++) {
				websiteElement = (Element) nodeList.item(i);
				websiteList = websiteElement.getChildNodes();
				databaseData = new IKSQLDatabaseData();
				for (j = 0; j < websiteList.getLength(); j++) {
					subNode = websiteList.item(j);
					// A child whose trimmed text equals masterDatabaseTag stops reading this
					// element. Fields after that child stay unset, and the record is dropped
					// unless a nameTag child came before it.
					if (subNode.getTextContent().trim()
							.equals(IKSQLStringConstants.masterDatabaseTag)) {
						break;
					}
					if (subNode.getNodeName().equals(
							IKSQLStringConstants.nameTag)) {
						databaseData.databaseName = subNode.getTextContent();
					} else if (subNode.getNodeName().equals(
							IKSQLStringConstants.collationNameTag)) {
						databaseData.collationName = subNode.getTextContent();
					} else if (subNode.getNodeName().equals(
							IKSQLStringConstants.creationDateTag)) {
						databaseData.creationDate = dateConvertion
								.DateConvertToLong(subNode.getTextContent());
					} else if (subNode.getNodeName().equals(
							IKSQLStringConstants.editionTag)) {
						databaseData.edition = subNode.getTextContent();
					} else if (subNode.getNodeName().equals(
							IKSQLStringConstants.maxSizeTag)) {
						// Double.parseDouble turns text such as "12.5" into 12.5; non-numeric text
						// throws NumberFormatException, which none of the catches below handle, so
						// it reaches the caller.
						databaseData.maxsize = Double.parseDouble(subNode.getTextContent());
					} else if (subNode.getNodeName().equals(
							IKSQLStringConstants.sizeMBTag)) {
						databaseData.usageSize = Double.parseDouble(subNode.getTextContent());
					} 
				}if(databaseData.databaseName!=null) databaseDataList.add(databaseData);
				
			}
		} catch (ParserConfigurationException e) {
			// Parser setup, malformed-XML and read errors are logged and swallowed. An empty
			// result can therefore mean either no databases or a failed parse.
			Log.d("window", "IOE:" + e);
			e.printStackTrace();
		} catch (SAXException e) {
			Log.d("window", "IOE:" + e);
			e.printStackTrace();
		} catch (IOException e) {
			Log.d("window", "IOE:" + e);
			e.printStackTrace();
		}

		return databaseDataList;

	}

	public ArrayList<IKSQLServerData> convertStreamToServerData(
			InputStream inputStream) {
		serverDataList.clear();
		try {
			dbf = DocumentBuilderFactory.newInstance();
			db = dbf.newDocumentBuilder();
			doc = db.parse(new InputSource(inputStream));

			doc.getDocumentElement().normalize();
			// Every serverTag element becomes a record, even one with none of the known children,
			// so any field can stay null.
			nodeList = doc.getElementsByTagName(IKSQLStringConstants.serverTag);
			for (i = 0; i < nodeList.getLength(); i++) {
				websiteElement = (Element) nodeList.item(i);
				websiteList = websiteElement.getChildNodes();
				ServerData = new IKSQLServerData();
				for (j = 0; j < websiteList.getLength(); j++) {
					subNode = websiteList.item(j);
					if (subNode.getNodeName().equals(
							IKSQLStringConstants.nameTag)) {
						ServerData.serverName = subNode.getTextContent();
					} else if (subNode.getNodeName().equals(
							IKSQLStringConstants.LocationTag)) {
						ServerData.location = subNode.getTextContent();
					} else if (subNode.getNodeName().equals(
							IKSQLStringConstants.adminLoginTag)) {
						ServerData.adminLogin = subNode.getTextContent();
					} else if (subNode.getNodeName().equals(
							IKSQLStringConstants.stateTag)) {
						ServerData.state = subNode.getTextContent();
					} else if (subNode.getNodeName().equals(
							IKSQLStringConstants.versionTag)) {
						ServerData.version = subNode.getTextContent();
					} else if (subNode.getNodeName().equals(
							IKSQLStringConstants.fullyQualifiedNameTag)) {
						ServerData.fullyQualifiedName = subNode
								.getTextContent();
					}
				}
				// Unlike the database parser, this adds every record without filtering.
				serverDataList.add(ServerData);
			}
		} catch (ParserConfigurationException e) {
			Log.d("window", "IOE:" + e);
			e.printStackTrace();
		} catch (SAXException e) {
			Log.d("window", "IOE:" + e);
			e.printStackTrace();
		} catch (IOException e) {
			Log.d("window", "IOE:" + e);
			e.printStackTrace();
		}

		return serverDataList;

	}

	/**
	 * Reads serviceResourceTag elements like convertStreamToDatabaseData but fills IKSQLServerData
	 * records: nameTag goes to serverName, stateTag to location, percentCompleteTag to adminLogin,
	 * startTimeTag to state and errorStateTag to version.
	 */
	public ArrayList<IKSQLServerData> convertStreamToDatabaseLogsData(
			InputStream inputStream) {
		// Clears the same serverDataList that convertStreamToServerData returns, so an earlier
		// server result still held by reference is emptied.
		serverDataList.clear();
		try {
			dbf = DocumentBuilderFactory.newInstance();
			db = dbf.newDocumentBuilder();
			doc = db.parse(new InputSource(inputStream));

			doc.getDocumentElement().normalize();
			nodeList = doc
					.getElementsByTagName(IKSQLStringConstants.serviceResourceTag);
			Log.d("window","len main:"+ nodeList.getLength());
			for (i = 0; i < nodeList.getLength(); i++) {
				websiteElement = (Element) nodeList.item(i);
				websiteList = websiteElement.getChildNodes();
				Log.d("window","len:"+ websiteList.getLength());


				ServerData = new IKSQLServerData();
				for (j = 0; j < websiteList.getLength(); j++) {
					subNode = websiteList.item(j);
					Log.d("window",""+subNode.getNodeName()+" : "+subNode.getTextContent());
					if (subNode.getNodeName().equals(
							IKSQLStringConstants.nameTag)) {
						ServerData.serverName = subNode.getTextContent();
					} else if (subNode.getNodeName().equals(
							IKSQLStringConstants.stateTag)) {
						ServerData.location = subNode.getTextContent();
					} else if (subNode.getNodeName().equals(
							IKSQLStringConstants.percentCompleteTag)) {
						ServerData.adminLogin = subNode.getTextContent();
					} else if (subNode.getNodeName().equals(
							IKSQLStringConstants.startTimeTag)) {
						ServerData.state = subNode.getTextContent();
					} else if (subNode.getNodeName().equals(
							IKSQLStringConstants.errorStateTag)) {
						ServerData.version = subNode.getTextContent();
					} else if (subNode.getNodeName().equals(
							IKSQLStringConstants.errorTag)) {
						// errorTag, errorSeverityTag, errorCodeTag and lastModifyTimeTag all write
						// fullyQualifiedName, so whichever appears last among the children wins.
						// For example, an errorCodeTag child after an errorTag child leaves the
						// error code's text.
						ServerData.fullyQualifiedName = subNode
								.getTextContent();
					}else if (subNode.getNodeName().equals(
							IKSQLStringConstants.errorSeverityTag)) {
						ServerData.fullyQualifiedName = subNode
								.getTextContent();}
					else if (subNode.getNodeName().equals(
							IKSQLStringConstants.errorCodeTag)) {
						ServerData.fullyQualifiedName = subNode
								.getTextContent();
					}else if (subNode.getNodeName().equals(
							IKSQLStringConstants.lastModifyTimeTag)) {
						ServerData.fullyQualifiedName = subNode
								.getTextContent();
					}
				}
				// Every element is added, whether or not a name was found.
				serverDataList.add(ServerData);
			}
		} catch (ParserConfigurationException e) {
			Log.d("window", "IOE:" + e);
			e.printStackTrace();
		} catch (SAXException e) {
			Log.d("window", "IOE:" + e);
			e.printStackTrace();
		} catch (IOException e) {
			Log.d("window", "IOE:" + e);
			e.printStackTrace();
		}

		return serverDataList;

	}

}
