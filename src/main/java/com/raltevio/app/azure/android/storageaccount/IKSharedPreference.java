package com.raltevio.app.azure.android.storageaccount;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class IKSharedPreference {

	/**
	 * Static result of firstAccountName. An empty map leaves the previous value in place.
	 */
	public static String accountName;

	/**
	 * Returns the account name with the smallest non-zero value.
	 * 
	 * @param Accountpreference
	 *            map of account name to stored value
	 * @return the selected account name
	 */

	public static String firstAccountName(Map<String, Long> Accountpreference) {
		// A value of 0 makes the next entry the current pick. A null map value throws
		// NullPointerException on unboxing.
		long value = 0;

		for (Map.Entry<String, Long> entry : Accountpreference.entrySet()) {

			if (value == 0) {
				value = entry.getValue();
				accountName = entry.getKey();
			}

			if (value > entry.getValue() && entry.getValue() != 0) {
				value = entry.getValue();
				accountName = entry.getKey();
			}
		}

		return accountName;
	}

	public static void defaultAccountName(Map<String, String> Accountpreference) {

	}

	/**
	 * @param Accountpreference
	 * @return long : maxValue
	 */
	public static long maxValue(Map<String, Long> Accountpreference) {
		// Returns 0 for an empty map or when no value is above 0.
		long value = 0;

		for (Map.Entry<String, Long> entry : Accountpreference.entrySet()) {

			if (value < entry.getValue()) {
				value = entry.getValue();
			}
		}
		return value;

	}

	/**
	 * Returns a copy of the map ordered by ascending value.
	 * 
	 * @param map
	 *            map to sort
	 * @return sorted map
	 */
	public static Map sortByValue(Map map) {
		List list = extracted(map);
		// Values must be Comparable with each other; a null value throws NullPointerException.
		// Collections.sort is stable, so equal values keep the source map's order.
		Collections.sort(list, new Comparator() {
			@Override
			@SuppressWarnings("unchecked")
			public int compare(Object o1, Object o2) {
				return ((Comparable) ((Map.Entry) (o1)).getValue())
						.compareTo(((Map.Entry) (o2)).getValue());
			}
		});

		// LinkedHashMap keeps the sorted order when iterated.
		Map result = new LinkedHashMap();
		for (Iterator it = list.iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			result.put(entry.getKey(), entry.getValue());
		}
		return result;
	}

	/**
	 * @param map
	 * @return list of the map's entries
	 */
	@SuppressWarnings("unchecked")
	private static LinkedList extracted(Map map) {

		// A separate list, so sorting does not reorder the source map.
		return new LinkedList(map.entrySet());
	}
}
