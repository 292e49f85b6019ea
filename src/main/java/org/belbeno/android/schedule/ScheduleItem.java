/*
 * Holds one schedule entry read by Gson, each field filled from the JSON key given in its
 * SerializedName.
 */
package org.belbeno.android.schedule;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ScheduleItem {
    @SerializedName("room") public String room;
    @SerializedName("end_time") public String endTime;
    /**
     * Sorting compares this text directly, and the day key is parsed from it, so its format
     * decides both orders.
     */
    @SerializedName("start_time") public String startTime;
    @SerializedName("id") public int id;
    /**
     * Empty or null always passes the filter; otherwise the lowercase text is searched for each
     * enabled category's word.
     */
    @SerializedName("research_stream") public String researchStream;
    @SerializedName("conference_session") public String conferenceSession;
    @SerializedName("speaker_number") public String speaker_number;
    @SerializedName("final_decision") public String finalDecision;
    @SerializedName("symposium_title") public String symposiumTitle;
    /**
     * abstract is a Java keyword, so this field takes a different name and SerializedName maps the
     * key onto it.
     */
    @SerializedName("abstract") public String abstractText;
    @SerializedName("acknowledgements") public String acknowledgements;
    @SerializedName("title") public String title;
    @SerializedName("people") public ArrayList<Integer> people;
}
