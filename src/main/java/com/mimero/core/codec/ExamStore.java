package com.mimero.core.codec;

import android.content.Context;
import android.content.SharedPreferences;

import com.mimero.imaging.ConfigSink;
import com.mimero.imaging.PrefStore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Per-probe exams kept in the imaging preferences: the list of exams of a probe, the exam chosen
 * for it, and each exam's settings as a JSON object that the devices parse.
 */
public class ExamStore {
    public static ExamStore instance = null;

    public SharedPreferences prefs;
    public int examType;

    /**
     * Only the first call with a non-null context creates the store; until then
     * getInstance(null) returns null.
     */
    public static synchronized ExamStore getInstance(Context ctx) {
        if (instance == null && ctx != null)
            instance = new ExamStore(ctx);
        return instance;
    }

    public ExamStore(Context ctx) {
        prefs = PrefStore.getInstance(ctx).prefs;
        examType = prefs.getInt("US_EXAM_TYPE", 0);
    }

    /**
     * The exam chosen for the probe, or null when none was chosen.
     */
    public String getExamName(String probe) {
        return prefs.getString("EXAM_" + probe, null);
    }

    /**
     * The probe's exams in the order they were first chosen, or null when it has none.
     */
    public List<String> getExamList(String probe) {
        String text = prefs.getString("EXAM_LIST_" + probe, null);
        if (text == null)
            return null;
        List<String> list = new ArrayList<String>();
        try {
            JSONArray array = new JSONArray(text);
            for (int i = 0; i < array.length(); i++)
                list.add(array.getString(i));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Makes exam the probe's chosen exam, adding it to the probe's list when new.
     */
    public void saveExam(String probe, String exam) {
        List<String> list = getExamList(probe);
        if (list == null)
            list = new ArrayList<String>();
        if (!list.contains(exam))
            list.add(exam);
        prefs.edit()
                .putString("EXAM_" + probe, exam)
                .putString("EXAM_LIST_" + probe, new JSONArray(list).toString())
                .commit();
    }

    /**
     * The stored settings of the exam, or null when none were stored.
     */
    public JSONObject loadExam(String probe, String exam) {
        String text = prefs.getString("EXAM_" + probe + "_" + exam, null);
        if (text == null)
            return null;
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Stores each changed setting into the settings of the probe's chosen exam. Nothing is stored
     * before the store exists or while the probe has no chosen exam.
     */
    public static class SettingsProvider implements ConfigSink {
        @Override
        public void set(String probe, String key, String value) {
            ExamStore store = getInstance(null);
            if (store == null)
                return;
            String exam = store.getExamName(probe);
            if (exam == null)
                return;
            JSONObject settings = store.loadExam(probe, exam);
            if (settings == null)
                settings = new JSONObject();
            try {
                settings.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
            store.prefs.edit().putString("EXAM_" + probe + "_" + exam, settings.toString()).commit();
        }
    }
}
