package org.belbeno.android.speakers;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model. Each field is read from the JSON key named in its annotation.
 */
public class Speaker {
    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("affiliation")
    public String affiliation;

    @SerializedName("schedule_items")
    public ArrayList<Integer> scheduleItems; // IDs of the schedule items that this speaker is associated with.
}
