/*
 * Assembles canned storage metrics for a demo account, with one list each for table, blob and
 * queue data. Each getter calls the matching data class's demoData() and then demoData1() through
 * demoData23() in order, so every list has 24 entries and each entry's position follows its method
 * number. The three getters share no state and build a new list on every call, so a caller can add
 * or remove items without changing what later calls return.
 */
package com.raltevio.app.azure.android.demo;

import com.garnelin.samples.android.storageclient.Metrics;

import java.util.ArrayList;

public class IKAddDemoAccountValue {
	/**
	 * Fills the list from IKDemoTableData: index 0 holds demoData() and index n holds demoDataN(),
	 * so a given position always comes from the same method.
	 */
	public static ArrayList<Metrics> getDemoTableValues() {
		ArrayList<Metrics>  metricsObjects = new ArrayList<Metrics>();
		// The list was just created, so clear() leaves it empty as it already was.
		metricsObjects.clear();
		metricsObjects.add(IKDemoTableData.demoData());
		metricsObjects.add(IKDemoTableData.demoData1());
		metricsObjects.add(IKDemoTableData.demoData2());
		metricsObjects.add(IKDemoTableData.demoData3());
		metricsObjects.add(IKDemoTableData.demoData4());
		metricsObjects.add(IKDemoTableData.demoData5());
		metricsObjects.add(IKDemoTableData.demoData6());
		metricsObjects.add(IKDemoTableData.demoData7());
		metricsObjects.add(IKDemoTableData.demoData8());
		metricsObjects.add(IKDemoTableData.demoData9());
		metricsObjects.add(IKDemoTableData.demoData10());
		metricsObjects.add(IKDemoTableData.demoData11());
		metricsObjects.add(IKDemoTableData.demoData12());
		metricsObjects.add(IKDemoTableData.demoData13());
		metricsObjects.add(IKDemoTableData.demoData14());
		metricsObjects.add(IKDemoTableData.demoData15());
		metricsObjects.add(IKDemoTableData.demoData16());
		metricsObjects.add(IKDemoTableData.demoData17());
		metricsObjects.add(IKDemoTableData.demoData18());
		metricsObjects.add(IKDemoTableData.demoData19());
		metricsObjects.add(IKDemoTableData.demoData20());
		metricsObjects.add(IKDemoTableData.demoData21());
		metricsObjects.add(IKDemoTableData.demoData22());
		metricsObjects.add(IKDemoTableData.demoData23());
		// The count of 24 comes only from the explicit add calls above; a new demo entry needs
		// another add call here.
		return metricsObjects;
	}
	/**
	 * Same layout as getDemoTableValues, filled from IKDemoBlobData, with index n taken from
	 * demoDataN().
	 */
	public static ArrayList<Metrics> getDemoBlobValues() {
		ArrayList<Metrics>  metricsObjects = new ArrayList<Metrics>();
		metricsObjects.clear();
		metricsObjects.add(IKDemoBlobData.demoData());
		metricsObjects.add(IKDemoBlobData.demoData1());
		metricsObjects.add(IKDemoBlobData.demoData2());
		metricsObjects.add(IKDemoBlobData.demoData3());
		metricsObjects.add(IKDemoBlobData.demoData4());
		metricsObjects.add(IKDemoBlobData.demoData5());
		metricsObjects.add(IKDemoBlobData.demoData6());
		metricsObjects.add(IKDemoBlobData.demoData7());
		metricsObjects.add(IKDemoBlobData.demoData8());
		metricsObjects.add(IKDemoBlobData.demoData9());
		metricsObjects.add(IKDemoBlobData.demoData10());
		metricsObjects.add(IKDemoBlobData.demoData11());
		metricsObjects.add(IKDemoBlobData.demoData12());
		metricsObjects.add(IKDemoBlobData.demoData13());
		metricsObjects.add(IKDemoBlobData.demoData14());
		metricsObjects.add(IKDemoBlobData.demoData15());
		metricsObjects.add(IKDemoBlobData.demoData16());
		metricsObjects.add(IKDemoBlobData.demoData17());
		metricsObjects.add(IKDemoBlobData.demoData18());
		metricsObjects.add(IKDemoBlobData.demoData19());
		metricsObjects.add(IKDemoBlobData.demoData20());
		metricsObjects.add(IKDemoBlobData.demoData21());
		metricsObjects.add(IKDemoBlobData.demoData22());
		metricsObjects.add(IKDemoBlobData.demoData23());
		return metricsObjects;
	}
	/**
	 * Same layout again, filled from IKDemoQueueData; the order of the add calls fixes the order
	 * in which callers receive the entries.
	 */
	public static ArrayList<Metrics> getDemoQueueValues() {
		ArrayList<Metrics>  metricsObjects = new ArrayList<Metrics>();
		metricsObjects.clear();
		metricsObjects.add(IKDemoQueueData.demoData());
		metricsObjects.add(IKDemoQueueData.demoData1());
		metricsObjects.add(IKDemoQueueData.demoData2());
		metricsObjects.add(IKDemoQueueData.demoData3());
		metricsObjects.add(IKDemoQueueData.demoData4());
		metricsObjects.add(IKDemoQueueData.demoData5());
		metricsObjects.add(IKDemoQueueData.demoData6());
		metricsObjects.add(IKDemoQueueData.demoData7());
		metricsObjects.add(IKDemoQueueData.demoData8());
		metricsObjects.add(IKDemoQueueData.demoData9());
		metricsObjects.add(IKDemoQueueData.demoData10());
		metricsObjects.add(IKDemoQueueData.demoData11());
		metricsObjects.add(IKDemoQueueData.demoData12());
		metricsObjects.add(IKDemoQueueData.demoData13());
		metricsObjects.add(IKDemoQueueData.demoData14());
		metricsObjects.add(IKDemoQueueData.demoData15());
		metricsObjects.add(IKDemoQueueData.demoData16());
		metricsObjects.add(IKDemoQueueData.demoData17());
		metricsObjects.add(IKDemoQueueData.demoData18());
		metricsObjects.add(IKDemoQueueData.demoData19());
		metricsObjects.add(IKDemoQueueData.demoData20());
		metricsObjects.add(IKDemoQueueData.demoData21());
		metricsObjects.add(IKDemoQueueData.demoData22());
		metricsObjects.add(IKDemoQueueData.demoData23());
		return metricsObjects;
	}
}
