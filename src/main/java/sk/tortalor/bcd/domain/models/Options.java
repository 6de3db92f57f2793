/*
 * Holds five permission flags that all default to true, plus a static map that caches one Options
 * per team and member. save and saveTrainer fill that map, getPermissions reads it, and
 * setPermissions replaces the whole map. The map is static and shared across the process, so its
 * entries outlive the calls that stored them.
 */
package sk.tortalor.bcd.domain.models;

import android.annotation.SuppressLint;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class Options implements Serializable {
    /**
     * Because every flag defaults to true, a newly built Options, and any field missing from the
     * JSON, grants every permission.
     */
    @SerializedName("editCalendar") private boolean editCalendar = true;
    @SerializedName("editEvent") private boolean editEvent = true;
    @SerializedName("checkAttendance") private boolean checkAttendance = true;
    @SerializedName("checkPayment") private boolean checkPayment = true;
    @SerializedName("editIndex") private boolean editIndex = true;

    @SuppressLint("UseSparseArrays")
    private static HashMap<String, Options> permissions = new HashMap<>();

    public boolean isEditCalendar() {
        return editCalendar;
    }

    public boolean isEditEvent() {
        return editEvent;
    }

    public boolean isCheckAttendance() {
        return checkAttendance;
    }

    public boolean isCheckPayment() {
        return checkPayment;
    }

    public boolean isEditIndex() {
        return editIndex;
    }

    public static void save(String team, @NotNull List<People> memberRequests) {
        for (People request : memberRequests) {
            // A later request with the same id overwrites an earlier one, so the last one in the
            // list wins.
            permissions.put(team + "/" + request.getId() , request.getOptions());
        }
    }

    public static void saveTrainer(String team, String trainerId, Options options) {
        permissions.put(team + "/" + trainerId , options);
    }

    public static Options getPermissions(String team, String trainerId) {
        Options o = permissions.get(team + "/" + trainerId);
        if (o != null) {
            return o;
        } else {
            // A miss returns a new all-true Options that is not stored, so changes made to it are
            // not kept.
            return new Options();
        }
    }

    public static void setPermissions(HashMap<String, Options> permissions) {
        // Replaces the reference rather than copying the contents, so the caller's map becomes the
        // shared cache.
        Options.permissions = permissions;
    }

    public void setEditCalendar(boolean editCalendar) {
        this.editCalendar = editCalendar;
    }

    public void setEditEvent(boolean editEvent) {
        this.editEvent = editEvent;
    }

    public void setCheckAttendance(boolean checkAttendance) {
        this.checkAttendance = checkAttendance;
    }

    public void setCheckPayment(boolean checkPayment) {
        this.checkPayment = checkPayment;
    }

    public void setEditIndex(boolean editIndex) {
        this.editIndex = editIndex;
    }
}
