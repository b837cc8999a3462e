/*
 * Wraps the default SharedPreferences: each list is written as one JSON string under its key and
 * parsed back through getArray, which both readers share. Writes use apply, so a later read sees
 * them at once while the disk write happens in the background.
 */
package com.nortara.mcqtemplate;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

/**
 * Keeps lists in the app's SharedPreferences, each stored as a JSON array so that every value
 * comes back exactly as it was put. A key never written gives an empty list.
 */
public class TinyDB {

	private final SharedPreferences preferences;

	public TinyDB(Context context) {
		preferences = PreferenceManager.getDefaultSharedPreferences(context);
	}

	public ArrayList<String> getList(String key) {
		JSONArray array = getArray(key);
		ArrayList<String> list = new ArrayList<String>();
		for (int i = 0; i < array.length(); i++) {
			list.add(array.optString(i));
		}
		return list;
	}

	public ArrayList<Integer> getListInt(String key) {
		JSONArray array = getArray(key);
		ArrayList<Integer> list = new ArrayList<Integer>();
		for (int i = 0; i < array.length(); i++) {
			// A stored element that is not a number reads back as 0.
			list.add(array.optInt(i));
		}
		return list;
	}

	public void putList(String key, ArrayList<String> list) {
		preferences.edit().putString(key, new JSONArray(list).toString()).apply();
	}

	public void putListInt(String key, ArrayList<Integer> list) {
		preferences.edit().putString(key, new JSONArray(list).toString()).apply();
	}

	/**
	 * Removes every key in the default preferences, not only the lists written here.
	 */
	public void clear() {
		preferences.edit().clear().apply();
	}

	private JSONArray getArray(String key) {
		try {
			return new JSONArray(preferences.getString(key, "[]"));
		} catch (JSONException e) {
			return new JSONArray();
		}
	}
}
